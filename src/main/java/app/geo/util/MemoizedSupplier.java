/*
 * Runs the wrapped supplier on the first get and returns the cached value afterwards, including a
 * null result, which the initialized flag tells apart from not yet computed.
 */
package app.geo.util;

import java.util.function.Supplier;

public final class MemoizedSupplier<T> implements Supplier<T> {
   public boolean initialized;
   public T value = null;
   public final Supplier<T> supplier;

   public MemoizedSupplier(final Supplier<T> proc) {
      supplier = proc;
   }

   @Override
   public final T get() {
      if (true == initialized) {
         return value;
      } else {
         value = supplier.get();
         initialized = true;
         return value;
      }
   }
}
