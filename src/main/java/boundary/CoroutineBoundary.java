/*
 * Has no members and cannot be instantiated, so only the class's name is of use.
 */
package boundary;

/**
 * The class whose simple name marks a coroutine boundary in recovered stack traces
 * (app.util.CoroutineDebugInfo); kotlinx.coroutines keeps its own, _COROUTINE._BOUNDARY, package-private.
 */
public final class CoroutineBoundary {
    private CoroutineBoundary() {
    }
}
