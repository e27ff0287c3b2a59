package payments;

import app.api.Bounds;
import dto.PaymentDto;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import java.util.function.Function;

/**
 * Maps the server's payments (app.di.DispatchTask 21 and 22; app.matching.ResultSubmitter is one):
 * a payment with a stored record is combined with that record, and a payment's items are converted
 * one by one through a mapping.
 */
public interface PaymentMapper {
    /** Loads the stored record of an entity. */
    interface Repository {
        Single<Object> load(Bounds id);
    }

    /** Where the mapper reads stored records from. */
    final class Sources {
        public final Repository repository;

        public Sources(Repository repository) {
            this.repository = repository;
        }
    }

    /** Converts a payment's items, each through the mapping. */
    interface Converter {
        Object convert(List<Object> items, Function<Object, Object> mapping, PaymentDto payment);
    }

    Sources getSources();

    Converter getConverter();
}
