package app.actions;

import app.mvp.Action;

/**
 * What the saved-places screen is told to show. PlacesPresenter branches on the position: the
 * place list to show (payload: the list), then the swipe demo; the order is fixed.
 */
public final class PlacesAction extends Action<PlacesAction.Type> {

    public enum Type {
        SET_PLACES,
        SHOW_SWIPE_DEMO
    }

    public PlacesAction(Type type, Object payload) {
        super(type, payload);
    }
}
