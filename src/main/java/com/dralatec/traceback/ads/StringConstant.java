/*
 * Stores string constants after StringPool.canonicalize and prints them wrapped between two copies
 * of the same one-char delimiter produced by decodeText.
 */
package com.dralatec.traceback.ads;

/**
 * This node responsible handle the string constants in AST
 */
public final class StringConstant extends ConstantNode<String> {

    public StringConstant(final String text, final Beacon info) {
        super(StringPool.canonicalize(text), info);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(decodeText(188, 1, true, 1, "\0").intern()).append(super.toString())
                .append(decodeText(188, 1, true, 1, "\0").intern()).toString();
    }

    private static int shift = 154;

    // Decodes a protected string: shifts each char, rotates left by size, then optionally reverses
    private static String decodeText(int delta, int size, boolean first, int b_sub, String text) {
        char[] loaded = text != null ? text.toCharArray() : null;

        // Only the first b_sub chars of text are read, so b_sub must not exceed its length; each
        // is moved up by delta and then down by shift, wrapping within 16 bits.
        char[] place = new char[b_sub];
        for (int idx = 0; idx < place.length; idx++) {
            place[idx] = (char) (loaded[idx] + delta);
            place[idx] = (char) (place[idx] - shift);
        }

        // Moves the first size chars to the end, so with size 1 "abcd" becomes "bcda", and the
        // reversal below then gives "adcb"; for the single char used here both steps leave it
        // unchanged.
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
