/*
 * Final step of a successful checkout submit: ignores the emitted DataRequest, sets the
 * presenter's reloadRequested flag and then finishes the screen.
 */
package app.checkout;

import data.DataRequest;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReadyConsumer implements Consumer {
    public final CheckoutPresenter presenter;

    public ReadyConsumer(CheckoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        DataRequest dataRequest = (DataRequest) obj;
        CheckoutPresenter presenter = this.presenter;
        // Set before finish so the flag is already true when finishing runs.
        presenter.reloadRequested = true;
        presenter.finish();
    }
}
