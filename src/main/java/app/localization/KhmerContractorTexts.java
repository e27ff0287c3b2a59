/*
 * Returns fixed strings written wholly as Unicode escapes, one per overridden text of
 * LocalizedStrings, with no state, so results never vary between calls. No message is built by
 * calling providerLabel(); instead, the code point run that providerLabel returns is repeated
 * inside every other literal here except inProgressMessage. Changing that word therefore means
 * editing each literal by hand. arrivedMessage is not overridden and comes from LocalizedStrings.
 */
package app.localization;

public final class KhmerContractorTexts extends LocalizedStrings {
    /**
     * Passes 7 to LocalizedStrings, the same value KhmerTexts passes.
     */
    public KhmerContractorTexts() { super(7); }
    @Override
public final String noAvailableProvider() {
        return "\u1782\u17d2\u1798\u17b6\u1793\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789\u1791\u17c6\u1793\u17c1\u179a";
    }
    @Override
public final String cancelledByProvider() {
        return "\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789";
    }
    @Override
public final String inProgressMessage() {
        return "\u1780\u17b6\u179a\u1784\u17b6\u179a\u1780\u17c6\u1796\u17bb\u1784\u178a\u17c6\u178e\u17be\u179a\u1780\u17b6\u179a";
    }
    @Override
public final String searchingForProvider() {
        return "\u1780\u17c6\u1796\u17bb\u1784\u179f\u17d2\u179c\u17c2\u1784\u179a\u1780\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789";
    }
    @Override
public final String providerArrivedAtPickup() {
        return "\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789\u1794\u17b6\u1793\u1798\u1780\u178a\u179b\u17cb";
    }
    @Override
public final String noProvidersNearbyMessage() {
        return "\u17a0\u17b6\u1780\u17cb\u178a\u17bc\u1785\u1787\u17b6\u1798\u17b7\u1793\u1798\u17b6\u1793\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789\u1791\u17c6\u1793\u17c1\u179a\u1793\u17c5\u1780\u17d2\u1794\u17c2\u179a\u1793\u17c5\u1796\u17c1\u179b\u1793\u17c1\u17c7\u1791\u17c1\u17d4 \u17a2\u17d2\u1793\u1780\u1794\u17d2\u179a\u17a0\u17c2\u179b\u1787\u17b6\u1782\u17bd\u179a\u178f\u17c2\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1793\u17c5\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799\u17d4";
    }
    @Override
public final String providerWaitsFiveMinutes() {
        return "\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789\u1793\u17b9\u1784\u179a\u1784\u17cb\u1785\u17b6\u17c6\u17a2\u17d2\u1793\u1780\u179a\u1799\u17c8\u1796\u17c1\u179b 5 \u1793\u17b6\u1791\u17b8";
    }
    @Override
public final String providerLabel() {
        return "\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789";
    }
    @Override
public final String payProvider() {
        return "\u1794\u1784\u17cb\u17b1\u17d2\u1799\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789";
    }
    @Override
public final String providerEnRoute() {
        return "\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789\u1780\u17c6\u1796\u17bb\u1784\u1793\u17c5\u178f\u17b6\u1798\u1795\u17d2\u179b\u17bc\u179c";
    }
    @Override
public final String providerOnSite() {
        return "\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1793\u17c5\u1791\u17b8\u1793\u17c1\u17c7\u17a0\u17be\u1799";
    }
    @Override
public final String providerAlmostArrived() {
        return "\u17a2\u17d2\u1793\u1780\u1787\u17c6\u1793\u17b6\u1789\u1787\u17b7\u178f\u1798\u1780\u178a\u179b\u17cb\u1791\u17b8\u1793\u17c1\u17c7\u17a0\u17be\u1799";
    }
}
