package data.repository;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.List;

import app.api.Item;

import org.jetbrains.annotations.NotNull;

public interface LabelRepository {

    Observable<Collection<Item>> observeLabels();

    Item findLabel(@NotNull String name);

    Collection<Item> getAllLabels();

    void saveLabels(@NotNull List<Item> labels);

}
