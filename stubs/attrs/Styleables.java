package attrs;

/**
 * Stands for the design library's R.styleable (renamed): the attribute arrays its views read.
 */
public final class Styleables {
    private Styleables() {
    }

    /** 0 action icon, 1 overflow icon, 2 style, 3 superscript title, 4 title. */
    public static final int[] SumUpHeaderBar = com.fenvevo.base.common.R.styleable.SumUpHeaderBar;
}
