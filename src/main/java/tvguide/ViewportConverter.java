package tvguide;

import app.player.LayoutStateBlock;

/**
 * Saves a layout state as the text "left|top" and restores it from that same form.
 */
public final class ViewportConverter implements saveable.StateSaver {
    public static final ViewportConverter INSTANCE = new ViewportConverter();

    @Override // saveable.StateSaver
    public final Object parseViewport(Object obj) {
        return new TvGuideLayoutState(new LayoutStateBlock(text.StringUtils2.split((String) obj, new String[]{"|"}, 0, 6), 2));
    }

    @Override // saveable.StateSaver
    public final Object formatViewport(saveable.SaveScope saveScope, Object obj) {
        TvGuideLayoutState tvGuideLayoutState = (TvGuideLayoutState) obj;
        internals.Checks.checkParameter(saveScope, "<this>");
        internals.Checks.checkParameter(tvGuideLayoutState, "value");
        TvGuideLayoutState.Bounds bounds = tvGuideLayoutState.getBounds();
        Number zero = 0;
        // Without bounds, both parts are saved as 0, giving "0|0".
        Number valueOf = bounds != null ? Float.valueOf(bounds.left) : zero;
        Number valueOf2 = bounds != null ? Float.valueOf(bounds.top) : zero;
        return valueOf + "|" + valueOf2;
    }
}
