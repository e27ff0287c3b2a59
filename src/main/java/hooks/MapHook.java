package hooks;

import app.map.route.LocationTrackingPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a screen's map tracker what the screen learns, by kind: 8 (the order screen, its network
 * monitor's changes) refreshes the tracker when the connection comes back, so the pickup and the
 * camera are shown again.
 */
public final class MapHook implements Consumer<Object> {
    public final int kind;
    public final LocationTrackingPresenter controller;

    public MapHook(int kind, LocationTrackingPresenter controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 8:
                if (Boolean.TRUE.equals(value)) {
                    controller.refresh(false);
                }
                return;
            default:
                throw new IllegalArgumentException("MapHook kind " + kind);
        }
    }
}
