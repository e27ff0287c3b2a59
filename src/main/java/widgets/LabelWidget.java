package widgets;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import binding.TextTarget;
import binding.VisibleTarget;

/**
 * A text label found by id in an activity or a view: it shows the text given to it, and is shown
 * or hidden (taking no space) on request.
 */
public class LabelWidget<V extends TextView> implements TextTarget, VisibleTarget {

    public final V view;

    public LabelWidget(Activity activity, int id) {
        this.view = activity.findViewById(id);
    }

    public LabelWidget(View parent, int id) {
        this.view = parent.findViewById(id);
    }

    @Override
    public void setText(String text) {
        view.setText(text);
    }

    @Override
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
