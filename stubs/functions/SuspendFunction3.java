package functions;

/** Stands for kotlin.jvm.functions.Function3 (a suspend lambda's function interface, continuation last). */
public interface SuspendFunction3 extends kotlin.jvm.functions.Function3 {
}
