package app.summary;

import app.mvi.StateView;
import app.widget.ValueReceiver;

/** The summary part's view. */
public final class SummaryView {
    private SummaryView() {
    }

    /** The field that shows the summary value. */
    public interface Binding extends StateView {
        ValueReceiver<String> valueField();
    }
}
