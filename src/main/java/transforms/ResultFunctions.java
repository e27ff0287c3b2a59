package transforms;

import app.api.RoutesResponse;
import app.routes.model.Route;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.ArrayList;
import java.util.List;
import support.MapFunctions;

/**
 * Results of the dispatchers' pipelines, picked by kind.
 * 1 (a check): a value is kept unless it is MapFunctions.NONE;
 * 9 (a conversion): the server's routes answer becomes the list of its routes as the app's models.
 */
public final class ResultFunctions implements Predicate<Object>, Function<Object, SingleSource<Object>> {
    public final int kind;

    public ResultFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("ResultFunctions kind " + kind + " is not a check");
        }
        return value != MapFunctions.NONE;
    }

    @Override
    public SingleSource<Object> apply(Object value) {
        if (kind != 9) {
            throw new IllegalStateException("ResultFunctions kind " + kind + " is not a conversion");
        }
        List<Route> routes = new ArrayList<>();
        List<app.api.Route> given = ((RoutesResponse) value).routes;
        if (given != null) {
            for (app.api.Route route : given) {
                routes.add(new Route(route));
            }
        }
        return Single.just((Object) routes);
    }
}
