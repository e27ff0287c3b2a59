package focus;

import app.widget.ValueReceiver;

/**
 * A label of a list row or a screen: it shows the text given to it and can be shown or hidden
 * (a row binder hands it its value as a ValueReceiver: app.promos.PromoItemBinder).
 */
public interface LabelView extends TextElement, ValueReceiver<String> {
    @Override
    void setValue(String value);
}
