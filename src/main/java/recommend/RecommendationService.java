package recommend;

import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.core.Completable;

/**
 * Recommends the app to a friend: opens the system's share sheet with the app's store link and,
 * when the passenger has one, the promo code the friend can enter.
 */
public final class RecommendationService {
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public final Context context;

    public RecommendationService(Context context) {
        this.context = context;
    }

    /** The text that is shared: the store link, and the promo code when there is one. */
    public final String message(Channel channel, String promoCode) {
        String link = STORE_PAGE + context.getPackageName() + "&referrer=" + channel.name().toLowerCase();
        return promoCode == null || promoCode.isEmpty() ? link : link + "\n" + promoCode;
    }

    public final Completable recommend(Channel channel, String promoCode) {
        return Completable.fromAction(() -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, message(channel, promoCode));
            Intent chooser = Intent.createChooser(send, null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        });
    }
}
