package app.analytics;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import analytics.events.WaypointEvent;
import org.junit.After;
import org.junit.Test;

/**
 * Checks that a WaypointEvent logged through Analytics reaches the installed tracker under its
 * name, with its fields as parameters.
 */
public class AnalyticsTest {

    @After
    public void tearDown() {
        // The tracker is static state, so clearing it keeps this fake tracker from seeing events
        // in later tests.
        Analytics.setTracker(null);
    }

    @Test
    public void waypointEventReachesTheTrackerWithAOneBasedListIndex() {
        List<Map<String, Object>> sent = new ArrayList<>();
        List<String> names = new ArrayList<>();
        Analytics.setTracker(new AnalyticsTracker() {
            @Override
            public void trackEvent(String name, Map<String, Object> params) {
                names.add(name);
                sent.add(params);
            }

            @Override
            public void trackPurchase(Double amount, String currency) {
            }
        });

        Analytics.logEventWithParams("Waypoint_Selected_From_List", new WaypointEvent(1, null, 2, 3));

        assertEquals("Waypoint_Selected_From_List", names.get(0));
        assertEquals(1, sent.get(0).get("waypoint_index"));
        // The event's list position is 2, and it is reported as 3, one-based. The list size of 3
        // passes through unchanged.
        assertEquals(3, sent.get(0).get("index_in_list"));
        assertEquals(3, sent.get(0).get("list_size"));
    }
}
