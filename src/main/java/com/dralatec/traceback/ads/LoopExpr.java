/*
 * Runs a for-style loop over the statement tree. handle evaluates the optional init node once,
 * then repeatedly evaluates the condition, runs the body statement and evaluates the optional step
 * node, all against the same VariableScope and AdsDispatcher it was given. The body's Variant
 * decides how the loop ends: an explicit result is returned at once, while a frozen result or a
 * false condition ends the loop with a fresh null Variant. toString, equals and hashCode work over
 * the same four parts. handle, toString and hashCode also advance the two static counters, and
 * unscramble rebuilds the fixed text that toString places around the parts.
 */
package com.dralatec.traceback.ads;

/**
 * A looping primitive.
 */
public final class LoopExpr extends Statement {

    /**
     * Counters shared by every LoopExpr. Each update adds a constant to the other counter, keeps
     * the remainder mod 128, and lets the parity of the sum pick a branch. For example, stateSeed
     * 1 plus 125 gives 126, so lastState becomes 126 and the even branch of the init step is
     * taken.
     */
    private static int stateSeed = 1;
    private static int lastState;
    /**
     * Divisor used to bring each shifted character back down in unscramble.
     */
    private static int modulus = 49;
    /**
     * The four loop parts. init and step may be null and are then skipped. handle evaluates
     * condition on every pass, so it must be non-null, and body must be non-null if the condition
     * ever holds.
     */
    private ValueNode init;
    private ValueNode condition;
    private ValueNode step;
    private Statement body;

