package components;

/** The container a registrar's component is made in (ComponentFactory.create). */
public interface ComponentContainer extends ComponentScope {
}
