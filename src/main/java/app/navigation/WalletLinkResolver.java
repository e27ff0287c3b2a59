/*
 * Loads the wallet with the bounds of the profile link and reports the outcome to the request
 * tracker supplied by the flags stream. ShortLinkMapper kind 1 creates it for each flags value.
 */
package app.navigation;

import app.api.Bounds;
import app.api.Money;
import app.callbacks2.CallbackDispatcher;
import app.profile.ProfileInfo;
import app.dispatch.TaggedDispatcher;
import app.di.RequestTracker;

import io.reactivex.rxjava3.functions.Function;

public final class WalletLinkResolver implements Function {
    public final WalletTopUpInteractor repository;
    public final Bounds walletId;
    public final ProfileInfo linkInfo;
    public final Money context;

    /**
     * The parameter order differs from the field order, so callers must pass the profile info
     * first and the interactor last.
     */
    public WalletLinkResolver(ProfileInfo info, Money context, Bounds walletId, WalletTopUpInteractor admin) {
        repository = admin;
        this.walletId = walletId;
        linkInfo = info;
        this.context = context;
    }

    @Override
    public final Object apply(Object resultHolder) {
        RequestTracker tracker = (RequestTracker) resultHolder;
        // Success is reported through TaggedDispatcher(16) and failure through
        // CallbackDispatcher(20). doOnError only observes the error, so it still reaches the
        // subscriber.
        return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(
                new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(repository.walletRepository.load(walletId, linkInfo.bounds, context),
                        new TaggedDispatcher(16, tracker)),
                new CallbackDispatcher(20, tracker));
    }
}
