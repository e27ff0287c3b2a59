package reports;

/** The constants reports are sent with. */
public final class ReportConstants {
    /** The code of a report sent through an event sink. */
    public static final int CODE = 1;

    private ReportConstants() {
    }
}
