package app.screens;

import app.model.CompanyInfo;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

/**
 * One of the company's information pages (app.flow.LocationFlowSupplier opens the legal page with
 * kind 7 and the get-in-touch page with any kind it doesn't know), for the company it is given.
 * The get-in-touch page (the settings' row opens it) has a plain view presenter, hosted by
 * GetInTouchActivity: it shows the service's contact channels (OrderState.contacts).
 */
public class InfoPageScreen<V extends MvpPresenter> extends BasePresenter<V> {
    public enum Page {
        LEGAL,
        GET_IN_TOUCH
    }

    public final Page page;
    public final CompanyInfo company;

    public InfoPageScreen(ProcessorRegistry<OrderState, WalletAction> registry, Page page, CompanyInfo company) {
        super(registry);
        this.page = page;
        this.company = company;
    }

    /** The get-in-touch page's view presenter; the legal page has none here. */
    @Override
    @SuppressWarnings("unchecked")
    public V createModel(app.mvp.Dependencies dependencies) {
        return page == Page.GET_IN_TOUCH ? (V) new view.PlainPresenter(dependencies) : view;
    }

    @Override
    public void onStart() {
        super.onStart();
        emit(page, ((OrderState) getState()).contacts);
    }
}
