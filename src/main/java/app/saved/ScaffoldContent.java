/*
 * Composable body handed to the screen scaffold, called with the scaffold's inner padding, the
 * composer and change flags. It always emits a full-size lazy column under the top padding, fed by
 * a remembered RecordingsLazyListContent built from devicesState, the navigation and date
 * callbacks, the tracker, the loading flag and the view model. It then reads devicesState again to
 * pick what follows: an ErrorState's exception with a remembered refresh action bound to the view
 * model, progress for an EmptyState lacking a report, a text row when the loaded sections are null
 * or empty, or nothing.
 */
package app.saved;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.bridge.ComposeBridge;

import app.analytics.AnalyticsTracker;
import app.ui3.ErrorMessageKt;
import app.ui3.SettingsRowComposables;
import app.model.ContentType;
import app.state.DevicesState;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold body: the item list in every state, plus an error message, the progress indicator or the
 * empty-list row, depending on devicesState.
 */
public final class ScaffoldContent implements Function3 {
    public final LazyListState scaffoldState;
    /**
     * Holds a DevicesState whose value, when present, is cast to RecordingsScreenState; reading it
     * during composition makes state changes recompose this body.
     */
    public final State devicesState;
    /**
     * Passed to the list content as its retry action; the error message below uses the view
     * model's refresh instead.
     */
    public final Function0<Unit> onRetry;
    public final AnalyticsTracker analytics;
    public final Function2<Long, ContentType, Unit> onDetailSelected;
    public final Function2<Long, String, Unit> onChannelSelected;
    public final Function1<String, Unit> onImageSelected;
    public final Function2<String, String, Unit> onGenreSelected;
    public final Function1<String, Unit> onDeepLinkSelected;
    public final Function3<Long, ContentType, Date, Unit> onDateSelected;
    public final RecordingsViewModel viewModel;
    /**
     * Only handed on to the list content; this body never reads it.
     */
    public final MutableState<Boolean> isLoadingState;

