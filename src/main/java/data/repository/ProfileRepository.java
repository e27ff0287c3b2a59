package data.repository;

import io.reactivex.rxjava3.core.o_2;

import app.rxcache.StopSignal;

public interface ProfileRepository {

    /**
     * No key is passed; which profile is observed depends on the implementation alone.
     */
    o_2<StopSignal> observeProfile();

}
