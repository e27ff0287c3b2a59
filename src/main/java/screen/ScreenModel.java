package screen;

import app.model.AbstractModel;
import app.presenter.core.PresenterHost;

/**
 * A screen model with a header: the title that the screen's toolbar shows (app.presenter.StateMapper
 * kind 11 reads its text).
 */
public abstract class ScreenModel<TView> extends AbstractModel<TView> {
    public final Header header = new Header();

    public ScreenModel(PresenterHost<TView> presenter) {
        super(presenter);
    }

    /** The screen's header. */
    public static final class Header {
        public final Title title = new Title();
    }

    /** The header's title: the text last set. */
    public static final class Title {
        public Object text;

        public void setText(Object text) {
            this.text = text;
        }
    }
}
