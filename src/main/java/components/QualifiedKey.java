package components;

/**
 * The key of a component that is registered under a qualifier as well as its type (remote config's
 * blocking executor: app.payment.SwitchFunction's component factory hands it to the registrar).
 */
public final class QualifiedKey<T> {
    public final Class<?> qualifier;
    public final Class<T> type;

    public QualifiedKey(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey<?> key = (QualifiedKey<?>) other;
        return qualifier.equals(key.qualifier) && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
