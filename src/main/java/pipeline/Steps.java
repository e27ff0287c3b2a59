package pipeline;

import android.app.Activity;
import app.geo.util.Pair2;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import platform.PhoneVerifier;

/**
 * Steps of the dispatchers' pipelines, picked by kind.
 * 2: a tariff row is converted to its option (the controller, when there is one, is told of each
 * option) and paired with whether the filter accepts it;
 * 3: a phone verification for the number from the activity; its result or failure ends the Single.
 */
public final class Steps implements Function<Object, Object>, SingleOnSubscribe<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Steps(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) throws Throwable {
        if (kind != 2) {
            throw new IllegalStateException("Steps kind " + kind + " is not a conversion");
        }
        Object option = ((Function<Object, Object>) second).apply(value);
        Consumer<Object> controller = (Consumer<Object>) first;
        if (controller != null) {
            controller.accept(option);
        }
        return new Pair2<>(option, ((Predicate<Object>) third).test(option));
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        if (kind != 3) {
            throw new IllegalStateException("Steps kind " + kind + " is not a Single source");
        }
        ((PhoneVerifier) first).verify((String) second, (Activity) third, new PhoneVerifier.Callback() {
            @Override
            public void onVerified(Object result) {
                emitter.onSuccess(result);
            }

            @Override
            public void onFailed(Throwable error) {
                emitter.tryOnError(error);
            }
        });
    }
}
