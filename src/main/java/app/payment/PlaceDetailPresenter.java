package app.payment;

/**
 * The presenter of a place's details: refresh reloads what it shows (app.dispatch.DispatchRunnable
 * kind 22) and doLoadOrder loads the order the place belongs to (app.dispatch.TaskRunnable kind 26).
 */
public interface PlaceDetailPresenter {
    void refresh();

    void doLoadOrder();
}
