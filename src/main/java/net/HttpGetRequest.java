/*
 * Performs one HTTPS GET. The parameters are URL-encoded into a query string on the URL, the
 * stored headers are added, and the whole body is read as UTF-8 text. The body is returned with
 * the status code. The stream and connection are released in a finally block whether or not
 * reading succeeds.
 */
package net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
        /**
         * Applied to both the connect and the read timeout, 10 seconds each.
         */
        private static final int TIMEOUT_MS = 10_000;

        public final String url;
        public final Map<String, String> params;
        /**
         * Starts empty; callers add entries after construction, and execute() reads them as String
         * name and value pairs.
         */
        public final HashMap headers;

        public HttpGetRequest(String url, HashMap params) {
            this.url = url;
            this.params = params;
            this.headers = new HashMap();
        }

        public final HttpResponse execute() throws IOException {
            InputStream inputStream = null;
            HttpsURLConnection connection = null;
            int responseCode;
            String response;

            try {
                String requestUrl = appendQuery(this.url, this.params);
                String message = "GET Request URL: " + requestUrl;
                // The URL is logged only when verbose logging is enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
                URL urlConnection = new URL(requestUrl);
                // The connection is cast to HttpsURLConnection, so the URL has to use https.
                connection = (HttpsURLConnection) urlConnection.openConnection();
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setRequestMethod("GET");

                for (Map.Entry<String, String> stringStringEntry : (Set<Map.Entry<String, String>>) this.headers.entrySet()) {
                    String name = stringStringEntry.getKey();
                    String value = stringStringEntry.getValue();
                    connection.addRequestProperty(name, value);
                }
                connection.connect();
                // For error statuses, getInputStream throws an IOException, so execute() raises
                // the exception instead of returning an HttpResponse with that code.
                responseCode = connection.getResponseCode();
                inputStream = connection.getInputStream();
                if (inputStream != null) {
                    Reader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    char[] buffer = new char[8192];
                    StringBuilder responseStringBuilder = new StringBuilder();

                    int rsz;
                    // Reads in 8192-char chunks until read returns -1.
                    while ((rsz = in.read(buffer)) != -1) {
                        responseStringBuilder.append(buffer, 0, rsz);
                    }
                    response = responseStringBuilder.toString();
                } else {
                    response = null;
                }
            } finally {
                // The stream is closed before disconnecting, and an HttpResponse is built only
                // when no exception escaped.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return new HttpResponse(responseCode, response);
        }

        public static String appendQuery(String uri, Map parameters) throws UnsupportedEncodingException {
            StringBuilder urlParameters = new StringBuilder();
            Iterator iterator = parameters.entrySet().iterator();

            // The first entry is read before the loop so that "&" is added only between pairs.
            if(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                while(true) {
                    urlParameters.append((String)entry.getKey());
                    urlParameters.append("=");
                    urlParameters.append(entry.getValue() == null ? "" : URLEncoder.encode((String)entry.getValue(), "UTF-8"));
                    if(!iterator.hasNext()) {
                        break;
                    }
                    entry = (Map.Entry)iterator.next();
                    urlParameters.append("&");
                }
            }

            String queryString = urlParameters.toString();
            // An empty parameter map returns the URI unchanged.
            if(queryString.isEmpty()) {
                return uri;
            } else {
                String targetUrl = uri;
                if(uri.contains("?")) {
                    targetUrl = uri.endsWith("&")?uri + queryString:uri + "&" + queryString;
                } else {
                    targetUrl = uri + "?" + queryString;
                }

                return targetUrl;
            }
        }
}
