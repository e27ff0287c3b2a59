package forms;

import app.adapter.ItemView;
import app.widget.ValueReceiver;

/** A form's screen: its rows show one value each (MultiplexCallback.bindValue). */
public final class FormScreen {
    private FormScreen() {
    }

    /** A form row: the field that shows its value as text. */
    public interface View extends ItemView {
        ValueReceiver<String> valueField();
    }
}
