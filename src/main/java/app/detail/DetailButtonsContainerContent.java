package app.detail;

import L0.Z0_2;
import Z.t1_2;
import Vb.DownloadTracker;
import eu.obvano.core.model.Stream;
import com.google.android.gms.internal.measurement.Y1_2;

/**
 * Emits the action row in fixed order: primary, optional secondary menu, duration, dismiss,
 * download, item selector.
 */
public final class DetailButtonsContainerContent implements kc.q_2 {
	public final DetailState detail;
	public final kc.a_2<Xb.y_2> onPrimaryClick;
	public final kc.a_2<Xb.y_2> onSecondaryClick;
	public final kc.a_2<Xb.y_2> onTertiaryClick;
	public final kc.a_2<Xb.y_2> onQuaternaryClick;
	public final kc.l_2<Long, Xb.y_2> onDurationSelected;
	public final boolean isLocked;
	public final kc.a_2<Xb.y_2> onDismiss;
	public final DownloadTracker repository;
	public final kc.l_2<Ea.ContentItem, Xb.y_2> onItemSelected;

	public DetailButtonsContainerContent(DetailState detail, kc.a_2<Xb.y_2> onPrimaryClick, kc.a_2<Xb.y_2> onSecondaryClick, kc.a_2<Xb.y_2> onTertiaryClick, kc.a_2<Xb.y_2> onQuaternaryClick, kc.l_2<? super Long, Xb.y_2> onDurationSelected, boolean isLocked, kc.a_2<Xb.y_2> onDismiss, DownloadTracker repository, kc.l_2<? super Ea.ContentItem, Xb.y_2> onItemSelected) {
		this.detail = detail;
		this.onPrimaryClick = onPrimaryClick;
		this.onSecondaryClick = onSecondaryClick;
		this.onTertiaryClick = onTertiaryClick;
		this.onQuaternaryClick = onQuaternaryClick;
		this.onDurationSelected = (kc.l_2<Long, Xb.y_2>) onDurationSelected;
		this.isLocked = isLocked;
		this.onDismiss = onDismiss;
		this.repository = repository;
		this.onItemSelected = (kc.l_2<Ea.ContentItem, Xb.y_2>) onItemSelected;
	}

