package re;

/** Stands for kotlin.Unit: {@code a} is Unit.INSTANCE. */
public final class j_2 {
    private j_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
