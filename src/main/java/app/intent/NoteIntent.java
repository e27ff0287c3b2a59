package app.intent;

import app.mvp.Intent2;

/** What the note screen's view sends: back, or save the comment and premise (payload). */
public final class NoteIntent extends Intent2<NoteIntent.Type> {
    public enum Type {
        BACK,
        SAVE
    }

    public NoteIntent(Type type, Object payload) {
        super(type, payload);
    }
}
