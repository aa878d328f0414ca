package coroutine.function;

/** Stands for kotlin.jvm.functions.Function2, the form of a suspend lambda with a receiver. */
public interface CoroutineFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
