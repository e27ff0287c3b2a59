package tariffs;

import options.TariffOption;

/**
 * The tariff screen's presenter: which tariff is selected, by id and as the option on the screen.
 * Choosing another option makes it the selected one.
 */
public class TariffPresenter {
    /** One tariff row of the screen. */
    public static final class TariffItem {
        public final String tariffId;

        public TariffItem(String tariffId) {
            this.tariffId = tariffId;
        }
    }

    public String selectedId;
    public TariffOption selected;

    /** Told by the options when one is chosen. */
    public final TariffOption.Listener selectionListener = option -> {
        selected = option;
        selectedId = option.id;
    };
}
