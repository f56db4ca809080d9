// Stand-in for Compose Material (M2) androidx.compose.material.Colors, which no registry here
// serves: the members the code calls, colors as their Long values (Java-callable). The two-argument
// form takes M2's default light or dark colors for the rest.
package androidx.compose.material;

public final class Colors {
    private final long primary;
    private final long background;
    private final long surface;
    private final long onSurface;
    private final boolean isLight;

    public Colors(long primary, long background, long surface, long onSurface, boolean isLight) {
        this.primary = primary;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.isLight = isLight;
    }

    public Colors(long background, boolean isLight) {
        this(isLight ? 0xFF6200EEL << 32 : 0xFFBB86FCL << 32, background,
                isLight ? 0xFFFFFFFFL << 32 : 0xFF121212L << 32, isLight ? 0xFF000000L << 32 : 0xFFFFFFFFL << 32, isLight);
    }

    public boolean isLight() {
        return isLight;
    }

    public long getPrimary() {
        return primary;
    }

    public long getBackground() {
        return background;
    }

    public long getSurface() {
        return surface;
    }

    public long getOnSurface() {
        return onSurface;
    }

    /** M2's default error colour, light or dark. */
    public long getError() {
        // Derived from isLight here; M2's Colors returns whatever error colour it was built with.
        return isLight ? 0xFFB00020L << 32 : 0xFFCF6679L << 32;
    }
}
