package data;

import app.api.Bounds;
import app.payment2.CardDisplay;

import dto.StatusCode;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.core.s_2;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RouteRepository {
    /**
     * Persists every bounds entry in the collection; the collection itself must not be null.
     */
    a_2 saveAll(@NotNull Collection<Bounds> bounds);

    s_2<List<StatusCode>> searchRoutes(String query);

    @NotNull
    Collection<Collection<CardDisplay>> getGroups();

    o_2<CardDisplay> watchCurrent();

    CardDisplay findStop(Bounds point);

    o_2<Collection<CardDisplay>> watchAll();

    o_2<Collection<Collection<CardDisplay>>> watchGroups();

    @NotNull
    Collection<CardDisplay> getFavorites();

    o_2<CardDisplay> watchSelected();

    String getLabel(Bounds point);

    @NotNull
    Collection<CardDisplay> getRecent();

    @NotNull
    Collection<CardDisplay> findByName(String name);

    o_2<CardDisplay> watchNearest();

    o_2<CardDisplay> watchLast();
}
