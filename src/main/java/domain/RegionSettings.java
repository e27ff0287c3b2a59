package domain;

import app.api.Bounds;
import app.api2.TripDiscount;

import java.util.ArrayList;
import java.util.List;

/** What the region the user is in sets for trips: the discounts its trips get. */
public class RegionSettings {
    public List<TripDiscount> discounts = new ArrayList<>();
    /** The sources a wallet may be topped up from (WalletTopUpInteractor, OptionalFunction 8). */
    public List<Object> topUpSources = new ArrayList<>();
    /** The top-up entries the region offers (WalletTopUpInteractor, ListFunction 18). */
    public List<Object> topUpEntries = new ArrayList<>();
    /** The cards payment offers until the user's own cards are known (PaymentCardsSource, ListFunction 19). */
    public List<Bounds> paymentCards = new ArrayList<>();
    /** The fee the region charges on a wallet top-up, by the method it is paid by (app.steps.StepFunction 5). */
    public java.util.Map<app.billing.PaymentMethod, app.api.Fee> topUpFees = new java.util.EnumMap<>(app.billing.PaymentMethod.class);

    public RegionSettings() {
    }

    public RegionSettings(List<TripDiscount> discounts) {
        this.discounts = discounts;
    }
}
