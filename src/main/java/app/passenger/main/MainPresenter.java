/*
 * Drives the passenger main screen: it fills the bound controls of MainBindings with localized
 * texts, turns incoming MainAction messages into control updates or dialog and flow requests, and
 * turns control clicks into MainUiEvent intents. The constructor sets the fixed labels and hides
 * the top-up and start-delivery buttons until actions reveal them. dispatch handles one action at
 * a time, sending dialogs and flows through the model's event dispatcher, while createIntentStream
 * merges the bound controls into one observable. ListItem is the row type of the destination list.
 */
package app.passenger.main;

import app.presenter.EventDispatcher;
import app.presenter.StateMapper;

import app.mvp.Action;
import app.mvp.Dependencies;

import app.navigation.MultiFunction;

import java.util.ArrayList;
import java.util.Collection;

import app.api.Money;
import app.api.ProfileRestriction;
import app.api.ProfileRestrictionReason;

import dialogs.AlertRequest;
import dialogs.InfoRequest;

import app.geo.util.CollectionUtils;
import app.geo.util.ListUtils;
import app.geo.util.RouteRequest;
import app.geo.util.Strings;

import app.widget.StatusLabel;

import app.api2.ViewConsumer;

import app.actions.MainAction;

import screens.ViewModel;

import app.events.MainUiEvent;

import app.convert.ViewSelector;
import app.detail.SessionRequestSupplier;
import app.flow.FlowHolder;
import app.labels.WaypointLabels;
import app.list.ListItemBase;
import app.localization.LocalizedStatusStrings;
import app.location.LocationRequest;
import app.mapping.IndexedMapper;
import controllers.IntentFactory;
import app.presenter2.ButtonModel;
import app.presenter3.AbstractPresenter;
import app.suggest.Waypoint;

public final class MainPresenter extends app.base.BasePresenter {

    public MainPresenter(Dependencies dependencies) {
        super(dependencies);
        // One localized string set serves all labels below; topUpAction's main text comes from the
        // common strings instead.
        final LocalizedStatusStrings localizedStatusStrings = getActiveRoute();
        ((MainBindings) this.model).balance.setLabel(localizedStatusStrings.balanceTitle());
        ((MainBindings) this.model).startDeliveryAction.setLabel(localizedStatusStrings.startDeliveryTitle());
        ((MainBindings) this.model).startDeliveryAction.setValue(localizedStatusStrings.startDeliveryHint());
        ((MainBindings) this.model).chooseTimeAction.setLabel(localizedStatusStrings.chooseTimeTitle());

        ((MainBindings) this.model).destinations.setMapper(new MultiFunction(11));

        ((MainBindings) this.model).topUpAction.setVisible(false);
        ((MainBindings) this.model).topUpAction.mainStream.setValue(getCommonStrings().addCardText());
        ((MainBindings) this.model).topUpAction.secondaryStream.setValue(localizedStatusStrings.addCardHint());
        ((MainBindings) this.model).startDeliveryAction.setVisible(false);
        ((MainBindings) this.model).startDeliveryAction.setVisible(false);
    }

