package app.factories;

import app.promos.PassengerPromosView;

import java.util.function.Function;

/**
 * Finds a list's widget in a screen's view, chosen by kind: 1 is the promos screen's list of
 * promos (app.promos.PromosViewModel's promoSelector), the view's promos adapter.
 */
public final class ItemFactory implements Function<Object, Object> {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object view) {
        switch (kind) {
            case 1:
                return ((PassengerPromosView) view).getPromosAdapter();
            default:
                throw new IllegalStateException("ItemFactory kind " + kind + " is not known");
        }
    }
}
