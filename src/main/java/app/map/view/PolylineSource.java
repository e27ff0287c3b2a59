package app.map.view;

/**
 * The presenter that a polyline's view (ScreenActions) is bound to: the Polyline itself, whose
 * points and segments the view draws.
 */
public interface PolylineSource {
}
