package app.screen;

import java.util.function.Consumer;

/**
 * The opener of a region presenter's request (the third argument of execute): kind 24 shows the
 * screen filed under the number the way that screen's own transition says, as PaymentCallback does.
 */
public final class TaggedHandler implements Consumer {
    public final RegionPresenter region;
    public final int kind;

    public TaggedHandler(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public void accept(Object number) {
        if (kind == 24) {
            new PaymentCallback(region, kind).accept(number);
            return;
        }
        throw new IllegalArgumentException("TaggedHandler kind " + kind);
    }
}
