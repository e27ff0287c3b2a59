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
}
