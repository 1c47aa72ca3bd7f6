package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the body of a request to the SDK's endpoint ({@link HttpTransport}): the HMAC-SHA256 of the JSON text
 * under the app key the host started the SDK with, in lower-case hex.
 */
final class HmacSigner {
    private static final String ALGORITHM = "HmacSHA256";

    private HmacSigner() {
    }

    static String sign(String text) {
        String key = SdkInitializer.getInstance().getUserIdStore().getAppKey();
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] digest = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
