/*
 * RxJava Action whose kind decides what to do with three arguments. The arguments are stored
 * untyped at construction and cast when run. One kind resets a session's send queue around a
 * server URL change, two store an address in a cache, and the last sorts payment orders into
 * category buckets and publishes totals. Each branch expects the argument types it casts to, in
 * constructor order.
 */
package app.session;

import app.dispatch.SendException;

import app.tilecache.AddressCache;
import places.cache.TileCache;

import app.api.Address2;
import app.api.Point;
import app.api.Bounds;

import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;

import app.paymentstats.Bucket;
import app.paymentstats.CategoryBuckets;
import app.paymentstats.PaymentAggregator;

import config.ServerUrls;

import java.util.Map;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import app.presenter.StateMapper;

public final class MultiTask implements io.reactivex.rxjava3.functions.Action {
  public final int kind;
  public final Object secondArg;
  public final Object firstArg;
  public final Object thirdArg;

  public MultiTask(Object obj, Object obj2, Object obj3, int i) {
    this.kind = i;
    this.firstArg = obj;
    this.secondArg = obj2;
    this.thirdArg = obj3;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        SessionProcessor sessionProcessor = (SessionProcessor) this.firstArg;
        Runnable beforeReset = (Runnable) this.secondArg;
        Runnable afterReset = (Runnable) this.thirdArg;
        // The steps run in this order: the actor's queue is reset before the caller's first
        // runnable runs. The controller is then given the current wsUrls before the second
        // runnable runs.
        sessionProcessor.actor.resetQueue(SendException.SendErrorCode.QUEUE_IS_RESET);
        beforeReset.run();
        sessionProcessor.controller.setUrls(ServerUrls.getCurrent().wsUrls);
        afterReset.run();
        return;
      case 1:
        AddressCache addressCache = (AddressCache) this.firstArg;
        String key = (String) this.secondArg;
        Address2 address = (Address2) this.thirdArg;
        // A put for a key that is already present replaces the earlier address.
        addressCache.store.entries.put(key, address);
        return;
      case 2:
        TileCache tileCache = (TileCache) this.firstArg;
        Point point = (Point) this.secondArg;
        Address2 address2 = (Address2) this.thirdArg;
        tileCache.tiles.map.put(point, address2);
        return;
      default:
        PaymentAggregator aggregator = (PaymentAggregator) this.firstArg;
        Bounds bounds = (Bounds) this.secondArg;
        List list = (List) this.thirdArg;
        // Buckets are created lazily through computeIfAbsent, so only categories that occur get
        // one. For three orders in categories X, X and Y, the ANY bucket receives three orders, X
        // two and Y one.
        CategoryBuckets categoryBuckets = new CategoryBuckets(bounds);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
          PaymentOrder order = (PaymentOrder) it2.next();
          long timestamp = PaymentAggregator.timestampOf(order);
          PaymentCategory any = PaymentCategory.ANY;
          EnumMap enumMap = categoryBuckets.buckets;
          // Each order counts both for the ANY bucket and for its own category
          aggregator.add(order, (Bucket) enumMap.computeIfAbsent(any, new StateMapper(6, categoryBuckets)), timestamp);
          aggregator.add(order, (Bucket) enumMap.computeIfAbsent(order.category, new StateMapper(6, categoryBuckets)), timestamp);
        }
        // Publishes the aggregator's totals once, after all orders are added, even when the list
        // was empty.
        aggregator.updates.onNext(aggregator.totals);
        return;
    }
  }
}
