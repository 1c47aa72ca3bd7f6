/*
 * Reports an integration error to the agent under a tag derived from the error id. sendError reads
 * the id from argument 0 and an optional Throwable from argument 1. Argument 2 may be a JSONObject
 * of details or a Boolean stack flag, and a Boolean at argument 3 is read only when argument 2 is
 * the details. The function always returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * Reports integration errors to the agent
 */
@SuppressWarnings("unused")
public final class ErrorFunctions extends FunctionBase {

    public static Object sendError(AdsDispatcher handler, List<Object> args) {
        // The id must be non-null, because its hashCode feeds the tag.
        String errorId = getArg(args, 0, String.class);
        // The tag is the log tag, a fixed infix and the hex hash of the id; an id of "a" hashes to
        // 97, which gives the suffix "61".
        String tag = handler.getLogTag() + mixChars("", -400246814, "", '\ua28b', "").intern()
                + Integer.toHexString(errorId.hashCode());
        // Read before the size check, so args needs at least two entries.
        Throwable cause = getArg(args, 1, Throwable.class);

        // With only the id and the cause, there are no details and no stack flag.
        if (args.size() <= 2) {
            handler.getAgent().sendErrorForIntegration(handler.getLogTag(), errorId, tag, cause, null, false);
        } else {
            JSONObject details = null;
            boolean stack = false;
            // hasArg counts null as a match, so a null argument 2 takes this branch with details
            // null and still lets argument 3 set the flag.
            if (hasArg (args, 2, JSONObject.class)){
                details = getArg(args, 2, JSONObject.class);
                // The size check keeps get(3) inside the list.
                if (args.size() > 3 && hasArg(args, 3, Boolean.class)) {
                    stack = getArg(args, 3, Boolean.class);
                }
            } else if (hasArg(args, 2, Boolean.class)) {
                stack = getArg(args, 2, Boolean.class);
            }
            handler.getAgent().sendErrorForIntegration(handler.getLogTag(), errorId, tag, cause, details, stack);
        }
        return null;
    }

    private static char seed6;

    private static long seed3 = -3165841892412507768L;

    private static int seed4;

    // Decodes an obfuscated string
    private static String mixChars(String text1, int seed1, String text2, char seed2, String text3) {
        char[] chars1 = (text3 != null) ? text3.toCharArray() : null;
        char[] chars2 = (text1 != null) ? text1.toCharArray() : null;
        char[] chars3 = (text2 != null) ? text2.toCharArray() : null;

        char[] seeds1 = chars2.clone();
        char[] seeds2 = chars3.clone();
        seeds1[0] ^= seed2;
        seeds2[2] += (char) seed1;

        int count = chars1.length;
        char[] mixed = new char[count];
        for (int i = 0; i < count; i++) {
            KeyMixer.scramble(seeds1, seeds2, i);
            // The seed index cycles through 3, 0, 1, 2; seed3, seed4 and seed6 are XORed into
            // every char.
            mixed[i] = (char) (chars1[i] ^ seeds1[(i + 3) % 4] ^ seed3 ^ seed4 ^ seed6);
        }

        return new String(mixed);
    }

}
