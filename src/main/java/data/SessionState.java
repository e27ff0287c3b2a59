package data;

import app.api.Bounds;
import app.api.DeleteProfileResponse;

import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.core.s_2;

import java.util.Optional;

public interface SessionState {
    o_2<Boolean> isActive();

    /**
     * Emits an empty Optional when no location is available.
     */
    o_2<Optional<Bounds>> watchLocation();

    s_2<DeleteProfileResponse> watchStatus();
}
