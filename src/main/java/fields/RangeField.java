package fields;

import app.geo.util.Pair2;
import app.presenter.core.PresenterHost;

import binding.RangeTarget;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * An input element whose allowed values lie between a start and an end (milliseconds): each
 * range handed to rangeChanges, a (start, end) pair, is kept and shown by a widget that is a
 * RangeTarget.
 */
public abstract class RangeField<TView, TWidget> extends ObservableField<TView, TWidget> {
    public final Property<Pair2<Long, Long>> range = property(RangeField::showRange);
    public final Consumer<Pair2<Long, Long>> rangeChanges = range::set;

    public RangeField(PresenterHost<TView> host, Function<TView, TWidget> lookup) {
        super(host, lookup);
    }

    private static void showRange(Object widget, Pair2<Long, Long> range) {
        if (widget instanceof RangeTarget) {
            ((RangeTarget) widget).setRange(range.first, range.second);
        }
    }
}
