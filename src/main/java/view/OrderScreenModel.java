package view;

import mvi.ViewRenderer;

/**
 * The order screen's model (app.order.OrderPresenter builds it as it enters): it is drawn on the
 * screen's view by the renderer it is built on.
 */
public final class OrderScreenModel {
    public final ViewRenderer renderer;

    public OrderScreenModel(ViewRenderer renderer) {
        this.renderer = renderer;
    }
}
