/*
 * Keeps the transform state, the canPan check and the enabled flag. Its constructor builds a
 * pointer-input node around a handler bound to this node, registers it through w1 and keeps it as
 * pointerInputNode.
 */
package app.gesture;

public final class TransformableNode extends K0.m_2 {
    public OffsetCheckLambda canPan;
    public boolean enabled;
    public final E0.J_2 pointerInputNode;
    /**
     * Kind 0 sends each value it gets to canPan and returns TRUE.
     */
    public final DispatchLambda dragHandler = new DispatchLambda(this, 0);
    public final yc.c_2 channel = yc.k_2.a(Integer.MAX_VALUE, 6, null);
    public TransformableState state;

    public TransformableNode(TransformableState transformableState, OffsetCheckLambda offsetCheckLambda, boolean z) {
        this.state = transformableState;
        this.canPan = offsetCheckLambda;
        this.enabled = z;
        androidx.compose.foundation.gestures.o_2 pointerHandler = new androidx.compose.foundation.gestures.o_2(this, null);
        E0.o_2 empty = E0.H_2.a;
        E0.N_2 pointerInput = new E0.N_2(null, null, pointerHandler);
        w1(pointerInput);
        this.pointerInputNode = pointerInput;
    }
}
