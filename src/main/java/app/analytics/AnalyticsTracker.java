package app.analytics;

import java.util.Map;

/** Where analytics events go (an analytics service's client). */
public interface AnalyticsTracker {

    void trackEvent(String name, Map<String, Object> params);

    void trackPurchase(Double amount, String currency);
}
