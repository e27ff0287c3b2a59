package ae;

/** A trip as a list row shows it: where it went, from where (app.comms.ValueMapper kinds 18 to 21). */
public interface Trip {
    String getDestinationName();

    String getPickupName();

    String getDestinationInfo();

    String getFrom();
}
