package intent;

import app.mvp.Intent2;

/**
 * What the profile sections screen's view reports, in the order RideStatePresenter reads them:
 * going back, and opening a section (the ProfileSection picked).
 */
public final class RideIntent extends Intent2<RideIntent.Type> {
    public enum Type {
        EXIT,
        OPEN_SECTION
    }

    public RideIntent(Type type, Object payload) {
        super(type, payload);
    }
}
