package functions

/** Stands for kotlin.jvm.functions.Function1 (a click callback taking the clicked item). */
interface ItemClickCallback<T> : (T) -> Unit
