package payments;

import app.api.Bounds;
import dto.PaymentDto;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import java.util.function.Function;

/**
 * Maps the server's payments: a payment with a stored record is combined with that record, and a
 * payment's items are converted one by one through a mapping.
 */
public final class PaymentMapper {
    /** Loads the stored record of an entity. */
    public interface Repository {
        Single<Object> load(Bounds id);
    }

    /** Where the mapper reads stored records from. */
    public static final class Sources {
        public final Repository repository;

        public Sources(Repository repository) {
            this.repository = repository;
        }
    }

    /** Converts a payment's items, each through the mapping. */
    public interface Converter {
        Object convert(List<Object> items, Function<Object, Object> mapping, PaymentDto payment);
    }

    public final Sources sources;
    public final Converter converter;

    public PaymentMapper(Sources sources, Converter converter) {
        this.sources = sources;
        this.converter = converter;
    }
}
