package config;

import common.Util;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;

/**
 * Registry of current server URLs.
 * Provides derived WebSocket and HTTP URLs.
 */
public final class ServerUrls {

    /**
     * Observable that emits whenever URLs change.
     * Allows reactive code to react to URL updates.
     */
    public static final BehaviorSubject<ServerUrls> urlSubject = BehaviorSubject.create();

    public String[] wsUrls;
    public String[] httpUrls;

    public ServerUrls() {
        final SdkConfig c = SdkConfig.getDefault();
        // Seeds the shared default config, so later instances reuse the same fallback array.
        if (c.fallbackUrls == null) c.fallbackUrls = Util.DEFAULT_URLS;
        // setUrls publishes this instance on urlSubject; that value is what ensureInitialized
        // checks for.
        setUrls(c.fallbackUrls);
    }

    /**
     * Ensures the internal URL state is initialized.
     * If not present, seeds it with default fallback URLs.
     */
    public static void ensureInitialized() {
        // Checking and seeding under one lock keeps concurrent callers from each publishing a
        // default registry.
        synchronized (urlSubject) {
            if (!urlSubject.hasValue()) {
                // Initialize with default registry
                new ServerUrls();
            }
        }
    }

    /**
     * Returns the current URL snapshot or null if nothing has been set yet.
     */
    public static ServerUrls getCurrent() {
        ensureInitialized();
        synchronized (urlSubject) {
            return urlSubject.getValue();
        }
    }

    /**
     * Builds a full URL by combining the first HTTP base URL with a path.
     */
    public final String buildUrl(final String path) {
        // Needs at least one URL; with an empty list httpUrls[0] throws.
        return new StringBuilder()
                .append(httpUrls[0])
                .append(path)
                .toString();
    }

    /**
     * Examples: "" becomes "/", "h" becomes "h/", and "h/" is returned unchanged.
     */
    public static String withTrailingSlash(@NotNull final String url) {
        final int len = url.length();
        if (len == 0) {
            return Character.toString('/');
        }
        return url.charAt(len - 1) == '/'
                       ? url
                       : String.valueOf(url).concat(Character.toString('/'));
    }

    /**
     * Replaces the current URL registry entries.
     * Updates WebSocket and HTTP mappings, then notifies observers.
     */
    public final void setUrls(final String[] urls) {

        final int len = urls.length;
        wsUrls = new String[len];
        httpUrls = new String[len];

        for (int i = 0; i < len; i++) {
            wsUrls[i] = withTrailingSlash(urls[i].replaceFirst("^http(s?)://", "ws$1://"));
            httpUrls[i] = withTrailingSlash(urls[i]);
        }

        // Both arrays are filled before publishing, so subscribers receive a fully populated
        // instance.
        synchronized (urlSubject) {
            urlSubject.onNext(this);
        }
    }
}
