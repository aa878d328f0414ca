package app.misc;

/** Stands for maps-utils' MathUtil.mercator: the Mercator y of a latitude in radians. */
public final class MiscUtils {
    private MiscUtils() {}

    public static double mercator(double lat) { return Math.log(Math.tan(lat * 0.5 + Math.PI / 4)); }
}
