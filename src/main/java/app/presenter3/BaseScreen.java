package app.presenter3;

/** A screen that holds the view it shows (pd.HistoryScreen's is a pd.HistoryView). */
public abstract class BaseScreen {
    public final Object view;

    protected BaseScreen(Object view) {
        this.view = view;
    }
}
