/*
 * Builds the detail screen's action row from a DetailState: a primary button, an optional
 * secondary button, an optional duration button, an optional dismiss button, an optional download
 * button and an item selector. Each click handler is kept in the composer's remembered slots and
 * is rebuilt only when the inputs it captures change. The download button uses a remembered
 * coroutine scope, a state holder seeded from DownloadTracker, a DownloadButtonListener and a
 * DisposableEffect keyed on the tracker and listener. It reads that state, so updates redraw the
 * button.
 */
package app.detail;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.exoplayer.offline.Download;

import app.offline.DownloadTracker;
import app.ui3.HomeCardModel;
import eu.obvano.core.model.Stream;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DetailButtonsContainerContent implements Function3 {
	public final DetailState detail;
	public final Function0<Unit> onPrimaryClick;
	public final Function0<Unit> onSecondaryClick;
	public final Function0<Unit> onTertiaryClick;
	public final Function0<Unit> onQuaternaryClick;
	public final Function1<Long, Unit> onDurationSelected;
	public final boolean isLocked;
	public final Function0<Unit> onDismiss;
	public final DownloadTracker repository;
	public final Function1<HomeCardModel, Unit> onItemSelected;

	public DetailButtonsContainerContent(DetailState detail, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick, Function0<Unit> onTertiaryClick, Function0<Unit> onQuaternaryClick, Function1<? super Long, Unit> onDurationSelected, boolean isLocked, Function0<Unit> onDismiss, DownloadTracker repository, Function1<? super HomeCardModel, Unit> onItemSelected) {
		this.detail = detail;
		this.onPrimaryClick = onPrimaryClick;
		this.onSecondaryClick = onSecondaryClick;
		this.onTertiaryClick = onTertiaryClick;
		this.onQuaternaryClick = onQuaternaryClick;
		this.onDurationSelected = (Function1<Long, Unit>) onDurationSelected;
		this.isLocked = isLocked;
		this.onDismiss = onDismiss;
		this.repository = repository;
		this.onItemSelected = (Function1<HomeCardModel, Unit>) onItemSelected;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		RowScope DetailButtonsContainer = (RowScope) obj;
		Composer composer = (Composer) obj2;
		int changed = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(DetailButtonsContainer, "$this$DetailButtonsContainer");
		// Skipped only when changed reports no new input and composer.getSkipping() allows it.
		if ((changed & 17) != 16 || !composer.getSkipping()) {
			composer.startReplaceGroup(150571987);
			boolean changedDetail = composer.changedInstance(this.detail);
			boolean changedPrimary = composer.changed(this.onPrimaryClick);
			Function0<Unit> secondaryClick = this.onSecondaryClick;
			boolean changedSecondary = composer.changed(secondaryClick);
			Object rememberedValue = composer.rememberedValue();
			// The primary handler is rebuilt when detail, onPrimaryClick or onSecondaryClick
			// changes, or on the first pass, when the slot is still empty.
			if ((changedSecondary | (changedDetail | changedPrimary)) || rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new PrimaryButtonClick(this.detail, this.onPrimaryClick, secondaryClick);
				composer.updateRememberedValue(rememberedValue);
			}
			Function0 primaryAction = (Function0) rememberedValue;
			composer.endReplaceGroup();
			DetailComposables.PrimaryButton(primaryAction, this.detail.primaryButtonLabel, composer, 0);
			// Each optional button sits in its own replace group, which is opened and closed
			// whether or not the button shows, so the slots after it stay in place.
			composer.startReplaceGroup(150583088);
			if (this.detail.hasSecondaryButton) {
				composer.startReplaceGroup(150586038);
				boolean changedDetail2 = composer.changedInstance(this.detail);
				boolean changedTertiary = composer.changed(this.onTertiaryClick);
				Function0<Unit> quaternaryClick = this.onQuaternaryClick;
				boolean changedQuaternary = composer.changed(quaternaryClick);
				Object rememberedValue2 = composer.rememberedValue();
				if ((changedQuaternary | (changedDetail2 | changedTertiary)) || rememberedValue2 == Composer.Companion.getEmpty()) {
					rememberedValue2 = new SecondaryButtonClick(this.detail, this.onTertiaryClick, quaternaryClick);
					composer.updateRememberedValue(rememberedValue2);
				}
				Function0 secondaryMenuAction = (Function0) rememberedValue2;
				composer.endReplaceGroup();
				DetailComposables.SecondaryButton(secondaryMenuAction, this.detail.secondaryButtonLabel, composer, 0);
			}
			composer.endReplaceGroup();
			composer.startReplaceGroup(150598791);
			Long duration = this.detail.duration;
			// A null or zero duration shows no duration button; only positive values show one.
			if (duration != null && duration.longValue() > 0) {
				composer.startReplaceGroup(150604122);
				Function1<Long, Unit> durationSelected = this.onDurationSelected;
				// onDurationSelected is compared with changed and detail with changedInstance; a
				// change reported by either rebuilds the handler.
				boolean changedDurationSelected = composer.changed(durationSelected) | composer.changedInstance(this.detail);
				Object rememberedValue3 = composer.rememberedValue();
				if (changedDurationSelected || rememberedValue3 == Composer.Companion.getEmpty()) {
					rememberedValue3 = new DetailCallbackClick(0, durationSelected, this.detail);
					composer.updateRememberedValue(rememberedValue3);
				}
				Function0 durationAction = (Function0) rememberedValue3;
				composer.endReplaceGroup();
				DetailComposables.DurationButton(this.detail.durationButtonLabel, durationAction, composer, 0);
			}
			composer.endReplaceGroup();
			composer.startReplaceGroup(150607199);
			// The dismiss button shows only when detail is dismissible and isLocked is false.
			if (this.detail.dismissible && !this.isLocked) {
				DetailComposables.DismissButton(this.onDismiss, null, composer, 0);
			}
			composer.endReplaceGroup();
			composer.startReplaceGroup(150617275);
			String downloadId = this.detail.downloadId;
			if (downloadId != null) {
				DownloadTracker repository = this.repository;
				// Looked up on every pass that isn't skipped. The download button appears when an
				// entry exists or when detail carries a stream.
				Download download = repository.find(downloadId);
				Stream stream = this.detail.stream;
				if (download != null || stream != null) {
					composer.startReplaceGroup(-888172461);
					Object rememberedValue4 = composer.rememberedValue();
					if (rememberedValue4 == Composer.Companion.getEmpty()) {
						// Created once and held in a CompositionScopedCoroutineScopeCanceller,
						// which cancels the scope when the holder is forgotten.
						CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
						CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scope);
						composer.updateRememberedValue(scopeHolder);
						rememberedValue4 = scopeHolder;
					}
					CoroutineScope composeScope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue4).getCoroutineScope();
					// A new holder is made on each pass and seeded from a remembered slot that is
					// first written as null; the listener built below receives this holder.
					Ref.ObjectRef<Job> job = new Ref.ObjectRef<>();
					composer.startReplaceGroup(-2143864341);
					Object rememberedValue5 = composer.rememberedValue();
					if (rememberedValue5 == Composer.Companion.getEmpty()) {
						composer.updateRememberedValue(null);
						rememberedValue5 = null;
					}
					Job rememberedJob = (Job) rememberedValue5;
					composer.endReplaceGroup();
					job.element = rememberedJob;
					composer.startReplaceGroup(-2143862961);
					boolean changedRepo = composer.changed(repository) | composer.changed(downloadId);
					Object rememberedValue6 = composer.rememberedValue();
					// The repository is read only on first use or when the repository or download id
					// changes. A missing entry starts as NotDownloaded, and the listener handles
					// updates after that.
					if (changedRepo || rememberedValue6 == Composer.Companion.getEmpty()) {
						Download currentDownload = repository.find(downloadId);
						rememberedValue6 = SnapshotStateKt.mutableStateOf(currentDownload != null ? DetailScreenKt.toDownloadState(currentDownload) : DownloadState.NotDownloaded.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
						composer.updateRememberedValue(rememberedValue6);
					}
					MutableState<DownloadState> downloadState = (MutableState<DownloadState>) rememberedValue6;
					composer.endReplaceGroup();
					composer.startReplaceGroup(-2143857609);
					boolean changedRepo2 = composer.changed(repository) | composer.changed(downloadId);
					Object rememberedValue7 = composer.rememberedValue();
					if (changedRepo2 || rememberedValue7 == Composer.Companion.getEmpty()) {
						// Rebuilt on the same keys as the state above, so a new repository or
						// download id gives both a fresh state and a listener that is handed that
						// state.
						DownloadButtonListener newListener = new DownloadButtonListener(job, repository, downloadId, composeScope, downloadState);
						composer.updateRememberedValue(newListener);
						rememberedValue7 = newListener;
					}
					DownloadButtonListener listener = (DownloadButtonListener) rememberedValue7;
					composer.endReplaceGroup();
					composer.startReplaceGroup(-2143828707);
					boolean changedRepo3 = composer.changedInstance(repository) | composer.changed(listener);
					Object rememberedValue8 = composer.rememberedValue();
					// DisposableEffect disposes the previous effect and runs the new one when the
					// repository or the listener changes; the effect object is rebuilt on the same
					// change.
					if (changedRepo3 || rememberedValue8 == Composer.Companion.getEmpty()) {
						rememberedValue8 = new DownloadListenerEffect(0, repository, listener);
						composer.updateRememberedValue(rememberedValue8);
					}
					Function1 effect = (Function1) rememberedValue8;
					composer.endReplaceGroup();
					EffectsKt.DisposableEffect(repository, listener, effect, composer, 0);
					composer.endReplaceGroup();
					// Reading the value here subscribes this content to downloadState, so a new
					// state value redraws the download button.
					DownloadState state = downloadState.getValue();
					composer.startReplaceGroup(150629922);
					boolean changedToggleRepo = composer.changedInstance(repository) | composer.changed(downloadId) | composer.changedInstance(stream) | composer.changedInstance(this.detail);
					Object rememberedValue9 = composer.rememberedValue();
					// The toggle is rebuilt when the repository, download id, stream or detail
					// changes, so a click acts on the values from the latest pass.
					if (changedToggleRepo || rememberedValue9 == Composer.Companion.getEmpty()) {
						rememberedValue9 = new StreamToggleAction(repository, downloadId, stream, this.detail);
						composer.updateRememberedValue(rememberedValue9);
					}
					Function0 toggleAction = (Function0) rememberedValue9;
					composer.endReplaceGroup();
					DetailComposables.DownloadButton(state, null, toggleAction, composer, 0);
				}
			}
			composer.endReplaceGroup();
			// Shown on every pass that isn't skipped, after whichever buttons apply.
			DetailComposables.ItemSelector(this.detail.items, this.onItemSelected, null, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
