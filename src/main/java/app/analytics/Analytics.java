package app.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import logging.Logger;

/**
 * The app's analytics events. Each call names an event, lets the given consumer fill in its
 * parameters, and hands it to the tracker that the application set; with no tracker the event is
 * only logged.
 */
public class Analytics {

    public static final Logger logger = Logger.forClass(Analytics.class);

    /** How often the user asked for a new code by SMS, and for another call, in this session. */
    public static int smsRequestCount;
    public static int missedCallAgainCount;
    public static int state;
    public static Object attemptParams;

    private static volatile AnalyticsTracker tracker;

    protected Analytics() {
    }

    public static void setTracker(AnalyticsTracker value) {
        tracker = value;
    }

    public static AnalyticsTracker tracker() {
        return tracker;
    }

    /** One event: a name and its parameters, in the order they were put. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> params = new LinkedHashMap<>();
        /** The event's value (an amount of money) and its currency; sent as "value"/"currency". */
        public Double value;
        public String currency;

        public Event(String name) {
            this.name = name;
        }

        public Event param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Event putString(String key, String value) {
            return param(key, value);
        }

        public Event putInt(String key, int value) {
            return param(key, value);
        }

        public Event putNumber(String key, Number value) {
            return param(key, value);
        }

        public Event putValue(Object value, String key) {
            return param(key, value);
        }

        @Override
        public String toString() {
            return name + params;
        }
    }

    /** Builds the event and sends it; returns it as sent. */
    @SuppressWarnings("unchecked")
    public static Event log(String name, Consumer params) {
        Event event = new Event(name);
        if (params != null) {
            params.accept(event);
        }
        if (event.value != null) {
            event.params.put("value", event.value);
        }
        if (event.currency != null) {
            event.params.put("currency", event.currency);
        }
        logger.debug("Analytics event {}", event);
        // Events that the analytics service marked deprecated are dropped here.
        java.util.ArrayList<appevents.AppEvent> batch = new java.util.ArrayList<>();
        batch.add(new appevents.AppEvent(name, event.params));
        app.analytics.events.DeprecatedEventFilter.filterDeprecatedEvents(batch);
        AnalyticsTracker current = tracker;
        if (current != null && !batch.isEmpty()) {
            current.trackEvent(name, Collections.unmodifiableMap(event.params));
        }
        return event;
    }

    public static Event log(String name) {
        return log(name, null);
    }

    public static Event logEvent(String name) {
        return log(name, null);
    }

    public static Event logEvent(String name, Consumer params) {
        return log(name, params);
    }

    /** An event without parameters, sent to the given tracker (none: only logged). */
    public static Event logEvent(AnalyticsTracker to, String name) {
        Event event = new Event(name);
        logger.debug("Analytics event {}", event);
        if (to != null) {
            to.trackEvent(name, Collections.unmodifiableMap(event.params));
        }
        return event;
    }

    public static Event logEventWithParams(String name, Consumer params) {
        return log(name, params);
    }

    public static Event track(String name) {
        return log(name, null);
    }

    public static Event track(String name, Consumer params) {
        return log(name, params);
    }

    public static Event trackEvent(String name) {
        return log(name, null);
    }

    public static Event trackWithParams(String name, Consumer params) {
        return log(name, params);
    }

    public static Event logEventWithParam(String name, Consumer params) {
        return log(name, params);
    }

    public static Event logWithParam(String name, Consumer params) {
        return log(name, params);
    }

    public static Event report(String name, Consumer params) {
        return log(name, params);
    }

    /** An emergency call was placed; timing says when (analytics.CallTiming). */
    public static Event markCall(analytics.CallTiming timing) {
        return log("Sos_Call", event -> ((Event) event).putString("timing", timing.name()));
    }

    /** The event's name, marked "_Changed" when the thing it reports was changed. */
    public static String eventName(String name, boolean changed) {
        return changed ? name + "_Changed" : name;
    }
}
