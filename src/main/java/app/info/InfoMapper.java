package app.info;

import app.ui.cards.ItemViews;

import java.util.function.Function;

/**
 * Finds a widget in a view, the kind picking which (see ForwardMapper and ReverseMapper for the
 * same scheme). Kind 9: the secondary list of a card screen (app.ui.cards.ItemViewModel).
 */
public final class InfoMapper implements Function {
    public final int kind;

    public InfoMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 9:
                return ((ItemViews) input).getSecondaryStyle();
            default:
                throw new IllegalArgumentException("InfoMapper: unknown kind " + this.kind);
        }
    }
}
