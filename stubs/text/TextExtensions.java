package text;

/** Stands for kotlin.text.StringsKt.trim(CharSequence). */
public final class TextExtensions {
    private TextExtensions() {}

    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
}
