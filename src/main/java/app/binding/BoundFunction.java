package app.binding;

import app.geo.util.Pair2;
import app.list.ListController;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A step on the requests of a list controller's rows (app.places.PlacesPresenter), bound to the
 * controller; kind picks which. As a Function, 24: a row swiped away becomes the pair of its
 * position in the list and its item. As a Predicate, 12: a row move (the Pair2 of its from and to
 * positions) passes only when it changes the row's position.
 */
public final class BoundFunction implements Function<Object, Object>, Predicate<Object> {
    public final int kind;
    public final ListController<?> controller;

    public BoundFunction(int kind, ListController<?> controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 24:
                return new Pair2<>(controller.indexOf(item), item);
            default:
                throw new IllegalStateException("BoundFunction kind " + kind + " maps nothing");
        }
    }

    @Override
    public boolean test(Object move) {
        switch (kind) {
            case 12: {
                Pair2<?, ?> positions = (Pair2<?, ?>) move;
                return !java.util.Objects.equals(positions.first, positions.second);
            }
            default:
                throw new IllegalStateException("BoundFunction kind " + kind + " tests nothing");
        }
    }
}
