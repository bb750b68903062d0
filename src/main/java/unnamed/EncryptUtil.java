/*
 * Static-only helper with one hashing method and no fields, so calls share no state.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way password digest. Login sends encrypt(encrypt(plain) + salt).
 */
public class EncryptUtil {

    /**
     * MD5 of the UTF-8 bytes of the text, as 32 lower-case hex digits.
     */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xFF maps the signed byte onto 0-255, so byte -1 gives "ff" rather than
                // "ffffffff".
                String s = Integer.toHexString(b & 0xFF);
                // A single-digit value gets a leading zero, e.g. 0x0A becomes "0a". This keeps
                // exactly two digits per byte.
                if (s.length() == 1) {
                    hex.append('0');
                }
                hex.append(s);
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support both MD5 and UTF-8, so these checked exceptions are
            // rethrown unchecked.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
