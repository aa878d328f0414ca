package androidx.recyclerview.widget;

import android.content.Context;

/** Stands for RecyclerView's DividerItemDecoration with the vertical orientation. */
public final class a0_2 extends DividerItemDecoration {
    public a0_2(Context context) { super(context, DividerItemDecoration.VERTICAL); }
}
