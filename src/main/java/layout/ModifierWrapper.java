/*
 * Measures, places, draws and hit-tests a LayoutNode's own content. measure runs the node's
 * measure policy over its child measurables, drawNode draws placed children in z order and can
 * outline the layout bounds, and hitTestChildren walks the children from the top one down.
 * Intrinsic sizes come from the policy held by the node's measurePolicyHolder. A nested
 * LookaheadDelegate repeats measuring, intrinsics and alignment lines for the lookahead pass,
 * using the lookahead measurables and the node's lookaheadPass. Both alignment line paths update
 * flags in the node's layoutDelegate before laying out children to read the lines.
 */
package layout;

import androidx.compose.ui.Modifier;

import collection.NodeVector;
import graphics.Canvas;
import graphics.Colors;
import graphics.LayerScope;
import graphics.Paint;
import graphics.Paints;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layer.GraphicsLayer;
import measure.AlignmentLine;
import measure.MeasurePolicy;
import measure.Placeable;

public final class ModifierWrapper extends NodeWrapper {
    /**
     * Shared by every instance and set up once in the static initializer. drawNode uses it only
     * when the owner asks to show layout bounds.
     */
    public static final Paint layoutBoundsPaint;
    public final TailNode modifierNode;
    /**
     * Null unless the node had a lookahead root at construction or ensureLookaheadDelegate has
     * run. measure and calculateAlignmentLine branch on it.
     */
    public ModifierWrapper.LookaheadDelegate lookaheadDelegate;

