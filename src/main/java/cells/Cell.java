package cells;

/** A cell that links two items of a grid: where it starts and where it leads. */
public interface Cell {
    Object getSource();

    Object getTarget();
}
