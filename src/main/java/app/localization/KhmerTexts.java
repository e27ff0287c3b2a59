/*
 * Holds two sets of Unicode-escaped texts and picks one on each call from the kind given at
 * construction: 0 selects the first set, and every other int, negative ones included, falls to the
 * default set. Each override is a two-way switch on that single final field, so an instance
 * answers the same way for its whole life and needs no call order. Unlike KhmerContractorTexts,
 * this class also overrides arrivedMessage, but only for kind 0; other kinds delegate to
 * LocalizedStrings. Both sets share the one superclass value 7.
 */
package app.localization;

public final class KhmerTexts extends LocalizedStrings {
    /**
     * Selects the text set. Only 0 is tested, so 1, 2 or -1 all give the default texts; being
     * final, it cannot change after construction.
     */
    public final int kind;
    /**
     * Any int is accepted without a check; 7 is the same value KhmerContractorTexts passes to
     * LocalizedStrings.
     */
    public KhmerTexts(int kind) { super(7); this.kind = kind; }
    @Override
public final String noAvailableProvider() {
        // Trace: new KhmerTexts(0) returns the case 0 literal; new KhmerTexts(5) matches no case
        // and returns the default literal. Every method below repeats this choice.
        switch (this.kind) {
            case 0: {
                return "\u1782\u17d2\u1798\u17b6\u1793\u17a2\u17d2\u1793\u1780\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793\u1791\u17c6\u1793\u17c1\u179a";
            }
            default: {
                return "\u1782\u17d2\u1798\u17b6\u1793\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f\u1791\u17c6\u1793\u17c1\u179a";
            }
        }
    }
    @Override
public final String cancelledByProvider() {
        switch (this.kind) {
            case 0: {
                return "\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u17a2\u17d2\u1793\u1780\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793";
            }
            default: {
                return "\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f";
            }
        }
    }
    @Override
public final String inProgressMessage() {
        switch (this.kind) {
            // The kind 0 texts here and in providerEnRoute start with the same escaped run and
            // differ only at the end; providerEnRoute's ending also closes the kind 0 text of
            // providerArrivedAtPickup.
            case 0: {
                return "\u1780\u17c6\u1796\u17bb\u1784\u1793\u17c5\u178f\u17b6\u1798\u1795\u17d2\u179b\u17bc\u179c\u1791\u17c5\u1791\u17b8\u178f\u17b6\u17c6\u1784\u178a\u17b6\u1780\u17cb\u1785\u17bb\u17c7";
            }
            default: {
                // Same code points as KhmerContractorTexts.inProgressMessage; this and the default
                // arrival text in providerArrivedAtPickup are the only default messages that do
                // not repeat the default label run.
                return "\u1780\u17b6\u179a\u1784\u17b6\u179a\u1780\u17c6\u1796\u17bb\u1784\u178a\u17c6\u178e\u17be\u179a\u1780\u17b6\u179a";
            }
        }
    }
    @Override
public final String searchingForProvider() {
        switch (this.kind) {
            case 0: {
                // This kind 0 literal, like the kind 0 one in providerWaitsFiveMinutes, has two
                // U+200B escapes inside the run that other kind 0 messages hold without them, so a
                // plain text search for that run misses these two; keep the escapes when editing.
                return "\u1780\u17c6\u1796\u17bb\u1784\u179f\u17d2\u179c\u17c2\u1784\u179a\u1780\u17a2\u17d2\u1793\u1780\u200b\u178a\u17b9\u1780\u200b\u1787\u1789\u17d2\u1787\u17bc\u1793";
            }
            default: {
                return "\u1780\u17c6\u1796\u17bb\u1784\u179f\u17d2\u179c\u17c2\u1784\u179a\u1780\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f";
            }
        }
    }
    @Override
public final String providerArrivedAtPickup() {
        switch (this.kind) {
            case 0: {
                return "\u1794\u17b6\u1793\u1798\u1780\u178a\u179b\u17cb\u1791\u17b8\u178f\u17b6\u17c6\u1784\u1791\u1791\u17bd\u179b";
            }
            default: {
                return "\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u1794\u17b6\u1793\u1798\u1780\u178a\u179b\u17cb";
            }
        }
    }
    @Override
public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0: {
                return "\u17a0\u17b6\u1780\u17cb\u178a\u17bc\u1785\u1787\u17b6\u1798\u17b7\u1793\u1798\u17b6\u1793\u17a2\u17d2\u1793\u1780\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793\u1791\u17c6\u1793\u17c1\u179a\u1793\u17c5\u1780\u17d2\u1794\u17c2\u179a\u1793\u17c5\u1796\u17c1\u179b\u1793\u17c1\u17c7\u1791\u17c1\u17d4 \u17a2\u17d2\u1793\u1780\u1794\u17d2\u179a\u17a0\u17c2\u179b\u1787\u17b6\u1782\u17bd\u179a\u178f\u17c2\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1793\u17c5\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799\u17d4";
            }
            default: {
                return "\u17a0\u17b6\u1780\u17cb\u178a\u17bc\u1785\u1787\u17b6\u1798\u17b7\u1793\u1798\u17b6\u1793\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f\u1791\u17c6\u1793\u17c1\u179a\u1793\u17c5\u1780\u17d2\u1794\u17c2\u179a\u1793\u17c5\u1796\u17c1\u179b\u1793\u17c1\u17c7\u1791\u17c1\u17d4 \u17a2\u17d2\u1793\u1780\u1794\u17d2\u179a\u17a0\u17c2\u179b\u1787\u17b6\u1782\u17bd\u179a\u178f\u17c2\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1793\u17c5\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799\u17d4";
            }
        }
    }
    @Override
