package selection;

import org.jetbrains.annotations.NotNull;

/** Told when an item of a layer becomes selected and when it stops being selected. */
public interface SelectionListener<T> {
    void onSelected(@NotNull T item);

    void onDeselected(@NotNull T item);
}
