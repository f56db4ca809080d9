package tvguide;

/**
 * Dispatches the largest possible offset on both axes, then launches a scroll task with the amount
 * the dispatcher reports as consumed.
 */
public final class ViewportScrollLauncher implements functions.Producer {
    public final gestures.ScrollDispatcher density;
    public final concurrent.JobScope scope;
    public final TvGuideLayoutState state;

    public ViewportScrollLauncher(TvGuideLayoutState tvGuideLayoutState, gestures.ScrollDispatcher density, concurrent.JobScope scope) {
        this.state = tvGuideLayoutState;
        this.density = density;
        this.scope = scope;
    }

    @Override // functions.Producer
    public final Object invoke() {
        long consumed = this.density.dispatch(animation.OffsetPacking.pack(Float.MAX_VALUE, Float.MAX_VALUE));
        tasks.Qualifiers.launch(this.scope, null, null, new ViewportScrollTask(this.state, consumed, null), 3);
        return base.NoValue.INSTANCE;
    }
}
