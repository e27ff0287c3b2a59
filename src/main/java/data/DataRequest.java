package data;

import app.api.Bounds;

/**
 * The mobile-money account details kept for one wallet (its key): the account the top-up screen
 * shows, its value (the least a top-up from it may bring: the top-up screen's minimum,
 * BalanceStateHandler 3), and the holder's phone, first and last name and email that fill the account
 * form. The cache of the schedule source keeps one per key.
 */
public final class DataRequest {

    public Bounds key;

    public payment.PriceLimit value;

    public String account;

    public String phone;

    public String firstName;

    public String lastName;

    public String email;
}
