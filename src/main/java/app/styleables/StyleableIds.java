/*
 * Four fixed arrays of integer attribute ids, assigned once in the static initializer when the
 * class is first used.
 */
package app.styleables;

public abstract class StyleableIds {
    public static final int[] iconAttrIds;
    public static final int[] colorAttrIds;
    public static final int[] textAttrIds;
    public static final int[] sizeAttrIds;

    static
    {
        iconAttrIds = new int[]{
                2130969224,
                2130969227,
                2130969232,
                2130969235
        };
        colorAttrIds = new int[]{
                2130969205,
                2130969206,
                2130969207
        };
        textAttrIds = new int[]{
                2130968702,
                2130969209,
                2130969732,
                2130969733
        };
        sizeAttrIds = new int[]{
                2130970310,
                2130970311
        };
    }
}
