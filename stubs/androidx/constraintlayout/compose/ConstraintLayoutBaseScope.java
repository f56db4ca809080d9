// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutBaseScope (constraintlayout-compose
// is not served): only the anchor types that the app's constrain blocks name.
package androidx.constraintlayout.compose;

/**
 * No guideline, barrier or chain helpers here, unlike the library's scope.
 */
public abstract class ConstraintLayoutBaseScope {
    /** A horizontal anchor (top or bottom) of a layout reference. */
    public static final class HorizontalAnchor {
        public final Object id;
        public final int index;

        public HorizontalAnchor(Object id, int index) {
            this.id = id;
            this.index = index;
        }
    }

    /** A vertical anchor (start or end) of a layout reference. */
    public static final class VerticalAnchor {
        public final Object id;
        public final int index;

        public VerticalAnchor(Object id, int index) {
            this.id = id;
            this.index = index;
        }
    }
}
