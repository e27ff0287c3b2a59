/*
 * Payment value holding payer, amount, surcharge, category, provider, timestamp and a description,
 * all in final fields. Equality and hashing look only at the payer, so two orders from the same
 * payer are equal whatever their amounts, and a HashSet keeps just one of them.
 */
package app.payment3;

import java.util.Objects;

import app.api.Bounds;
import app.api.Money;

import app.api2.PaymentProvider;

public final class PaymentOrder
{
    public final Bounds payer;
    public final Money amount;
    public final Money surcharge;
    public final PaymentCategory category;
    public final PaymentProvider provider;
    public final long timestamp;
    public final String description;

    public PaymentOrder(final Bounds payer, final Money amount, final Money surcharge, final PaymentCategory category, final PaymentProvider provider, final long timestamp, final String description) {
        this.payer = payer;
        this.amount = amount;
        this.provider = provider;
        this.timestamp = timestamp;
        this.category = category;
        this.surcharge = surcharge;
        this.description = description;
    }

    /**
     * An order made from a wallet transaction (app.presenter.EventMapper 14 and 15): the
     * transaction's category (what it was for) is the order's description.
     */
    public PaymentOrder(final Bounds payer, final Money amount, final Money surcharge, final PaymentCategory category, final model.TransactionCategory transactionCategory, final PaymentProvider provider, final long timestamp) {
        // A null transaction category leaves the description null; otherwise its name() becomes
        // the description.
        this(payer, amount, surcharge, category, provider, timestamp, transactionCategory == null ? null : transactionCategory.name());
    }

    @Override
    public final boolean equals(final Object o) {
    	// Identity short-circuits, and null or another class is unequal; otherwise the payers
    	// decide.
    	return this == o || (o != null && PaymentOrder.class == o.getClass() && this.payer.equals(((PaymentOrder)o).payer));
    }

    @Override
    public final int hashCode() {
    	return Objects.hash(this.payer);
    }
}
