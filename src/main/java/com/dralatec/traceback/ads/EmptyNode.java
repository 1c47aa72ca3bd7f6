package com.dralatec.traceback.ads;

/**
 * Singleton node that evaluates to null
 */
public final class EmptyNode extends ValueNode {

    public EmptyNode() {
        super(Beacon.create("", -1));
    }

    public static synchronized EmptyNode getInstance() {
        final EmptyNode result = instance;
        return result;
    }

    @Override
    public final Variant evaluate(final VariableScope scope, final AdsDispatcher adsDispatcher) {
        final Variant nv = new Variant(null);
        return nv;
    }

    private static  int offset; static { initOffset(); }

    private static EmptyNode instance = new EmptyNode();
    static void initOffset() {
        offset = 59;
    }

    @Override
    public final String toString() {
        int len = 4;
        final String text = "\ufffe\ufffe\u0007\0";
        return decodeText(169, len, true, len, text).intern();
    }

    // Decodes a protected string: shifts each char, rotates left by size, then optionally reverses
    private static String decodeText(int delta, int size, boolean first, int b_sub, String text) {
        char[] loaded = text != null ? text.toCharArray() : null;

        char[] place = new char[b_sub];
        for (int idx = 0; idx < place.length; idx++) {
            place[idx] = (char) (loaded[idx] + delta);
            place[idx] = (char) (place[idx] - offset);
        }

        if (size > 0) {
            final char[] holder = new char[place.length];
            System.arraycopy(place, 0, holder, 0, holder.length);
            System.arraycopy(holder, 0, place, place.length - size, size);
            System.arraycopy(holder, size, place, 0, place.length - size);
        }

        if (first) {
            final char[] c = new char[place.length];
            for (int idx = 0; idx != place.length; idx++) {
                c[idx] = place[(place.length - 1) - idx];
            }
            place = c;
        }
        return new String(place);
    }
}
