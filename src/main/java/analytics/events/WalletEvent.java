package analytics.events;

import app.api2.DriverInfo;
import app.geo.util.MoneyUtils;
import app.settings.SettingsSource;

import java.util.function.Consumer;

import app.text.DebugStringBuilder;

import app.analytics.Analytics;

public final class WalletEvent implements Consumer {
    public final int kind;
    public final DriverInfo wallet;

    /**
     * The argument order is wallet, then kind.
     */
    public WalletEvent(DriverInfo driverInfo, int kind) {
        this.kind = kind;
        this.wallet = driverInfo;
    }

    // kind 0 fills an analytics event, any other kind prints the wallet
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // For kind 0, obj must be an Analytics.Event; for any other kind it must be an
                    // DebugStringBuilder. Otherwise the cast throws ClassCastException.
                    Analytics.Event event = (Analytics.Event) obj;
                    event.putNumber("Amount", MoneyUtils.amountOrNull(this.wallet.balance));
                    event.putString("Wallet_Currency", MoneyUtils.currency(this.wallet.balance));
                    return;
                }
            default:
                // Prints using the shared primary format options.
                this.wallet.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // The kind does not affect chaining; both branches use the interface default.
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
