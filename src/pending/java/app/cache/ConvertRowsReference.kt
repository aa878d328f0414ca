package app.cache

import android.database.Cursor
import app.db.RowCache

/** Function reference to [RowCache.convertRows]; both kinds convert the same way. */
class ConvertRowsReference(val kind: Int, private val rowCache: RowCache) : (Cursor) -> List<Any?> {
    /**
     * Lets the reference be passed wherever a (Cursor) -> List<Any?> is expected.
     */
    override fun invoke(cursor: Cursor): List<Any?> = fetch(cursor)
    private fun fetch(cursor: Cursor): List<Any?> = rowCache.convertRows(cursor)
}
