/*
 * Makes the androidx SimplePool usable from several threads by running each acquire and release
 * under one private lock object, so two threads cannot interleave inside the inherited pool logic.
 */
package app.util3;

import androidx.core.util.Pools.SimplePool;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool<T> extends SimplePool<T> {
   public final Object lock = new Object();

   public SynchronizedPool(int maxPoolSize) {
      super(maxPoolSize);
   }

   @Override
   public T acquire() {
      synchronized (this.lock) {
         // SimplePool.acquire gives null when the pool is empty, and callers must then create an
         // instance themselves.
         T instance = (T) super.acquire();
         return instance;
      }
   }

   @Override
   public boolean release(T instance) {
      // A null instance is rejected before the lock is taken.
      Intrinsics.checkNotNullParameter(instance, "instance");
      synchronized(this.lock) {
         boolean res = super.release(instance);
         return res;
      }
   }
}
