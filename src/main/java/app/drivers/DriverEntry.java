package app.drivers;

import app.api2.DriverInfo;
import app.cards.DataEntry;

/**
 * A driver as the drivers' registry keeps it: the wrapper of the latest DriverInfo message for
 * one driver (the screens read the driver's id from message).
 */
public class DriverEntry extends DataEntry<DriverInfo> {
}
