// Stand-in for the lock and awaiters of Compose runtime's Latch under the recovered name that
// app.saved.IndexedItemLambda's copy of its cancellation handler reads (the served 1.7.5 keeps
// both fields private): a waiter list guarded by its lock.
package Z;

import java.util.ArrayList;
import java.util.List;

public final class Z_2 {
    public final Object a = new Object();
    public final List<Object> b = new ArrayList<>();
}
