package choices;

/** One choice of a list: the value chosen with it (MappingFunction 18). */
public interface Choice {
    Object getValue();
}
