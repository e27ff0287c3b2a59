/*
 * Checks that ServerUrls.setUrls gives each base URL a trailing slash, maps https to wss and http
 * to ws for the socket URLs, and publishes the instance on urlSubject.
 */
package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServerUrlsTest {
    @Test
    public void setUrlsDerivesSocketUrlsAndPublishesThem() {
        ServerUrls urls = ServerUrls.getCurrent();
        urls.setUrls(new String[]{"https://taxi.test/api", "http://localhost:8080/"});

        assertArrayEquals(new String[]{"wss://taxi.test/api/", "ws://localhost:8080/"}, urls.wsUrls);
        assertArrayEquals(new String[]{"https://taxi.test/api/", "http://localhost:8080/"}, urls.httpUrls);
        assertSame(urls, ServerUrls.urlSubject.getValue());
    }
}
