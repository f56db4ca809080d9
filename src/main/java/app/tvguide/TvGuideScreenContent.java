package app.tvguide;

import K0.D_2$a;
import K0.g_2$a_2$a;
import Z.i_2$a_2$a;
import Z.w0_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.analytics.AnalyticsTracker;
import app.ui3.ErrorMessageKt;
import app.components.LoadingIndicatorKt;
import app.components.ScreenScaffoldScope;
import app.ui3.SettingsRowComposables;
import app.model.ContentType;
import app.saved.SavedSupplier;
import app.state.DevicesState;
import j$.time.LocalDate;
import java.util.Collection;
import java.util.Date;

/**
 * Scaffold body of the TV guide. Guide items come first. Without items, the state type picks a
 * loading, error or no-data view, and any other state draws nothing.
 */
public final class TvGuideScreenContent implements kc.q_2 {
    public final AnalyticsTracker cache;
    public final Long channelId;
    public final LocalDate date;
    public final kc.l_2<Long, Xb.y_2> onChannelClick;
    public final kc.a_2<Xb.y_2> onError;
    public final kc.q_2<Long, ContentType, Date, Xb.y_2> onProgramClick;
    public final kc.a_2<Xb.y_2> onRetry;
    public final DevicesState<TvGuideData> state;

