/*
 * Drives the order cancellation screen. dispatch switches on the event type's ordinal and either
 * updates CancelOrderState (title text, reason list, loading flags) or builds a dialog request and
 * passes it to the state's navigator; one case hands email details straight to the view.
 * createIntentStream maps the toolbar to EXIT and reason clicks to CANCEL_ORDER_WITH_REASON, and
 * merges in the navigator's dialog results, so button choices in those dialogs come back as
 * intents. start sets up the toolbar and the reason row mapper after the base start.
 */
package order.cancel;

import app.api.Money;
import app.api2.ValueConsumer;
import app.base.BasePresenter;
import app.callbacks.ItemCallback;
import app.comms.EventSupplier;
import app.comms.ResultSupplier;
import app.flow.FlowHolder;
import app.localization.LocalizedStatusStrings;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.ButtonModel;
import app.presenter3.AbstractPresenter;
import app.presenter3.LoadingViewState;
import app.search.PairFactory;
import cancellation.CancellationDialogs;
import dialogs.AlertRequest;
import dialogs.ConfirmRequest;
import dialogs.DialogAction;
import dialogs.InfoRequest;
import events.CancellationReasons;
import app.commands.OrderCancelState;
import intents.OrderCancelIntent;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import loading.LoadingIndicator;
import email.EmailInfo;
import mappers.SelectorFunction;
import ride.strategy.RideStrategyViewModel;
import strings.CommonStrings;

public final class OrderCancelPresenter extends BasePresenter {
    @Override
    public final CancelOrderState createModel() {
        return new CancelOrderState(this);
    }

