package pf;

import android.os.Bundle;
import java.lang.reflect.Type;
import kotlin.Pair;

/** Stands for merged helpers: core-ktx bundleOf, Moshi Types.newParameterizedType(List, type). */
public final class y_2 {
    private y_2() {}

    @SafeVarargs public static Bundle a(Pair<String, ?>... pairs) { return androidx.core.os.BundleKt.bundleOf(pairs); }
    public static Type G(Type element) { return com.squareup.moshi.Types.newParameterizedType(java.util.List.class, element); }
import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.util.List;
    public static ParameterizedType G(Class<?> element) { return Types.newParameterizedType(List.class, element); }
}
