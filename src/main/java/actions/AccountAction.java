package actions;

/** What the account screen reports: the user asked to log out of the current account. */
public final class AccountAction extends TypedIntent<AccountAction.Type> {

    public enum Type {
        LOGOUT_ACCOUNT
    }

    public AccountAction(Type type) {
        super(type, null);
    }
}
