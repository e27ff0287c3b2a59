package app.dispatch;

import app.api2.ZoneResult;
import app.driver.TripRepository;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives each value of a stream for the object it is bound to; kind picks what it does.
 * 26 (TripRepository.getTripMap): a zone's result has arrived, so one more page of that zone
 * counts as loaded; the next request for the zone (MessageCallable's default branch) asks for the
 * page after it.
 */
public final class ConsumerDispatcher implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 26: {
                TripRepository repository = (TripRepository) target;
                ZoneResult result = (ZoneResult) value;
                Long loaded = (Long) repository.cache.get(result.bounds);
                repository.cache.put(result.bounds, (loaded == null ? 0L : loaded) + 1L);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
