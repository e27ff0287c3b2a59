package maps;

import geometry.Position;

/**
 * A map screen's controller (LocationPresenter.view): it sets its map up once, before the map is
 * first moved (app.dispatch5.TaskDispatcher kind 0), and moves the map to the positions it is given.
 *
 * @param <M> the map it moves
 * @param <V> the screen's view the map is shown in
 */
public abstract class MapController<M extends MapController.Map, V> {
    /** A map that can be moved to a position. */
    public interface Map {
        void moveTo(Position position);
    }

    /** The map this controller moves. */
    public final M map;
    /** Whether initialize() has run; the caller sets it before calling initialize(). */
    public boolean initialized;

    protected MapController(M map) {
        this.map = map;
    }

    /** Sets the map up; runs once, before the first moveTo. */
    public abstract void initialize();
}