    public ModifierWrapper(LayoutNode layoutNode) {
        super(layoutNode);
        // The tail node carries no kind flags and points back to this wrapper, and getNode returns
        // it.
        TailNode modifiers = new TailNode();
        modifiers.kindFlags = 0;
        this.modifierNode = modifiers;
        modifiers.wrapper = this;

        ModifierWrapper.LookaheadDelegate lookaheadWrapper = null;
        if (layoutNode.lookaheadRoot != null) {
            lookaheadWrapper = new ModifierWrapper.LookaheadDelegate(this);
        }

        this.lookaheadDelegate = lookaheadWrapper;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        // Creates the delegate at most once, so repeated calls keep the same instance and its
        // cached alignment lines.
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new ModifierWrapper.LookaheadDelegate(this);
        }
    }

    @Override
    public final LookaheadBase getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final int minIntrinsicWidth(int w) {
        // Reads the current policy from the holder's state, then passes it the holder's node's
        // inner wrapper and child measurables. The other three intrinsic methods follow the same
        // path.
        TriggerRegistrar owner = this.layoutNode.measurePolicyHolder();
        MeasurePolicy scope = owner.getMeasureScope();
        LayoutNode node = (LayoutNode) owner.owner;
        return scope.minIntrinsicWidth(node.nodes.innerWrapper, node.childMeasurables(), w);
    }

    @Override
    public final int maxIntrinsicWidth(int w) {
        TriggerRegistrar owner = this.layoutNode.measurePolicyHolder();
        MeasurePolicy scope = owner.getMeasureScope();
        LayoutNode node = (LayoutNode) owner.owner;
        return scope.maxIntrinsicWidth(node.nodes.innerWrapper, node.childMeasurables(), w);
    }

    @Override
    public final int minIntrinsicHeight(int h) {
        TriggerRegistrar owner = this.layoutNode.measurePolicyHolder();
        MeasurePolicy scope = owner.getMeasureScope();
        LayoutNode node = (LayoutNode) owner.owner;
        return scope.minIntrinsicHeight(node.nodes.innerWrapper, node.childMeasurables(), h);
    }

    @Override
    public final int maxIntrinsicHeight(int h) {
        TriggerRegistrar owner = this.layoutNode.measurePolicyHolder();
        MeasurePolicy scope = owner.getMeasureScope();
        LayoutNode node = (LayoutNode) owner.owner;
        return scope.maxIntrinsicHeight(node.nodes.innerWrapper, node.childMeasurables(), h);
    }

    @Override
    public final Placeable measure(long constraints) {
        long effectiveConstraints;
        // When lookahead constraints are in use, the constraints last recorded by the lookahead
        // delegate replace the argument. That delegate must exist, or checkNotNull throws.
        if (this.useLookaheadConstraints) {
            Placeable lookaheadDelegate = this.lookaheadDelegate;
            Intrinsics.checkNotNull(lookaheadDelegate);
            effectiveConstraints = lookaheadDelegate.measurementConstraints;
        } else {
            effectiveConstraints = constraints;
        }

        // The constraints are recorded before the policy runs, so the stored constraints match the
        // ones the result was measured with.
        this.setMeasurementConstraints(effectiveConstraints);
        LayoutNode layoutNode = this.layoutNode;
        NodeVector childList = layoutNode.measureChildren();
        int size = childList.size;
        // The size check is needed because the do-while reads index 0 before testing the bound.
        if (size > 0) {
            Object[] nodes = childList.content;
            int index = 0;

            do {
                // Resets each child's measure usage to NotUsed before the policy measures any of
                // them.
                Object node = nodes[index];
                ((LayoutNode) node).layoutDelegate.measurePass.usage = LayoutNode.UsageByParent.NotUsed;
                index++;
            } while (index < size);
        }

        // The policy's result becomes this wrapper's measure result, onMeasured then runs, and the
        // wrapper itself is returned as the Placeable.
        this.setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.childMeasurables(), effectiveConstraints));
        this.onMeasured();
        return this;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        int result;
        ModifierWrapper.LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        // When a lookahead delegate exists, its value is returned instead, and the delegate also
        // caches it.
        if (lookaheadDelegate != null) {
            result = lookaheadDelegate.calculateAlignmentLine(alignmentLine);
        } else {
            LayoutDelegate.MeasurePass linksManager2 = this.layoutNode.layoutDelegate.measurePass;
            boolean isMeasured = linksManager2.inLayoutBlock;
            AlignmentLines containedKeys2 = linksManager2.alignmentLines;
            // Outside a layout block, records whether the lines were read while the parent was
            // measuring or laying out. During measuring, required lines also mark the node's
            // layout as pending for alignment.
            if (!isMeasured) {
                LayoutDelegate node = linksManager2.this$0;
                if (node.layoutState == LayoutNode.LayoutState.Measuring) {
                    containedKeys2.usedDuringParentMeasurement = true;
                    if (containedKeys2.required) {
                        node.layoutPending = true;
                        node.layoutPendingForAlignment = true;
                    }
                } else {
                    containedKeys2.usedDuringParentLayout = true;
                }
            }

            // Lay out the children so the alignment lines are up to date
            linksManager2.getInnerWrapper().placingForAlignment = true;
            linksManager2.layoutChildren();
            linksManager2.getInnerWrapper().placingForAlignment = false;

            // A line the children did not provide yields Integer.MIN_VALUE.
            Integer line = (Integer) containedKeys2.linesMap.get(alignmentLine);
            result = line != null ? line.intValue() : Integer.MIN_VALUE;
        }

        return result;
    }

    @Override
    public final void drawNode(Canvas canvas, GraphicsLayer drawScope) {
        LayoutNode node = this.layoutNode;
        Owner modifier = OwnerLookup.requireOwner(node);
        // Only placed children are drawn, in z-sorted order. The bounds outline is drawn after
        // them, so it lies on top.
        NodeVector children = node.zSortedChildren();
        int size = children.size;
        if (size > 0) {
            Object[] nodes = children.content;
            int index = 0;

            do {
                Object child = nodes[index];
                boolean isPlaced = ((LayoutNode) child).isPlaced();
                if (isPlaced) {
                    ((LayoutNode) child).draw(canvas, drawScope);
                }

                index++;
            } while (index < size);
        }

        boolean showBounds = modifier.getShowLayoutBounds();
        if (showBounds) {
            this.drawLayoutBounds(canvas, layoutBoundsPaint);
        }
    }

    @Override
    public final Modifier.c_2 getNode() {
        return this.modifierNode;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1<? super LayerScope, Unit> layerBlock) {
        // The superclass positions the wrapper first. A shallow placement skips onPlaced and the
        // measure pass notification.
        super.placeAt(position, zIndex, layerBlock);
        if (!this.isShallowPlacing) {
            this.onPlaced();
            this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
        }
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, GraphicsLayer layerBlock) {
        // Follows the same order as placeAt, for placement with a graphics layer.
        super.placeWithLayer(position, zIndex, layerBlock);
        if (!this.isShallowPlacing) {
            this.onPlaced();
            this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
        }
    }

    @Override
    public final void hitTestChildren(NodeWrapper.HitTestSource hitTestSource, long pointerPosition, HitTestResult hitTestResult, boolean isInLayer, boolean isTouchEvent) {
        LayoutNode layoutNode = this.layoutNode;
        // Children are tested only if the source allows it, the v check on the position passes,
        // and there is no layer, no clipping, or the layer reports the position as inside.
        boolean isHit2 = hitTestSource.shouldHitTestChildren(layoutNode);
        boolean isHit3 = false;
        if (isHit2) {
            boolean shouldIgnore = com.google.android.gms.internal.measurement.e0_2.v(pointerPosition);
            if (shouldIgnore) {
                OwnedLayer canvasBounds = this.layer;
                if (canvasBounds == null || !this.clipToBounds || canvasBounds.isInLayer(pointerPosition)) {
                    isHit3 = true;
                }
            }

            // Outside the bounds, a touch may still hit within the minimum touch target
            if (!isHit3 && isInLayer) {
                // A finite distance within the touch target still counts as a hit, but the
                // children are then tested with isTouchEvent cleared.
                float distance = this.distanceInTouchTarget(pointerPosition, this.touchTargetSize());
                if (!Float.isInfinite(distance) && !Float.isNaN(distance)) {
                    isTouchEvent = false;
                    isHit3 = true;
                }
            }
        }

        if (isHit3) {
            // Saves the hit depth and restores it after the loop, so changes made while walking
            // siblings do not outlast this call.
            int size = hitTestResult.hitDepth;
            NodeVector children = layoutNode.zSortedChildren();
            int size2 = children.size;
            if (size2 > 0) {
                Object[] nodes = children.content;
                int index = size2 - 1;

                // Children are visited from the topmost one down
                do {
                    LayoutNode innerNode = (LayoutNode) nodes[index];
                    if (innerNode.isPlaced()) {
                        hitTestSource.childHitTest(innerNode, pointerPosition, hitTestResult, isInLayer, isTouchEvent);
                        // The packed result holds a float distance in the high 32 bits and an int
                        // in the low 32. A negative distance with a nonzero low half stops the
                        // walk unless shareWithSiblings is set. In that case hitDepth moves to the
                        // last entry and the walk goes on.
                        long z = hitTestResult.findBestDistance();
                        if ((Float.intBitsToFloat((int) (z >> 32)) < 0.0f) && (int) (z & 4294967295L) != 0) {
                            boolean clipToLayerBounds = hitTestResult.shareWithSiblings;
                            if (!clipToLayerBounds) {
                                break;
                            }

                            hitTestResult.hitDepth = hitTestResult.size - 1;
                        }
                    }

                    index--;
                } while (index >= 0);
            }

            hitTestResult.hitDepth = size;
        }
    }

    /**
     * The lookahead counterpart of the outer wrapper. It measures against
     * childLookaheadMeasurables and uses the node's lookaheadPass, which must be non-null wherever
     * it is read.
     */
    public final class LookaheadDelegate extends LookaheadBase {

        public LookaheadDelegate(NodeWrapper wrapper) {
            super(wrapper);
        }

        @Override
        public final int minIntrinsicWidth(int w) {
            TriggerRegistrar owner = this.wrapper.layoutNode.measurePolicyHolder();
            MeasurePolicy scope = owner.getMeasureScope();
            LayoutNode node = (LayoutNode) owner.owner;
            return scope.minIntrinsicWidth(node.nodes.innerWrapper, node.childLookaheadMeasurables(), w);
        }

        @Override
        public final int maxIntrinsicWidth(int w) {
            TriggerRegistrar owner = this.wrapper.layoutNode.measurePolicyHolder();
            MeasurePolicy scope = owner.getMeasureScope();
            LayoutNode node = (LayoutNode) owner.owner;
            return scope.maxIntrinsicWidth(node.nodes.innerWrapper, node.childLookaheadMeasurables(), w);
        }

        @Override
        public final int minIntrinsicHeight(int h) {
            TriggerRegistrar owner = this.wrapper.layoutNode.measurePolicyHolder();
            MeasurePolicy scope = owner.getMeasureScope();
            LayoutNode node = (LayoutNode) owner.owner;
            return scope.minIntrinsicHeight(node.nodes.innerWrapper, node.childLookaheadMeasurables(), h);
        }

        @Override
        public final int maxIntrinsicHeight(int h) {
            TriggerRegistrar owner = this.wrapper.layoutNode.measurePolicyHolder();
            MeasurePolicy scope = owner.getMeasureScope();
            LayoutNode node = (LayoutNode) owner.owner;
            return scope.maxIntrinsicHeight(node.nodes.innerWrapper, node.childLookaheadMeasurables(), h);
        }

        @Override
        public final Placeable measure(long constraints) {
            // Records the constraints and resets each child's lookahead usage to NotUsed. It then
            // applies the policy's result through LookaheadBase.applyMeasureResult and returns
            // itself.
            this.setMeasurementConstraints(constraints);
            NodeWrapper wrapper = this.wrapper;
            NodeVector lookaheadDelegate = wrapper.layoutNode.measureChildren();
            int size = lookaheadDelegate.size;
            if (size > 0) {
                Object[] wrappedNodes = lookaheadDelegate.content;
                int index = 0;

                do {
                    LayoutDelegate.LookaheadPass wrappedNode = ((LayoutNode) wrappedNodes[index]).layoutDelegate.lookaheadPass;
                    Intrinsics.checkNotNull(wrappedNode);
                    wrappedNode.usage = LayoutNode.UsageByParent.NotUsed;
                    index++;
                } while (index < size);
            }

            LayoutNode outerWrappedNode = wrapper.layoutNode;
            LookaheadBase.applyMeasureResult(this, outerWrappedNode.measurePolicy.measure(this, outerWrappedNode.childLookaheadMeasurables(), constraints));
            return this;
        }

        @Override
        public final void placeLookahead() {
            // Hands placement to the node's lookaheadPass, which places the node itself.
            LayoutDelegate.LookaheadPass placeOnce = this.wrapper.layoutNode.layoutDelegate.lookaheadPass;
            Intrinsics.checkNotNull(placeOnce);
            placeOnce.placeSelf();
        }

        @Override
        public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
            LayoutDelegate.LookaheadPass ownerLinks = this.wrapper.layoutNode.layoutDelegate.lookaheadPass;
            Intrinsics.checkNotNull(ownerLinks);
            boolean isMeasured = ownerLinks.inLayoutBlock;
            AlignmentLines containedKeys = ownerLinks.alignmentLines;
            if (!isMeasured) {
                LayoutDelegate upperLayerNode = ownerLinks.this$0;
                if (upperLayerNode.layoutState == LayoutNode.LayoutState.LookaheadMeasuring) {
                    containedKeys.usedDuringParentMeasurement = true;
                    if (containedKeys.required) {
                        upperLayerNode.lookaheadLayoutPending = true;
                        upperLayerNode.lookaheadLayoutPendingForAlignment = true;
                    }
                } else {
                    containedKeys.usedDuringParentLayout = true;
                }
            }

            LookaheadNode ownedLayer = ownerLinks.getInnerWrapper().lookahead;
            if (ownedLayer != null) {
                ownedLayer.placingForAlignment = true;
            }
            ownerLinks.layoutChildren();
            LookaheadNode ownedLayer2 = ownerLinks.getInnerWrapper().lookahead;
            if (ownedLayer2 != null) {
                ownedLayer2.placingForAlignment = false;
            }

            Integer value = (Integer) containedKeys.linesMap.get(alignmentLine);
            int lookaheadAlignmentLine;
            if (value != null) {
                lookaheadAlignmentLine = value;
            } else {
                lookaheadAlignmentLine = Integer.MIN_VALUE;
            }

            Integer finalValue = lookaheadAlignmentLine;
            // Every result is cached under its alignment line, including Integer.MIN_VALUE for a
            // missing line.
            this.cachedAlignmentLines.put(alignmentLine, finalValue);
            return lookaheadAlignmentLine;
        }
    }

    static {
        // Builds the shared bounds paint with the BOUNDS color, a stroke width of 1 and style 1.
        Paint paint = Paints.create();
        paint.setColor(Colors.BOUNDS);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }
}
