package app.encoding;

/** Encoded customer data; value is safe in a query string as it is. */
public final class EncodedData {
    public final String value;

    public EncodedData(String value) {
        this.value = value;
    }
}
