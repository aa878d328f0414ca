package android.support.v4.media;

/**
 * Stands for the compiler's string-concatenation outlines (obfuscated name).
 */
public final class a_2 {
    private a_2() {
    }

    /** first + second */
    public static String w(String first, String second) { return first + second; }
}
