package fares;

import format.FormattingBinder;
import java.text.NumberFormat;

/** Binds the fare table's rows, their amounts in the fare's number format. */
public final class FareBinder extends FormattingBinder {
    public FareBinder(NumberFormat formatter) {
        super(formatter);
    }
}
