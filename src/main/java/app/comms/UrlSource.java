package app.comms;

/** Where ServerDialer takes the server addresses it dials from (app.dispatch3.UrlList). */
public interface UrlSource {
}
