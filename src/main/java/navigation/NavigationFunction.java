package navigation;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

/**
 * A function fixed to one kind at construction. Kind 14 tells whether an Optional holds a value
 * (app.route.PickupStep: whether the pickup has a location).
 */
public final class NavigationFunction implements Function<Object, Object> {
    public final int kind;

    public NavigationFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14:
                return ((Optional<?>) value).isPresent();
            default:
                throw new IllegalArgumentException("NavigationFunction kind " + kind);
        }
    }
}
