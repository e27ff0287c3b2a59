package apiclient;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.content.Context;
import android.os.Looper;

import apicall.ConnectionCallbacks;
import apicall.ConnectionFailedListener;
import apicommon.ClientSettings;

/** Describes one remote API: its name, the builder of its client and the key of that client. */
public final class ApiDefinition<O extends ApiDefinition.Options> {
    public final String name;
    public final ClientBuilder<?, O> builder;
    public final ClientKey<?> clientKey;

    public ApiDefinition(String name, ClientBuilder<?, O> builder, ClientKey<?> clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    /** Options that a client of the API is built with. */
    public interface Options {
    }

    /** A connected client of the API. */
    public interface Client {
    }

    /** Identifies the client of one API. */
    public static final class ClientKey<C extends Client> {
    }

    /** Builds the client of an API. */
    public abstract static class ClientBuilder<C extends Client, O> {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings,
                Options options, ConnectionCallbacks callbacks, ConnectionFailedListener listener);
    }
}
