package accounts;

import app.widget.ValueReceiver;
import binding.NameView;

/** The account list screen (app.concurrent.MultiplexCallback binds its rows). */
public final class AccountScreen {
    private AccountScreen() {
    }

    /** The row of one account: it shows the account's name. */
    public interface Display extends NameView {
        ValueReceiver<String> name();
    }
}
