/*
 * Content lambda for the tv guide screen scaffold. It emits one full-size Box, padded through the
 * scaffold scope, and chooses what goes inside from the guide state. The guide content shows
 * whenever the state's value holds items. Otherwise EmptyState gets a loading arc, ErrorState an
 * error message, Loaded a no-data text, and any other state nothing. The selected channel lives in
 * saveable state seeded from channelId. The three callbacks handed to the content are remembered
 * and rebuilt only when their inputs change, and each branch uses its own replace group key.
 */
package app.tvguide;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.analytics.AnalyticsTracker;
import app.ui3.ArcDrawingKt;
import app.ui3.BoxDimensions;
import app.ui3.ErrorMessageKt;
import app.ui3.SettingsRowComposables;
import app.model.ContentType;
import app.saved.SavedSupplier;
import app.state.DevicesState;
import java.time.LocalDate;
import java.util.Collection;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TvGuideScreenContent implements Function3 {
    public final AnalyticsTracker cache;
    public final Long channelId;
    public final LocalDate date;
    public final Function1<Long, Unit> onChannelClick;
    public final Function0<Unit> onError;
    public final Function3<Long, ContentType, Date, Unit> onProgramClick;
    public final Function0<Unit> onRetry;
    /**
     * Read once per composition through getValue; the state's subtype picks the fallback branch.
     */
    public final DevicesState<TvGuideData> state;

    public TvGuideScreenContent(DevicesState<TvGuideData> state, Long channelId, LocalDate date, Function0<Unit> onRetry, AnalyticsTracker cache,
            Function3<? super Long, ? super ContentType, ? super Date, Unit> onProgramClick, Function1<? super Long, Unit> onChannelClick,
            Function0<Unit> onError) {
        this.state = state;
        this.channelId = channelId;
        this.date = date;
        this.onRetry = onRetry;
        this.cache = cache;
        this.onProgramClick = (Function3<Long, ContentType, Date, Unit>) onProgramClick;
        this.onChannelClick = (Function1<Long, Unit>) onChannelClick;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxDimensions scope = (BoxDimensions) p0;
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
        // Bit 8 chooses how the scope is compared: changed when clear, changedInstance when set.
        // The result then goes through the same 19/18 skip test as the other lambdas: flags 16
        // with an unchanged scope become 18 and skip.
        if ((((i & 6) == 0 ? i | (((i & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) : i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The Box fills the screen and is then padded by the value the scope returns from
            // getShape.
            Modifier modifier2 = PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0f), scope.getShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Layout node emission. The Box node started here is closed by endNode after the
            // branches, and every branch, including the empty one, stays between the two calls.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash follows the same insert-or-differs rule as set.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            set(composer, modifier3, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            DevicesState<TvGuideData> dt = this.state;
            TvGuideData data = dt.getValue();
            // No inputs are given, so rememberSaveable keeps the state it holds across
            // recompositions and restores. The supplier matters only when no state exists yet.
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(576764890);
            Long channelId = this.channelId;
            boolean z = composer.changed(channelId);
            Object g = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The supplier is rebuilt when channelId changes or when nothing is remembered.
            if (z || g == empty) {
                g = new SavedSupplier(2, channelId);
                composer.updateRememberedValue(g);
            }
            Function0<MutableState<Long>> block = (Function0<MutableState<Long>>) g;
            composer.endReplaceGroup();
            MutableState<Long> selectedState = RememberSaveableKt.<MutableState<Long>>rememberSaveable(inputs, null, null, block, composer, 0, 6);
            // Items win over the state type: if getValue returns a non-empty collection, the
            // content shows even in an empty, error or loaded state. A null or empty value falls
            // through to the type checks.
            if (data != null && !((Collection) data.items).isEmpty()) {
                composer.startReplaceGroup(699983055);
                Long value = (Long) selectedState.getValue();
                Modifier modifier4 = boxScope.align(TestTagKt.testTag(modifier, "tv_guide:content"), Alignment.Companion.getTopStart());
                composer.startReplaceGroup(576778885);
                AnalyticsTracker tracker = this.cache;
                boolean z2 = composer.changedInstance(tracker);
                Function3<Long, ContentType, Date, Unit> onProgramClick = this.onProgramClick;
                boolean z3 = z2 | composer.changed(onProgramClick);
                Object programAction = composer.rememberedValue();
                // Program clicks go through a kind 0 GuideChannelAction, which logs the click
                // before calling onProgramClick. It is rebuilt when the tracker instance or
                // onProgramClick changes.
                if (z3 || programAction == empty) {
                    programAction = new GuideChannelAction(0, tracker, onProgramClick);
                    composer.updateRememberedValue(programAction);
                }
                Function1 onItemClick = (Function1) programAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(576793367);
                boolean z4 = composer.changed(selectedState);
                Object stateWriter = composer.rememberedValue();
                // The writer is tied to this exact state object and is replaced only if
                // selectedState changes.
                if (z4 || stateWriter == empty) {
                    stateWriter = new LongStateWriter(selectedState);
                    composer.updateRememberedValue(stateWriter);
                }
                Function1 onSelect = (Function1) stateWriter;
                composer.endReplaceGroup();
                composer.startReplaceGroup(576795979);
                boolean z5 = composer.changedInstance(tracker);
                Function1<Long, Unit> onChannelClick = this.onChannelClick;
                boolean z6 = z5 | composer.changed(onChannelClick);
                Object channelAction = composer.rememberedValue();
                // Channel clicks use a kind 0 GuideItemAction, which logs a TV event and then
                // calls onChannelClick.
                if (z6 || channelAction == empty) {
                    channelAction = new GuideItemAction(0, tracker, onChannelClick);
                    composer.updateRememberedValue(channelAction);
                }
                Function1 onChannel = (Function1) channelAction;
                composer.endReplaceGroup();
                // Passes, in this order, the date, selected id, data, retry callback, program
                // action, state writer and channel action.
                TvGuideComposables.contentWrapper(this.date, value, data, this.onRetry, onItemClick, onSelect, onChannel, modifier4, composer, 0);
                composer.endReplaceGroup();
            } else if (dt instanceof DevicesState.EmptyState) {
                composer.startReplaceGroup(701341134);
                // EmptyState with no items shows a centered indeterminate arc.
                ArcDrawingKt.IndeterminateArcProgress(boxScope.align(TestTagKt.testTag(modifier, "tv_guide:loading_indicator"), Alignment.Companion.getCenter()), 0L, 0.0f, composer, 6, 6);
                composer.endReplaceGroup();
            } else if (dt instanceof DevicesState.ErrorState) {
                composer.startReplaceGroup(701530637);
                DevicesState.ErrorState errorState = (DevicesState.ErrorState) dt;
                Modifier errorModifier = TestTagKt.testTag(modifier, "tv_guide:error_indicator");
                // The exception and onError are handed to the error message.
                ErrorMessageKt.ThrowableErrorMessage(errorState.getException(), this.onError, errorModifier, composer, 384, 8);
                composer.endReplaceGroup();
            } else if (dt instanceof DevicesState.Loaded) {
                composer.startReplaceGroup(701785984);
                String text = StringResources_androidKt.stringResource(2131821457, composer, 0);
                SettingsRowComposables.SettingsRow(TestTagKt.testTag(modifier, "tv_guide:no_data_indicator"), text, null, composer, 6, 4);
                composer.endReplaceGroup();
            } else {
                // Any other state gets an empty group with its own key, so switching away from a
                // branch still replaces that branch's content.
                composer.startReplaceGroup(702012780);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /** Updater.set: writes value into the node through block when it is new or differs. */
    private static void set(Composer composer, Object value, Function2 block) {
        // On insertion the value is written unconditionally; afterwards only when the remembered
        // value is not equal to value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
