package focus;

import field.FieldContract;

/** A row of a form that opens a choice (the region, a date, the summary): a labelled field. */
public interface Selectable extends FieldContract {
}
