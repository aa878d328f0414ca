/*
 * Process-wide singleton holding a single j_2 built with the argument 20.
 */
package app.data;

import r.j_2;

public final class ResponseCache {
    public static final ResponseCache instance = new ResponseCache();
    public final j_2 cache = new j_2(20);

}
