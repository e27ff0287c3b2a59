package update;

import io.reactivex.rxjava3.core.Completable;

/** Installs the app update with the given id; completes once it is installed. */
public interface UpdateInstaller {
    Completable install(String id);
}
