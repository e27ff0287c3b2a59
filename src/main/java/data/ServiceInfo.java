package data;

/**
 * One service of the order configuration, filed by the user key it is offered for
 * (CheckoutPresenter reads its id to submit the contact under that service).
 */
public final class ServiceInfo {
    public final String id;

    public ServiceInfo(String id) {
        this.id = id;
    }
}
