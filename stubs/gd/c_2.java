package gd;

import android.content.Context;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/** Stands for the merged Kotlin/Hilt helper class: Intrinsics, ResultKt, Dagger and Hilt checks, listOf/setOf. */
public final class c_2 {
    private c_2() {}
    public static void k(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void h(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void f(Object value) { Intrinsics.checkNotNull(value); }
    public static void f(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static boolean b(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void n0(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static void l0(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static Object r(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    public static <T> T j(T instance) { return dagger.internal.Preconditions.checkNotNullFromProvides(instance); }
    public static void m(boolean expression, String message, Object... args) { dagger.hilt.internal.Preconditions.checkState(expression, message, args); }
    public static boolean K(Context context) { return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
    /**
     * Takes the entry-point class first and the component second, the reverse of EntryPoints.get,
     * which takes the component first.
     */
    public static <T> T z(Class<T> entryPoint, Object component) { return dagger.hilt.EntryPoints.get(component, entryPoint); }
    @SafeVarargs public static <T> List<T> Q(T... elements) { return CollectionsKt.listOf(elements); }
    @SafeVarargs public static <T> Set<T> h0(T... elements) { return SetsKt.setOf(elements); }
    public static int G(List<?> list) { return CollectionsKt.getLastIndex(list); }
    public static void X(Continuation<?> frame) { kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(frame); }
    public static void j(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
}
