package app.geo.util;

import app.api.CardNetwork;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The card networks told apart by a card number's leading digits (as it is typed: digits and
 * spaces). The order is the order of the checks: the first network whose pattern matches wins.
 */
public final class CardNumberPatterns {
    public static final Map<CardNetwork, Pattern> BY_NETWORK;

    static {
        Map<CardNetwork, Pattern> map = new LinkedHashMap<>();
        map.put(CardNetwork.AMERICAN_EXPRESS, Pattern.compile("^3[47][\\d ]*$"));
        map.put(CardNetwork.DINERS_CLUB_INTERNATIONAL, Pattern.compile("^3(0[0-5]|[689])[\\d ]*$"));
        map.put(CardNetwork.JCB, Pattern.compile("^35(2[89]|[3-8])[\\d ]*$"));
        map.put(CardNetwork.DISCOVER, Pattern.compile("^6(011|5|4[4-9])[\\d ]*$"));
        map.put(CardNetwork.UNIONPAY, Pattern.compile("^62[\\d ]*$"));
        map.put(CardNetwork.MAESTRO, Pattern.compile("^(5[06-9]|6[37])[\\d ]*$"));
        map.put(CardNetwork.MASTER_CARD, Pattern.compile("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720))[\\d ]*$"));
        map.put(CardNetwork.VISA, Pattern.compile("^4[\\d ]*$"));
        BY_NETWORK = Collections.unmodifiableMap(map);
    }

    private CardNumberPatterns() {
    }
}
