package update;

import io.reactivex.rxjava3.functions.Supplier;

/** The result of an install that completed: the update is installed (a failed one ends as FAILED instead). */
public final class ResultSuppliers implements Supplier<UpdateResult.Status> {
    @Override
    public UpdateResult.Status get() {
        return UpdateResult.Status.INSTALLED;
    }
}
