package app.storage;

import java.util.Collection;

/** The payment cards stored on this device. */
public interface CardStorage {
    Collection getAll();
}
