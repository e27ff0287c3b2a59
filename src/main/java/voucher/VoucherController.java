package voucher;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/** The screen of voucher entry: while a voucher is processed it shows progress (viewmodel.VoucherState), and app.dispatch.DispatchRunnable 26 hides it. */
public abstract class VoucherController<TActor extends Actor, TChildManager extends ChildManager, TView extends MvpPresenter>
        extends PaymentScreen<TActor, TChildManager, TView> {

    public VoucherController(ProcessorRegistry<TActor, TChildManager> registry) {
        super(registry);
    }
}
