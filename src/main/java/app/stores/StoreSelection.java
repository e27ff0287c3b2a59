package app.stores;

/**
 * What the store picker (app.payment.StorePickerPresenter) is opened with (app.flow.CancelFlowSupplier
 * kind 9). No caller reads a field of it yet, so it has none.
 */
public final class StoreSelection {
}
