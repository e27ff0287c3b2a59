package app.widget;

/**
 * A widget shown in one of several modes (ModePresenter sets it).
 */
public interface ModeWidget extends BasicWidget {

    enum Mode {
        NORMAL
    }

    void setMode(Mode mode);
}