    @Override
    public final void dispatch(Action action) {
        Action event = (OrderCancelState) action;
        LocalizedStatusStrings activeRoute = getActiveRoute();
        int ordinal = ((OrderCancelState.Type) event.type).ordinal();
        Object model = this.model;
        // Each case casts this payload to its own type, so the event type and the payload must
        // agree or a ClassCastException follows.
        Object obj = event.payload;
        switch (ordinal) {
            // A Boolean payload picks the allowed or the denied title; a null payload fails on
            // unboxing.
            case 0:
                ((CancelOrderState) model).isCancellable.setText(((Boolean) obj).booleanValue() ? activeRoute.cancelAllowedTitle() : activeRoute.cancelDeniedTitle());
                return;
            // The payload list replaces the shown reasons as a whole.
            case 1:
                ((CancelOrderState) model).cancelReasons.setItems((List) obj);
                return;
            case 2:
                // The fee is formatted by the money formatter into the message, and the alert
                // offers confirm and dismiss; the choice comes back through the navigator's
                // results.
                Money money = (Money) obj;
                CommonStrings strings = getCommonStrings();
                AlertRequest.Builder feeBuilder = new AlertRequest.Builder();
                feeBuilder.title = getActiveRoute().cancellationFeeTitle();
                feeBuilder.message = strings.feeMessage(getMoneyFormatter().format(money));
                feeBuilder.setPositiveButton(new DialogAction(23), strings.confirmButton());
                feeBuilder.setNegativeButton(new DialogAction(24), strings.dismissButton());
                AlertRequest request = feeBuilder.build();
                ((CancelOrderState) model).navigator.show(request);
                return;
            case 3:
                LocalizedStatusStrings activeRoute2 = getActiveRoute();
                // The builder takes the cancel-confirm label together with a selector, and a back
                // button is added as the negative choice.
                ConfirmRequest.Builder confirmBuilder = new ConfirmRequest.Builder(new SelectorFunction(14), activeRoute2.cancelConfirmLabel());
                confirmBuilder.title = activeRoute2.cancelConfirmTitle();
                confirmBuilder.message = activeRoute2.cancelConfirmMessage();
                confirmBuilder.setNegativeButton(new EventSupplier(24), getCommonStrings().backButton());
                ConfirmRequest request2 = confirmBuilder.build();
                ((CancelOrderState) model).navigator.show(request2);
                return;
            case 4:
                // Shows an info dialog with a null title, the cancellation message and a single
                // primary OK button.
                FlowHolder followUp = new FlowHolder(new ResultSupplier(23), new ButtonModel.Button(getCommonStrings().okButton(), ButtonModel.Style.PRIMARY));
                String message = getActiveRoute().cancellationInfoMessage();
                InfoRequest infoRequest = new InfoRequest(null, message, followUp);
                ((CancelOrderState) model).navigator.show(infoRequest);
                return;
            case 5:
                CancellationReasons.Reason reason = (CancellationReasons.Reason) obj;
                // The dialog comes from CancellationDialogs and is built from the localization
                // object cast to RideStrategyViewModel, the reason and a HANDLE_ORDER_CANCELLATION
                // intent.
                AlertRequest cancellationRequest = CancellationDialogs.create((RideStrategyViewModel) localization, reason, new OrderCancelIntent(OrderCancelIntent.Type.HANDLE_ORDER_CANCELLATION), null);
                ((CancelOrderState) model).navigator.show(cancellationRequest);
                return;
            // Sets the plain loading flag straight from the payload, whereas case 7 drives the
            // loader with a message.
            case 6:
                ((CancelOrderState) model).loadingVisible.set((Boolean) obj);
                return;
            case 7:
                Boolean bool = (Boolean) obj;
                LoadingViewState loadingState = (CancelOrderState) model;
                // True shows the loader with IndexedOrderSupplier index 0, which is the progress
                // message, and false hides it; a null payload throws on unboxing.
                if (bool.booleanValue()) {
                    LoadingIndicator activeLoader = loadingState.loader;
                    LocalizedStatusStrings route = getActiveRoute();
                    activeLoader.show(new IndexedOrderSupplier(route, 0), null);
                    return;
                } else {
                    loadingState.loader.hide();
                    return;
                }
            case 8:
                OrderCancelState.Options options = (OrderCancelState.Options) obj;
                CommonStrings factory = getCommonStrings();
                LocalizedStatusStrings activeRoute3 = getActiveRoute();
                AlertRequest.Builder builder = new AlertRequest.Builder();
                builder.title = factory.warningTitle();
                builder.message = activeRoute3.cancelWarningMessage();
                builder.setPositiveButton(new ResultSupplier(24), factory.proceedButton());
                builder.setNegativeButton(new DialogAction(24), factory.stayButton());
                // Extra buttons are appended only for enabled options. With both flags set, the
                // alert has proceed, stay, the extra option and the secondary option, in that
                // order.
                if (options.extraOptionEnabled) {
                    builder.addButton(new EventSupplier(23), factory.extraOptionButton());
                }
                if (options.secondaryOptionEnabled) {
                    builder.addButton(new ResultSupplier(25), activeRoute3.secondaryOptionLabel());
                }
                AlertRequest request3 = builder.build();
                ((CancelOrderState) model).navigator.show(request3);
                return;
            case 9:
                EmailInfo emailInfo = (EmailInfo) obj;
                // The email details reach the view only if one is present; otherwise this event
                // has no effect.
                getOptionalView().ifPresent(new ValueConsumer(14, emailInfo));
                return;
            // Event types past ordinal 9 are ignored.
            default:
                return;
        }
    }

    @Override
    public final Observable<OrderCancelIntent> createIntentStream() {
        AbstractPresenter.IntentBinder intentBinder = new IntentBinder(new PairFactory(3));
        CancelOrderState cancelOrderState = (CancelOrderState) this.model;
        intentBinder.bindDelayed(cancelOrderState.toolbar, OrderCancelIntent.Type.EXIT);
        intentBinder.bindWithFunction(cancelOrderState.cancelReasons.clicks, OrderCancelIntent.Type.CANCEL_ORDER_WITH_REASON, new SelectorFunction(15));
        // Dialog results from the navigator are merged into the intent stream, so buttons in the
        // dialogs shown by dispatch become intents.
        intentBinder.addSubscription(cancelOrderState.navigator.results);
        return intentBinder.buildIntents();
    }

    public OrderCancelPresenter(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public final void start() {
        // The base start runs before the toolbar and the mapper are set up.
        super.start();
        CancelOrderState cancelOrderState = (CancelOrderState) this.model;
        // The cross icon and the close label go on the toolbar that createIntentStream binds to
        // EXIT.
        cancelOrderState.toolbar.setIcon(icons.get("CROSS"));
        cancelOrderState.toolbar.setTitle(getCommonStrings().closeLabel());
        cancelOrderState.cancelReasons.setMapper(new ItemCallback(15, this));
    }
}
