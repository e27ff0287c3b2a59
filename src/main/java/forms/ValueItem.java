package forms;

import binding.BindableItem;

/** One item of a form's list: the value its row shows. */
public final class ValueItem implements BindableItem {
    public final Object value;

    public ValueItem(Object value) {
        this.value = value;
    }
}
