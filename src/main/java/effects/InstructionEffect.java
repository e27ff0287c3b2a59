package effects;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class InstructionEffect {
    private InstructionEffect() {
    }

    public enum Command {
        SHOW_INSTRUCTION
    }
}
