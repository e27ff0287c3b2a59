package pricing;

import app.api.Money;
import java.util.List;

/** A group of prices (a fare's parts); app.route.StepMappers picks the first with a negative amount. */
public final class PriceGroup {
    public final List<Money> amounts;

    public PriceGroup(List<Money> amounts) {
        this.amounts = amounts;
    }
}
