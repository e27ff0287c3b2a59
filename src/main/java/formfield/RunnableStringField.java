/*
 * String field that also stores a callback; its setValue override drops the value, where
 * ValueField would store it.
 */
package formfield;

import field.RunnableField;

public final class RunnableStringField extends StringField implements RunnableField {

    public Runnable callback;

    @Override
    public final void setCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public final void setValue(String value) {
    }
}
