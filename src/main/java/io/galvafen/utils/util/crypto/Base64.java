package io.galvafen.utils.util.crypto;

/**
 * Base64 text of bytes, without line breaks.
 */
public class Base64 {
    private Base64() {
        throw new Error("this is static util.");
    }

    public static String encode(byte[] data) {
        // NO_WRAP leaves out the line breaks the default flags insert every 76 characters.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
