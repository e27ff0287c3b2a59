package widgets;

/**
 * A view element that shows one selected position.
 */
public interface IndexTarget {

    void setIndex(int index);
}
