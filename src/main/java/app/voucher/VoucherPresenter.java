package app.voucher;

import app.base.BasePresenter;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter3.BaseModel;

/**
 * The voucher code screen, on a VoucherView: CallbackDispatcher 25 clears the code's error line
 * as the code changes. The model and intents are the concrete screen's.
 */
public abstract class VoucherPresenter extends BasePresenter<VoucherView, BaseModel, Action, Intent2> {

    public VoucherPresenter(Dependencies deps) {
        super(deps);
    }
}
