/*
 * Action that ends a payment methods section's request; kind chooses how much is reset.
 */
package app.presenter4;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

public final class CompletionRunnable implements Action {
    public final int kind;
    public final PaymentMethodsScreen.Section section;

    @Override
    public final void run() {
        // Kind 0 only clears the stored subscription. Any other kind stops loading, disposes an
        // active subscription and clears it along with the request, then shows the section's
        // items.
        switch (kind) {
            case 0:
                section.subscription = null;
                return;
            default: {
                PaymentMethodsScreen screen = section.screen;
                screen.setLoading(false);
                Disposable subscription = section.subscription;
                if (subscription != null) {
                    subscription.dispose();
                    section.subscription = null;
                    section.request = null;
                }
                screen.updateItems(section.items);
            }
        }
    }

    public CompletionRunnable(PaymentMethodsScreen.Section section, int kind) {
        this.kind = kind;
        this.section = section;
    }
}
