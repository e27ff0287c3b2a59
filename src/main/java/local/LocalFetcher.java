package local;

import app.dispatch5.ValueFetcher;

/** Finds a point's address on the device itself (the fallback when the primary lookup fails or is off). */
public interface LocalFetcher extends ValueFetcher {
}
