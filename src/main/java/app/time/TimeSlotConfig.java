package app.time;

/** How a pre-order's times are offered: the number of slots each hour is divided into. */
public final class TimeSlotConfig {
    public final int slotsPerHour;

    public TimeSlotConfig(int slotsPerHour) {
        this.slotsPerHour = slotsPerHour;
    }
}
