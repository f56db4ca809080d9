package app.ui3;

import app.core.StateFactory;
import app.util.CoreUtils;
import runtime.MutableFloatState;
import runtime.MutableIntState;
import runtime.SnapshotMutableState;
import runtime.StructuralEqualityPolicy;
import state.FloatStates;

/**
 * Holds popup state read by showPopup. It starts hidden, with offset and elevation both 0.
 */
public final class PopupState {
    public final SnapshotMutableState visible = CoreUtils.createStateHolder(Boolean.valueOf(false), StructuralEqualityPolicy.INSTANCE);
    public final MutableIntState offsetState = StateFactory.createIntState(0);
    /**
     * The elevation value becomes the first offset component passed to the popup content.
     */
    public final MutableFloatState elevationState = FloatStates.createFloatState(0.0f);

    public PopupState() {
        this(0);
    }

    public PopupState(int i) {}
}
