package app.state;

import app.mvp.Action;

/**
 * The pickup note screen's state: the note it shows (the premise of the pickup address and the
 * comment to the driver); the screen hands an edited Note back the same way.
 */
public final class NoteState extends Action<NoteState.Type> {

    public enum Type {
        SHOW_NOTE
    }

    /** The premise (entrance, floor ...) and the comment; either may be null. */
    public static final class Note {
        public final String premise;
        public final String comment;

        public Note(String premise, String comment) {
            this.premise = premise;
            this.comment = comment;
        }
    }

    public NoteState(Note note) {
        super(Type.SHOW_NOTE, note);
    }
}
