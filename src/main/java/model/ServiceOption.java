package model;

/**
 * One of the order's two service options (session.OrderSession.serviceOptions): the order screen
 * picks the first or the second by a flag and books with it (app.order.OrderPresenter kind 7).
 */
public final class ServiceOption {
    public final String name;

    public ServiceOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
