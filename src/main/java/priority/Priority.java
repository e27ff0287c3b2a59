package priority;

/** How urgently a stored event is to be sent; a batch takes the requested priority first. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
