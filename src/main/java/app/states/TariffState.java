package app.states;

import app.mvp.Action;

/**
 * What the tariff options screen is told: show its progress (Boolean) or that the wallet balance
 * does not cover the trip; and, per ride option, whether it is available (Availability).
 */
public final class TariffState extends Action<TariffState.Command> {

    public enum Command {
        SHOW_PROGRESS,
        SHOW_WALLET_BALANCE_VALIDATION_ERROR
    }

    /**
     * A ride option's availability: its texts, whether it may be chosen, and whether no
     * availability came at all (then every option is disabled without texts).
     */
    public static final class Availability {
        public final String primaryText;
        public final String secondaryText;
        public final boolean enabled;
        public final boolean noAvailability;

        public Availability(String primaryText, String secondaryText, boolean enabled, boolean noAvailability) {
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
            this.enabled = enabled;
            this.noAvailability = noAvailability;
        }
    }

    public TariffState(Command type, Object payload) {
        super(type, payload);
    }
}
