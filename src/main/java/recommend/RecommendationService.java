package recommend;

import android.content.Context;

import io.reactivex.rxjava3.core.Completable;

/**
 * Takes the passenger to a newer build (the settings' "update available" row,
 * app.payment.MenuPresenter): opens the app's store page in the activity in front, as the update
 * prompt's OK does (platform.UpdateFlow.Prompt).
 */
public final class RecommendationService {
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public final Context context;

    public RecommendationService(Context context) {
        this.context = context;
    }

    /** Opens the store page for the update (RECOMMENDED: one the passenger may skip, not a required one). */
    public final Completable recommend(Channel channel, String promoCode) {
        return Completable.fromAction(() -> new platform.UpdateFlow.Prompt(false,
                STORE_PAGE + context.getPackageName(), new platform.PlayStoreLauncher())
                .open(((com.lanviren.taxi.android.PassengerApplication) context.getApplicationContext()).navigator.currentActivity));
    }
}
