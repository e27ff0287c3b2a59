package app.widgets;

/**
 * A list widget that draws its rows again, as after the binders that fill them changed.
 */
public interface RefreshableView {
    void refresh();
}
