/*
 * Supplier that returns its text. Kind 1 calls toString on it, which for a String yields the same
 * string but throws NullPointerException when text is null; other kinds then return null.
 */
package app.session2;

import java.util.function.Supplier;

public final class StringSupplier implements Supplier {
    public final int kind;
    public final String text;

    public StringSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object get() {
        final int type = this.kind;
        Object res;
        switch(type) {
            case 1 : {
                res = this.text.toString();
                break;
            }
            default: {
                res = this.text;
            }
        }
        return res;
    }
}
