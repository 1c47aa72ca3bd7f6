/*
 * Sends JSON to an HTTP endpoint and wraps the reply in a TimedJsonEntry holding the body, status
 * code, reason phrase and elapsed time. postJson appends an HMAC signature to the payload text and
 * gzips it when it exceeds 256 characters. fetchJson sends no body. Both go through readBody. Any
 * exception is logged through TraceLogger and turned into a null result, and extractJson unwraps a
 * result null-safely. Every method name, header and message string is produced at runtime by
 * decodeLiteral.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpTransport {

    /**
     * Configures the connection fully before it connects, so header changes made while building
     * the body still take effect.
     */
    public static TimedJsonEntry postJson(JSONObject payload, String endpoint) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setRequestMethod(decodeLiteral('\u959e', 88, 4).intern());
            connection.setRequestProperty(decodeLiteral('\0', 92, 12).intern(), decodeLiteral('\u92cf', 104, 31).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);

            // This must come before connect(), because HttpURLConnection rejects
            // setRequestProperty once connected, and buildBody may add a property.
            byte[] body = buildBody(connection, payload);
            // Timing starts after signing and compression, so only network and response-reading
            // time is measured.
            long startedAt = DataUtils.getElapsedRealtime();

            DataOutputStream outgoing = null;
            try {
                connection.connect();
                outgoing = new DataOutputStream(connection.getOutputStream());
                outgoing.write(body);
                outgoing.flush();
            } finally {
                // Close failures are swallowed so that an exception from write or flush is the one
                // reaching the outer catch.
                try {
                    if (outgoing != null) {
                        outgoing.close();
                    }
                } catch (Exception ignored) {
                    /* no-op */
                }
            }

            // getInputStream throws for error statuses, so readBody logs and returns null there,
            // leaving the entry with a null body but a real status.
            String responseBody = readBody(connection);
            int status = connection.getResponseCode();
            String reason = connection.getResponseMessage();
            // Only error responses are disconnected; successful connections are left open.
            if (status >= 400) {
                connection.disconnect();
            }
            // The elapsed time is the difference of two readings, e.g. 1500 and 1720 give 220.
            return new TimedJsonEntry(responseBody, status, reason, DataUtils.getElapsedRealtime() - startedAt);
        } catch (Exception error) {
            TraceLogger.errorBasic(
                    decodeLiteral('\0', 0, 8).intern(),
                    decodeLiteral('\uc610', 8, 28).intern() + error.getLocalizedMessage(),
                    error);
        }
        return null;
    }

    /**
     * No timeouts are set here, so the connection's defaults apply; readBody's getInputStream call
     * opens the connection implicitly.
     */
    public static TimedJsonEntry fetchJson(String endpoint) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setRequestMethod(decodeLiteral('\u728e', 135, 3).intern());
            long startedAt = DataUtils.getElapsedRealtime();

            String responseBody = readBody(connection);
            int status = connection.getResponseCode();
            String reason = connection.getResponseMessage();
            if (status >= 400) {
                connection.disconnect();
            }
            return new TimedJsonEntry(responseBody, status, reason, DataUtils.getElapsedRealtime() - startedAt);
        } catch (Exception error) {
            TraceLogger.errorBasic(
                    decodeLiteral('\0', 0, 8).intern(),
                    decodeLiteral('\0', 36, 27).intern() + error.getLocalizedMessage(),
                    error);
        }
        return null;
    }

    private static byte[] buildBody(HttpURLConnection connection, JSONObject payload)
            throws JSONException, UnsupportedEncodingException {
        String raw = payload.toString();
        // The signature covers the JSON text as it was before the signature is inserted.
        String signature = HmacSigner.sign(raw);

        // Insert the signature before the closing brace of the JSON object
        int closingBrace = raw.lastIndexOf('}');
        String prefix = raw.substring(0, closingBrace);
        // JSONObject text ends in '}', so the prefix drops only that brace, and the two decoded
        // pieces wrap the signature and close the object again.
        String signed = prefix + decodeLiteral('\0', 160, 7).intern() + signature + decodeLiteral('u', 167, 2).intern();

        byte[] asBytes = signed.getBytes(decodeLiteral('\u6c67', 63, 5).intern());
        // The test counts characters, not encoded bytes: a 200-character body is sent as is, while
        // a 300-character one is gzipped.
        if (!isLarge(signed)) {
            return asBytes;
        }

        connection.setRequestProperty(decodeLiteral('\0', 68, 16).intern(), decodeLiteral('\0', 84, 4).intern());
        return gzip(asBytes);
    }

    private static boolean isLarge(String json) {
        // The comparison is strict, so exactly 256 characters stays uncompressed.
        return json.length() > 256;
    }

    private static byte[] gzip(byte[] input) {
        GZIPOutputStream gzipping = null;
        try {
            ByteArrayOutputStream destination = new ByteArrayOutputStream();
            gzipping = new GZIPOutputStream(destination);
            gzipping.write(input);
            gzipping.flush();
            // The gzip trailer is only written on close, so closing must come before toByteArray.
            // Nulling the stream stops the finally block from closing it again.
            gzipping.close();
            gzipping = null;
            return destination.toByteArray();
        } catch (Exception error) {
            // The wrapped exception reaches postJson's catch, so the request is abandoned.
            throw new RuntimeException(error);
        } finally {
            if (gzipping != null) {
                try {
                    gzipping.close();
                } catch (Exception ignored) {
                    /* no-op */
                }
            }
        }
    }

    /**
     * Lines are joined with '\r' and their original terminators are dropped, so "a\nb\n" yields
     * "a\rb". An empty body gives "", and a failure gives null.
     */
    private static String readBody(HttpURLConnection connection) {
        InputStream stream = null;
        BufferedReader reader = null;
        try {
            stream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(stream));

            StringBuffer collector = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                if (collector.length() > 0) {
                    collector.append('\r');
                }
                collector.append(line);
            }
            return collector.toString();
        } catch (Exception error) {
            TraceLogger.errorBasic(
                    decodeLiteral('\0', 0, 8).intern(),
                    decodeLiteral('\ucf88', 138, 22).intern(),
                    error);
        } finally {
            // Each close is guarded on its own, so a failure closing one does not skip the other.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                    /* no-op */
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                    /* no-op */
                }
            }
        }
        return null;
    }

    public static String extractJson(TimedJsonEntry target) {
        return target != null ? target.getJson() : null;
    }

    /**
     * Source characters that decodeLiteral reads from offset through offset+length-1.
     */
    private static char[] keyTable = {};
    /**
     * Multiplied by each character's index, so the mask differs per position.
     */
    private static long cipherKey = 2366237201182697046L;

    // Decodes an obfuscated string literal stored in the key table
    private static String decodeLiteral(char salt, int offset, int length) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 16 bits. At i = 0 the product term is zero, so only salt is
            // XORed.
            buf[i] = (char) (keyTable[offset + i] ^ i * cipherKey ^ salt);
        }
        return new String(buf);
    }
}
