/*
 * Binds each widget of an OrderView to a field object, each built around a function that picks its
 * widget from the view. The toolbar and header initializers run after super(screen) and before the
 * constructor body, which then builds every other field and turns off the orders list and its
 * loader. ProfileScreen fills these fields with texts and icons, and ResetRunnable fires three of
 * the text fields.
 */
package app.orders;

import app.binding.ToggleField;
import app.binding.ViewBinder;
import app.presenter.core.PresenterHost;

import app.comms.ValueMapper;

import app.binding.ScreenPresenter;

import app.convert.ViewSelector;

import app.session.MappingFunction;

public final class OrderPresenter extends ScreenPresenter<OrderView> {

    public final ViewBinder<OrderView, OrderView>.TextField ordersLoader;
    public final ViewBinder<OrderView, OrderView>.ListField ordersView;
    public final ViewBinder<OrderView, OrderView>.ImageField detailsView;
    public final ViewBinder<OrderView, OrderView>.TextLabel addressView;
    public final ViewBinder<OrderView, OrderView>.TextLabel phoneView;
    public final ViewBinder<OrderView, OrderView>.ClickField timerView;
    public final ViewBinder<OrderView, OrderView>.TextField acceptButton;
    public final ViewBinder<OrderView, OrderView>.TextField rejectButton;
    public final ViewBinder<OrderView, OrderView>.TextField cancelButton;
    public final ViewBinder<OrderView, OrderView>.TextLabel noteView;
    public final ViewBinder<OrderView, OrderView>.ClickField photoView;
    public final ViewBinder<OrderView, OrderView>.TextField callButton;
    public final ToggleField<?, ?> progressView;
    public final ViewBinder<OrderView, OrderView>.TextLabel priceView;
    public final ViewBinder<OrderView, OrderView>.TextLabel distanceView;
    public final ViewBinder<OrderView, OrderView>.MapField mapView;
    /** OrderView has no toolbar or header part: these two find no widget in it. */
    public final ViewBinder<OrderView, OrderView>.ToolbarField toolbar = new ToolbarField(view -> null);
    public final ViewBinder<OrderView, OrderView>.TextLabel header = new TextLabel(view -> null);

    public OrderPresenter(PresenterHost<OrderView> screen) {
        super(screen);
        ordersLoader = createTextField(new ViewSelector(25));
        ordersView = new ListField(new MappingFunction(28));
        detailsView = new ImageField(new ValueMapper(26));
        addressView = new TextLabel(new ViewSelector(28));
        phoneView = new TextLabel(new MappingFunction(29));
        timerView = new ClickField(new ValueMapper(27));
        acceptButton = createTextField(new ViewSelector(29));
        // ReverseMapper kind 0 returns the view's name() holder, which becomes the reject button's
        // widget.
        rejectButton = createTextField(new ReverseMapper(0));
        cancelButton = createTextField(new ValueMapper(28));
        // ForwardMapper kind 0 returns the view's getImage() holder for the note label.
        noteView = new TextLabel(new ForwardMapper(0));
        photoView = new ClickField(new MappingFunction(26));
        callButton = createTextField(new ValueMapper(24));
        // Unlike the other fields, the toggle receives this presenter as well as its selector.
        progressView = new ToggleField<>(this, new ViewSelector(26));
        priceView = new TextLabel(new MappingFunction(27));
        distanceView = new TextLabel(new ValueMapper(25));
        mapView = new MapField(new ViewSelector(27));
        // The orders list and its loader start inactive; every other field keeps the state its
        // constructor gave it.
        ordersView.setActive(false);
        ordersLoader.setActive(false);
    }
}
