package domain;

import java.util.Objects;

/** Names one order of the session: the key its streams (status, route, driver, price, eta) are observed by. */
public final class OrderKey {
    public final String id;

    public OrderKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OrderKey && Objects.equals(id, ((OrderKey) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "OrderKey(" + id + ")";
    }
}
