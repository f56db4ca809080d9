/*
 * Draw-behind callback for a program row. It fills the full width with a darkened primary color
 * while the program is airing at the captured time, or with the surface color otherwise. For an
 * airing program it then draws a primary-colored rectangle whose width follows the elapsed share
 * of the program.
 */
package app.tvguide;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.model.Program;
import app.theme.Dimensions;
import compose.bridge.ComposeBridge;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NowIndicatorDrawer implements Function1 {
    public final Colors colors;
    public final Date now;
    public final Program state;

    public NowIndicatorDrawer(Program state, Date now, Colors colors) {
        this.state = state;
        this.now = now;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p0) {
        DrawScope $this$drawBehind = (DrawScope) p0;
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        Program state = this.state;
        Date st = state.start;
        Date now_ = this.now;
        // Half-open interval: a program starting exactly at now counts as airing, while one ending
        // exactly at now does not.
        boolean inside = st.compareTo(now_) <= 0 && now_.compareTo(state.end) < 0;
        Colors colors = this.colors;
        Program obj = state;
        // Black at 0.6 alpha is composited over primary, giving a dark primary shade for the
        // airing row.
        ComposeBridge.drawRectWidth($this$drawBehind, inside ? ComposeBridge.compositeOver(ComposeBridge.copyColor(ColorKt.Color(0xFF000000), 0.6f), colors.getPrimary()) : colors.getSurface(),
                ComposeBridge.width($this$drawBehind));
        if (inside) {
            // Fraction of the program's duration already elapsed
            float fraction = (float) (now_.getTime() - obj.start.getTime()) / (float) (obj.end.getTime() - obj.start.getTime());
            float lineY = ComposeBridge.toPx($this$drawBehind, Dimensions.defaults.nowIndicatorOffset);
            // The width plus the offset is scaled by fraction. For example, 200 + 8 at 0.25 gives
            // 52.
            float lineX = (ComposeBridge.width($this$drawBehind) + lineY) * fraction;
            ComposeBridge.drawRectWidth($this$drawBehind, colors.getPrimary(), lineX);
        }
        return Unit.INSTANCE;
    }
}