    /**
     * Switches on the ordinal of the action's type and casts the payload to what that case
     * expects, so a payload of another type throws ClassCastException. Ordinal 5 and any ordinal
     * above 12 fall to default and change nothing.
     */
    @Override
    public final void dispatch(Action action) {
        MainAction menuItem = (MainAction) action;
        switch (((MainAction.Type) menuItem.type).ordinal()) {
            // Shows an alert about the earlier order whose text is the payload; its OK button
            // carries DefaultSupplier(0), which yields a new MainUiEvent.
            case 0: {
                final String previousOrder = (String) menuItem.payload;
                EventDispatcher actions = ((MainBindings) this.model).eventDispatcher;
                AlertRequest.Builder builder = new AlertRequest.Builder();
                builder.title = this.getNavigator().previousOrderTitle();
                builder.message = this.getActiveRoute().previousOrderText(previousOrder);
                builder.addButton(new DefaultSupplier(0), this.getNavigator().okButtonText());
                AlertRequest flow = builder.build();
                actions.dispatch(flow);
                break;
            }
            // When collapsed, the wallet text is cleared as well as hidden; expanding sets the
            // open-wallet text again.
            case 1: {
                boolean isExpanded = (Boolean) menuItem.payload;
                MainBindings model = (MainBindings) this.model;
                model.openWalletAction.setValue(isExpanded ? this.getActiveRoute().openWalletText() : null);
                model.openWalletAction.setVisible(isExpanded);
                break;
            }
            // A null balance hides the wallet button and clears its text; otherwise the amount is
            // formatted and shown.
            case 2: {
                final Money balance = (Money) menuItem.payload;
                MainBindings model = (MainBindings) this.model;
                model.openWalletAction.setValue(balance != null ? this.getTimeFormatter().format(balance) : null);
                model.openWalletAction.setVisible(balance != null);
                break;
            }
            // Shows the top-up button with the negated balance, so a debt reads as the amount to
            // pay: a balance of -150 gives topUpAmountText of the formatted 150 in the same
            // currency. The ternary dereferences balance only when it is non-null.
            case 3: {
                Money balance = (Money) menuItem.payload;
                boolean amountVisible = balance != null;
                MainBindings model = (MainBindings) this.model;
                model.topUpAction.setVisible(amountVisible);
                model.topUpAction.amountStream.setValue(amountVisible ?
                        this.getActiveRoute().topUpAmountText(this.getTimeFormatter().format(new Money(-balance.amount, balance.currency))) :
                        null);
                break;
            }
            // Ordering now hides the time picker and labels the create button with the order-now
            // text; ordering later shows the picker and uses the order-later text.
            case 4: {
                final boolean now = (Boolean) menuItem.payload;
                MainBindings model = (MainBindings) this.model;
                model.chooseTimeAction.setVisible(!now);
                model.createOrderAction.setValue(now ?
                        this.getActiveRoute().orderNowText() :
                        this.getActiveRoute().orderLaterText());
                break;
            }
            case 6: {
                final boolean paymentSelected = (Boolean) menuItem.payload;
                MainBindings model = (MainBindings) this.model;
                model.paymentSelected.setVisible(paymentSelected);
                break;
            }
            case 7: {
                final boolean placesAvailable = (Boolean) menuItem.payload;
                MainBindings model = (MainBindings) this.model;
                model.startDeliveryAction.setVisible(placesAvailable);
                break;
            }
            // Maps each waypoint in the payload to a row with StateMapper(10, resultBuilder) and
            // hides the list when the mapped result is empty.
            case 8: {
                Collection set = (Collection) menuItem.payload;
                final ArrayList waypoints = CollectionUtils.mapList(set, new StateMapper(10, resultBuilder));
                MainBindings model = (MainBindings) this.model;
                model.destinations.setItems(waypoints);
                model.destinations.setVisible(ListUtils.isNotEmpty(waypoints));
                break;
            }
            // Starts the location request flow with the payload's parameters, the navigator and
            // the reporter, dispatching it through the model's event dispatcher.
            case 9: {
                app.location.LocationCheck.Params serializable = (app.location.LocationCheck.Params) menuItem.payload;
                EventDispatcher actions = ((MainBindings) this.model).eventDispatcher;
                actions.dispatch(app.flow.LocationRequestFlow.createLocationFlow(
                        serializable,
                        new IndexedMapper(8),
                        this.getNavigator(),
                        this.reporter));
                break;
            }
            // Tells the user the profile is restricted until the formatted date in card.till; the
            // body names too many cancellations for that reason and a general restriction
            // otherwise. The OK button's supplier, DefaultSupplier(1), yields null.
            case 10: {
                final ProfileRestriction card = (ProfileRestriction) menuItem.payload;
                EventDispatcher actions = ((MainBindings) this.model).eventDispatcher;
                FlowHolder flow = new FlowHolder(
                        new DefaultSupplier(1),
                        new ButtonModel.Button(this.getNavigator().okButtonText(), ButtonModel.Style.PRIMARY));
                actions.dispatch(new InfoRequest(
                        this.getNavigator().restrictedUntilText(this.getSpeedFormatter().dateFormat.format(card.till)),
                        card.reason == ProfileRestrictionReason.TOO_MANY_CANCELLATIONS ?
                                this.getNavigator().tooManyCancellationsText() :
                                this.getNavigator().accountRestrictedText(),
                        flow));
                break;
            }
            // True sets the operation queue text from a SessionRequestSupplier; false clears it.
            case 11: {
                boolean isFeature = (Boolean) menuItem.payload;
                if (isFeature) {
                    ((MainBindings) this.model).operationQueue.setText(new SessionRequestSupplier(this.getNavigator(), 4), null);
                } else {
                    ((MainBindings) this.model).operationQueue.clearText();
                }
                break;
            }
            // Hands the action to a ViewConsumer only while a view is present; with no view the
            // action is dropped.
            case 12: {
                this.getOptionalView().ifPresent(new ViewConsumer(25, menuItem));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each bindDelayed ties one button to one MainUiEvent type; destination selections pass
     * through ViewSelector(22) before becoming SET_DESTINATION_PLACE events. The dispatcher's
     * command handler is added to the binder before buildIntents produces the returned observable.
     */
    @Override
    public final io.reactivex.rxjava3.core.Observable<MainUiEvent> createIntentStream() {
        MainBindings model = (MainBindings) this.model;
        final AbstractPresenter.IntentBinder binder = new AbstractPresenter.IntentBinder(
                new IntentFactory(1));
        binder.bindDelayed(model.exitAction, MainUiEvent.Type.EXIT);
        binder.bindDelayed(model.openWalletAction, MainUiEvent.Type.OPEN_WALLET);
        binder.bindDelayed(model.chooseTimeAction, MainUiEvent.Type.CHOOSE_TIME);
        binder.bindDelayed(model.topUpAction, MainUiEvent.Type.TOP_UP_WALLET);
        binder.bindDelayed(model.startDeliveryAction, MainUiEvent.Type.START_DELIVERY_ORDER);
        binder.bindDelayed(model.createOrderAction, MainUiEvent.Type.CREATE_ORDER);
        binder.bindWithFunction(model.destinations.selections, MainUiEvent.Type.SET_DESTINATION_PLACE, new ViewSelector(22));
        binder.addSubscription(model.eventDispatcher.commandHandler);
        return binder.buildIntents();
    }

    /**
     * Returns a new MainBindings tied to this presenter; the casts of this.model elsewhere rely on
     * this type.
     */
    @Override
    public final ViewModel createModel() {
        return new MainBindings(this);
    }

    /**
     * Row of the destination list built from one waypoint.
     */
    public static final class ListItem extends ListItemBase {
        public final StatusLabel.Status status;
        public final String message;
        public final int errorCode;

        /**
         * Identity comes from waypointId and the text from WaypointLabels with the given
         * RouteRequest; temporary waypoints get the NORMAL status, all others SUCCESS.
         */
        public ListItem(Waypoint waypoint, RouteRequest stringBuilder) {
            this.errorCode = waypoint.waypointId;
            this.message = WaypointLabels.format(waypoint, stringBuilder);
            this.status = waypoint.temporary ? StatusLabel.Status.NORMAL : StatusLabel.Status.SUCCESS;
        }

        /**
         * Equal content needs the same message and status; the id is not compared, so rows for
         * different waypoints with the same text and status match here.
         */
        @Override
        public final boolean hasSameContent(ListItemBase other) {
            if (other instanceof ListItem) {
                ListItem item = (ListItem) other;
                String str1 = this.message;
                String str2 = item.message;
                return Strings.equal(str1, str2) && this.status == item.status;
            }
            return false;
        }

        /**
         * Rows are the same item when their waypoint ids match, whatever their text: a waypoint 7
         * row before and after its label changes is the same item with different content.
         */
        @Override
        public final boolean isSameItem(ListItemBase other) {
            if (other instanceof ListItem) {
                ListItem item = (ListItem) other;
                return this.errorCode == item.errorCode;
            }
            return false;
        }
    }
}
