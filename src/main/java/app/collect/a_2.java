/*
 * Fans each call out to every b_2 in the array c_2.c, so one a_2 stands in for all of them. Each
 * method copies that array reference into a local and loops over it, so if c_2.c is swapped during
 * a call, the receivers for that call stay the same. Every varargs method gives each receiver its
 * own copy of the arguments.
 */
package app.collect;

import java.util.Arrays;

public final class a_2 extends b_2 {
    @Override
    public final void a(Exception e) {
        b_2[] trees = c_2.c;
        for (b_2 tree : trees) {
            tree.a(e);
        }
    }

    @Override
    public final void b(String string, Object... args) {
        gd.c_2.k(args, "args");
        b_2[] trees = c_2.c;
        for (b_2 tree : trees) {
            // Each receiver gets a fresh Arrays.copyOf copy, so if one receiver changes its array,
            // the next receiver still sees the original arguments.
            tree.b(string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void c(Exception e) {
        b_2[] trees = c_2.c;
        for (b_2 tree : trees) {
            tree.c(e);
        }
    }

    @Override
    public final void d(Exception e, Object... args) {
        gd.c_2.k(args, "args");
        b_2[] trees = c_2.c;
        for (b_2 tree : trees) {
            tree.d(e, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void f(String string, Object... args) {
        gd.c_2.k(args, "args");
        b_2[] trees = c_2.c;
        for (b_2 tree : trees) {
            tree.f(string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void g(int priority, String string, String message, Throwable throwable) {
        gd.c_2.k(message, "message");
        // g is not forwarded. After the call on message it always throws AssertionError, so it
        // never returns normally.
        throw new AssertionError();
    }

    @Override
    public final void i(SecurityException securityException, Object... args) {
        gd.c_2.k(args, "args");
        b_2[] trees = c_2.c;
        for (b_2 tree : trees) {
            tree.i(securityException, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void j(String string, Object... args) {
        gd.c_2.k(args, "args");
        b_2[] trees = c_2.c;
        for (b_2 tree : trees) {
            tree.j(string, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void k(Throwable throwable) {
        b_2[] trees = c_2.c;
        for (b_2 tree : trees) {
            tree.k(throwable);
        }
    }
}
