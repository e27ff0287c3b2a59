package actions;

import app.mvp.Intent2;

/**
 * An intent whose type is an enum that its handler tells apart by ordinal (LaunchFlow.handleIntent
 * registers the payload of type ordinal 0 with the session's scope).
 */
public abstract class TypedIntent<TType extends Enum> extends Intent2<TType> {

    public TypedIntent(TType type, Object payload) {
        super(type, payload);
    }
}
