package reports;

import java.util.LinkedHashMap;
import java.util.Map;

/** A report sent to an event sink under a name (app.concurrent.TaskDispatcher 2): its values by key. */
public class Report {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
