package navigation;

/** Something a screen asks the system to do outside the app: call a phone number (value). */
public final class ExternalAction {
    public enum Type {
        CALL_PHONE
    }

    public final Type type;
    public final String value;

    public ExternalAction(Type type, String value) {
        this.type = type;
        this.value = value;
    }
}
