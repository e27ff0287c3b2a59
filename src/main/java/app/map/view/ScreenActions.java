package app.map.view;

/**
 * Screen-level actions. bindPresenter attaches the PolylineSource that drives them.
 */
public interface ScreenActions {

    void close();

    void reset();

    void showMessage(String message);

    void bindPresenter(PolylineSource presenter);
    void setControlsVisible(boolean visible, boolean animate);
}
