/*
 * Bundles many unrelated one-argument callbacks into one Consumer class. The int kind is fixed at
 * construction and picks the branch accept runs; the payload is the object that branch works on.
 * Kinds 0 and 1 add fields to an analytics event, 2 pushes a Boolean into an Rx subject, 3 moves a
 * wallet view to a position, 4 and 5 hand values to presenters, and 6 subscribes an Rx chain for
 * Pix setup. Kinds 7 through 28 and the default write a message's fields into a debug string
 * builder. Both the payload and the accepted value are cast per kind, so a mismatched pairing
 * throws ClassCastException.
 */
package analytics.events;

import app.presenter2.Transition;

import app.api.PaymentMethodType;
import app.api2.AcceptOfferResponse;
import app.api2.AcceptOfferResult;
import app.api2.BatchMessage;
import app.api2.BulletinMessage;
import app.api2.CargoMessage;
import app.api.ClientAddAppFeedbackResponse;
import app.api2.DigestMessage;
import app.api2.DispatcherProfileExtra;
import app.api2.DriverInfo;
import app.api2.EnvelopeMessage;
import app.api2.ExcerptMessage;
import app.api2.FragmentMessage;
import app.api2.HeaderMessage;
import app.api2.LedgerMessage;
import app.api2.ManifestMessage;
import app.api2.NoticeMessage;
import app.api2.PacketMessage;
import app.api2.ParcelMessage;
import app.api2.PayloadMessage;
import app.api2.ReceiptMessage;
import app.api2.RecordMessage;
import app.api2.ReportMessage;
import app.api2.SummaryMessage;
import app.api2.TicketMessage;
import app.api2.TokenMessage;
import app.directions.ReasonKey;
import app.dispatch2.TaskDispatcher;
import app.order.OrderPresenter;
import app.payment.MultiFunction;
import app.route.RoutePresenter;
import app.route.StepMappers;
import app.settings.SettingsSource;

import app.settings.SettingsSource;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.function.Consumer;

import app.order.OrderState;
import app.order.WalletAction;

import pix.PixAccountSetup;
import pix.SetupStep;

import presentation.ErrorHandler;


import screens.PaymentScreen;

import app.text.DebugStringBuilder;

import app.analytics.Analytics;

import text.TextBuilders;

public final class DispatchConsumer implements Consumer {
    /**
     * Branch selector read by accept. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, goes to the TokenMessage default.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the case chosen by kind. Because the field is final,
     * one instance always runs the same branch on the same payload.
     */
    public final Object payload;

