package pd;

import app.presenter3.BaseScreen;

/**
 * The trip history screen: it shows its entries through a HistoryView, whose list
 * app.dispatch.TaggedDispatcher kind 19 clears.
 */
public final class HistoryScreen extends BaseScreen {
    public HistoryScreen() {
        super(new HistoryView());
    }
}
