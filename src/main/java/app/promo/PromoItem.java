package app.promo;

/** A promo row. */
public final class PromoItem {
    private PromoItem() {
    }

    /** A promo row's data: the code and the value it was entered for. */
    public static final class Data {
        public final String code;
        public final Object value;

        public Data(String code, Object value) {
            this.code = code;
            this.value = value;
        }
    }
}
