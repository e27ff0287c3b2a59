package components;

/** Makes a registrar's component in the container it is asked from (app.concurrent.SwitchingCallback). */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
