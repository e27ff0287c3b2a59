/*
 * Walks a ConcatCollection's collections in array order, keeping the index of the one in use and
 * its iterator; advance runs at construction and after each next, so hasNext only checks the
 * current iterator.
 */
package app.geo.util;

import java.util.Collection;
import java.util.Iterator;

public final class ConcatIterator implements Iterator<Object> {
   public final ConcatCollection collection;
   public int index;
   public Iterator<Object> current;

   public ConcatIterator(final ConcatCollection concatCollection) {
      collection = concatCollection;
      index = -1;
      current = null;
      advance();
   }

   // moves to the next collection that still has elements
   public final void advance() {
      // Skips empty collections: an empty array leaves current null, and past the last collection
      // current stays an exhausted iterator, so hasNext is false either way.
      while (true) {
         if (current == null || !current.hasNext()) {
            final int n = index;
            final Collection[] collections = collection.collections;
            final boolean b = n + 1 >= collections.length;
            if (!b) {
               ++index;
               current = collections[index].iterator();
               continue;
            }
         }
         if (index >= collection.collections.length) {
            current = null;
         }
         break;
      }
   }

   @Override
   public final boolean hasNext() {
      final boolean b = current != null && current.hasNext();
      return b;
   }

   @Override
   public final Object next() {
      final Object value = current.next();
      advance();
      return value;
   }
}
