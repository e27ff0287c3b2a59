package app.form;

import app.mvp.Action;

/**
 * What a settings form shows about saving: whether the form is in save mode, and whether saving is
 * allowed now (each a Boolean).
 */
public final class SaveFormState extends Action<SaveFormState.Key> {
    public enum Key {
        SET_SAVE_MODE,
        ENABLE_SAVE
    }

    public SaveFormState(Key key, Object payload) {
        super(key, payload);
    }
}
