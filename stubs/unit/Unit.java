package unit;

/** Stands for kotlin.Unit: {@code INSTANCE} is the library's own instance. */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
