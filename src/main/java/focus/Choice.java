package focus;

import app.widget.ValueReceiver;
import field.FieldContract;

/** A field of a form that shows the chosen value (the country): a labelled field taking a value. */
public interface Choice extends FieldContract, ValueReceiver<Object> {
}
