/*
 * Caches a supplier's result behind a soft reference, so the garbage collector may drop it and the
 * next get recomputes and rewraps it.
 */
package app.geo.util;

import java.lang.ref.SoftReference;
import java.util.function.Supplier;

public final class SoftMemoizedSupplier<T> implements Supplier<T> {
   public boolean initialized;
   public boolean isNull;
   public SoftReference<T> reference;
   public final Supplier<T> supplier;

   public SoftMemoizedSupplier(final Supplier<T> proc) {
      supplier = proc;
   }

   @Override
   public final T get() {
      if (true == initialized) {
         // A null first result is remembered through isNull, so the supplier isn't called again;
         // otherwise a cleared reference triggers a new call.
         if (isNull) {
            return null;
         } else {
            final T value = reference.get();
            if (value == null) {
               final T newValue = supplier.get();
               reference = new SoftReference<T>(newValue);
               return newValue;
            } else {
               return value;
            }
         }
      } else {
         final T value = supplier.get();
         reference = new SoftReference<T>(value);
         isNull = value == null;
         initialized = true;
         return value;
      }
   }
}
