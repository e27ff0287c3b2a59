package app.model;

import app.api.Bounds;

import java.util.List;

/** Asks the server for the results of a list of codes (app.matching.ResultRepository). */
public final class BoundsRequest {
    public List<Bounds> codes;
}
