package functions;

/** Stands for kotlin.jvm.functions.Function2 (a suspend lambda's function interface, continuation last). */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
