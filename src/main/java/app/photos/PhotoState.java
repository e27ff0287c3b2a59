package app.photos;

import binding.TextTarget;
import binding.VisibleTarget;

/** The form's document photo: the state text it shows and whether it shows. */
public interface PhotoState extends TextTarget, VisibleTarget {
}
