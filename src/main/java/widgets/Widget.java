package widgets;

/** A widget of a screen's view that shows a status: normal, or an error (drawn in the error colour). */
public interface Widget {
    enum Status {
        NORMAL,
        ERROR
    }

    void setStatus(Status status);
}
