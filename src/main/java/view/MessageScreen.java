package view;

import locale.LocalizationManager;

public class MessageScreen extends LocalizationManager {
    @Override
    public void update() {
        // Delegates entirely to LocalizationManager.update and adds no behaviour of its own.
        super.update();
    }
}
