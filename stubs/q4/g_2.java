package q4;

/**
 * Stands for androidx.databinding.ViewDataBinding.IncludedLayouts: v = layouts, w = indexes,
 * x = layoutIds, one row per binding slot that holds includes (y0.g_2.l0 hands them on).
 */
public class g_2 {
    public final String[][] v;
    public final int[][] w;
    public final int[][] x;

    public g_2(int bindingCount) {
        this.v = new String[bindingCount][];
        this.w = new int[bindingCount][];
        this.x = new int[bindingCount][];
    }
}
