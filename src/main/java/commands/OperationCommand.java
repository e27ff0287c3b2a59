package commands;

/** A command that a screen hands to its flow, with the value it concerns. */
public final class OperationCommand {
    public enum Type {
        PROCESS_CHOSEN_OPERATION
    }

    public final Type type;
    public final Object value;

    public OperationCommand(Type type, Object value) {
        this.type = type;
        this.value = value;
    }
}
