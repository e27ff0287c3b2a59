package pd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The trip history screen's view: its list adapter shows the entries last submitted. */
public class HistoryView {
    /** Holds the shown entries; submitting null clears the list. */
    public static final class Adapter {
        private List<?> items = Collections.emptyList();

        public void submit(List<?> newItems) {
            items = newItems == null ? Collections.emptyList() : new ArrayList<>(newItems);
        }

        public List<?> items() {
            return items;
        }
    }

    public final Adapter adapter = new Adapter();
}
