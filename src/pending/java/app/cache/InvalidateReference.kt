/*
 * Wraps RowCache.invalidate as a no-argument function object for use as a callback.
 */
package app.cache

import app.db.RowCache

/** Function reference to [RowCache.invalidate]. */
class InvalidateReference(private val rowCache: RowCache) : () -> Unit {
    override fun invoke() = invalidate()
    private fun invalidate() = rowCache.invalidate()
}
