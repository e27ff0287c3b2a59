package focus;

import binding.ErrorTarget;
import binding.TextTarget;

/** An input field of a form (a date, a document number): it shows its text and an error. */
public interface Editable extends TextTarget, ErrorTarget {
}
