package pricing;

import app.api.Money;
import java.util.List;

/**
 * A group of prices (a fare's parts, a wallet's amounts); app.route.StepMappers picks the first with
 * a negative amount. It is the notification (app.model.Notification2) that a top-up of the group's
 * debt is built from.
 */
public class PriceGroup extends app.model.Notification2 {
    public final List<Money> amounts;

    public PriceGroup(List<Money> amounts) {
        super(null, null);
        this.amounts = amounts;
    }
}
