package rules;

/** A condition on a target: the rule knows its own target and tells whether a target passes it. */
public interface Rule {
    Object getTarget();

    boolean accepts(Object target);
}
