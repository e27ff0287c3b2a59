package app.cards;

import app.api.AddCardRequest;
import app.mvp.Dependencies;
import app.mvp.Intent2;

import events.HostedView;

/**
 * The add-card screen's view presenter (app.payment.CheckoutPresenter, which the cards screen's add
 * opens): a plain view that keeps what the screen sends and hands it the form's taps as events:
 * the card typed or scanned (ADD), or leaving the screen (EXIT). A view that is a Display is shown
 * the form's error (app.commands.ViewCommand SHOW_ERROR: why the server refused the card).
 */
public final class CardForm extends HostedView {
    public CardForm(Dependencies dependencies) {
        super(() -> dependencies.module.viewFactory().context);
    }

    /** A view that shows what the screen sent the form. */
    public interface Display {
        void show(CardForm form);
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }

    /** The card's fields as the form holds them; the expiry as "month/year". */
    public static final class Fields {
        public final String number;
        public final String expiry;
        public final String cvv;
        public final String postalCode;

        public Fields(String number, String expiry, String cvv, String postalCode) {
            this.number = number;
            this.expiry = expiry;
            this.cvv = cvv;
            this.postalCode = postalCode;
        }

        /** The request that saves the card: its number without spaces, the expiry's two parts. */
        public AddCardRequest request() {
            AddCardRequest request = new AddCardRequest();
            request.number = number == null ? null : number.replaceAll("\\s", "");
            String[] parts = expiry == null ? new String[0] : expiry.split("/");
            request.expiryMonth = parts.length == 2 ? parts[0].trim() : null;
            request.expiryYear = parts.length == 2 ? parts[1].trim() : null;
            request.cvv = cvv;
            request.postalCode = postalCode;
            return request;
        }
    }

    /** A tap on the form. */
    public static final class Event extends Intent2<Event.Type> {
        public enum Type {
            EXIT,
            ADD
        }

        public Event(Type type, Object payload) {
            super(type, payload);
        }
    }
}
