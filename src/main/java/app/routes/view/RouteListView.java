package app.routes.view;

import app.adapter.ItemView;
import app.presenter2.PresenterContract;

/**
 * The company and account list screen (RouteScreenPresenter's view, modelled by RouteListState):
 * its title text and its list of companies, one CompanyItem row each.
 */
public interface RouteListView extends PresenterContract {

    /** The row of one company in the list. */
    interface CompanyItem extends ItemView {
    }
}
