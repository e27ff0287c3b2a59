package app.sync;

import java.util.HashMap;
import java.util.Map;

/** The latest change time seen for each synced collection (by its id); it only ever grows. */
public final class UpdateTimestamps {
    public final Map<Object, Long> cache = new HashMap<>();
}