    public ScaffoldContent(LazyListState scaffoldState, State devicesState, Function0 onRetry, AnalyticsTracker analyticsTracker, Function2 onDetailSelected, Function2 onChannelSelected, Function1 onImageSelected, Function2 onGenreSelected, Function1 onDeepLinkSelected, Function3 onDateSelected, RecordingsViewModel itemListViewModel, MutableState isLoadingState) {
        this.scaffoldState = scaffoldState;
        this.devicesState = devicesState;
        this.onRetry = onRetry;
        this.analytics = analyticsTracker;
        this.onDetailSelected = onDetailSelected;
        this.onChannelSelected = onChannelSelected;
        this.onImageSelected = onImageSelected;
        this.onGenreSelected = onGenreSelected;
        this.onDeepLinkSelected = onDeepLinkSelected;
        this.onDateSelected = onDateSelected;
        this.viewModel = itemListViewModel;
        this.isLoadingState = isLoadingState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        PaddingValues boxDimensions = (PaddingValues) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxDimensions, "$this$ScreenScaffold");
        // When the caller left bits 1 and 2 unset, adds 4 if the padding changed and 2 if not,
        // comparing by instance when the caller's flag 8 is set; e.g. unchanged padding adds 2,
        // and with the caller's 16 the value 18 matches under mask 19, so the body is skipped if
        // the composer is skipping.
        if ((((intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(boxDimensions) : composer.changedInstance(boxDimensions)) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // Only the top inset pads the list's bounds; the bottom inset is added to its content
            // padding below instead.
            Modifier listModifier = ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f), 0.0f, ComposeBridge.topPadding(boxDimensions), 0.0f, 0.0f);
            // The fourth value is 16 plus the bottom padding; with 24 it becomes 40.
            PaddingValues paddingValues = ComposeBridge.paddingValues(0.0f, 16, 0.0f, 16 + ComposeBridge.bottomPadding(boxDimensions));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeBridge.spacedBy(8);
            composer.startReplaceGroup(1472311426);
            State devicesLocal = this.devicesState;
            // Any changed input rebuilds the list content; composer.changed on each lambda
            // compares it with the value stored at the previous composition.
            boolean changedA = composer.changed(devicesLocal) | composer.changed(this.onRetry) | composer.changedInstance(this.analytics) | composer.changed(this.onDetailSelected) | composer.changed(this.onChannelSelected) | composer.changed(this.onImageSelected) | composer.changed(this.onGenreSelected) | composer.changed(this.onDeepLinkSelected) | composer.changed(this.onDateSelected);
            RecordingsViewModel viewModelLocal = this.viewModel;
            boolean changedB = changedA | composer.changedInstance(viewModelLocal);
            Object cachedHandler = composer.rememberedValue();
            // getEmpty() is the marker rememberedValue returns when nothing was stored yet at this
            // slot; the refresh lookup further down reuses it.
            Object emptyValue = Composer.Companion.getEmpty();
            if (changedB || cachedHandler == emptyValue) {
                Function2 genre = this.onGenreSelected;
                Function1 deepLink = this.onDeepLinkSelected;
                Function0 retry = this.onRetry;
                MutableState<Boolean> isLoading = this.isLoadingState;
                AnalyticsTracker trackerLocal = this.analytics;
                Function2 detail = this.onDetailSelected;
                Function2 channel = this.onChannelSelected;
                Function1 image = this.onImageSelected;
                Function3 date = this.onDateSelected;
                cachedHandler = new RecordingsLazyListContent(devicesLocal, retry, isLoading, trackerLocal, detail, channel, image, genre, deepLink, date, viewModelLocal);
                composer.updateRememberedValue(cachedHandler);
            }
            Function1 actionHandler = (Function1) cachedHandler;
            composer.endReplaceGroup();
            // The list is emitted in every state; the branches below add to it and never replace
            // it.
            LazyDslKt.LazyColumn(listModifier, this.scaffoldState, paddingValues, false, arrangement, null, null, false, actionHandler, composer, 24576, 232);

            if (((DevicesState) devicesLocal.getValue()) instanceof DevicesState.ErrorState) {
                composer.startReplaceGroup(-1600665450);
                Throwable error = ((DevicesState.ErrorState) devicesLocal.getValue()).getException();
                composer.startReplaceGroup(1472389538);
                boolean changedViewModel = composer.changedInstance(viewModelLocal);
                Object cachedRefresh = composer.rememberedValue();
                if (changedViewModel || cachedRefresh == emptyValue) {
                    // The refresh action is rebuilt only when the view model instance changes.
                    cachedRefresh = new RefreshAction(viewModelLocal, 0);
                    composer.updateRememberedValue(cachedRefresh);
                }
                Function0 refresh = (Function0) cachedRefresh;
                composer.endReplaceGroup();
                // The error message gets the view model's refresh action rather than onRetry.
                ErrorMessageKt.ThrowableErrorMessage(error, refresh, null, composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                boolean isEmptyState = ((DevicesState) devicesLocal.getValue()) instanceof DevicesState.EmptyState;
                List list = null;
                // An EmptyState without data, or with no report, emits the progress indicator and
                // returns at once, skipping the items check below.
                if (isEmptyState) {
                    RecordingsScreenState data = (RecordingsScreenState) ((DevicesState) devicesLocal.getValue()).getValue();
                    // E.g. an EmptyState whose value is null, or whose data has a null report,
                    // reaches the progress branch; one with a report falls through to the sections
                    // check.
                    if ((data != null ? data.report : null) == null) {
                        composer.startReplaceGroup(-1600442343);
                        ComposeBridge.progressIndicator(Modifier.Companion, composer, 0);
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                }

                // Reached by every non-error state with a non-null value, including an EmptyState
                // that carried a report; a null value shows nothing.
                if (((DevicesState) devicesLocal.getValue()).getValue() != null) {
                    RecordingsScreenState data = (RecordingsScreenState) ((DevicesState) devicesLocal.getValue()).getValue();
                    Collection collection = (Collection) (data != null ? data.sections : list);
                    // True when sections is null or empty, so zero sections show the empty text
                    // row 64 units below the top; one or more sections show nothing extra.
                    if (collection != null && !collection.isEmpty() ? false : true) {
                        composer.startReplaceGroup(-1600306532);
                        String emptyText = StringResources_androidKt.stringResource(2131821463, composer, 0);
                        SettingsRowComposables.SettingsRow(ComposeBridge.padding(modifierCompanion, 0.0f, 64, 0.0f, 0.0f), emptyText, null, composer, 6, 4);
                        composer.endReplaceGroup();
                    } else {
                        // This and the null-value branch open and close an empty group under the
                        // same key, so both leave the same group shape.
                        composer.startReplaceGroup(-1600078062);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1600078062);
                    composer.endReplaceGroup();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
