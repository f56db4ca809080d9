// Stand-in for androidx.constraintlayout.compose.ConstrainScope (constraintlayout-compose is not
// served): the receiver of a constrain block. It records the links and sizes that the block sets;
// there is no layout engine behind it.
package androidx.constraintlayout.compose;

import java.util.ArrayList;
import java.util.List;

public final class ConstrainScope {
    public final Object id;
    private final ConstrainedLayoutReference parent = new ConstrainedLayoutReference("parent");
    /** Every link made in the block: the own anchor's name and the anchor it was linked to. */
    public final List<Object[]> links = new ArrayList<>();
    /**
     * Width and height start as fillToConstraints here; the library's ConstrainScope starts them
     * as wrapContent.
     */
    private Dimension width = Dimension.getFillToConstraints();
    private Dimension height = Dimension.getFillToConstraints();

    public ConstrainScope(Object id) {
        this.id = id;
    }

    private HorizontalAnchorable horizontal(String name) {
        return anchor -> links.add(new Object[] {name, anchor});
    }

    private VerticalAnchorable vertical(String name) {
        return anchor -> links.add(new Object[] {name, anchor});
    }

    public ConstrainedLayoutReference getParent() {
        return parent;
    }

    public HorizontalAnchorable getTop() {
        return horizontal("top");
    }

    public HorizontalAnchorable getBottom() {
        return horizontal("bottom");
    }

    public VerticalAnchorable getStart() {
        return vertical("start");
    }

    public VerticalAnchorable getEnd() {
        return vertical("end");
    }

    public Dimension getWidth() {
        return width;
    }

    public void setWidth(Dimension width) {
        this.width = width;
    }

    public Dimension getHeight() {
        return height;
    }

    public void setHeight(Dimension height) {
        this.height = height;
    }
}
