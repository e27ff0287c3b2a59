package actions;

/** What the emergency phone field reports: the number has been entered in full. */
public final class EmergencyPhoneAction extends TypedIntent<EmergencyPhoneAction.Type> {

    public enum Type {
        EMERGENCY_PHONE_INPUT_COMPLETED
    }

    public EmergencyPhoneAction(Type type) {
        super(type, null);
    }
}
