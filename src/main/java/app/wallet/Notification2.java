package app.wallet;

import app.api.Money;

import java.util.ArrayList;
import java.util.List;

/** A wallet notification: the amounts owed; a negative amount is a debt (WalletEventConsumer2 kind 3). */
public class Notification2 {
    public List<Money> debts = new ArrayList<>();

    public Notification2(List<Money> debts) {
        if (debts != null) {
            this.debts = debts;
        }
    }
}
