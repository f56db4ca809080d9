/*
 * Adapts a lazy-list item with top and bottom padding into a full DetailScreen call. It reads the
 * fullscreen flag and the clock value and keeps two remembered callbacks: a TrackerCallback over
 * sessionStore and onSeek, and a ClockUpdate over the clock. It passes these, together with the
 * captured player, detail and click handlers, straight through. The padding change flags are
 * worked out here and moved into DetailScreen's slots for the two insets.
 */
package app.detail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import app.analytics.AnalyticsTracker;
import app.model.ContentType;
import app.ui3.HomeCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

public final class DetailScreenContentLambda implements Function5 {
	public final long backgroundColor;
	public final ContentType episode;
	public final ExoPlayer player;
	public final DetailState detail;
	public final Function0<Unit> onBack;
	public final Function0<Unit> onShare;
	public final AnalyticsTracker sessionStore;
	public final Function2<Long, ContentType, Unit> onSeek;
	public final Function2<String, String, Unit> onSubtitleSelected;
	public final Function0<Unit> onPlay;
	public final Function0<Unit> onPlayLive;
	public final Function0<Unit> onRecord;
	public final Function0<Unit> onMyList;
	public final Function0<Unit> onLike;
	public final Function0<Unit> onDislike;
	public final Function1<HomeCardModel, Unit> onEpisodeSelected;
	public final State<Boolean> isFullscreen;
	public final MutableLongState clock;

	public DetailScreenContentLambda(long backgroundColor, ContentType episode, ExoPlayer player, DetailState detail, Function0<Unit> onBack, Function0<Unit> onShare, AnalyticsTracker sessionStore, Function2<? super Long, ? super ContentType, Unit> onSeek, Function2<? super String, ? super String, Unit> onSubtitleSelected, Function0<Unit> onPlay, Function0<Unit> onPlayLive, Function0<Unit> onRecord, Function0<Unit> onMyList, Function0<Unit> onLike, Function0<Unit> onDislike, Function1<? super HomeCardModel, Unit> onEpisodeSelected, State<Boolean> isFullscreen, MutableLongState clock) {
		this.backgroundColor = backgroundColor;
		this.episode = episode;
		this.player = player;
		this.detail = detail;
		this.onBack = onBack;
		this.onShare = onShare;
		this.sessionStore = sessionStore;
		this.onSeek = (Function2<Long, ContentType, Unit>) onSeek;
		this.onSubtitleSelected = (Function2<String, String, Unit>) onSubtitleSelected;
		this.onPlay = onPlay;
		this.onPlayLive = onPlayLive;
		this.onRecord = onRecord;
		this.onMyList = onMyList;
		this.onLike = onLike;
		this.onDislike = onDislike;
		this.onEpisodeSelected = (Function1<HomeCardModel, Unit>) onEpisodeSelected;
		this.isFullscreen = isFullscreen;
		this.clock = clock;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
		LazyItemScope DetailContentContainer = (LazyItemScope) obj;
		float topPadding = ((Dp) obj2).getValue();
		float bottomPadding = ((Dp) obj3).getValue();
		Composer composer = (Composer) obj4;
		int changed = ((Number) obj5).intValue();
		Intrinsics.checkNotNullParameter(DetailContentContainer, "$this$DetailContentContainer");
		int dirty = changed;

		// Mask 48 covers the topPadding flag slot. When the caller left it at zero, the composer
		// is asked, which gives 32 if the value changed and 16 if not, and the caller's flags are
		// then merged back in.
		if ((changed & 48) == 0) {
			dirty = composer.changed(topPadding) ? 32 : 16;
			dirty |= changed;
		}
		// The same is done for bottomPadding in the 0x180 slot, giving 256 or 128.
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(bottomPadding) ? 256 : 128;
		}
		// The body is skipped only when bit 0 is clear, bits 16, 128 and 1024 are all set, and the
		// composer allows skipping. With changed at 0 and both paddings unchanged, dirty is 144,
		// so the body still runs.
		if ((dirty & 1169) != 1168 || !composer.getSkipping()) {
			// These State reads happen inside this lambda, so a change in fullscreen or in the
			// clock recomposes this content.
			boolean isFullscreen = (boolean) this.isFullscreen.getValue();
			long currentTime = this.clock.getLongValue();
			composer.startReplaceGroup(150737301);
			boolean changedSessionStore = composer.changedInstance(this.sessionStore);
			boolean changedOnSeek = composer.changed(this.onSeek);
			Object contentBuilder = composer.rememberedValue();
			// Rebuilt when sessionStore or onSeek changes, or on the first pass.
			if (changedSessionStore | changedOnSeek || contentBuilder == Composer.Companion.getEmpty()) {
				contentBuilder = new TrackerCallback(1, this.sessionStore, this.onSeek);
				composer.updateRememberedValue(contentBuilder);
			}
			Function1 seekCallback = (Function1) contentBuilder;
			composer.endReplaceGroup();
			composer.startReplaceGroup(150750940);
			contentBuilder = composer.rememberedValue();
			// Keyed on nothing, so the ClockUpdate made on the first pass is kept for the life of
			// this group.
			if (contentBuilder == Composer.Companion.getEmpty()) {
				contentBuilder = new ClockUpdate(this.clock, 1);
				composer.updateRememberedValue(contentBuilder);
			}
			Function1 onPlayerEvent = (Function1) contentBuilder;
			composer.endReplaceGroup();
			long backgroundColor = this.backgroundColor;
			ContentType episode = this.episode;
			ExoPlayer player = this.player;
			DetailState detail = this.detail;
			float insetBottom = bottomPadding;
			float insetTop = topPadding;
			Function0<Unit> onBack = this.onBack;
			Function0<Unit> onShare = this.onShare;
			// The seek callback fills DetailScreen's onDurationSelected slot, and the clock
			// handler fills onClockTick.
			Function1 onDurationSelected = seekCallback;
			Function2<String, String, Unit> onSubtitleSelected = this.onSubtitleSelected;
			Function1 onClockTick = onPlayerEvent;
			Function0<Unit> onPlay = this.onPlay;
			Function0<Unit> onPlayLive = this.onPlayLive;
			Function0<Unit> onRecord = this.onRecord;
			Function0<Unit> onMyList = this.onMyList;
			Function0<Unit> onLike = this.onLike;
			Function0<Unit> onDislike = this.onDislike;
			Function1<HomeCardModel, Unit> onEpisodeSelected = this.onEpisodeSelected;
			// Moves bottomPadding's bits 7-9 to bits 19-21 and topPadding's bits 4-6 to bits
			// 22-24, the slots of insetBottom and insetTop, the seventh and eighth arguments. For
			// example, a changed topPadding (32) becomes 0x800000.
			int shiftedDirty = ((dirty << 12) & 0x380000) | ((dirty << 18) & 0x1c00000);
			DetailScreenKt.DetailScreen(isFullscreen, backgroundColor, episode, player, currentTime, detail, insetBottom, insetTop, onBack, onShare, onDurationSelected, onSubtitleSelected, onClockTick, onPlay, onPlayLive, onRecord, onMyList, onLike, onDislike, onEpisodeSelected, null, composer, shiftedDirty, 0, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
