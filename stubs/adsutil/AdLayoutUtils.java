/*
 * Stand-in for Google Mobile Ads' hash helper.
 */
package adsutil;

public class AdLayoutUtils {
    public static String hash(String text, String algorithm) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance(algorithm).digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
}
