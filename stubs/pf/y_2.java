package pf;

import android.os.Bundle;
import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.Pair;

/** Stands for merged helpers: core-ktx bundleOf, Moshi Types.newParameterizedType(List, type). */
public final class y_2 {
    private y_2() {}

    @SafeVarargs public static Bundle a(Pair<String, ?>... pairs) { return androidx.core.os.BundleKt.bundleOf(pairs); }
    public static Type G(Type element) { return Types.newParameterizedType(List.class, element); }
    public static ParameterizedType G(Class<?> element) { return Types.newParameterizedType(List.class, element); }
}
