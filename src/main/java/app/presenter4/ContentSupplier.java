/*
 * Supplies screen content for an account entry. The content holds the title, subtitle, a
 * transition and a completable that sends an AccountMessage for the chosen method's id through the
 * screen's message queue. Each get call builds new content.
 */
package app.presenter4;

import java.util.function.Supplier;

import app.api.Bounds;

import app.state.DriverFilter;

import app.api.AccountMessage;

import app.payment2.CardDisplay;

import app.ui.PaymentScreen;
import app.screens.ScreenContent;

import app.session.ProcessorRegistry;

import app.presenter2.Transition;

public final class ContentSupplier implements Supplier {
    public final PaymentMethodsScreen.Section section;
    public final String title;
    public final String subtitle;
    public final CardDisplay accountSource;

    public ContentSupplier(PaymentMethodsScreen.Section section, String title, String subtitle, CardDisplay accountSource) {
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
        this.accountSource = accountSource;
    }

    @Override
    public Object get() {
        String title = this.title;
        String subtitle = this.subtitle;
        PaymentScreen paymentScreen = section.screen;
        ProcessorRegistry processorRegistry = paymentScreen.processorRegistry;
        // The message queue must be a DriverFilter; the cast fails otherwise.
        DriverFilter driverFilter = (DriverFilter) paymentScreen.getMessageQueue();
        Bounds accountId = this.accountSource.method.id;
        // A section with exactly one entry slides to the bottom; any other count, zero included,
        // uses right-to-left.
        return new ScreenContent<>(
                processorRegistry,
                title,
                subtitle,
                this.section.entries.size() == 1 ? Transition.Direction.TO_BOTTOM : Transition.Direction.RIGHT_TO_LEFT,
                driverFilter.sendMessageCompletable(new AccountMessage(accountId))
        );
    }
}
