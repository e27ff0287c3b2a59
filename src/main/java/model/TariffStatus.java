package model;

/** Whether a tariff can be booked (app.api2.ExtendedTariff.bookingStatus); its wire code is code. */
public enum TariffStatus {
    ENABLED(1),
    DISABLED(2);

    public final int code;

    TariffStatus(int code) {
        this.code = code;
    }

    /** The status with that wire code; null for an unknown one. */
    public static TariffStatus fromCode(int code) {
        for (TariffStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
