package app.mapping;

import app.passenger.main.MainView;

import java.util.function.Function;

/**
 * Picks the part of the main screen's view that a binding of app.passenger.main.MainBindings
 * drives, by kind: 5 the open-wallet action, 6 the chosen payment line, 7 the destinations list
 * (its item events). Kind 8 (MainPresenter's location-request launcher) has no intent of the main
 * screen to make yet.
 */
public final class IndexedMapper implements Function<Object, Object> {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object view) {
        switch (kind) {
            case 5:
                return ((MainView) view).getActiveRide();
            case 6:
                return ((MainView) view).getTripRoute();
            case 7:
                return ((MainView) view).getEvents();
            default:
                throw new IllegalStateException("IndexedMapper kind " + kind + " is not known");
        }
    }
}
