/*
 * Static helpers over collections: null-tolerant matching, filtering, mapping and moving of
 * elements, list equality through Equality or a caller's function, and conversion of platform
 * location fixes into Location2. The map, mapItems, sameItems, sameElements and sameItemsBy
 * methods only forward to mapList, listsEqual or listsEqualBy.
 */
package app.geo.util;

import app.api.Location2;
import app.api.LocationSource;
import equality.Equality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

public final class CollectionUtils {
   /**
    * A null or empty list gives false without calling the filter; otherwise the loop stops at the
    * first element that passes.
    */
   public static final boolean anyMatch(final ArrayList list, final Predicate filter) {
      if (list == null || list.isEmpty()) {
         return false;
      }
      boolean result = false;
      for (Object element : list) {
         if (filter.test(element)) {
            result = true;
            break;
         }
      }
      return result;
   }

   public static boolean listsEqual(final List<?> la, final List<?> lb) {
      // Two nulls are equal; exactly one null is not. Two empty lists pass the size check and
      // return true.
      if (la == null || lb == null) {
         return la == lb;
      }

      final int length = la.size();
      if (length != lb.size()) {
         return false;
      }

      boolean nestedLists = false;

      for (int i = 0; i < length; i += 1) {
         final Object a = la.get(i);
         final Object b = lb.get(i);
         // Only the first pair decides nesting for the whole list: if both are lists, every later
         // pair is cast to List and compared recursively, so a later non-list element throws
         // ClassCastException.
         if (i == 0) {
            nestedLists = (a instanceof List) && (b instanceof List);
         }
         if (nestedLists) {
            if (!listsEqual((List)a, (List)b)) {
               return false;
            }
         } else if (!Equality.areEqual(a, b)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Builds a new list of the passing elements in iteration order and leaves the input unchanged.
    */
   @NotNull
   public static final ArrayList filterList(@NotNull final Collection collection, @NotNull final Predicate predicate) {
      final ArrayList result = new ArrayList();
      for (final Object element : collection) {
         if (predicate.test(element)) {
            result.add(element);
         }
      }
      return result;
   }

   /**
    * Null and empty both give null, so a null result can't tell them apart from a null last
    * element.
    */
   public static <T> T lastOrNull(final List<T> list) {
      if (list == null || list.isEmpty()) {
         return null;
      }
      return list.get(list.size() - 1);
   }

   /**
    * Compares element-wise with isEqual (what DelegatingBiFunction kind 0 does, done here so that
    * this class doesn't wait for that one's other kinds). A null list counts as empty.
    */
   public static <T> boolean listsEqualBy(final List<T> la, final List<T> lb, final BiFunction<T, T, Boolean> isEqual) {
      // Stops at the first pair that isEqual rejects; a null Boolean from isEqual throws
      // NullPointerException on unboxing.
      return Equality.areEqualBy(la, lb, (listA, listB) -> {
         final int size = listA != null ? listA.size() : 0;
         if (size != (listB != null ? listB.size() : 0)) {
            return false;
         }
         for (int i = 0; i < size; i++) {
            if (!isEqual.apply(listA.get(i), listB.get(i))) {
               return false;
            }
         }
         return true;
      });
   }

   /**
    * A null or empty input gives a fresh empty list; otherwise the result is presized and holds
    * one f result per element, nulls included, in iteration order.
    */
   @NotNull
   public static final ArrayList mapList(final Collection list, final Function f) {
      if (list == null || list.isEmpty()) {
         return new ArrayList();
      }
      final ArrayList result = new ArrayList(list.size());
      for (final Object element : list) {
         final Object x = f.apply(element);
         result.add(x);
      }
      return result;
   }

   /**
    * to indexes the list after removal: [a, b, c] with from 0 and to 2 gives [b, c], and since 2
    * is not below size 2 the element is appended, giving [b, c, a].
    */
   public static void moveElement(final int from, final int to, final List list) {
      final Object element = list.remove(from);
      if (to < list.size()) {
         list.add(to, element);
      } else {
         list.add(element);
      }
   }

   // The names the other callers use for the helpers above.

   @NotNull
   public static final ArrayList map(final Collection list, final Function f) {
      return mapList(list, f);
   }

   @NotNull
   public static final ArrayList mapItems(final Collection list, final Function f) {
      return mapList(list, f);
   }

   public static boolean sameItems(final List<?> la, final List<?> lb) {
      return listsEqual(la, lb);
   }

   public static boolean sameElements(final List<?> la, final List<?> lb) {
      return listsEqual(la, lb);
   }

   public static <T> boolean sameItems(final List<T> la, final List<T> lb, final BiFunction<T, T, Boolean> isEqual) {
      return listsEqualBy(la, lb, isEqual);
   }

   public static <T> boolean sameItemsBy(final List<T> la, final List<T> lb, final BiFunction<T, T, Boolean> isEqual) {
      return listsEqualBy(la, lb, isEqual);
   }

   /**
    * Null gives a new empty list on each call, so adding to it never touches a shared instance.
    */
   public static <T> List<T> orEmpty(final List<T> list) {
      return list == null ? new ArrayList<T>() : list;
   }

   public static boolean isNullOrEmpty(final Collection<?> collection) {
      return collection == null || collection.isEmpty();
   }

   /** One hash of several values, equal for equal values in the same order. */
   public static int hash(final Object... values) {
      // The values are hashed in order, so hash(a, b) and hash(b, a) usually differ.
      return Objects.hash(values);
   }

   /** The name an object is known by in logs: its class's simple name. */
   public static String nameOf(final Object object) {
      return object.getClass().getSimpleName();
   }

   /**
    * A fix of the platform's location provider as a protocol location: what it reports is copied,
    * and the provider's name tells the source ("gps", "network", "fused").
    */
   public static Location2 fromLocation(final android.location.Location location) {
      // Elapsed realtime nanoseconds are divided into whole milliseconds, truncating.
      final Location2 fix = new Location2(location.getLatitude(), location.getLongitude(), location.getTime());
      fix.elapsedTime = location.getElapsedRealtimeNanos() / 1_000_000L;
      // Accuracy, bearing and speed are set only when the fix reports them; otherwise Location2
      // keeps its own values.
      if (location.hasAccuracy()) {
         fix.accuracy = location.getAccuracy();
      }
      if (location.hasBearing()) {
         fix.bearing = location.getBearing();
      }
      if (location.hasSpeed()) {
         fix.speed = location.getSpeed();
      }
      // equals is called on the literals, so a null provider doesn't throw and falls to UNDEFINED.
      final String provider = location.getProvider();
      if ("gps".equals(provider)) {
         fix.source = LocationSource.GPS;
      } else if ("network".equals(provider)) {
         fix.source = LocationSource.NETWORK;
      } else if ("fused".equals(provider)) {
         fix.source = LocationSource.FUSED;
      } else {
         fix.source = LocationSource.UNDEFINED;
      }
      return fix;
   }

   /** Whether the route point's state holds a waypoint with a location. */
   public static boolean hasPoint(final sinks.PointState state) {
      return state.getWaypoint() != null && state.getWaypoint().location != null;
   }
}
