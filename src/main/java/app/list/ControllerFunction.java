package app.list;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * A test on the requests a list controller's rows send (app.places.PlacesPresenter). Kind 1: a row
 * swiped away is let through only while its item is still among those the controller's list shows.
 */
public final class ControllerFunction implements Predicate<Object> {
    public final ListController<?> controller;
    public final int kind;

    public ControllerFunction(ListController<?> controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean test(Object request) {
        switch (kind) {
            case 1:
                return controller.contains(request);
            default:
                throw new IllegalStateException("ControllerFunction kind " + kind + " is not known");
        }
    }
}
