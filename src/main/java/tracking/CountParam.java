package tracking;

import java.util.function.Consumer;

import app.analytics.Analytics;

/** An analytics parameter: how many items there are (count). */
public final class CountParam implements Consumer {
    public final int count;

    public CountParam(int count) {
        this.count = count;
    }

    @Override
    public void accept(Object obj) {
        ((Analytics.Event) obj).putInt("count", count);
    }
}