    public TvGuideScreenContent(DevicesState<TvGuideData> state, Long channelId, LocalDate date, kc.a_2<Xb.y_2> onRetry, AnalyticsTracker cache,
            kc.q_2<? super Long, ? super ContentType, ? super Date, Xb.y_2> onProgramClick, kc.l_2<? super Long, Xb.y_2> onChannelClick,
            kc.a_2<Xb.y_2> onError) {
        this.state = state;
        this.channelId = channelId;
        this.date = date;
        this.onRetry = onRetry;
        this.cache = cache;
        this.onProgramClick = (kc.q_2<Long, ContentType, Date, Xb.y_2>) onProgramClick;
        this.onChannelClick = (kc.l_2<Long, Xb.y_2>) onChannelClick;
        this.onError = onError;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        ScreenScaffoldScope scope = (ScreenScaffoldScope) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int i = ((Number) p2).intValue();
        lc.l_2.g(scope, "$this$ScreenScaffold");
        // Bit 8 picks which of two checks is used for scope before 4 or 2 is set. After masking
        // with 19, a value of 18 means unchanged, and the body may be skipped.
        if ((((i & 6) == 0 ? i | (((i & 8) == 0 ? composer.L(scope) : composer.m(scope)) ? 4 : 2) : i) & 19) == 18 && composer.t()) {
            composer.y();
        } else {
            Modifier.Companion modifier = Modifier.Companion.w;
            Modifier modifier2 = PaddingKt.e(SizeKt.c(modifier, 1.0f), scope.getShape());
            I0.J_2 measurePolicy = G.j_2.e(l0.b_2.a_2.e, false);
            int keyHash = composer.G();
            w0_2 localMap = composer.B();
            Modifier modifier3 = ComposedModifierKt.c(composer, modifier2);
            K0.g_2.b_4.getClass();
            D_2$a factory = K0.g_2.a_2.b_4;
            if (!(composer.v() instanceof Z.d_2)) {
                C.i_2.k();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.F(factory);
            } else {
                composer.C();
            }
            I.N_2.e(composer, measurePolicy, K0.g_2.a_2.g_4);
            I.N_2.e(composer, localMap, K0.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
            if (composer.n() || !lc.l_2.b(composer.g(), Integer.valueOf(keyHash))) {
                E2.r_2.c(keyHash, composer, keyHash, setKeyHash);
            }
            I.N_2.e(composer, modifier3, K0.g_2.a_2.d_4);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            DevicesState<TvGuideData> dt = this.state;
            TvGuideData data = dt.getData();
            Object[] inputs = new Object[0];
            composer.M(576764890);
            Long channelId = this.channelId;
            boolean z = composer.L(channelId);
            Object g = composer.g();
            i_2$a_2$a empty = Z.i_2.a_2.a;
            // A new supplier is built when channelId fails the check or the slot is empty, so the
            // starting selection follows the incoming channel. Otherwise the cached one is reused.
            if (z || g == empty) {
                g = new SavedSupplier(channelId, 2);
                composer.E(g);
            }
            kc.a_2 block = (kc.a_2) g;
            composer.D();
            Z.m0_2 selectedState = (Z.m0_2) Bc.w_2.r(inputs, null, block, composer, 0, 6);
            // Data with items is always shown, even while the state is loading or holds an error.
            if (data != null && !((Collection) data.items).isEmpty()) {
                composer.M(699983055);
                Long value = (Long) selectedState.getValue();
                Modifier modifier4 = boxScope.b(TestTagKt.a(modifier, "tv_guide:content"), l0.b_2.a_2.a);
                composer.M(576778885);
                AnalyticsTracker tracker = this.cache;
                // Each callback below is rebuilt only when a value it captures fails its check, so
                // TvGuideContent keeps getting the same instances between passes.
                boolean z2 = composer.m(tracker);
                kc.q_2<Long, ContentType, Date, Xb.y_2> onProgramClick = this.onProgramClick;
                boolean z3 = z2 | composer.L(onProgramClick);
                Object programAction = composer.g();
                if (z3 || programAction == empty) {
                    // Program taps are recorded as ContentType.Channel and then sent to
                    // onProgramClick with a null date.
                    programAction = new GuideChannelAction(0, tracker, onProgramClick);
                    composer.E(programAction);
                }
                kc.l_2 onItemClick = (kc.l_2) programAction;
                composer.D();
                composer.M(576793367);
                boolean z4 = composer.L(selectedState);
                Object stateWriter = composer.g();
                if (z4 || stateWriter == empty) {
                    stateWriter = new LongStateWriter(selectedState);
                    composer.E(stateWriter);
                }
                kc.l_2 onSelect = (kc.l_2) stateWriter;
                composer.D();
                composer.M(576795979);
                boolean z5 = composer.m(tracker);
                kc.l_2<Long, Xb.y_2> onChannelClick = this.onChannelClick;
                boolean z6 = z5 | composer.L(onChannelClick);
                Object channelAction = composer.g();
                if (z6 || channelAction == empty) {
                    // Channel taps are recorded as ContentType.TV and then sent to onChannelClick.
                    channelAction = new GuideItemAction(0, tracker, onChannelClick);
                    composer.E(channelAction);
                }
                kc.l_2 onChannel = (kc.l_2) channelAction;
                composer.D();
                TvGuideContentKt.TvGuideContent(this.date, value, data, this.onRetry, onItemClick, onSelect, onChannel, modifier4, composer, 0);
                composer.D();
            } else if (dt instanceof DevicesState.EmptyState) {
                composer.M(701341134);
                LoadingIndicatorKt.LoadingIndicator(TestTagKt.a(modifier, "tv_guide:loading_indicator"), 0L, 0.0f, composer, 6, 6);
                composer.D();
            } else if (dt instanceof DevicesState.ErrorState) {
                composer.M(701530637);
                DevicesState.ErrorState errorState = (DevicesState.ErrorState) dt;
                Modifier errorModifier = TestTagKt.a(modifier, "tv_guide:error_indicator");
                ErrorMessageKt.ThrowableErrorMessage(errorState.error, this.onError, errorModifier, composer, 384, 8);
                composer.D();
            } else if (dt instanceof DevicesState.Loaded) {
                composer.M(701785984);
                String text = G.T0_2.l(2131821457, composer);
                SettingsRowComposables.SettingsRow(TestTagKt.a(modifier, "tv_guide:no_data_indicator"), text, null, composer, 6, 4);
                composer.D();
            } else {
                composer.M(702012780);
                composer.D();
            }
            composer.K();
        }
        return Xb.y_2.a;
    }
}
