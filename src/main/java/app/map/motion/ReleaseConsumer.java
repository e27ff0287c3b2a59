/*
 * For any kind other than 0 the item is cast to StopSignal and the target overlay is reset; kind 0
 * takes no action beyond casting to Point.
 */
package app.map.motion;

import app.api.Point;

import app.rxcache.StopSignal;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReleaseConsumer implements Consumer {
    public final MapOverlay target;
    public final int kind;

    public ReleaseConsumer(MapOverlay target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Point point = (Point) obj;
                break;
            default:
                StopSignal stopSignal = (StopSignal) obj;
                target.reset();
                break;
        }
    }
}
