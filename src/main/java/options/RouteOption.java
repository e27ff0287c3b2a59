package options;

/** One choice offered for a route: the label shown and the value chosen with it. */
public interface RouteOption {
    String getLabel();

    Object getValue();
}
