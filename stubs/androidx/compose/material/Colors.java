// Stand-in for Compose Material (M2) androidx.compose.material.Colors, which no registry here
// serves: the members the code calls, colors as their Long values (Java-callable).
package androidx.compose.material;

public final class Colors {
    private final long background;

    public Colors(long background) {
        this.background = background;
    }

    public long getBackground() {
        return background;
    }
}