public final String providerWaitsFiveMinutes() {
        switch (this.kind) {
            case 0: {
                // Both branches keep an ASCII 5 between two spaces; only the escaped text around
                // it differs.
                return "\u17a2\u17d2\u1793\u1780\u200b\u178a\u17b9\u1780\u200b\u1787\u1789\u17d2\u1787\u17bc\u1793\u1793\u17b9\u1784\u179a\u1784\u17cb\u1785\u17b6\u17c6\u17a2\u17d2\u1793\u1780\u179a\u1799\u17c8\u1796\u17c1\u179b 5 \u1793\u17b6\u1791\u17b8";
            }
            default: {
                return "\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f\u1793\u17b9\u1784\u179a\u1784\u17cb\u1785\u17b6\u17c6\u17a2\u17d2\u1793\u1780\u179a\u1799\u17c8\u1796\u17c1\u179b 5 \u1793\u17b6\u1791\u17b8";
            }
        }
    }
    @Override
public final String providerLabel() {
        // The kind 0 label is two escaped runs joined by an ASCII space, and its second run recurs
        // in several kind 0 messages; the default label recurs whole in every default message
        // except inProgressMessage and providerArrivedAtPickup. Messages never call
        // providerLabel(), so a new label must be copied into those literals too.
        switch (this.kind) {
            case 0: {
                return "\u1799\u17b6\u1793\u1787\u17c6\u1793\u17b7\u17c7 \u1793\u17b7\u1784\u17a2\u17d2\u1793\u1780\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793";
            }
            default: {
                return "\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f";
            }
        }
    }
    @Override
public final String payProvider() {
        switch (this.kind) {
            case 0: {
                return "\u1791\u17bc\u1791\u17b6\u178f\u17cb\u17b1\u17d2\u1799\u17a2\u17d2\u1793\u1780\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793";
            }
            default: {
                return "\u1794\u1784\u17cb\u17b1\u17d2\u1799\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f";
            }
        }
    }
    @Override
public final String providerEnRoute() {
        switch (this.kind) {
            case 0: {
                return "\u1780\u17c6\u1796\u17bb\u1784\u1793\u17c5\u178f\u17b6\u1798\u1795\u17d2\u179b\u17bc\u179c\u1791\u17c5\u1791\u17b8\u178f\u17b6\u17c6\u1784\u1791\u1791\u17bd\u179b";
            }
            default: {
                return "\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f\u1780\u17c6\u1796\u17bb\u1784\u1793\u17c5\u178f\u17b6\u1798\u1795\u17d2\u179b\u17bc\u179c";
            }
        }
    }
    @Override
public final String providerOnSite() {
        switch (this.kind) {
            case 0: {
                return "\u17a2\u17d2\u1793\u1780\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1794\u17b6\u1793\u1798\u1780\u178a\u179b\u17cb\u17a0\u17be\u1799";
            }
            default: {
                return "\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1793\u17c5\u1791\u17b8\u1793\u17c1\u17c7\u17a0\u17be\u1799";
            }
        }
    }
    @Override
public final String providerAlmostArrived() {
        switch (this.kind) {
            case 0: {
                return "\u17a2\u17d2\u1793\u1780\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1787\u17b7\u178f\u1798\u1780\u178a\u179b\u17cb\u1791\u17b8\u1793\u17c1\u17c7\u17a0\u17be\u1799";
            }
            default: {
                return "\u17a2\u17d2\u1793\u1780\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f\u1787\u17b7\u178f\u1798\u1780\u178a\u179b\u17cb\u1791\u17b8\u1793\u17c1\u17c7\u17a0\u17be\u1799";
            }
        }
    }
    @Override
public final String arrivedMessage() {
        // Kind 0 has its own arrival literal; every other kind returns super.arrivedMessage(), the
        // same LocalizedStrings text that KhmerContractorTexts inherits by not overriding it.
        switch (this.kind) {
            case 0: {
                return "\u1791\u17c6\u1793\u17b7\u1789\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793\u17b1\u17d2\u1799";
            }
            default: {
                return super.arrivedMessage();
            }
        }
    }
}
