/*
 * Restart callback for PlayerPreview. When Compose reruns the scope, it calls PlayerPreview with
 * the captured key, source, click handler, content, modifier, playback state and analytics
 * tracker.
 */
package app.player;

import app.analytics.AnalyticsTracker;
import app.model.ContentType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlayerRestart implements Function2 {
    public final ContentType source;
    public final long key;
    public final Function0 onClick;
    public final Function3 content;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final PlaybackState state;
    public final AnalyticsTracker extra;

    /**
     * The changed argument is accepted but not kept; invoke uses a fixed value instead.
     */
    public PlayerRestart(long key, ContentType source, Function0 onClick, Function3 content, androidx.compose.ui.Modifier.Companion modifier, PlaybackState state, AnalyticsTracker extra, int changed) {
        this.key = key;
        this.source = source;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object $composer, Object newGraphRoot) {
        Composer $composer2 = (Composer) $composer;
        // 385 has bit 0 set, so the rerun is forced to execute PlayerPreview's body. Its other set
        // bits are passed through as given.
        int $$dirty = RecomposeScopeImplKt.updateChangedFlags(385);
        PlayerPreviewKt.PlayerPreview(this.key, this.source, this.onClick, this.content, this.modifier, this.state, this.extra, $composer2, $$dirty);
        return Unit.INSTANCE;
    }
}
