/* Stand-in for the analytics service that the app reports its events and purchases to. That service
   is an outside host and can't be had here, so this plain one takes what the app's tracker sends
   (app.analytics.AnalyticsTracker) and keeps it, in the order it came, for whoever asks. */
package analyticsservice;

import app.analytics.AnalyticsTracker;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsService implements AnalyticsTracker {
    /** One event as it was sent: its name and parameters, or a purchase's amount and currency. */
    public static final class Received {
        public final String name;
        public final Map<String, Object> params;
        public final Double amount;
        public final String currency;

        Received(String name, Map<String, Object> params, Double amount, String currency) {
            this.name = name;
            this.params = params;
            this.amount = amount;
            this.currency = currency;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();

    @Override
    public void trackEvent(String name, Map<String, Object> params) {
        received.add(new Received(name, new LinkedHashMap<>(params), null, null));
    }

    @Override
    public void trackPurchase(Double amount, String currency) {
        received.add(new Received("purchase", Map.of(), amount, currency));
    }

    /** How many events of this name were sent. */
    public long count(String name) {
        return received.stream().filter(event -> event.name.equals(name)).count();
    }
}
