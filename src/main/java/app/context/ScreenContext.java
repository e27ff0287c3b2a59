package app.context;

/**
 * What a screen reads from its context: the texts of its navigation (the navigator's back text,
 * which a screen's navigation button describes itself with). app.navigation.ScreenNavigator is
 * one: the session's navigator with the language's texts.
 */
public interface ScreenContext {
    String getBackText();
}
