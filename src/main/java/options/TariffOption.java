package options;

/** One tariff that can be chosen on the tariff screen, with the listener told when it is chosen. */
public final class TariffOption {
    /** Told when this option is chosen. */
    public interface Listener {
        void onSelected(TariffOption option);
    }

    public final String id;
    public Listener listener;

    public TariffOption(String id) {
        this.id = id;
    }

    /** Chooses this option: its listener, if any, is told. */
    public void select() {
        if (listener != null) {
            listener.onSelected(this);
        }
    }
}
