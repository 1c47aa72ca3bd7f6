/*
 * Collects ordered, de-duplicated lists of strings for pages, ids, titles, tags, links, urls and
 * notes, plus an optional creative type, and turns them into a JSONObject on request. Callers
 * drive it through invoke, whose operation name selects a branch. Most branches either add one
 * string or merge a list into the matching field, and one branch returns the result of toJson. The
 * state builds up on the instance across calls, so the object reflects every earlier add in the
 * order it was made.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PendingRecord extends FunctionBase implements Invocable {
    /**
     * Each list keeps insertion order and never holds empty or repeated entries, because every add
     * path checks TextUtils.isEmpty and contains first.
     */
    private List<String> pages = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private List<String> links = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    private List<String> notes = new ArrayList<>();
    /**
     * Stays null until a non-null creative type arrives, and each later non-null value overwrites
     * the earlier one.
     */
    private Advertising.CreativeType creativeType = null;

    private static String tag;

    /**
     * Appends each non-empty item of source that target lacks, in source order. A null source does
     * nothing, and a null target skips every item. For example, source [a, "", b, a] merged into
     * target [b] gives [b, a]. Repeats inside source also collapse, because contains is checked
     * against target after each add.
     */
    private static void mergeUnique(List<String> source, List<String> target) {
        if (source == null) return;

        for (String item : source) {
            if (TextUtils.isEmpty(item)) continue;

            if (target == null) continue;

            if (!target.contains(item)) {
                target.add(item);
            }
        }
    }

    /**
     * Builds a new object on each call and leaves out the keys for empty lists and for a null
     * creative type.
     */
    private JSONObject toJson() {
        JSONObject serialized = new JSONObject();

        try {
            if (creativeType != null) {
                serialized.put(JsonKeys.decodedText68, creativeType.getValue());
            }

            if (pages.size() > 0) {
                serialized.put(JsonKeys.decodedText36, new JSONArray(pages));
            }

            // The first id always goes under one key as a plain string, and the full array goes
            // under a second key only when there are two or more. For example, [x] yields just x,
            // while [x, y] yields x plus the array [x, y]. Titles follow the same rule.
            if (ids.size() > 0) {
                serialized.put(JsonKeys.decodedText31, ids.get(0));
                if (ids.size() > 1) {
                    serialized.put(JsonKeys.decodedText32, new JSONArray(ids));
                }
            }

            if (titles.size() > 0) {
                serialized.put(JsonKeys.decodedText33, titles.get(0));
                if (titles.size() > 1) {
                    serialized.put(JsonKeys.decodedText34, new JSONArray(titles));
                }
            }

            if (tags.size() > 0) {
                serialized.put(JsonKeys.decodedText42, new JSONArray(tags));
            }

            if (links.size() > 0) {
                serialized.put(JsonKeys.decodedText43, new JSONArray(links));
            }

            if (urls.size() > 0) {
                serialized.put(JsonKeys.decodedText40, new JSONArray(urls));
            }

            if (notes.size() > 0) {
                serialized.put(JsonKeys.decodedText38, new JSONArray(notes));
            }

        } catch (JSONException e) {
            // The exception is logged, and whatever was put before the failure is still returned.
            TraceLogger.errorBasic(tag, decodeString('\ua584', 0, 32).intern(), e);
        }

        return serialized;
    }

    @Override
    public final Object invoke(String name, List<Object> args, AdRequestContext context, VariableScope vars) {
        if (name.equals(decodeString('\u2587', 32, 12).intern())) {
            String pageId = getArg(args, 0, String.class);
            if (pages != null && !TextUtils.isEmpty(pageId) && !pages.contains(pageId)) {
                pages.add(pageId);
            }
        } else if (name.equals(decodeString('\0', 44, 16).intern())) {
            // The raw List is handed to mergeUnique, which iterates its elements as Strings.
            List<String> pagesList = getArg(args, 0, List.class);
            mergeUnique(pagesList, pages);
        } else if (name.equals(decodeString('\u7295', 60, 10).intern())) {
            String recordId = getArg(args, 0, String.class);
            if (ids != null && !TextUtils.isEmpty(recordId) && !ids.contains(recordId)) {
                ids.add(recordId);
            }
        } else if (name.equals(decodeString('\0', 70, 14).intern())) {
            List<String> idsList = getArg(args, 0, List.class);
            mergeUnique(idsList, ids);
        } else if (name.equals(decodeString('\0', 84, 11).intern())) {
            String title = getArg(args, 0, String.class);
            if (titles != null && !TextUtils.isEmpty(title) && !titles.contains(title)) {
                titles.add(title);
            }
        } else if (name.equals(decodeString('\uc2ad', 95, 15).intern())) {
            List<String> titlesList = getArg(args, 0, List.class);
            mergeUnique(titlesList, titles);
        } else if (name.equals(decodeString('\0', 110, 11).intern())) {
            // This local shadows the static logging tag only inside this branch.
            String tag = getArg(args, 0, String.class);
            if (tags != null && !TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                tags.add(tag);
            }
        } else if (name.equals(decodeString('\0', 121, 15).intern())) {
            List<String> tagsList = getArg(args, 0, List.class);
            mergeUnique(tagsList, tags);
        } else if (name.equals(decodeString('\u87e9', 136, 18).intern())) {
            String link = getArg(args, 0, String.class);
            if (links != null && !TextUtils.isEmpty(link) && !links.contains(link)) {
                links.add(link);
            }
        } else if (name.equals(decodeString('\0', 154, 22).intern())) {
            List<String> linksList = getArg(args, 0, List.class);
            mergeUnique(linksList, links);
        } else if (name.equals(decodeString('\0', 176, 10).intern())) {
            String url = getArg(args, 0, String.class);
            if (urls != null && !TextUtils.isEmpty(url) && !urls.contains(url)) {
                urls.add(url);
            }
        } else if (name.equals(decodeString('\0', 186, 14).intern())) {
            List<String> urlsList = getArg(args, 0, List.class);
            mergeUnique(urlsList, urls);
        } else if (name.equals(decodeString('\ud17e', 200, 11).intern())) {
            String note = getArg(args, 0, String.class);
            if (notes != null && !TextUtils.isEmpty(note) && !notes.contains(note)) {
                notes.add(note);
            }
        } else if (name.equals(decodeString('\0', 211, 15).intern())) {
            List<String> notesList = getArg(args, 0, List.class);
            mergeUnique(notesList, notes);
        } else if (name.equals(decodeString('\0', 226, 15).intern())) {
            // A null argument keeps the previously stored creative type.
            Advertising.CreativeType creativeType = getArg(args, 0, Advertising.CreativeType.class);
            if (creativeType != null) {
                this.creativeType = creativeType;
            }
        } else if (name.equals(decodeString('\u7042', 241, 12).intern())) {
            return toJson();
        }
        return null;
    }


    private static long seed5;
    private static char[] keyChars;

    static {
        PendingRecord.initKeys();
        // Runs after initKeys, because decodeString reads keyChars and seed5.
        tag = decodeString('\0', 253, 20).intern();
    }

    /**
     * Each output char is k XOR keyChars[offset + i] XOR (i * seed5), narrowed to 16 bits, so
     * offset through offset + length - 1 must index within keyChars.
     */
    private static String decodeString(char k, int offset, int length) {
        char accumulator[] = new char[length];
        for (int i = 0; i < length; i++) {
            accumulator[i] = (char) (k ^ (int) (PendingRecord.keyChars[offset + i] ^ (i * seed5)));
        }
        return new String(accumulator);
    }

    static void initKeys() {
        PendingRecord.keyChars = new char[]{};
        PendingRecord.seed5 = -5421335906912953040L;
    }

}
