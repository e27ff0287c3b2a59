package app.widget;

/**
 * A text shown with an alignment.
 */
public interface StyledText {

    enum Alignment {
        NORMAL
    }

    void setAlignment(Alignment alignment);
}
