package app.storage;

import app.api.Label;

import java.util.Collection;
import java.util.List;

/** Keeps the labels that the profile's tariffs ask of an order. */
public interface LabelStore {
    void saveLabels(List<Label> labels);

    /** The labels saved last; empty before the first save. */
    Collection<Label> labels();
}
