package app.detail;

import Sa.TrackerCallback;

import Z.q1_2;
import Ea.ContentType;
import qa.AnalyticsTracker;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.Serializable;

public final class DetailScreenContentLambda implements kc.s_2<H.e_2, f1.e_2, f1.e_2, Z.i_2, Integer, Xb.y_2> {
	public final long backgroundColor;
	public final ContentType episode;
	public final ExoPlayer player;
	public final DetailState detail;
	public final kc.a_2<Xb.y_2> onBack;
	public final kc.a_2<Xb.y_2> onShare;
	public final AnalyticsTracker sessionStore;
	public final kc.p_2<Long, ContentType, Xb.y_2> onSeek;
	public final kc.p_2<String, String, Xb.y_2> onSubtitleSelected;
	public final kc.a_2<Xb.y_2> onPlay;
	public final kc.a_2<Xb.y_2> onPause;
	public final kc.a_2<Xb.y_2> onFavorite;
	public final kc.a_2<Xb.y_2> onDownload;
	public final kc.a_2<Xb.y_2> onCast;
	public final kc.a_2<Xb.y_2> onAddToList;
	public final kc.l_2<Ea.ContentItem, Xb.y_2> onSettings;
	public final q1_2<Boolean> isFullscreen;
	public final Z.k0_2 clock;

	public DetailScreenContentLambda(long backgroundColor, ContentType episode, ExoPlayer player, DetailState detail, kc.a_2<Xb.y_2> onBack, kc.a_2<Xb.y_2> onShare, AnalyticsTracker sessionStore, kc.p_2<? super Long, ? super ContentType, Xb.y_2> onSeek, kc.p_2<? super String, ? super String, Xb.y_2> onSubtitleSelected, kc.a_2<Xb.y_2> onPlay, kc.a_2<Xb.y_2> onPause, kc.a_2<Xb.y_2> onFavorite, kc.a_2<Xb.y_2> onDownload, kc.a_2<Xb.y_2> onCast, kc.a_2<Xb.y_2> onAddToList, kc.l_2<? super Ea.ContentItem, Xb.y_2> onSettings, q1_2<Boolean> isFullscreen, Z.k0_2 clock) {
		this.backgroundColor = backgroundColor;
		this.episode = episode;
		this.player = player;
		this.detail = detail;
		this.onBack = onBack;
		this.onShare = onShare;
		this.sessionStore = sessionStore;
		this.onSeek = (kc.p_2<Long, ContentType, Xb.y_2>) onSeek;
		this.onSubtitleSelected = (kc.p_2<String, String, Xb.y_2>) onSubtitleSelected;
		this.onPlay = onPlay;
		this.onPause = onPause;
		this.onFavorite = onFavorite;
		this.onDownload = onDownload;
		this.onCast = onCast;
		this.onAddToList = onAddToList;
		this.onSettings = (kc.l_2<Ea.ContentItem, Xb.y_2>) onSettings;
		this.isFullscreen = isFullscreen;
		this.clock = clock;
	}

	@Override
	public final Object d(Object obj, Object obj2, Object obj3, Object obj4, Serializable obj5) {
		H.e_2 DetailContentContainer = (H.e_2) obj;
		float topPadding = ((f1.e_2) obj2).w;
		float bottomPadding = ((f1.e_2) obj3).w;
		Z.i_2 composer = (Z.i_2) obj4;
		int changed = ((Number) obj5).intValue();
		lc.l_2.g(DetailContentContainer, "$this$DetailContentContainer");
		int dirty = changed;

		// Padding flags are computed only when the caller left those bits at 0. h(...) returning
		// true sets the higher bit (32 or 256).
		if ((changed & 48) == 0) {
			// This gives the same result as |=, since dirty already equals changed.
			dirty = composer.h(topPadding) ? 32 : 16;
			dirty |= changed;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.h(bottomPadding) ? 256 : 128;
		}
		// 1169 is 0x491. The body is skipped only with bit 0 clear and bits 4, 7 and 10 set.
		if ((dirty & 1169) != 1168 || !composer.t()) {
			// Fullscreen and the clock are read on every run, so DetailScreen always receives
			// current values.
			boolean isFullscreen = (boolean) this.isFullscreen.getValue();
			long currentTime = this.clock.b();
			composer.M(150737301);
			boolean changedSessionStore = composer.m(this.sessionStore);
			boolean changedOnSeek = composer.L(this.onSeek);
			Object contentBuilder = composer.g();
			// Rebuilt only when sessionStore or onSeek changes.
			if (changedSessionStore | changedOnSeek || contentBuilder == Z.i_2.a_2.a) {
				contentBuilder = new TrackerCallback(1, this.sessionStore, this.onSeek);
				composer.E(contentBuilder);
			}
			kc.l_2 seekCallback = (kc.l_2) contentBuilder;
			contentBuilder = D2.b0_2.b(150750940, composer);
			// Created once and never rebuilt. It takes only the clock, which this lambda holds for
			// its whole life.
			if (contentBuilder == Z.i_2.a_2.a) {
				contentBuilder = new A4.A_2(this.clock, 1);
				composer.E(contentBuilder);
			}
			kc.l_2 onPlayerEvent = (kc.l_2) contentBuilder;
			composer.D();
			long backgroundColor = this.backgroundColor;
			ContentType episode = this.episode;
			ExoPlayer player = this.player;
			DetailState detail = this.detail;
			float insetBottom = bottomPadding;
			float insetTop = topPadding;
			kc.a_2<Xb.y_2> onBack = this.onBack;
			kc.a_2<Xb.y_2> onShare = this.onShare;
			// The seek callback fills DetailScreen's onDurationSelected slot, and the clock
			// handler fills onIgnored.
			kc.l_2 onDurationSelected = seekCallback;
			kc.p_2<String, String, Xb.y_2> onSubtitleSelected = this.onSubtitleSelected;
			kc.l_2 onIgnored = onPlayerEvent;
			kc.a_2<Xb.y_2> onPlay = this.onPlay;
			kc.a_2<Xb.y_2> onPause = this.onPause;
			kc.a_2<Xb.y_2> onFavorite = this.onFavorite;
			kc.a_2<Xb.y_2> onDownload = this.onDownload;
			kc.a_2<Xb.y_2> onCast = this.onCast;
			kc.a_2<Xb.y_2> onAddToList = this.onAddToList;
			kc.l_2<Ea.ContentItem, Xb.y_2> onSettings = this.onSettings;
			// Bottom padding's flags (bits 7-9) move to bits 19-21, and top padding's (bits 4-6)
			// to bits 22-24. For example, dirty 0x90 gives 0x480000.
			int shiftedDirty = ((dirty << 12) & 0x380000) | ((dirty << 18) & 0x1c00000);
			DetailScreenKt.DetailScreen(isFullscreen, backgroundColor, episode, player, currentTime, detail, insetBottom, insetTop, onBack, onShare, onDurationSelected, onSubtitleSelected, onIgnored, onPlay, onPause, onFavorite, onDownload, onCast, onAddToList, onSettings, null, composer, shiftedDirty);
		} else {
			composer.y();
		}
		return Xb.y_2.a;
	}
}
