package lookup;

import app.dispatch5.ValueFetcher;

/** Finds the address of a point (the Maybe completes empty when there is none). */
public interface AddressLookup extends ValueFetcher {
}
