package pf;

import android.os.Bundle;
import java.lang.reflect.Type;
import kotlin.Pair;

/** Stands for merged helpers: core-ktx bundleOf, Moshi Types.newParameterizedType(List, type). */
public final class y_2 {
    private y_2() {}

    @SafeVarargs public static Bundle a(Pair<String, ?>... pairs) { return androidx.core.os.BundleKt.bundleOf(pairs); }
    public static Type G(Type element) { return com.squareup.moshi.Types.newParameterizedType(java.util.List.class, element); }
    public static java.lang.reflect.ParameterizedType G(Class<?> element) { return com.squareup.moshi.Types.newParameterizedType(java.util.List.class, element); }
}
