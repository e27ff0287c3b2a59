/*
 * Bundles several two-argument setters behind one BiConsumer and picks the operation by the
 * classId fixed at construction. Each accept call casts the target and the value to the types its
 * branch expects, so a caller must pair the classId with matching arguments or get a
 * ClassCastException. Most branches forward one value to a visibility, value, text, traffic,
 * theme, range or index target. Branch 0 instead feeds each element of an int array to a consumer.
 */
package app.theme2;

import binding.RangeTarget;
import binding.TextTarget;
import binding.ThemeTarget;
import binding.VisibleTarget;
import app.map.view.MapController;
import app.geo.util.Pair2;
import widgets.IndexTarget;
import app.widget.ValueReceiver;
import viewstate.ThemeViewModel.ThemeState;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class MultiConsumer implements BiConsumer {
    // Selects which of the bundled operations this instance performs.
    public final int classId;

    public MultiConsumer(int classId) {
        this.classId = classId;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object target, Object value) {
        int i = 0;
        switch (this.classId) {
            case 0:
                // Branch 0 boxes each element and passes it to the consumer in array order; a null
                // array does nothing, and the consumer is never touched in that case.
                int[] values = (int[]) target;
                Consumer consumer = (Consumer) value;
                if (values != null) {
                    int length = values.length;
                    while (i < length) {
                        consumer.accept(values[i]);
                        i++;
                    }
                    return;
                }
                return;
            case 1:
                ((VisibleTarget) target).setVisible(((Boolean) value).booleanValue());
                return;
            case 2:
                ((ValueReceiver) target).setValue(value);
                return;
            case 3:
                ((TextTarget) target).setText((String) value);
                return;
            case 4:
                ((MapController) target).setTrafficEnabled(((Boolean) value).booleanValue());
                return;
            case 5:
                ((ThemeTarget) target).applyTheme((ThemeState) value);
                return;
            case 6:
                RangeTarget rangeTarget = (RangeTarget) target;
                Pair2 range = (Pair2) value;
                // A null pair is ignored; otherwise both halves must be non-null Longs, which are
                // unboxed into the two setRange arguments in first, second order.
                if (range != null) {
                    rangeTarget.setRange(((Long) range.first).longValue(), ((Long) range.second).longValue());
                    return;
                }
                return;
            // Every classId outside 0 to 6 ends up here and sets an integer index.
            default:
                ((IndexTarget) target).setIndex(((Integer) value).intValue());
                return;
        }
    }

    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }
}
