/*
 * Exposes a fixed set of scale steps and a stream of the currently applicable scale derived from
 * the tips source.
 */
package app.navigation;

import app.callbacks.TipsManager;
import app.callbacks.TipsTagMapper;
import app.dispatch.TaggedDispatcher;
import app.screen.MultiFunctionAdapter;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.List;

public final class ScaleOptions {
    public final TipsManager source;
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws.
     */
    public static final List<Double> scaleSteps = Arrays.asList(0.0d, 0.05d, 0.1d, 0.2d, 0.3d);

    public ScaleOptions(TipsManager source) {
        this.source = source;
    }

    public final Observable<Double> observeScales() {
        // Each loaded value is tagged, then switched to a preference-driven stream, so a new load
        // cancels the previous inner stream before mapping to Double.
        return ((TipsManager) this.source).api.load().map(new TipsTagMapper((TipsManager) this.source, 1)).switchMap(new TaggedDispatcher(19, ((TipsManager) this.source).prefs)).map(new MultiFunctionAdapter(8));
    }
}
