package app.data;

import io.reactivex.rxjava3.core.Single;

/**
 * The app's page in the app store (the about screen's link to rate the app): the store's web page
 * for the app's package. Nothing is fetched from the store itself.
 */
public final class AppStore {
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public final String packageName;

    public AppStore(String packageName) {
        this.packageName = packageName;
    }

    /** The link to the app's store page. */
    public final Single<String> fetch() {
        return Single.fromCallable(() -> STORE_PAGE + packageName);
    }
}
