/*
 * Presents an array of collections as one read-only collection: iteration walks them in array
 * order through ConcatIterator, and size sums their current sizes on each call.
 */
package app.geo.util;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ConcatCollection extends AbstractCollection<Object> {
   public final Collection[] collections;

   public ConcatCollection(final Collection[] collections) {
      super();
      this.collections = collections;
   }

   @Override
   @NotNull
   public final Iterator<Object> iterator() {
      return new ConcatIterator(this);
   }

   @Override
   public final int size() {
      int v = 0;
      for (Collection collection : collections) {
         v += collection.size();
      }
      return v;
   }
}
