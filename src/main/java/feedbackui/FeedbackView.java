package feedbackui;

import app.adapter.ItemView;
import app.widget.ValueReceiver;

/** The rows of the feedback form. */
public final class FeedbackView {
    private FeedbackView() {
    }

    /** One option's row: its label. */
    public interface OptionHolder extends ItemView {
        ValueReceiver<String> label();
    }
}
