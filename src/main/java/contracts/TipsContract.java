package contracts;

import io.reactivex.rxjava3.core.Completable;

/** The passenger's tips: a tip amount is kept under the current profile's tag. */
public interface TipsContract {
    Completable submitTip(double tip);
}
