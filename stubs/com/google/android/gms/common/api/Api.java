// Stand-in for Play services' common.api.Api (no registry serves Play services here): the
// descriptor of one Play services API, named by the options it takes.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The options an API client is built with. */
    public interface ApiOptions {
        /** An API that takes no options. */
        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }
}
