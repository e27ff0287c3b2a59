package viewstate;

import options.TariffOption;
import trip.Tariff;

/**
 * What the tariff screen shows (tariffs.TariffPresenter.stateConsumer, app.dispatch2.TaskDispatcher
 * 25): the tariff picked, in the screen's current mode.
 */
public final class TariffState {
    public final TariffOption mode;
    public final Tariff tariff;

    public TariffState(TariffOption mode, Tariff tariff) {
        this.mode = mode;
        this.tariff = tariff;
    }
}
