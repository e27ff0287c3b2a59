package request;

import app.context.ScreenContext;

import java.util.function.Supplier;

/**
 * Reads a text of the screen's context only when get() is called (app.coupon.CouponPresenter sets
 * its input text with kind 2). kind picks the text; ScreenContext offers its navigation's text.
 */
public final class ContextRequest implements Supplier<String> {
    public final ScreenContext context;
    public final int kind;

    public ContextRequest(ScreenContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 2:
                return context.getBackText();
            default:
                throw new IllegalArgumentException("No context text of kind " + kind);
        }
    }
}
