package tracking;

/** What an order still needs of the passenger. */
public final class OrderRequirements {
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
