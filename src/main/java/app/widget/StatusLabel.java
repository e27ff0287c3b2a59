package app.widget;

import view.MutableField;

/**
 * A label that shows a text in the look of its status: the main screen's stop rows show a saved
 * stop as SUCCESS and a temporary one as NORMAL (app.passenger.main.MainPresenter.ListItem).
 */
public interface StatusLabel extends MutableField<String> {

    /** The looks a label can take. */
    enum Status {
        NORMAL,
        SUCCESS
    }

    /** Shows the label in the look of the status. */
    void update(Status status);
}
