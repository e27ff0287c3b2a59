/*
 * Payment method kinds with integer wire codes; fromCode turns a code back into its constant.
 */
package app.api;

public enum PaymentMethodType {
    CASH(1),
    CREDIT_CARD(2),
    PAY_PAL(3),
    TERMINAL(4),
    THIRD_PARTY(10),
    WALLET(11),
    CORPORATE_ACCOUNT(12);

    /**
     * Codes 1 to 4 and 10 to 12 map to constants, while 5 to 9 and any other value give null. For
     * example, fromCode(11) is WALLET and fromCode(5) is null.
     */
    public static PaymentMethodType fromCode(int code) {
        switch (code) {
            case 1:
                return CASH;

            case 2:
                return CREDIT_CARD;

            case 3:
                return PAY_PAL;

            case 10:
                return THIRD_PARTY;

            case 4:
                return TERMINAL;

            case 11:
                return WALLET;

            case 12:
                return CORPORATE_ACCOUNT;
        }
        return null;
    }

    public final int code;

    PaymentMethodType(int code) {
        this.code = code;
    }
}
