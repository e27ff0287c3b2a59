package io;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;

/**
 * A screen that shows a progress screen over itself while it waits: the progress screen is built on
 * the host's registry (app.comms.ObjectFactory's default kind builds it).
 */
public abstract class ProgressHost<V extends MvpPresenter> extends app.presenter.BasePresenter<V> {

    public ProgressHost(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }
}
