package app.payment;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;
import domain.Address;
import java.util.Collections;
import java.util.List;
import search.SearchInteractor;

/**
 * The base of the address search screens: it searches through its interactor
 * (AddressSearchFunctions kind 0 looks a query up, kind 1 resolves a picked suggestion), keeps the
 * suggestions last found (AddressSearchConsumer) and the address picked, which its opener reads
 * once the screen has finished.
 */
public abstract class AddressSearchPresenter<V extends MvpPresenter> extends BasePresenter<V> {
    public final SearchInteractor searchInteractor;
    /** The suggestions of the last search; empty before the first. */
    public List suggestions = Collections.emptyList();
    /** The address the user picked; null while none is. */
    public Address selectedAddress;

    public AddressSearchPresenter(ProcessorRegistry<OrderState, WalletAction> registry, SearchInteractor searchInteractor) {
        super(registry);
        this.searchInteractor = searchInteractor;
    }
}
