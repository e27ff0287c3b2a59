package notifications;

import app.api.Money;

import java.util.ArrayList;
import java.util.List;

/** A notification listing amounts, at most one per currency wanted (SwitchFunction kind 8 picks by currency). */
public class Notification2 {
    public List<Money> items = new ArrayList<>();

    public Notification2(List<Money> items) {
        if (items != null) {
            this.items = items;
        }
    }
}
