package app.wallet;

import app.api.Money;

import java.util.ArrayList;
import java.util.List;

/**
 * A wallet notification: the amounts owed; a negative amount is a debt (WalletEventConsumer2 kind 3).
 * They are its price group's amounts (StepMappers picks the group with a debt).
 */
public class Notification2 extends pricing.PriceGroup {
    public List<Money> debts;

    public Notification2(List<Money> debts) {
        super(debts != null ? debts : new ArrayList<>());
        this.debts = amounts;
    }
}
