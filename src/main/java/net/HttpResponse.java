package net;

/** What an HttpGetRequest got back: the status code and the body text (null when there was none). */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
