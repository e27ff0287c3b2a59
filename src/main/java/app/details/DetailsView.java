package app.details;

import app.mvi.StateView;
import app.widget.ValueReceiver;

/** The details part's view. */
public final class DetailsView {
    private DetailsView() {
    }

    /** The field that shows the details text. */
    public interface Binding extends StateView {
        ValueReceiver<String> textField();
    }
}
