/*
 * View contract for a map: it reads camera center and zoom, places start, end and way points,
 * toggles rotation, traffic and enabling, and hands out the overlay control and viewport actions.
 */
package app.map.view;

import app.api.Point;
import app.api.Square;



import app.presenter2.BaseView;

public interface MapController extends BaseView {

    enum VisibilityMode {
        OFF,
        ON,
        MULTI_ON,
        INVISIBLE,
    }

    Square getCenter();
    float getZoomLevel();
    void addWaypoint(Point point);
    void dismiss();
    void refresh();
    void setCenterPoint(Point centerPoint);
    void setEnabled(boolean enabled);
    void setEndPoint(Square endPoint);
    void setOverlayListener(OverlayListener listener);
    void setRotationEnabled(boolean enabled);
    void setStartPoint(Square startPoint);
    void setTrafficEnabled(boolean enabled);
    void setVisibilityMode(VisibilityMode mode);
    ViewControl getOverlayState();
    ScreenActions getViewport();
}
