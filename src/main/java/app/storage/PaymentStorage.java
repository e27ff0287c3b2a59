package app.storage;

/** Where the app keeps the payments made on this device. */
public interface PaymentStorage {
}