    /**
     * Stores the parts exactly as given, with no checks.
     */
    public LoopExpr(ValueNode init, ValueNode condition, ValueNode step, Statement body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    @Override
    public final Variant handle(VariableScope scope, AdsDispatcher dispatcher) {
        // The parity of stateSeed + 125 picks the init branch, and the remainder is recorded in
        // lastState.
        int i = stateSeed + 125;
        lastState = i % 128;
        // The labelled block lets either branch jump past the block's last statement once init has
        // been evaluated.
        initialized: {
            ValueNode initNode;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                initNode = init;
                if ((initNode != null ? 1 : 2) == 1) {
                    // The value is dropped, so init matters only for what it does to scope.
                    initNode.evaluateAll(scope, dispatcher);
                    break initialized;
                }
            } else {
                initNode = init;
                try {
                    int i1 = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (initNode != null) {
                    initNode.evaluateAll(scope, dispatcher);
                    break initialized;
                }
            }
            new Variant(null);
        }
        // The condition is evaluated against the same scope on each pass, so changes made by body
        // and step are seen by the next test.
        while (true) {
            if (condition.evaluateAll(scope, dispatcher).asBoolean()) {
                int i1 = lastState + 119;
                stateSeed = i1 % 128;
                int i2 = i1 % 2;
                // The body gets the loop's own scope rather than a new one, so whatever it writes
                // there carries over to later iterations.
                Variant retVal = body.handle(scope, dispatcher);
                // A frozen body result skips both the return and the step and drops to the exit
                // below, ending the loop.
                if (!retVal.isFrozen()) {
                    // An explicit result leaves the loop at once and is handed back unchanged,
                    // without running step.
                    if (retVal.isExplicit()) {
                        return retVal;
                    }
                    // Step runs only after a body result that is neither frozen nor explicit, and
                    // control then goes back to the condition.
                    ValueNode stepNode = step;
                    if (stepNode != null) {
                        stepNode.evaluateAll(scope, dispatcher);
                        continue;
                    }
                    new Variant(null);
                    continue;
                }
            }
            // Reached when the condition is false or the body result was frozen. In both cases the
            // caller gets a new null Variant instead of the body's value.
            Variant done = new Variant(null);
            int i1 = stateSeed + 35;
            lastState = i1 % 128;
            if ((i1 % 2 != 0 ? 32 : 54) != 32) {
                return done;
            }
            try {
                ((LoopExpr) null).superHashCode();
                return done;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String toString() {
        // Builds the text in this order: decoded opening piece, init if present, separator,
        // condition, separator, step if present, closing piece, then body. A null condition or
        // body is appended as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append(unscramble(128, 4, true, 5, "").intern());
        if ((init != null ? 1 : 0) == 1) {
            builder.append(init);
            int i = stateSeed + 113;
            lastState = i % 128;
            if (i % 2 != 0) {}
        }
        builder.append(unscramble(94, 2, false, 2, "").intern());
        builder.append(condition);
        builder.append(unscramble(94, 2, false, 2, "").intern());
        ValueNode stepNode = step;
        if (stepNode != null) {
            int i = stateSeed + 13;
            lastState = i % 128;
            if (i % 2 != 0) {
                builder.append(stepNode);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                builder.append(stepNode);
            }
        }
        return builder.append(unscramble(85, 1, true, 2, "").intern()).append(body).toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Two loops are equal when they share the same class and init, condition, step and body
        // match pair by pair, with two nulls counting as a match.
        if (this == other) {
            return true;
        }
        if ((other != null ? 31 : 59) != 59 && getClass() == other.getClass()) {
            LoopExpr that = (LoopExpr) other;
            ValueNode initNode = init;
            // Null-aware init test: a null init matches only another null init.
            if (initNode != null ? initNode.equals(that.init) : (that.init != null ? 32 : 15) != 32) {
                if ((condition != null ? 4 : 86) != 4) {
                    if (that.condition != null) {
                        return false;
                    }
                } else {
                    int i = stateSeed + 45;
                    lastState = i % 128;
                    if (i % 2 != 0) {
                        boolean equals = condition.equals(that.condition);
                        try {
                            ((LoopExpr) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!equals) {
                            return false;
                        }
                    } else if (!condition.equals(that.condition)) {
                        return false;
                    }
                }
                if (step != null) {
                    int i = lastState + 115;
                    stateSeed = i % 128;
                    int i1 = i % 2;
                    if (!step.equals(that.step)) {
                        return false;
                    }
                } else if (that.step != null) {
                    return false;
                }
                // With body present, the result rests on body.equals alone, because the other
                // three parts have already matched.
                if (body != null) {
                    int i = stateSeed + 47;
                    lastState = i % 128;
                    int i1 = i % 2;
                    return body.equals(that.body);
                }
                if (that.body == null) {
                    int i = stateSeed + 35;
                    lastState = i % 128;
                    int i1 = i % 2;
                    int i2 = stateSeed + 103;
                    lastState = i2 % 128;
                    if (i2 % 2 != 0) {
                        try {
                            ((LoopExpr) null).superHashCode();
                            return true;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the part hashes as ((init*31 + condition)*31 + step)*31 + body, counting null
        // as 0. For example, hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810. The arithmetic
        // is int, so large values wrap.
        ValueNode initNode = init;
        int bodyHash = 0;
        int result = (initNode != null ? initNode.hashCode() : 0) * 31;
        ValueNode conditionNode = this.condition;
        int one = 1;
        int conditionHash;
        if (conditionNode != null) {
            int i3 = stateSeed + 57;
            lastState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                conditionHash = this.condition.hashCode();
                try {
                    ((LoopExpr) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                conditionHash = this.condition.hashCode();
            }
        } else {
            conditionHash = 0;
        }
        int i3 = (result + conditionHash) * 31;
        ValueNode stepNode = step;
        int i4 = (i3 + (stepNode != null ? stepNode.hashCode() : 0)) * 31;
        if ((body == null ? 0 : one) != 0) {
            int i5 = lastState + 105;
            stateSeed = i5 % 128;
            int i6 = i5 % 2;
            bodyHash = body.hashCode();
        }
        int i5 = i4 + bodyHash;
        int i6 = lastState + 13;
        stateSeed = i6 % 128;
        if ((i6 % 2 == 0 ? 10 : 99) != 99) {
            try {
                int length = ((Object[]) null).length;
                return i5;
            } catch (Throwable e) {
                throw e;
            }
        }
        return i5;
    }

    // Decodes an encoded string: shifts each character, rotates the result and optionally reverses it.
    private static String unscramble(int delta, int shift, boolean reverse, int length, String string) {
        Object source = string;
        int i3 = stateSeed + 97;
        lastState = i3 % 128;
        converted: {
            if (i3 % 2 != 0) {
                try {
                    ((LoopExpr) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (string == null) {
                    break converted;
                }
            } else if (string == null) {
                break converted;
            }
            int i4 = stateSeed + 3;
            lastState = i4 % 128;
            if (i4 % 2 != 0) {
                source = string.toCharArray();
                try {
                    int i5 = 99 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = string.toCharArray();
            }
        }
        char[] msg = (char[]) source;
        // The output always has the requested length whatever the input length, so the input must
        // hold at least length characters.
        char[] ret = new char[length];
        int index = 0;
        // Each character gets delta added and is then brought down by modulus. Which reduction
        // applies depends on the parity of stateSeed + 39.
        while (index < length) {
            int i5 = stateSeed + 39;
            lastState = i5 % 128;
            if ((i5 % 2 != 0 ? 91 : 54) != 91) {
                ret[index] = (char) (msg[index] + delta);
                ret[index] -= modulus;
                index++;
                continue;
            }
            ret[index] = (char) (msg[index] + delta);
            ret[index] %= modulus;
            index += 115;
        }
        // Rotates left by shift: copy from index shift onward moves to the front and the first
        // shift characters go to the end. With length 5 and shift 2, abcde becomes cdeab. shift
        // must not exceed length.
        if (shift > 0) {
            char[] copy = new char[length];
            System.arraycopy(ret, 0, copy, 0, length);
            int rest = length - shift;
            System.arraycopy(copy, 0, ret, rest, shift);
            System.arraycopy(copy, shift, ret, 0, rest);
        }
        char[] ret2;
        // When reverse is true, the rotated characters are written back to front into a new array;
        // when false, the rotated array is used as it is.
        if ((reverse ? 60 : 55) != 60) {
            ret2 = ret;
        } else {
            ret2 = new char[length];
            int j = 0;
            while (j < length) {
                ret2[j] = ret[length - j - 1];
                j++;
                int i6 = stateSeed + 51;
                lastState = i6 % 128;
                if (i6 % 2 != 0) {}
            }
            int i6 = lastState + 29;
            stateSeed = i6 % 128;
            int i7 = i6 % 2;
        }
        return new String(ret2);
    }

    /**
     * Returns the superclass hashCode, bypassing this class's override that is built from the
     * parts.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
