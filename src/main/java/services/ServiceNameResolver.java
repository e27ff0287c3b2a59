package services;

import navigation.Navigator;

import java.util.Locale;

/**
 * The name an extra charge of a ride is shown under (app.ride3.RidePresenter's cost rows): the
 * waiting charge takes the navigator's waiting title; any other type its code in words
 * ("child_seat" is "Child seat").
 */
public final class ServiceNameResolver {
    private ServiceNameResolver() {
    }

    public static String resolve(String type, Navigator texts) {
        if (type == null || type.isEmpty()) {
            return null;
        }
        if (type.equalsIgnoreCase("waiting")) {
            return texts.getWaitingTitle();
        }
        String words = type.replace('_', ' ').replace('-', ' ').trim().toLowerCase(Locale.ROOT);
        return words.isEmpty() ? null : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
