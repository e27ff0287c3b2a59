package components;

/** Makes one component from the container it is registered in. */
public interface ComponentCreator {
    Object createComponent(ComponentScope container);
}
