package catalog;

import java.util.Objects;

/** A category of a merchant's catalog; with an entity id it keys that entity's values. */
public final class Category {
    public final String id;

    public Category(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Category && Objects.equals(id, ((Category) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
