package lists;

import app.adapter.ItemView;

/**
 * A row of a list of options to choose from.
 */
public interface ListOption extends ItemView {
}
