/*
 * Callback for a changed square or a named action at a point.
 */
package app.map.view;

import app.api.Point;
import app.api.Square;

public interface MapEventListener {

    void onSquareChanged(Square square);
    void onPointAction(String action, Point point);
}
