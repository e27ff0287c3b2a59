/*
 * Overrides only arrivedMessage, with a fixed Portuguese text saying the vehicle has arrived; the
 * rest is inherited.
 */
package app.localization;

public final class ArrivedMessagePortuguese extends LocalizedStrings {
    public ArrivedMessagePortuguese() {
        super(11);
    }

    @Override // app.localization.LocalizedStrings
    public final String arrivedMessage() {
        return "Seu veículo chegou";
    }
}
