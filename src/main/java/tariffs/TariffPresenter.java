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

    /** Told of each option the screen's rows are converted to; none while nothing listens. */
    public io.reactivex.rxjava3.functions.Consumer<Object> controller;
    public String selectedId;
    public TariffOption selected;

    /** Told of each state the screen shows (its current option with a tariff); none while nothing listens. */
    public io.reactivex.rxjava3.functions.Consumer<Object> stateConsumer;

    /** The option the screen is on: the one chosen last, null while none is. */
    public TariffOption currentMode() {
        return selected;
    }

    /** Told by the options when one is chosen. */
    public final TariffOption.Listener selectionListener = option -> {
        selected = option;
        selectedId = option.id;
    };
}
