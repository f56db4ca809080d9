/*
 * Declares two ways to run work: submit a Callback, or execute a Task on a given Executor.
 */
package app.concurrent;

import app.core.Callback;

import java.util.concurrent.Executor;

public interface TaskDispatcher {

  void submit(Callback block);

  void execute(Executor executor, Task task);
}
