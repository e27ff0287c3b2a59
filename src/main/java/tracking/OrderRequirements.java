package tracking;

import payments.PaymentState;

/** What an order still needs: the state of its payment and the passenger's details given so far. */
public final class OrderRequirements {
    public PaymentState paymentState;

    /** The passenger's details as given so far; null where one is missing. */
    public static final class Values {
        public String name;
        public String email;
        public String phone;
        public String birthDate;
        public String document;
        public String address;
        public String company;
    }
}
