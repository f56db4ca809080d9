// Stand-in for androidx.constraintlayout.compose.ConstrainedLayoutReference (constraintlayout-compose
// is not served): a laid-out child's id and its four anchors.
package androidx.constraintlayout.compose;

/**
 * Has no baseline, absoluteLeft or absoluteRight anchors, which the library's reference offers.
 */
public class ConstrainedLayoutReference {
    public final Object id;
    private final ConstraintLayoutBaseScope.HorizontalAnchor top;
    private final ConstraintLayoutBaseScope.HorizontalAnchor bottom;
    private final ConstraintLayoutBaseScope.VerticalAnchor start;
    private final ConstraintLayoutBaseScope.VerticalAnchor end;

    public ConstrainedLayoutReference(Object id) {
        this.id = id;
        this.top = new ConstraintLayoutBaseScope.HorizontalAnchor(id, 0);
        this.bottom = new ConstraintLayoutBaseScope.HorizontalAnchor(id, 1);
        this.start = new ConstraintLayoutBaseScope.VerticalAnchor(id, -2);
        this.end = new ConstraintLayoutBaseScope.VerticalAnchor(id, -1);
    }

    public final ConstraintLayoutBaseScope.HorizontalAnchor getTop() {
        return top;
    }

    public final ConstraintLayoutBaseScope.HorizontalAnchor getBottom() {
        return bottom;
    }

    public final ConstraintLayoutBaseScope.VerticalAnchor getStart() {
        return start;
    }

    public final ConstraintLayoutBaseScope.VerticalAnchor getEnd() {
        return end;
    }
}
