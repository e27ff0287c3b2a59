package predicates;

import app.di.Language;
import io.reactivex.rxjava3.functions.Function;

/**
 * Reads a changed setting behind a kind: 21 takes a change of the device's settings (its
 * Language.ChangeType, or the name of one) to its ChangeType, which the preorder time screen
 * follows.
 */
public final class SettingFilter implements Function<Object, Language.ChangeType> {
    public final int kind;

    public SettingFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Language.ChangeType apply(Object change) {
        if (kind != 21) {
            throw new IllegalStateException("SettingFilter kind " + kind + " is not known");
        }
        if (change instanceof Language.ChangeType) {
            return (Language.ChangeType) change;
        }
        return Language.ChangeType.valueOf(String.valueOf(change).toUpperCase(java.util.Locale.ROOT));
    }
}
