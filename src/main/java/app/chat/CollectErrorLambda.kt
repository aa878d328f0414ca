/*
 * Sends each paging snapshot to a PagingDataAdapter via submitData, and passes any thrown
 * exception to ch.c_2.a.c instead of rethrowing it.
 */
package app.chat

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

internal class CollectErrorLambda<T : Any>(
    private val handler: PagingDataAdapter<T, *>
) : suspend (PagingData<T>) -> Unit {

    override suspend fun invoke(pagingData: PagingData<T>) {
        try {
            handler.submitData(pagingData)
        } catch (e: Exception) {
            ch.c_2.a.c(e)
        }
    }

}
