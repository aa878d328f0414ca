/*
 * Loads one page of cached rows and registers the table observer with the database tracker on
 * first use. An item count of -1 means nothing is loaded yet, so the initial load runs inside a
 * transaction. Otherwise a page is queried at the known count.
 */
package app.cache

import database.TableObserver
import kotlinx.coroutines.CoroutineScope
import paging.PageError
import paging.PageParams
import paging.PageResult
import pagingqueries.INVALID_RESULT
import pagingqueries.queryPage
import app.db.RowCache
import transaction.inTransaction

/** Loads one page; any failure during the load comes back as a [PageError]. */
internal suspend fun CoroutineScope.cacheRefresh(rowCache: RowCache, params: PageParams): PageResult {
    val supportTrackerObserver = rowCache.observer
    val database = rowCache.db
    // The observer is added to the tracker only once
    if (supportTrackerObserver.registered.compareAndSet(false, true)) {
        val tracker = database.tracker
        tracker.addObserver(TableObserver(tracker, supportTrackerObserver))
    }
    val count = rowCache.itemCount.get()
    return try {
        if (count == -1) inTransaction(database) { rowCache.initialLoad(params) }
        else {
            val rows = queryPage(params, rowCache.sourceQuery, database, count, ConvertRowsReference(1, rowCache))
            val tracker = database.tracker
            // Triggers are synced and the refresh is run before invalidState is read below.
            tracker.syncTriggers()
            tracker.refreshRunnable.run()
            if (rowCache.invalidState.invalid) INVALID_RESULT else rows
        }
    } catch (e: Exception) {
        PageError(e)
    }
}
