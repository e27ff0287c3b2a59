/*
 * Lists the ways an SOS call can start; TripEvents.logSosCalled passes one of these to its report.
 */
package analytics.events;

public enum TriggerType {
    TIMER,
    CLICK,
    INSTANTLY
}
