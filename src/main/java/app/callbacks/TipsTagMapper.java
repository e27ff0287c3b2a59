/*
 * Builds the tip tag from an optional Bounds: present bounds give their string followed by
 * "_defaultTipsTag", and absent bounds give "defaultTipsTag".
 */
package app.callbacks;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import app.api.Bounds;

public final class TipsTagMapper
implements Function {

    public final int mode;
    public final TipsManager repo;

    public TipsTagMapper(TipsManager tipsManager, int n) {

        this.mode = n;
        this.repo = tipsManager;
    }

    @Override
    public final Object apply(Object object) {

        // The mode 0 branch and the fall-through return the same tag, so the mode does not change
        // the result.
        switch (this.mode) {

            case 0: {

                Optional optional = (Optional) object;
                Bounds bounds = (Bounds) optional.orElse(null);
                return bounds != null ? bounds.toString().concat("_defaultTipsTag") : "defaultTipsTag";
            }
        }

        Optional optional = (Optional) object;
        Bounds bounds = (Bounds) optional.orElse(null);
        return bounds != null ? bounds.toString().concat("_defaultTipsTag") : "defaultTipsTag";
    }
}
