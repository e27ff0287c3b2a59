package app.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of a form's text fields. Each field added is registered with the tracker and styled
 * by the container's stylers (its hint, edit text and assistive hint).
 */
public class TextFieldsContainer extends LinearLayout {
    /** Styles one part of a text field. */
    public interface ViewStyler {
        void style(View view);
    }

    /** The fields of the container, in the order they were added. */
    public static final class FieldTracker {
        public final List<TextFieldLayout> fields = new ArrayList<>();

        public void register(TextFieldLayout field) {
            fields.add(field);
        }
    }

    public final FieldTracker fieldTracker = new FieldTracker();
    public Object hintStyler;
    public Object editTextStyler;
    public Object assistiveHintStyler;

    public TextFieldsContainer(Context context) {
        this(context, null);
    }

    public TextFieldsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
