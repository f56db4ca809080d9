/*
 * Declares paired add and remove operations for CrashController listeners.
 */
package app.permission;

import app.component.CrashController;

public interface ListenerRegistry {

  void addListener(CrashController cb);

  void removeListener(CrashController cb);
}
