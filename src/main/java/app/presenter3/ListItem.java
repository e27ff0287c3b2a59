package app.presenter3;

/** A row of a presenter's list that shows a text (app.comms.ValueMapper 4 reads it). */
public interface ListItem {
    String getText();
}
