package app.analytics.events;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.analytics.Analytics;
import app.analytics.AnalyticsTracker;
import org.junit.After;
import org.junit.Test;
import sdk.SdkConfig;
import sdkinternal.AppSettingsManager;

/**
 * Checks that once the app's stored settings mark an event as deprecated, Analytics no longer
 * sends it to the tracker. An event that has only deprecated parameters is still sent.
 */
public class DeprecatedEventFilterTest {

    @After
    public void tearDown() {
        Analytics.setTracker(null);
        // The filter's flag and the tracker are both static, so they are reset here for the tests
        // that follow.
        DeprecatedEventFilter.enabled = false;
    }

    @Test
    public void eventsMarkedDeprecatedInTheSettingsAreNotSent() {
        List<String> sent = new ArrayList<>();
        Analytics.setTracker(new AnalyticsTracker() {
            @Override
            public void trackEvent(String name, Map<String, Object> params) {
                sent.add(name);
            }

            @Override
            public void trackPurchase(Double amount, String currency) {
            }
        });
        SdkConfig.setApplicationId("app-1");
        // The settings JSON marks "Old" as a deprecated event, and gives "Kept" only a list of
        // deprecated parameters.
        AppSettingsManager.storeSettings("app-1", new AppSettingsManager.AppSettings(
                "{\"Old\":{\"is_deprecated_event\":true},\"Kept\":{\"deprecated_param\":[\"a\",\"b\"]}}"));

        Analytics.log("Old");
        Analytics.log("Kept");
        Analytics.log("New");

        // "Old" is dropped. "Kept" and "New", which has no settings entry, are sent in the order
        // they were logged.
        assertEquals(Arrays.asList("Kept", "New"), sent);
        // The parsed configs put "Kept" first, along with its two deprecated parameter names.
        DeprecatedEventFilter.DeprecatedEventConfig config = DeprecatedEventFilter.deprecatedEventConfigs.get(0);
        assertEquals("Kept", config.getEventName());
        assertEquals(Arrays.asList("a", "b"), config.getDeprecatedParams());
    }
}
