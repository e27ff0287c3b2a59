package app.analytics.events;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import appevents.AppEvent;
import org.junit.Test;
import sdk.SdkConfig;
import sdkinternal.AppSettingsManager;

public class DeprecatedEventFilterTest {

    private static ArrayList<AppEvent> events(String... names) {
        ArrayList<AppEvent> list = new ArrayList<>();
        for (String name : names) {
            list.add(new AppEvent(name, Collections.emptyMap()));
        }
        return list;
    }

    @Test
    public void deprecatedEventsAreDroppedOnceLoadedAndEnabled() {
        SdkConfig.setApplicationId("app-1");
        AppSettingsManager.storeSettings("app-1", new AppSettingsManager.AppSettings(
                "{\"Old\":{\"is_deprecated_event\":true},\"Kept\":{\"deprecated_param\":[\"a\",\"b\"]}}"));
        DeprecatedEventFilter.INSTANCE.loadDeprecatedEvents();

        ArrayList<AppEvent> list = events("Old", "Kept", "New");
        DeprecatedEventFilter.enabled = false;
        DeprecatedEventFilter.filterDeprecatedEvents(list);
        assertEquals(3, list.size());

        DeprecatedEventFilter.enabled = true;
        DeprecatedEventFilter.filterDeprecatedEvents(list);
        assertEquals(Arrays.asList("Kept", "New"), Arrays.asList(list.get(0).name, list.get(1).name));
        assertEquals(2, list.size());

        DeprecatedEventFilter.DeprecatedEventConfig config = DeprecatedEventFilter.deprecatedEventConfigs.get(0);
        assertEquals("Kept", config.getEventName());
        assertEquals(Arrays.asList("a", "b"), config.getDeprecatedParams());
    }
}
