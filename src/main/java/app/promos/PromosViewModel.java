/*
 * Holds the promos screen's toolbar plus two list bindings: promoSelector turns PromoInfo items
 * into PromoDetailsView rows, and couponSelector turns PromoDetails items into PromoEditView rows.
 * PassengerPromosPresenter sets the binders of both lists in its constructor and fills them in
 * dispatch.
 */
package app.promos;

import app.factories.ItemFactory;
import app.mapping.MappingFunction;
import app.presenter3.ToolbarModel;
import screens.ViewModel;
import app.presenter.core.PresenterHost;

public final class PromosViewModel extends ToolbarModel<PassengerPromosView> {

    public final ViewModel<PassengerPromosView, PassengerPromosView>.ListBinding<PassengerPromosPresenter.PromoInfo, PassengerPromosView.PromoDetailsView> promoSelector;
    public final ViewModel<PassengerPromosView, PassengerPromosView>.ListBinding<PassengerPromosPresenter.PromoDetails, PassengerPromosView.PromoEditView> couponSelector;

    public PromosViewModel(PresenterHost<PassengerPromosView> viewFactory) {
        super(viewFactory);
        ItemFactory promoFactory = new ItemFactory(1);
        this.promoSelector = new ListBinding<>(promoFactory);
        MappingFunction couponFactory = new MappingFunction(25);
        this.couponSelector = new ListBinding<>(couponFactory);
    }
}
