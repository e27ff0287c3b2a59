package app.api2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.startup.FlowStep;
import email.EmailInfo;

/**
 * Small consumers, by kind: 13 the result of a flow step's request (payment.card.CreditCardStep),
 * traced on the step, which the result handler then finishes; 14 an email to the support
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
            case 13:
                ((FlowStep<?, ?, ?, ?>) target).trace("request result", value);
                return;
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
