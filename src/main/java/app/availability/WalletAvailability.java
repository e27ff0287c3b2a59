package app.availability;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The wallet's availability for a trip, per reason (app.directions.ReasonKey) of the trip's options. */
public final class WalletAvailability {
    public final Map<Object, ReasonAvailability> reasons;

    public WalletAvailability(Map<Object, ReasonAvailability> reasons) {
        this.reasons = reasons;
    }

    /** The availability of the given reasons (all of them when reasons is null); a reason it has none for is left out. */
    public HashMap<Object, ReasonAvailability> byReason(Set<?> keys) {
        HashMap<Object, ReasonAvailability> result = new HashMap<>();
        for (Map.Entry<Object, ReasonAvailability> entry : reasons.entrySet()) {
            if (keys == null || keys.contains(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
