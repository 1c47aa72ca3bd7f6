/*
 * Static helpers for URL and query-parameter parsing, host extraction, regex searching with JSON
 * arrays of patterns, numeric version comparison, copying and removing a fixed set of JSON keys,
 * opening a private preferences file, and password-based AES decryption of Base64 payloads. Every
 * literal string the methods need, such as separators, charset names, log tags, algorithm names
 * and regex patterns, is built at call time by decodeString from the two static fields near the
 * end. Most methods catch their own exceptions, log through ErrorReporter or TraceLogger, and
 * return null, an empty or partial result, or the input unchanged.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataUtils {

    /**
     * Runs the {@link AsyncTask} on the thread pool executor on API 11 and newer,
     * and with a plain execute() call on older API.
     */
    public static void executeAsync(AsyncTask<Object, Object, Object> task, Object... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }

    /**
     * @return The value associated with a given parameter name, or null if not found.
     */
    public static String getQueryParam(String url, String paramName) {
        try {
            // One multi-character sequence is replaced by a single character before parsing, so
            // the sanitizer splits parameters on the normalized form. Any exception, including the
            // NullPointerException from a null url, is swallowed, and null is returned.
            String fixedUrl = url
                    .replace(decodeString('\0', 0, 5).intern(), decodeString('\0', 5, 1).intern());
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(fixedUrl);
            if (sanitizer.hasParameter(paramName)) {
                return sanitizer.getValue(paramName);
            }
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Splits by the delimiter, but keeps it intact (by prepending it to the value).
     * The part before the first delimiter is skipped.
     */
    public static List<String> splitWithDelimiter(String data, String delimiter) {

        List<String> result = new ArrayList<String>();

        try {
            // String.split treats delimiter as a regex, and the piece before the first delimiter
            // is dropped. For example, data "x id=1 id=2" with delimiter "id=" splits into ["x ",
            // "1 ", "2"] and yields ["id=1 ", "id=2"]. Each piece is then cut at a second
            // separator, and only the text before it is kept.
            String[] splits = data.split(delimiter);
            for (int i = 1; i < splits.length; i++) {
                result.add(delimiter + splits[i].split(decodeString('\uB832', 6, 5).intern())[0]);
            }
        } catch (Exception e) {
            // On failure the entries added so far are still returned.
            ErrorReporter.logThrowable(decodeString('\u7271', 11, 14).intern(),
                    decodeString('\uC59E', 25, 14).intern() + delimiter +
                            decodeString('\0', 39, 15).intern(), e);
        }

        return result;
    }

    /**
     * If a parameter of the given URL has a decoded value starting with one of two prefixes,
     * that value is unwrapped recursively; otherwise the same URL is returned.
     */
    private static String unwrapEncodedUrl(String url) {
        // Without the query separator, the URL is returned as is. Otherwise the query string
        // starts after its first occurrence, and each parameter's value is URL-decoded. Only the
        // first parameter whose decoded value has one of the two prefixes is followed, and
        // recursion continues for as many levels as values keep being nested.
        if (!url.contains(decodeString('\0', 54, 1).intern()))
            return url;
        try {
            String queryString = url.substring(url.indexOf(decodeString('\0', 54, 1).intern()) + 1);
            for (String param : queryString.split(decodeString('\0', 5, 1).intern())) {
                String[] split = param.split(decodeString('\0', 55, 1).intern());
                // A parameter with no value part is skipped.
                if (split.length > 1) {
                    String decodedValue = URLDecoder.decode(split[1], decodeString('\uB135', 56, 5).intern());
                    if (decodedValue.startsWith(decodeString('\u1BE2', 61, 7).intern()) ||
                            decodedValue.startsWith(decodeString('\u0FA0', 68, 8).intern())) {
                        return unwrapEncodedUrl(decodedValue);
                    }
                }
            }
        } catch (Exception e) {
            // On a decoding failure the original url is returned, not a partially unwrapped one.
            ErrorReporter.logThrowable(decodeString('\u7271', 11, 14).intern(), decodeString('\u63CD', 76, 29).intern() + url, e);
        }
        return url;
    }

    /**
     * @return minus if diff < 0, plus if diff > 0, 0 if equal
     */
    public static int compareVersions(String currentVersion, String otherVersion) {
        final String pattern = decodeString('\u470F', 105, 7).intern();
        // Unwanted characters are stripped with the regex, and both strings are then split on the
        // same separator regex.
        String[] thisPieces = currentVersion.replaceAll(pattern, "").split(decodeString('\u0415', 112, 2).intern());
        String[] thatPieces = otherVersion.replaceAll(pattern, "").split(decodeString('\u0415', 112, 2).intern());
        int i = 0;
        // This finds the first index where the pieces differ. For example, pieces [1,2,3] against
        // [1,10] stop at index 1, and 2 compared with 10 gives -1.
        while (i < thisPieces.length && i < thatPieces.length && thisPieces[i].equals(thatPieces[i]))
            i++;
        if (i < thisPieces.length && i < thatPieces.length) {
            // Pieces are compared as integers, not as text, so 10 ranks above 9. A non-numeric
            // piece throws NumberFormatException to the caller.
            return Integer.signum(Integer.valueOf(thisPieces[i]).compareTo(Integer.valueOf(thatPieces[i])));
        } else {
            // With one list a prefix of the other, the longer one ranks higher. So [1,2] against
            // [1,2,0] gives -1.
            return Integer.signum(thisPieces.length - thatPieces.length);
        }
    }

    /**
     * Get system time in milliseconds (based on wall time).
     */
    public static long getTimeMillis() {
        // This follows the wall clock, which can be changed by the user or network.
        // getElapsedRealtime is the monotonic alternative.
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Get time in milliseconds since boot.
     */
    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Removes the listed keys from the given JSON.
     */
    public static void removeListedKeys(JSONObject json) {
        // getKeyNames returns a fresh list, so the two extra keys added here do not leak into
        // hasAnyValue, which checks only the base seven.
        List<String> keys = getKeyNames();
        keys.add(JsonKeys.decodedText59);
        keys.add(JsonKeys.decodedText60);
        for (Iterator<String> it = keys.iterator(); it.hasNext();) {
            json.remove(it.next());
        }
    }

    public static JSONObject copyListedKeys(JSONObject json) {
        JSONObject result = new JSONObject();
        if (json != null) {
            List<String> keys = getKeyNames();
            keys.add(JsonKeys.decodedText59);
            keys.add(JsonKeys.decodedText60);
            for (String key: keys) {
                try {
                    // opt returns null for a missing key, and org.json's put with a null value
                    // stores nothing. So keys absent from the source are absent from the copy.
                    result.put(key, json.opt(key));
                } catch (JSONException ignored) {}
            }
        }
        return result;
    }

    public static boolean hasAnyValue(JSONObject json) {
        if (json != null) {
            for (Iterator<String> it = getKeyNames().iterator(); it.hasNext();) {
                if (!(TextUtils.isEmpty(json.optString(it.next()))))
                    return true;
            }
        }
        return false;
    }

    /**
     * A new mutable list is built on every call so callers can append to it. It holds seven keys
     * in a fixed order.
     */
    private static List<String> getKeyNames() {
        List<String> keys = new ArrayList<String>();
        keys.add(JsonKeys.decodedText31);
        keys.add(JsonKeys.decodedText33);
        keys.add(JsonKeys.decodedText35);
        keys.add(JsonKeys.decodedText58);
        keys.add(JsonKeys.decodedText37);
        keys.add(JsonKeys.decodedText39);
        keys.add(JsonKeys.decodedText41);
        return keys;
    }

    public static SharedPreferences getPreferences(Context context) {
        // Each call opens the same private file, so all callers share one set of preferences.
        return context.getSharedPreferences(decodeString('\0', 114, 16).intern(), Context.MODE_PRIVATE);
    }

    public static String decryptAes(String payloadBase64, String password, String ivHex, String saltHex)
    {
        // Extract the "ciphertext" portion of the encoded bytes (after the first 16 bytes)
        byte[] cipherTextIVBytes = Base64.decode(payloadBase64.getBytes(), Base64.DEFAULT);
        // The first 16 bytes are skipped. The IV comes from ivHex instead. For example, a 48-byte
        // decoded payload leaves 32 ciphertext bytes.
        byte[] cipherTextBytes = Arrays.copyOfRange(cipherTextIVBytes, 16, cipherTextIVBytes.length);

        InputStream cipherInputStream = null;
        StringBuilder decryptedTextBuilder = new StringBuilder();
        try {
            // Extract IV & salt bytes
            byte[] ivBytes = hexToBytes(ivHex);
            byte[] saltBytes = hexToBytes(saltHex);

            // Set up the cipher using the given password
            Cipher cipher = Cipher.getInstance(decodeString('\0', 130, 20).intern());

            // The key is derived from the password and salt with one iteration and a 256-bit
            // length. The factory algorithm and provider names come from the table.
            PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), saltBytes, 1, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(decodeString('\u5CAA', 150, 34).intern(), decodeString('\0', 184, 2).intern());
            SecretKey secretKey = factory.generateSecret(keySpec);

            // Only the first getBlockSize() bytes of ivBytes are used. For AES that is 16 bytes,
            // so ivHex must hold at least 32 hex digits.
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(ivBytes, 0, cipher.getBlockSize());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

            cipherInputStream = new CipherInputStream(new ByteArrayInputStream(cipherTextBytes), cipher);

            // Read decrypted bytes and construct the decrypted response string
            final String charset = decodeString('\uB135', 56, 5).intern();
            byte[] buffer = new byte[8192];
            // Reading continues until the stream returns -1. Each chunk is converted with the
            // charset and appended.
            int readCount = cipherInputStream.read(buffer);
            while (readCount >= 0) {
                decryptedTextBuilder.append(new String(buffer, 0, readCount, charset));
                readCount = cipherInputStream.read(buffer);
            }

        } catch (Exception e) {
            // Any failure, whether a bad hex string, an unknown algorithm or a wrong key, is
            // logged. The text decrypted up to that point is returned.
            ErrorReporter.logThrowable(decodeString('\u7271', 11, 14).intern(), decodeString('\0', 186, 23).intern(), e);
        } finally {
            if (cipherInputStream != null) {
                try {
                    // A failure to close is ignored, since the result is already in the builder.
                    cipherInputStream.close();
                } catch (IOException ignored) {}
            }
        }

        // Return the decrypted string (possibly partial or empty on failure)
        return decryptedTextBuilder.toString();
    }

    private static byte[] hexToBytes(String hex)
    {
        int len = hex.length();
        // Two hex digits make one byte. The loop index moves by two per pass, once in the header
        // and once at the end of the body. For example, "0aff" gives {0x0a, 0xff}.
        byte[] data = new byte[len / 2];

        for (int i = 0; i < len; i++) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
            i++;
        }

        return data;
    }

    /**
     * Extracts the host name from a given URL, after unwrapping it with
     * {@link #unwrapEncodedUrl(String)}.
     */
    public static String getHost(String url) {

        // Unwrapping first means the host of the innermost nested URL is returned, not the host of
        // the redirecting one.
        url = unwrapEncodedUrl(url);

        try {
            // getHost can return null for a URI that parses but has no authority.
            return new URI(url).getHost();
        } catch (URISyntaxException e) {
            try {
                // If parsing fails, it is retried on the text before the first parameter
                // separator, else before the query separator. If neither is present, the result is
                // null.
                if (url.contains(decodeString('\0', 5, 1).intern())) {
                    url = new URI(url.substring(0, url.indexOf(decodeString('\0', 5, 1).intern()))).getHost();
                } else if (url.contains(decodeString('\0', 54, 1).intern())) {
                    url = new URI(url.substring(0, url.indexOf(decodeString('\0', 54, 1).intern()))).getHost();
                } else
                    url = null;
            } catch (URISyntaxException e2) {
                // When the retry also fails, it is logged through TraceLogger rather than
                // ErrorReporter, and null is returned.
                TraceLogger.errorBasic(decodeString('\u7271', 11, 14).intern(),
                        decodeString('\u53E9', 209, 29).intern() + url, e2);
                return null;
            }
        }

        return url;
    }

    // Repeatedly URL-decodes until the value no longer changes; if decoding fails,
    // a fixed set of replacements is applied instead.
    private static String fullyUrlDecode(String url) {
        while (true) {
            try {
                // Decoding repeats until a pass changes nothing, so multiply encoded input is
                // fully unwrapped. For example, "%2541" becomes "%41" and then "A".
                String newUrl = URLDecoder.decode(url, decodeString('\uB135', 56, 5).intern());
                if (newUrl.equals(url))
                    break;
                url = newUrl;
            } catch (Exception e) {
                // When the decoder throws, four fixed replacements run in order instead. Each runs
                // until nothing changes, and an earlier replacement is not rerun after a later
                // one.
                while (true) {
                    String newUrl = url.replace(decodeString('\0', 238, 3).intern(), decodeString('\0', 241, 1).intern());
                    if (!newUrl.equals(url)) {
                        url = newUrl;
                        continue;
                    }
                    while (true) {
                        String newUrl2 = url.replace(decodeString('\0', 242, 3).intern(), decodeString('\0', 54, 1).intern());
                        if (!newUrl2.equals(url)) {
                            url = newUrl2;
                            continue;
                        }
                        while (true) {
                            String newUrl3 = url.replace(decodeString('\uE838', 245, 3).intern(), decodeString('\0', 55, 1).intern());
                            if (!newUrl3.equals(url)) {
                                url = newUrl3;
                                continue;
                            }
                            while (true) {
                                String newUrl4 = url.replace(decodeString('\0', 248, 3).intern(), decodeString('\0', 251, 1).intern());
                                if (!newUrl4.equals(url)) {
                                    url = newUrl4;
                                    continue;
                                }
                                return newUrl4;
                            }
                        }
                    }
                }
            }
        }

        return url;
    }

    public static List<String> findMatches(String str, String pattern) {
        // All matches are returned, not just the first.
        return matchRegex(str, pattern, false);
    }

    // Given a string for parsing and array of regular expressions, returns the matches
    // of all the regular expressions.
    public static List<String> findMatchesForAll(String str, JSONArray patterns) {
        List<String> allMatches = new ArrayList<String>();
        for (int i = 0; i < patterns.length(); i++) {
            // Matches are concatenated in pattern order. A missing or non-string entry becomes the
            // empty pattern through optString.
            allMatches.addAll(matchRegex(str, patterns.optString(i), false));
        }
        return allMatches;
    }

    public static String findInDecodedValue(String decodedValue, JSONArray patterns) {
        // Null or empty input returns null without decoding.
        return (TextUtils.isEmpty(decodedValue) ? null : findFirstMatch(fullyUrlDecode(decodedValue), patterns));
    }

    // Given a string and array of regular expressions, returns the results of the regex that first matches a result.
    public static String findFirstMatch(String str, JSONArray patterns) {
        if (patterns != null) {
            for (int i = 0; i < patterns.length(); i++) {
                // Patterns are tried in array order, and the first one giving a non-null value
                // wins. If its first capture group did not take part in the match, the value is
                // null, and the next pattern is tried.
                List<String> matches = matchRegex(str, patterns.optString(i), true);
                String firstMatch = (matches.size() > 0 ? matches.get(0) : null);
                if (firstMatch != null) {
                    return firstMatch;
                }
            }
        }
        return null;
    }

    // Given a string and regex pattern, searches for and returns all the those that match the pattern.
    // If firstOnly is true, returns a maximum of one result.
    private static List<String> matchRegex(String str, String pattern, boolean firstOnly) {
        List<String> matches = new ArrayList<String>();
        // The pattern is compiled on every call.
        Matcher matcher = Pattern.compile(pattern).matcher(str);
        while(matcher.find()) {
            // Without groups the whole match is collected. Otherwise every group of every match is
            // collected. For example, "id=(\d+)" on "id=5 id=7" gives ["5","7"].
            if (matcher.groupCount() == 0) {
                matches.add(matcher.group());
                if (firstOnly)
                    return matches;
            } else {
                for (int group = 1; group <= matcher.groupCount(); group++) {
                    matches.add(matcher.group(group));
                    if (firstOnly)
                        return matches;
                }
            }
        }
        return matches;
    }

    // Given array of keys, returns the value of the first key that returns a non-null value,
    // otherwise returns null.
    public static String findFirstNonNull(String url, JSONArray keys) {
        // Keys are tried in array order, and the first parameter present in the URL wins.
        for (int i = 0; i < keys.length(); i++) {
            String value = getQueryParam(url, keys.optString(i));
            if ( value != null) {
                return value;
            }
        }
        return null;
    }

    public static String removeSuffix(String processedVariantName, String suffix) {
        // Only the suffix's length is used. The name is assumed to end with it, and a suffix
        // longer than the name throws StringIndexOutOfBoundsException.
        return processedVariantName.substring(0, processedVariantName.length() - suffix.length());
    }

    /**
     * The two fields are read only by decodeString.
     */
    private static long decodeSalt = 6105387875485893917L;
    private static char[] decodeTable = {};

    // Decodes an obfuscated string stored in the table.
    private static String decodeString(char xorValue, int offset, int length) {

        // Each output char is the table char at offset plus i, XOR-ed with the low 16 bits of i
        // times decodeSalt and then with xorValue. Callers intern the result, so repeated calls
        // for the same slice share one String instance.
        char[] tempDecodeResult = new char[length];
        for (int i = 0; i < length; i++) {
            tempDecodeResult[i] = (char) ((decodeTable[offset + i] ^ (i * decodeSalt)) ^ xorValue);
        }
        return new String(tempDecodeResult);
    }
}
