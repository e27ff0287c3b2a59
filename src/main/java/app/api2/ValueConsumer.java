package app.api2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.startup.FlowStep;
import email.EmailInfo;

/**
 * Small consumers, by kind: 13 the id of the child that a flow step's request opened
 * (payment.card.CreditCardStep: the checkout's card step, app.payment.CheckoutPresenter): traced
 * on the step, the child gets its view presenter (app.presenter.StepView), enters the session and
 * is shown in its activity; once it is left, the launcher hands on its result (the step goes on); 14 an email to the support
 * (order.cancel.OrderCancelPresenter): the present view opens the mail app with its recipient,
 * subject and body.
 */
public final class ValueConsumer implements java.util.function.Consumer<Object>, io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int kind;
    public final Object target;

    public ValueConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13: {
                FlowStep<?, ?, ?, ?> step = (FlowStep<?, ?, ?, ?>) target;
                step.trace("request result", value);
                payment.card.CreditCardStepPresenter flow = (payment.card.CreditCardStepPresenter) (Object) step.controller;
                app.ui.PaymentScreen child = (app.ui.PaymentScreen) flow.childLauncher.getActiveChild();
                app.order.OrderState session = (app.order.OrderState) flow.getState();
                if (child.view == null) {
                    child.view = new app.presenter.StepView(session.components.screens.dependencies());
                }
                child.onEnter();
                child.exits.subscribe(() -> flow.childLauncher.finish(child, Boolean.TRUE));
                app.navigation2.AppNavigator navigator = ((com.lanviren.taxi.android.SessionGraph) session.component.core).app.application.navigator;
                navigator.launchActivity(com.lanviren.taxi.android.presentation.checkout.CardStepActivity.class,
                        navigator.register(child.view), child.getTransition());
                return;
            }
            case 14: {
                EmailInfo info = (EmailInfo) target;
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (info.email != null ? info.email : "")));
                intent.putExtra(Intent.EXTRA_SUBJECT, info.subject);
                intent.putExtra(Intent.EXTRA_TEXT, info.body);
                ((View) value).getContext().startActivity(Intent.createChooser(intent, info.subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            default:
                throw new IllegalArgumentException("ValueConsumer kind " + kind);
        }
    }
}
