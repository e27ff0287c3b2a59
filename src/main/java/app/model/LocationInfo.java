package app.model;

/**
 * The location a location screen (app.screens.LocationScreen) is opened with
 * (app.flow.CancelFlowSupplier kind 2). No caller reads a field of it yet, so it has none.
 */
public final class LocationInfo {
}
