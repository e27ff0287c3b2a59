package widgets;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import presentation.Styleable;

/**
 * A text label that also takes a style (normal or error), each subclass colouring it its own way.
 */
public abstract class StyledTextWidget<V extends TextView> extends LabelWidget<V> implements Styleable {

    public StyledTextWidget(Activity activity, int id) {
        super(activity, id);
    }

    public StyledTextWidget(View parent, int id) {
        super(parent, id);
    }
}
