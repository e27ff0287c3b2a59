package trip;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers the rider may call during a trip (OrderState.calls): the emergency numbers that the
 * trip screens' SOS button offers, in order.
 */
public final class RiderCalls {
    public final List<String> numbers;

    public RiderCalls(List<String> numbers) {
        this.numbers = numbers == null ? new ArrayList<>() : new ArrayList<>(numbers);
    }
}
