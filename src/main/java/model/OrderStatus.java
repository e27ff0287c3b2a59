package model;

/** Where an order stands; COMPLETED and CANCELLED are final (nothing more happens to the order). */
public enum OrderStatus {
    CREATED(false),
    ASSIGNED(false),
    ARRIVED(false),
    IN_PROGRESS(false),
    COMPLETED(true),
    CANCELLED(true);

    private final boolean isFinal;

    OrderStatus(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public boolean isFinal() {
        return isFinal;
    }
}
