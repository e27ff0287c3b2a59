package format;

import java.text.NumberFormat;

/** A list binder that shows amounts through one number format. */
public abstract class FormattingBinder {
    private final NumberFormat formatter;

    protected FormattingBinder(NumberFormat formatter) {
        this.formatter = formatter;
    }

    public NumberFormat getFormatter() {
        return formatter;
    }
}