	@Override
	public final Object h(Object obj, Object obj2, Object obj3) {
		G.z0_2 DetailButtonsContainer = (G.z0_2) obj;
		Z.i_2 composer = (Z.i_2) obj2;
		int changed = ((Number) obj3).intValue();
		lc.l_2.g(DetailButtonsContainer, "$this$DetailButtonsContainer");
		// Skipped only when changed reports no new input and composer.t() allows it.
		if ((changed & 17) != 16 || !composer.t()) {
			composer.M(150571987);
			boolean changedDetail = composer.m(this.detail);
			boolean changedPrimary = composer.L(this.onPrimaryClick);
			kc.a_2<Xb.y_2> secondaryClick = this.onSecondaryClick;
			boolean changedSecondary = composer.L(secondaryClick);
			Object rememberedValue = composer.g();
			// The wrapper is rebuilt only when detail or either callback changes, so it keeps its
			// identity across other recompositions.
			if ((changedSecondary | (changedDetail | changedPrimary)) || rememberedValue == Z.i_2.a_2.a) {
				rememberedValue = new PrimaryButtonClick(this.detail, this.onPrimaryClick, secondaryClick);
				composer.E(rememberedValue);
			}
			kc.a_2 primaryAction = (kc.a_2) rememberedValue;
			composer.D();
			Y1_2.c(primaryAction, this.detail.primaryButtonLabel, composer, 0);
			// Each M here is closed by the D after its branch, whether or not the branch runs.
			// Keep them paired when adding or removing buttons.
			composer.M(150583088);
			if (this.detail.hasSecondaryButton) {
				composer.M(150586038);
				boolean changedDetail2 = composer.m(this.detail);
				boolean changedTertiary = composer.L(this.onTertiaryClick);
				kc.a_2<Xb.y_2> quaternaryClick = this.onQuaternaryClick;
				boolean changedQuaternary = composer.L(quaternaryClick);
				Object rememberedValue2 = composer.g();
				if ((changedQuaternary | (changedDetail2 | changedTertiary)) || rememberedValue2 == Z.i_2.a_2.a) {
					rememberedValue2 = new SecondaryButtonClick(this.detail, this.onTertiaryClick, quaternaryClick);
					composer.E(rememberedValue2);
				}
				kc.a_2 secondaryMenuAction = (kc.a_2) rememberedValue2;
				composer.D();
				D.u0_2.a(secondaryMenuAction, this.detail.secondaryButtonLabel, composer, 0);
			}
			composer.D();
			composer.M(150598791);
			Long duration = this.detail.duration;
			// A null, zero or negative duration hides the duration button.
			if (duration != null && duration.longValue() > 0) {
				composer.M(150604122);
				kc.l_2<Long, Xb.y_2> durationSelected = this.onDurationSelected;
				boolean changedDurationSelected = composer.L(durationSelected) | composer.m(this.detail);
				Object rememberedValue3 = composer.g();
				if (changedDurationSelected || rememberedValue3 == Z.i_2.a_2.a) {
					rememberedValue3 = new DetailCallbackClick(0, durationSelected, this.detail);
					composer.E(rememberedValue3);
				}
				kc.a_2 durationAction = (kc.a_2) rememberedValue3;
				composer.D();
				Z0_2.c(this.detail.durationButtonLabel, durationAction, composer, 0);
			}
			composer.D();
			composer.M(150607199);
			// Dismiss appears only when the detail allows it and the screen is not locked.
			if (this.detail.dismissible && !this.isLocked) {
				gb.DismissButtonKt.DismissButton(this.onDismiss, null, composer, 0);
			}
			composer.D();
			composer.M(150617275);
			String downloadId = this.detail.downloadId;
			if (downloadId != null) {
				DownloadTracker repository = this.repository;
				R2.c_2 download = repository.getDownload(downloadId);
				Stream stream = this.detail.stream;
				// Shown when an entry already exists or a stream is available to start one. A null
				// downloadId hides the button entirely.
				if (download != null || stream != null) {
					composer.M(-888172461);
					Object rememberedValue4 = composer.g();
					// Built once on the first pass and reused afterwards.
					if (rememberedValue4 == Z.i_2.a_2.a) {
						Bc.c_2 scope = Z.P_2.h(composer);
						Z.B_2 scopeHolder = new Z.B_2(scope);
						composer.E(scopeHolder);
						rememberedValue4 = scopeHolder;
					}
					Bc.c_2 composeScope = ((Z.B_2) rememberedValue4).w;
					lc.z_2 job = new lc.z_2<>();
					composer.M(-2143864341);
					Object rememberedValue5 = composer.g();
					// This slot is only ever written as null here, so job starts each pass holding
					// null.
					if (rememberedValue5 == Z.i_2.a_2.a) {
						composer.E(null);
						rememberedValue5 = null;
					}
					wc.j0_2 rememberedJob = (wc.j0_2) rememberedValue5;
					composer.D();
					job.w = rememberedJob;
					composer.M(-2143862961);
					boolean changedRepo = composer.L(repository);
					Object rememberedValue6 = composer.g();
					// The repository is read only on first use or when the repository changes. A
					// missing entry starts as NotDownloaded, and the listener handles updates
					// after that.
					if (changedRepo || rememberedValue6 == Z.i_2.a_2.a) {
						R2.c_2 currentDownload = repository.getDownload(downloadId);
						rememberedValue6 = Bc.t_2.w(currentDownload != null ? DetailScreenKt.toDownloadState(currentDownload) : gb.DownloadState.NotDownloaded.INSTANCE, t1_2.b);
						composer.E(rememberedValue6);
					}
					Z.m0_2 downloadState = (Z.m0_2) rememberedValue6;
					composer.D();
					composer.M(-2143857609);
					boolean changedRepo2 = composer.L(repository);
					Object rememberedValue7 = composer.g();
					if (changedRepo2 || rememberedValue7 == Z.i_2.a_2.a) {
						DownloadStateListener newListener = new DownloadStateListener(job, repository, downloadId, composeScope, downloadState);
						composer.E(newListener);
						rememberedValue7 = newListener;
					}
					DownloadStateListener listener = (DownloadStateListener) rememberedValue7;
					composer.D();
					composer.M(-2143828707);
					// The effect is rebuilt when the repository or listener changes, so the
					// listener never stays bound to an old repository.
					boolean changedRepo3 = composer.m(repository) | composer.L(listener);
					Object rememberedValue8 = composer.g();
					if (changedRepo3 || rememberedValue8 == Z.i_2.a_2.a) {
						rememberedValue8 = new DownloadListenerEffect(0, repository, listener);
						composer.E(rememberedValue8);
					}
					kc.l_2 effect = (kc.l_2) rememberedValue8;
					composer.D();
					Z.P_2.b(repository, effect, composer);
					composer.D();
					gb.DownloadState state = (gb.DownloadState) downloadState.getValue();
					composer.M(150629922);
					// The toggle is rebuilt when any input changes, so it never acts on a stale
					// stream or detail.
					boolean changedToggleRepo = composer.m(repository) | composer.L(downloadId) | composer.m(stream) | composer.m(this.detail);
					Object rememberedValue9 = composer.g();
					if (changedToggleRepo || rememberedValue9 == Z.i_2.a_2.a) {
						rememberedValue9 = new StreamToggleAction(repository, downloadId, stream, this.detail);
						composer.E(rememberedValue9);
					}
					kc.a_2 toggleAction = (kc.a_2) rememberedValue9;
					composer.D();
					gb.DownloadButtonKt.DownloadButton(state, null, toggleAction, composer, 0);
				}
			}
			composer.D();
			gb.ItemSelectorKt.ItemSelector(this.detail.items, this.onItemSelected, null, composer, 0);
		} else {
			composer.y();
		}
		return Xb.y_2.a;
	}
}
