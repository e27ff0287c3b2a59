/*
 * Maps screen arguments to a Completable for HomePresenter's wallet top-up, and the kind given to
 * the constructor picks the branch. Kind 0 makes sure the payment method for the arguments is
 * loaded through tripRepository. Any other kind launches the top-up screen through the flow
 * controller, with the request kind and result consumer chosen by the top-up method.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Function;
import app.model.ModelHolder;
import app.screen.IntCommandConsumer;
import app.screen.RegionPresenter;
import topup.TopUpRequest;

public final class TopUpCompletableMapper implements Function {
    public final int kind;
    public final HomePresenter target;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        HomePresenter homePresenter = this.target;
        switch (i) {
            case 0:
                ModelHolder modelHolder = (ModelHolder) obj;
                return homePresenter.tripRepository.ensureMethodLoaded(modelHolder);
            default:
                ModelHolder modelHolder2 = (ModelHolder) obj;
                homePresenter.getClass();
                // This depends on the declaration order of TopUpMethod. Ordinal 0 launches request
                // kind 2 with consumer 10, and ordinals 1 to 5 share request kind 3 with consumer
                // 11.
                int ordinal = modelHolder2.topUpMethod.ordinal();
                if (ordinal != 0) {
                    // An ordinal above 5 does not throw here; it returns a failed Completable, so
                    // the IllegalArgumentException reaches the subscriber as an error.
                    if (!(ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5)) {
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unknown TopUpMethod.");
                        return io.reactivex.rxjava3.core.Completable.error(illegalArgumentException);
                    }
                    RegionPresenter regionPresenter = homePresenter.flowController;
                    regionPresenter.getClass();
                    return regionPresenter.launch(homePresenter, new TopUpRequest(regionPresenter, modelHolder2, 3), new IntCommandConsumer(regionPresenter, 11));
                }
                RegionPresenter regionPresenter2 = homePresenter.flowController;
                regionPresenter2.getClass();
                return regionPresenter2.launch(homePresenter, new TopUpRequest(regionPresenter2, modelHolder2, 2), new IntCommandConsumer(regionPresenter2, 10));
        }
    }

    public TopUpCompletableMapper(HomePresenter homePresenter, int i) {
        this.kind = i;
        this.target = homePresenter;
    }
}
