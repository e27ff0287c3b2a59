package app.time;

import java.util.function.Consumer;

/**
 * How a pre-order's times are offered: the number of slots each hour is divided into. It also takes
 * the time the pre-order screen confirms (app.flow.LocationFlowSupplier 14 hands it to
 * PreorderTimePresenter as its time listener) and keeps it at the start of its slot; 0 (the
 * screen's "now") clears it.
 */
public final class TimeSlotConfig implements Consumer<Long> {
    public final int slotsPerHour;
    /** The confirmed time at the start of its slot, in milliseconds; null when none is chosen. */
    public Long selectedTime;

    public TimeSlotConfig(int slotsPerHour) {
        this.slotsPerHour = slotsPerHour;
    }

    @Override
    public void accept(Long time) {
        if (time == null || time == 0L) {
            selectedTime = null;
            return;
        }
        long slot = 3_600_000L / slotsPerHour;
        selectedTime = time - Math.floorMod(time, slot);
    }
}
