package com.dralatec.traceback.ads;

/**
 * Handler that keeps dispatching {@code fallback} while {@code primary} evaluates to a
 * truthy {@link Variant}. A break result from the fallback ends the loop with an empty
 * Variant; a return result is handed back to the caller.
 */
public final class ChainedFetcher extends Statement {
    private final ValueNode primary;
    private final Statement fallback;

    /**
     * @param primary  a {@link ValueNode} resolved against the current scope; its
     *                 result's {@link Variant#asBoolean()} decides whether the fallback runs again.
     * @param fallback the {@link Statement} to dispatch while primary is truthy.
     */
    public ChainedFetcher(ValueNode primary, Statement fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override public Variant handle(VariableScope scope, AdsDispatcher dispatcher) {
        while (true) {
            Variant pv = primary.evaluateAll(scope, dispatcher);
            if (!pv.asBoolean()) {
                return new Variant(null);
            }
            Variant result = fallback.handle(scope, dispatcher);
            if (result.isFrozen()) {
                return new Variant(null);
            }
            if (result.isExplicit()) {
                return result;
            }
        }
    }

    @Override public String toString() {
        return decode((char)0x623C, 0, 7).intern() + primary + decode((char)0x7435, 7, 2).intern() + fallback;
    }

    @Override public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        final ChainedFetcher other = (ChainedFetcher) o;
        return (primary != null ? primary.equals(other.primary) : other.primary == null)
                && (fallback != null ? fallback.equals(other.fallback) : other.fallback == null);
    }

    @Override public int hashCode() {
        return 31 * (primary != null ? primary.hashCode() : 0)
                + (fallback != null ? fallback.hashCode() : 0);
    }
    private static final char[] keySrc = {};
    private static final long mask = 1443778945850950380L;
    private static int slot1 = 1;
    private static int slot2 = 0;

    /** Decodes {@code count} chars of {@link #keySrc} starting at {@code offset}. */
    private static String decode(char key, final int offset, final int count) {
        slot2 = (slot1 + 67) % 128;
        final char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            slot1 = (slot2 + 71) % 128;
            final char c = keySrc[offset + i];
            final char shift = (char) (i * mask);
            chars[i] = (char) (c ^ shift ^ key);
        }
        return new String(chars);
    }
}
