/*
 * Declares the main screen's bindable controls and builds each one around a selector object.
 * MainPresenter creates this model, sets texts and visibility on its fields, and binds the buttons
 * and the destination list's selections to UI events.
 */
package app.passenger.main;

import app.presenter.core.PresenterHost;
import app.binding.Property;
import app.binding.ViewBindings;

import app.convert.ViewSelector;

import app.mapping.IndexedMapper;

public final class MainBindings extends app.presenter3.BaseModel<MainView> {
    public final ViewBindings<MainView, MainView>.Button exitAction;
    public final ViewBindings<MainView, MainView>.AmountButton topUpAction;
    public final app.binding.Property<?, ?> balance;
    public final ViewBindings<MainView, MainView>.Button openWalletAction;
    public final ViewBindings<MainView, MainView>.Button chooseTimeAction;
    public final app.binding.Property<?, ?> paymentSelected;
    public final ViewBindings<MainView, MainView>.ItemList<MainPresenter.ListItem, MainView.MainHost, app.rxcache.StopSignal> destinations;
    public final ViewBindings<MainView, MainView>.Button startDeliveryAction;
    public final ViewBindings<MainView, MainView>.Button createOrderAction;

    public MainBindings(PresenterHost<MainView> presenter) {
        super(presenter);
        this.exitAction = new Button(new app.search.ValueGetter(29));
        this.balance = new app.binding.Property<>(this, new ViewSelector(19));
        this.openWalletAction = new Button(new IndexedMapper(5));
        // SwitchFunction(0) maps the MainView to its activity view; SwitchFunction(1) further down
        // maps it to its map view.
        this.chooseTimeAction = new Button(new SwitchFunction(0));
        this.topUpAction = new AmountButton(new ViewSelector(20));
        this.paymentSelected = new app.binding.Property<>(this, new IndexedMapper(6));
        this.startDeliveryAction = new Button(new SwitchFunction(1));
        this.createOrderAction = new Button(new ViewSelector(21));
        // Rows are MainPresenter.ListItem objects; the presenter's constructor replaces this
        // list's mapper, and dispatch fills the items.
        this.destinations = new ItemList(new IndexedMapper(7));
    }
}
