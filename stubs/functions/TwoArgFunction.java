package functions;

/** Stands for kotlin.jvm.functions.Function2 (a suspend lambda's function interface, continuation last). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
