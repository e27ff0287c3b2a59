/*
 * Form field that keeps the last value passed to setValue in a public field.
 */
package formfield;

import app.widget.ValueReceiver;

public class ValueField<T> extends BaseField implements ValueReceiver<T> {


    public T value;

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}
