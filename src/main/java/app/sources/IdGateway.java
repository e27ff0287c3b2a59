package app.sources;

import app.api.Bounds;

import java.util.Collection;

/** The ids it currently holds. */
public interface IdGateway {
    Collection<Bounds> getIds();
}
