/*
 * Computes an MD5 digest and renders it as hex. Any error from MessageDigest is rethrown as a
 * RuntimeException.
 */
package com.daldanor.code.mrfashion.util.codec;

import java.security.MessageDigest;

public final class StringEncoder {

    /**
     * MD5 of the bytes as 32 lower-case hex digits.
     */
    public static String encode(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a signed byte such as -1 into 255, so it prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
