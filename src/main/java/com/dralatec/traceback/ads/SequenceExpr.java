/*
 * Runs a fixed list of child statements in order, handing every child one new VariableScope built
 * from the caller's. The first child whose Variant is explicit, frozen or marked ends the run, and
 * that result is returned. Otherwise the last child's result comes back, or a null Variant when
 * the list is empty. toString wraps each child's text in fixed pieces decoded by unscramble, which
 * passes character pairs through CharScrambler with the four static key characters.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A Handler that evaluates all its child handlers sequentially.
 */
public final class SequenceExpr extends Statement {

    /**
     * An array copy of the list given to the constructor, so later changes to that list are not
     * seen here.
     */
    private Statement[] children;

    public SequenceExpr(List<Statement> children) {
        // Sizing the array exactly lets toArray fill it in place. A null list throws
        // NullPointerException here.
        this.children = new Statement[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final Variant handle(VariableScope scope, AdsDispatcher dispatcher) {
        // Returned unchanged when there are no children.
        Variant last = new Variant(null);
        // Every child receives this same scope object rather than the caller's.
        VariableScope scope2 = new VariableScope(scope);
        Statement[] handlers = this.children;
        int count = handlers.length;
        int i = 0;
        while (i < count) {
            int i1 = stateSeed + 27;
            lastState = i1 % 128;
            if ((i1 % 2 != 0 ? 71 : 89) != 71) {
                // An explicit result stops the sequence and is passed straight up.
                last = handlers[i].handle(scope2, dispatcher);
                if ((!last.isExplicit() ? 77 : 29) != 77) {
                    return last;
                }
            } else {
                last = handlers[i].handle(scope2, dispatcher);
                boolean explicit = last.isExplicit();
                int i2;
                try {
                    ((SequenceExpr) null).superHashCode();
                    i2 = !explicit ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 0) {
                    return last;
                }
            }
            // Frozen and then marked results also end the run early; PackedText and ShiftedText
            // return such results.
            if (last.isFrozen()) {
                return last;
            }
            int i2 = lastState + 71;
            stateSeed = i2 % 128;
            int i3 = i2 % 2;
            if (last.isMarked()) {
                return last;
            }
            i++;
            int i4 = lastState + 33;
            stateSeed = i4 % 128;
            if (i4 % 2 == 0) {}
        }
        // After a full run, the last child's Variant is returned even when it carries no flag.
        return last;
    }

    @Override
    public final String toString() {
        // The text is an opening piece, then each child's text between a prefix and a suffix, then
        // a closing piece.
        StringBuilder builder = new StringBuilder();
        builder.append(unscramble("").intern());
        Statement[] handlers = this.children;
        int length = handlers.length;
        int zero = 0;
        int index = 0;
        while (true) {
            if ((index < length ? 1 : 0) != 1) {
                String v = builder.append(unscramble("").intern()).toString();
                int i2 = stateSeed + 83;
                lastState = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : zero) != 1) {
                    try {
                        int length1 = ((Object[]) null).length;
                        return v;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return v;
            }
            int i2 = stateSeed + 47;
            lastState = i2 % 128;
            int i3 = i2 % 2;
            Statement child = handlers[index];
            builder.append(unscramble("").intern());
            builder.append(child.toString());
            builder.append(unscramble("").intern());
            index++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to an object of the same class whose children field compares equal through
        // the array's own equals, with two null arrays counting as equal.
        int i = lastState + 51;
        stateSeed = i % 128;
        if (i % 2 == 0) {
            int i1;
            try {
                ((SequenceExpr) null).superHashCode();
                i1 = this == other ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 1) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        if (other != null) {
            int i1 = lastState + 105;
            stateSeed = i1 % 128;
            if (i1 % 2 == 0) {
                Class<?> thisClass = getClass();
                Class<?> otherClass = other.getClass();
                int i2;
                try {
                    ((SequenceExpr) null).superHashCode();
                    i2 = thisClass != otherClass ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 0) {
                    return false;
                }
            } else if ((getClass() != other.getClass() ? 87 : 42) != 42) {
                return false;
            }
            SequenceExpr that = (SequenceExpr) other;
            if ((this.children != null ? 64 : 29) != 64) {
                if (that.children == null) {
                    int i2 = stateSeed + 113;
                    lastState = i2 % 128;
                    int i3 = i2 % 2;
                    return true;
                }
                return false;
            }
            int i2 = stateSeed + 41;
            lastState = i2 % 128;
            int i3 = i2 % 2;
            return this.children.equals(that.children);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the children array's own hashCode, or 0 when the field is null.
        int i = lastState + 47;
        stateSeed = i % 128;
        int i1 = i % 2;
        int zero = 0;
        if (i1 == 0) {
            Statement[] handlers = this.children;
            int i3;
            try {
                int length = ((Object[]) null).length;
                i3 = handlers != null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 != 1) {
                return 0;
            }
        } else if (this.children == null) {
            return 0;
        }
        int hashCode = this.children.hashCode();
        int i3 = lastState + 35;
        stateSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : zero) != 1) {
            return hashCode;
        }
        try {
            ((SequenceExpr) null).superHashCode();
            return hashCode;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string two characters at a time; the first decoded character holds the length.
    private static String unscramble(String value_) {
        // Input is consumed two characters at a time, so its length must be even. Each pair is
        // transformed together by CharScrambler.scramble with key_a to key_d and stored back at
        // the same positions.
        char[] value = value_ == null ? (char[]) null : value_.toCharArray();
        char[] holder = new char[value.length];
        char[] unit = new char[2];
        int offset = 0;
        while ((offset < value.length ? 1 : 0) != 0) {
            int i1 = stateSeed + 29;
            lastState = i1 % 128;
            int i2 = i1 % 2;
            unit[0] = value[offset];
            int next = offset + 1;
            unit[1] = value[next];
            CharScrambler.scramble(unit, key_a, key_b, key_c, key_d);
            holder[offset] = unit[0];
            holder[next] = unit[1];
            offset += 2;
            int i4 = lastState + 111;
            stateSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        // The first decoded character is read as a count. If it decodes to 3, the result is the
        // next three characters, so the count may be at most the input length minus one.
        char size = holder[0];
        return new String(holder, 1, size);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Shared counters, stepped mod 128 by the other methods.
     */
    private static int lastState;
    private static int stateSeed = 1;
    /**
     * Key characters passed unchanged to CharScrambler.scramble for every pair.
     */
    private static char key_a = '\u6a7e';
    private static char key_b = '\u9ceb';
    private static char key_c = '\u423f';
    private static char key_d = '\u316a';
}
