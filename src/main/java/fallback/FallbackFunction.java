package fallback;

import app.api.NearbyPlace;
import app.api.Point;
import app.dispatch5.ResultHandler;
import app.dispatch5.SwitchingSource;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * What a switching source does when its primary fails (kind 3: a list of nearby places): the
 * failure is logged and the same request goes to the secondary, whose status is then recorded.
 */
public final class FallbackFunction implements Function<Throwable, MaybeSource<List<NearbyPlace>>> {
    public final SwitchingSource owner;
    public final Point point;
    public final Float radius;
    public final int kind;

    public FallbackFunction(SwitchingSource owner, Point point, Float radius, int kind) {
        this.owner = owner;
        this.point = point;
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public MaybeSource<List<NearbyPlace>> apply(Throwable error) {
        owner.log.warn("Primary places source failed, using the secondary.", error);
        return owner.resolveSecondary().fetchList(point, radius).doOnSuccess(new ResultHandler(owner, 1));
    }
}
