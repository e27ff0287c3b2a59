package http;

/** Makes the app's plain HTTP requests. */
public final class HttpRequestFactory {
}
