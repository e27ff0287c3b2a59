package app.topics;

/** A row of a topic list: its text (app.comms.ValueMapper kind 11). */
public interface Row {
    String getText();
}
