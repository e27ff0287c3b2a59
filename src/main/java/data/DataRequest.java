package data;

import app.api.Bounds;

/**
 * The mobile-money account details kept for one wallet (its key): the account the top-up screen
 * shows, its value (the least a top-up from it may bring: the top-up screen's minimum,
 * BalanceStateHandler 3), and the holder's phone, first and last name and email that fill the account
 * form. The cache of the schedule source keeps one per key. The server's answer to the account
 * form's answers is one (a dto.PaymentDto: its items are the form's fields the server took, which
 * the app fills from its plain answers, app.matching.ResultSubmitter's converter).
 */
public final class DataRequest extends dto.PaymentDto {

    public Bounds key;

    public payment.PriceLimit value;

    public String account;

    public String phone;

    public String firstName;

    public String lastName;

    public String email;

    public DataRequest() {
        super(new java.util.ArrayList<>());
    }

    /** Sets the field to the answer's text. */
    public void put(ContactField field, String text) {
        switch (field) {
            case PHONE_NUMBER:
                phone = text;
                break;
            case EMAIL:
                email = text;
                break;
            case FIRST_NAME:
                firstName = text;
                break;
            default:
                lastName = text;
                break;
        }
    }

    /** These details over the stored ones: what these lack keeps its stored value. */
    public DataRequest over(DataRequest stored) {
        value = value != null ? value : stored.value;
        account = account != null ? account : stored.account;
        phone = phone != null ? phone : stored.phone;
        firstName = firstName != null ? firstName : stored.firstName;
        lastName = lastName != null ? lastName : stored.lastName;
        email = email != null ? email : stored.email;
        return this;
    }
}
