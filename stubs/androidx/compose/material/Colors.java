// Stand-in for Compose Material (M2) androidx.compose.material.Colors, which no registry here
// serves: the members the code calls, colors as their Long values (Java-callable).
package androidx.compose.material;

public final class Colors {
    private final long background;
    private final boolean isLight;

    public Colors(long background, boolean isLight) {
        this.background = background;
        this.isLight = isLight;
    }

    public boolean isLight() {
        return isLight;
    }

    public long getBackground() {
        return background;
    }
}
