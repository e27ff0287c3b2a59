/*
 * A single RxJava Function whose behaviour is picked by the kind fixed at construction, with
 * payload supplying the object that branch needs. Kind 0 converts a ZoneResult into a bounds/items
 * pair. Any other kind treats the input as a timestamped message and returns a Completable that
 * handles the message and then runs a follow-up action on the ConnectionLoop.
 */
package app.driver;

import app.api.Bounds;
import app.api2.ZoneResult;
import app.collectors.ItemCollector;
import app.comms.ResultSupplier;
import app.net.Connection;
import app.geo.util.Pair2;
import app.geo.util.CollectionUtils;
import app.presenter.EventMapper;
import app.session2.ConnectionFunction;
import app.session2.ConnectionLoop;
import app.session2.KindAction;
import app.session2.MessageHandler;
import app.protocol.Message;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;

import java.util.ArrayList;

public final class FunctionDispatcher implements Function {
    public final int kind;
    /**
     * Its type depends on kind: an ItemCollector for kind 0 and a ConnectionLoop otherwise. A
     * mismatch fails with ClassCastException only when apply runs.
     */
    public final Object payload;

    public FunctionDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            // Kind 0 turns a ZoneResult into a Pair2 keyed by its bounds, with each item
            // mapped by EventMapper kind 15 through the collector.
            case 0: {
                ItemCollector collector = (ItemCollector) this.payload;
                ZoneResult result = (ZoneResult) value;
                Bounds bounds = result.bounds;
                ArrayList items = CollectionUtils.mapItems(result.items, new EventMapper(15, collector));
                return new Pair2<>(bounds, items);
            }
            default: {
                // Every kind other than 0 lands here, so kind 1 and kind 7, for example, behave
                // the same.
                ConnectionLoop loop = (ConnectionLoop) this.payload;
                ConnectionLoop.TimestampedMessage timed = (ConnectionLoop.TimestampedMessage) value;
                CompletableSource[] sources = new CompletableSource[2];
                Message message = timed.message;
                Connection connection = timed.connection;
                long timestamp = timed.timestamp;
                // The handler is used as the defer supplier, so it runs once per subscription
                // rather than when apply returns.
                MessageHandler handler = new MessageHandler(loop, message, connection, timestamp);
                io.reactivex.rxjava3.core.Completable deferred =
                        io.reactivex.rxjava3.core.Completable.defer(handler);
                ConnectionFunction connectionFunction = new ConnectionFunction(loop, 2);
                // If the handling fails, ConnectionFunction supplies a replacement Completable, so
                // the error need not end the chain.
                sources[0] = new CompletableResumeNext(deferred, connectionFunction);
                // runAction is called now, while the array is built, but the concat subscribes to
                // its result only after the first source completes.
                sources[1] = loop.runAction(new KindAction(1), new ResultSupplier(19));
                // Concatenation keeps the order: message handling finishes before the follow-up
                // starts, and an unrecovered error skips the follow-up.
                return new io.reactivex.rxjava3.internal.operators.completable.CompletableConcatArray(sources);
            }
        }
    }
}
