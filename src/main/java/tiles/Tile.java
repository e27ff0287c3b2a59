package tiles;

/** A tile of a grid: its id, its size and its weight among the tiles beside it. */
public interface Tile {
    Object getId();

    Object getSize();

    Object getWeight();
}
