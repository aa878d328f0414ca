/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate. test calls the
 * function on its argument and unboxes the result, while and, negate and or fall back to the
 * interface defaults, which in turn call test.
 */
package app.chat;

import java.util.function.Predicate;

/**
 * Wraps an kotlin.jvm.functions.Function1 as a Predicate. Every kind value behaves the same way.
 */
public final class FunctionPredicate implements Predicate {
    /**
     * Read only by the switches below, so its value has no effect beyond picking a branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public FunctionPredicate(int i, kotlin.jvm.functions.Function1 function) {
        this.kind = i;
        this.function = function;
    }

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 itemClickCallback = this.function;
                gd.c_2.k(itemClickCallback, "$tmp0");
                return ((Boolean) itemClickCallback.invoke(obj)).booleanValue();
            default:
                kotlin.jvm.functions.Function1 itemClickCallback2 = this.function;
                gd.c_2.k(itemClickCallback2, "$tmp0");
                return ((Boolean) itemClickCallback2.invoke(obj)).booleanValue();
        }
    }
}
