package widgets;

import android.app.Activity;
import android.view.View;

/**
 * A view found by id that shows a text value in a way of its own (a child label, for instance).
 */
public abstract class TextValueWidget<V extends View> extends ViewWidget<V> {

    public TextValueWidget(Activity activity, int id) {
        super(activity, id);
    }

    public TextValueWidget(View parent, int id) {
        super(parent, id);
    }

    public abstract void setValue(String value);
}
