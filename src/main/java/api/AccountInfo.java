package api;

/** The passenger's payment account as the payment check reads it: its balance in minor units. */
public final class AccountInfo {
    public final long balance;

    public AccountInfo(long balance) {
        this.balance = balance;
    }
}
