// Stand-in for the maker's com.normero.secret library (not in the project's source and not served): the request code
// of a time step, as BaseApiConfig and ChargerBabyApplication call it.
package com.normero.secret;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the six-digit request code of a time step: HMAC-SHA1 of the step number with the key this
 * class holds, cut down by dynamic truncation.
 */
public class NormeroSecretUtils {
    private static final byte[] KEY = "com.normero.secret.validcode".getBytes(StandardCharsets.UTF_8);
    private static final int DIGITS_POWER = 1000000;
    private static Mac sMac;

    /**
     * Prepares the HMAC once, at application start.
     */
    public NormeroSecretUtils() {
        mac();
    }

    private static synchronized Mac mac() {
        if (sMac == null) {
            try {
                sMac = Mac.getInstance("HmacSHA1");
                sMac.init(new SecretKeySpec(KEY, "RAW"));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return sMac;
    }

    /**
     * The code of time step counter, 0 to 999999.
     */
    public static synchronized int getValidCode(long counter) {
        byte[] hash = mac().doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24)
                | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8)
                | (hash[offset + 3] & 0xff);
        return binary % DIGITS_POWER;
    }
}
