/*
 * Zero-argument callback that, when invoked, hands the stored MapEvent to the stored consumer and
 * returns Unit.
 */
package app.mapcard;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import data.EventConsumer;

import app.map.view.MapEventListener;

import kotlin.jvm.internal.Lambda;

public final class ConsumerAction extends Lambda implements Function0 {
    public final Consumer<MapEventListener> $consumer;
    public final MapEvent $value;

    @Override
    public final Object invoke() {
        Consumer<MapEventListener> consumer = this.$consumer;
        // A null consumer is allowed; invoke then does nothing but still returns Unit.
        if (consumer != null) {
            consumer.accept(this.$value);
        }
        return Unit.INSTANCE;
    }

    public ConsumerAction(EventConsumer consumer, MapEvent event) {
        super(0);
        this.$consumer = consumer;
        this.$value = event;
    }
}
