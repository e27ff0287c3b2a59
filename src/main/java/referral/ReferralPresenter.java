package referral;

import formatters.AmountFormatter;
import formatters.PriceFormat;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import phrases.PhraseApplier;
import support.IconProvider;

import java.util.Optional;

/**
 * The referral block (bound by app.payment.SwitchFunction's default branch): an active referral
 * with its texts, or none. A tap on its action is handed on with the referral it was made on
 * (empty when there was none).
 */
public final class ReferralPresenter extends presenters.PhrasePresenter {
    /** The block's state. */
    public static class State {
    }

    /** An active referral: its title, subtitle and whether its action shows. */
    public static final class Active extends State {
        public final String title;
        public final String subtitle;
        public final boolean actionVisible;

        public Active(String title, String subtitle, boolean actionVisible) {
            this.title = title;
            this.subtitle = subtitle;
            this.actionVisible = actionVisible;
        }
    }

    public final PublishSubject<Optional<Active>> actionClicks = PublishSubject.create();

    public ReferralPresenter(IconProvider iconProvider, PriceFormat priceFormat, AmountFormatter amountFormatter, PhraseApplier phraseApplier) {
        super(iconProvider, priceFormat, amountFormatter, phraseApplier);
    }

    /** The action of the block with no referral. */
    public void onActionClick() {
        actionClicks.onNext(Optional.empty());
    }

    /** The action of an active referral. */
    public void onActionClick(Active active) {
        actionClicks.onNext(Optional.of(active));
    }

    public Observable<Optional<Active>> observeActionClicks() {
        return actionClicks;
    }
}