    public DispatchConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // kind selects how the payload handles the accepted value
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Read once before the switch and passed to every appendTo or appendFields call in kinds 8
        // to 28 and the default; kinds 0 to 7 ignore it.
        SettingsSource options = SettingsSource.primary;
        switch (this.kind) {
            case 0:
                Analytics.Event paymentEvent = (Analytics.Event) obj;
                // putValue takes the value first and the key second, so the payment method is
                // stored under order_payment_method.
                paymentEvent.putValue((PaymentMethodType) this.payload, "order_payment_method");
                return;
            case 1:
                Analytics.Event validationEvent = (Analytics.Event) obj;
                // The validation error is stored as text through toString, so a null
                // validationError throws NullPointerException here.
                validationEvent.putString("ValidationError", ((DriverInfo) this.payload).validationError.toString());
                return;
            case 2:
                ((io.reactivex.rxjava3.subjects.Subject) this.payload).onNext((Boolean) obj);
                return;
            case 3:
                ErrorHandler errorHandler = (ErrorHandler) this.payload;
                int position = (Integer) obj;
                // A missing direction is written back onto the handler itself, so RIGHT_TO_LEFT
                // also stays in place for later calls, not just this one.
                if (errorHandler.direction == null) {
                    errorHandler.direction = Transition.Direction.RIGHT_TO_LEFT;
                }
                // The mode's ordinal picks the view call: 1 scrolls, 2 selects a page and 3 moves.
                // Any other ordinal, such as 0, returns without touching the view. For example,
                // ordinal 2 with position 4 calls selectPage(4, direction).
                int ordinal = TextBuilders.ordinal(errorHandler.mode);
                PaymentScreen screen = errorHandler.screen;
                if (ordinal == 1) {
                    ((WalletAction) screen.controller.view).scrollTo(position, errorHandler.direction);
                    return;
                } else if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    ((WalletAction) screen.controller.view).moveTo(position, errorHandler.direction);
                    return;
                } else {
                    ((WalletAction) screen.controller.view).selectPage(position, errorHandler.direction);
                    return;
                }
            case 4:
                OrderPresenter presenter = (OrderPresenter) this.payload;
                ReasonKey reasonKey = (ReasonKey) obj;
                // Only the reason carried inside the key reaches the presenter; the key object
                // itself is not passed on.
                presenter.applyReason(reasonKey.reason);
                return;
            case 5:
                ((RoutePresenter) this.payload).emitState((session.OrderState) obj);
                return;
            case 6:
                PixAccountSetup pixAccountSetup = (PixAccountSetup) this.payload;
                // This subject, taken from the accepted order state, is the source of the chain
                // built on the next line.
                io.reactivex.rxjava3.subjects.Subject<Boolean> enabledSubject = ((OrderState) obj).enabledSubject;
                SetupStep firstStep = new SetupStep(pixAccountSetup, 0);
                // Each enabled value passes through SetupStep 0, MultiFunction(17), StepMappers(7)
                // and SetupStep 1. Only the element at index 0L is kept, as a Maybe that completes
                // empty if none arrives, and TaskDispatcher(28, setup) receives it. The
                // subscription joins the setup's disposables, so it is disposed with them, and
                // each call adds one more subscription.
                pixAccountSetup.disposables.addAll(new Disposable[] {new ObservableElementAtMaybe(new ObservableMap(new ObservableMap(new ObservableMap(enabledSubject, firstStep).map(new MultiFunction(17)), new StepMappers(7)), new SetupStep(pixAccountSetup, 1)), 0L).subscribe(new TaskDispatcher(28, pixAccountSetup))});
                return;
            case 7:
                AcceptOfferResponse response = (AcceptOfferResponse) this.payload;
                DebugStringBuilder printer = (DebugStringBuilder) obj;
                // Together with the next lines this writes AcceptOfferResponse{result*=<result>}.
                // The field label goes straight into printer.builder, while the other pieces go
                // through printer.append.
                printer.append("AcceptOfferResponse{");
                AcceptOfferResult result = response.result;
                printer.builder.append("result*");
                printer.append("=");
                printer.appendValue(result);
                printer.append("}");
                return;
            case 8:
                ((BatchMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 9:
                ((BulletinMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 10:
                ((CargoMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 11:
                ((DigestMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 12:
                ((EnvelopeMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 13:
                ((ExcerptMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 14:
                ((ClientAddAppFeedbackResponse) this.payload).appendFields((DebugStringBuilder) obj, options);
                return;
            case 15:
                ((FragmentMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 16:
                ((HeaderMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 17:
                ((LedgerMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 18:
                ((ManifestMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 19:
                ((NoticeMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 20:
                ((PacketMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 21:
                ((DispatcherProfileExtra) this.payload).appendFields((DebugStringBuilder) obj, options);
                return;
            case 22:
                ((ParcelMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 23:
                ((PayloadMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 24:
                ((ReceiptMessage.Entry) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 25:
                ((RecordMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 26:
                ((ReportMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 27:
                ((SummaryMessage.Entry) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            case 28:
                ((TicketMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
            default:
                ((TokenMessage) this.payload).appendTo((DebugStringBuilder) obj, options);
                return;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Every kind returns the interface's default andThen, which runs this consumer and then
        // the given one on the same value.
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            case 20:
                return Consumer.super.andThen(consumer);
            case 21:
                return Consumer.super.andThen(consumer);
            case 22:
                return Consumer.super.andThen(consumer);
            case 23:
                return Consumer.super.andThen(consumer);
            case 24:
                return Consumer.super.andThen(consumer);
            case 25:
                return Consumer.super.andThen(consumer);
            case 26:
                return Consumer.super.andThen(consumer);
            case 27:
                return Consumer.super.andThen(consumer);
            case 28:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
