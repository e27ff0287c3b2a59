/*
 * Document entry with a fixed bounds object and three mutable text fields, compared by value
 * across all four.
 */
package profile;

import java.util.Objects;

import app.api.Bounds;

import org.jetbrains.annotations.NotNull;

public final class DocumentRecord {

    public final Bounds document;

    public String typeCode, number, country;

    public DocumentRecord(@NotNull Bounds document) {
        this.document = document;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DocumentRecord.class != o.getClass()) return false;

        DocumentRecord that = (DocumentRecord) o;

        // Objects.equals allows any of the fields to be null; two records with equal bounds and
        // all three strings null are equal.
        return Objects.equals(document, that.document)
                && Objects.equals(typeCode, that.typeCode)
                && Objects.equals(number, that.number)
                && Objects.equals(country, that.country);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields as equals, so a record kept in a hash set must not have its
        // strings changed afterwards.
        return Objects.hash(document, typeCode, number, country);
    }
}
