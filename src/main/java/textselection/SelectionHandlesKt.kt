/*
 * Composes a draggable text-selection handle for a text field and checks whether a handle lies
 * inside the field's visible bounds. SelectionHandle remembers three values across recompositions:
 * a ManagerDragListener for the handle, an OffsetProvider that reads manager.handlePosition, and a
 * pointer-input block running detectHandleDrag with that listener. It hands these, wrapped in a
 * SuspendPointerInputElement, to SelectionHandleLayout. isPositionVisible tests the same handle
 * position against visibleBounds of the state's layout coordinates.
 */
package textselection

import Z.ColumnStyle
import Z.Composer
import Z.ComposerImpl
import app.parse.IntervalBounds
import app.state.HandleDragListener
import app.state.detectHandleDrag
import e1.Modifier
import E0.PointerInputScope
import r0.Offset
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

public fun SelectionHandle(isStartHandle: Boolean, modifier: Modifier, manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
    val composerImpl: ComposerImpl = composer.startRestartGroup(-1344558920)
    // Record which arguments changed since the last composition
    var changed2 = changed
    // Each argument has a two-bit field in changed2. When the caller left that field zero, it is
    // filled with 4, 32 or 256 if the value changed and with 2, 16 or 128 if it did not.
    if (changed2 and 6 == 0) {
        changed2 = changed2 or (if (composerImpl.changed(isStartHandle)) 4 else 2)
    }
    if (changed2 and 48 == 0) {
        changed2 = changed2 or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if (changed2 and 384 == 0) {
        changed2 = changed2 or (if (composerImpl.changedInstance(manager)) 256 else 128)
    }
    // Nothing changed and skipping is allowed: reuse the previous composition
    if (changed2 and 147 != 146 || !composerImpl.skipping) {
        val it = changed2 and 14
        // it == 4 means isStartHandle was recorded as changed, so the listener is rebuilt when the
        // handle side flips as well as when the manager changes.
        val invalid = (it == 4) or composerImpl.changed(manager)
        var value = composerImpl.rememberedValue()
        if (invalid || value === Composer.Empty) {
            value = ManagerDragListener(manager, isStartHandle)
            composerImpl.updateRememberedValue(value)
        }
        val dragListener = value as HandleDragListener
        val invalid2 = composerImpl.changedInstance(manager) or (it == 4)
        value = composerImpl.rememberedValue()
        if (invalid2 || value === Composer.Empty) {
            value = object : OffsetProvider {
                override fun provide(): Long {
                    return manager.handlePosition(isStartHandle)
                }
            }
            composerImpl.updateRememberedValue(value)
        }
        val handleReferencePoint = value as OffsetProvider
        // visible comes from IntervalBounds.isReversed on the current selection, not from
        // isPositionVisible.
        val visible = IntervalBounds.isReversed(manager.value.selection)
        // The pointer handler is rebuilt only when the listener instance changes, and dragListener
        // is also key1 of the pointer element, so both follow the same listener.
        val invalid3 = composerImpl.changedInstance(dragListener)
        value = composerImpl.rememberedValue()
        if (invalid3 || value === Composer.Empty) {
            val handler: suspend PointerInputScope.() -> Unit = {
                detectHandleDrag(dragListener)
            }
            value = handler
            composerImpl.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        val pointerInputHandler = value as suspend PointerInputScope.() -> Unit
        val pointerModifier = SuspendPointerInputElement(key1 = dragListener, pointerInputHandler = pointerInputHandler)
        SelectionHandleLayout(handleReferencePoint, isStartHandle, modifier, visible, 0L, pointerModifier, composerImpl, ((changed2 shl 3) and 112) or ((changed2 shl 3) and 896))
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart scope calls SelectionHandle again with the same arguments, passing changed
        // or 1 through ColumnStyle.updateChangedFlags.
        endRestartGroup.updateScope { composer2, _ ->
            SelectionHandle(isStartHandle, modifier, manager, composer2, ColumnStyle.updateChangedFlags(changed or 1))
        }
    }
}

public fun isPositionVisible(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
    var visible = false
    val state = manager.state
    if (state != null) {
        val layoutCoordinates = state.layoutCoordinates
        if (layoutCoordinates != null) {
            val intBounds = visibleBounds(layoutCoordinates)
            val handlePosition = manager.handlePosition(isStartHandle)
            val x = Offset.getX(handlePosition)
            // Both bounds are inclusive, so a handle exactly on an edge counts as visible; a null
            // state or null layoutCoordinates returns false.
            if (intBounds.left <= x && x <= intBounds.right) {
                val y = Offset.getY(handlePosition)
                if (intBounds.top <= y && y <= intBounds.bottom) {
                    visible = true
                }
            }
        }
    }
    return visible
}
