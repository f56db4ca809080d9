package app.ui3;

/**
 * Shared single instance.
 */
public final class SurfaceColorProvider implements s0.E_2 {
    public static final SurfaceColorProvider INSTANCE = new SurfaceColorProvider();

    @Override
    public final long a() {
        int i = s0.C_2.i;
        // Always returns the same color, s0.C_2.g.
        return s0.C_2.g;
    }
}
