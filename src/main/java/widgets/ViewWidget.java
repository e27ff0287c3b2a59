package widgets;

import android.app.Activity;
import android.view.View;

import binding.VisibleTarget;

/**
 * A view found by id in an activity or a view, shown or hidden (taking no space) on request.
 */
public class ViewWidget<V extends View> implements VisibleTarget {

    public final V view;

    public ViewWidget(Activity activity, int id) {
        this.view = activity.findViewById(id);
    }

    public ViewWidget(View parent, int id) {
        this.view = parent.findViewById(id);
    }

    @Override
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
