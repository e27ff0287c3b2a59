package forms;

/** An edit form's view: ENABLE_SAVE with true or false turns its save button on or off. */
public interface EditForm {
    enum Event {
        ENABLE_SAVE
    }
}
