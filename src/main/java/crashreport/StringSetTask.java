/*
 * A Runnable that dispatches on kind. Kind 0 puts a string into the controller's metadata and
 * schedules a write only when the stored value changes; every other kind null-checks target and
 * calls c() on the x_2 held in value.
 */
package crashreport;

import a3.x_2;

import a3.d_2;

import E8.p_2;

import E8.n_2;

import java.util.Objects;

public final class StringSetTask implements Runnable {
  public final int kind;
  public final Object target, value;


  public StringSetTask(int kind, Object target, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0 -> {
        NonFatalEvent e = (NonFatalEvent) target;
        String rawValue = (String) value;
        p_2 md = e.controller.metadata;
        String nullFilteredValue = E8.d_2.b(1024, rawValue);
        // The compare and the set happen under md.g's lock, so two concurrent setters cannot both
        // see the same old value. The scheduled write happens after the lock is released.
        synchronized (md.g) {
          String oldValue = md.g.getReference();
          // Nothing to persist when the value did not change.
          if (Objects.equals(nullFilteredValue, oldValue)) {
            return;
          }
          md.g.set(nullFilteredValue, true);
        }
        // This point is reached only after a changed value was stored, so an equal value never
        // triggers a write.
        md.b.b.a(new n_2(md, 0));
      }
      default -> {
        ((d_2.g_2) target).getClass();
        x_2 callback = (x_2) value;
        callback.c();
      }
    }
  }
}
