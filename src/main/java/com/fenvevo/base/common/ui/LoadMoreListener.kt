/*
 * Calls load once when a downward scroll brings a RecyclerView near the end of its items, then
 * stops calling it until itemsLoaded is called. onScrolled chooses a test by layout manager type,
 * and isLoading is the gate shared by both tests.
 */
package com.fenvevo.base.common.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreListener(
    private val loadMoreThreshold: Int = 5,
    private val load: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var isLoading = false

    /**
     * The grid test ignores the threshold and fires only when the last item is visible; for
     * example, with 20 items it needs last visible position 19.
     */
    private fun shouldLoadMoreItems(lastVisibleItem: Int, itemCount: Int) =
        !isLoading && lastVisibleItem >= itemCount - 1

    /**
     * Example: first visible 12, 6 children, 20 items and threshold 5 gives 12 > 6 and 18 >= 15,
     * so it loads. The first condition requires the list to be scrolled past one screen of
     * children.
     */
    private fun shouldLoadMoreItems(
        firstVisibleItem: Int,
        childCount: Int,
        itemCount: Int
    ) = !isLoading && firstVisibleItem > childCount && firstVisibleItem + childCount >= itemCount - loadMoreThreshold


    private fun RecyclerView.getGridLayoutManager(): GridLayoutManager =
        (layoutManager as GridLayoutManager)

    private fun RecyclerView.getLinearLayoutManager(): LinearLayoutManager =
        (layoutManager as LinearLayoutManager)

    fun itemsLoaded() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // We need to check because onScrolled is called when scrolling to the top as well. We
        // only want to load more items when scrolling down.
        if (dy <= 0) {
            return
        }
        // GridLayoutManager is a LinearLayoutManager, so its branch must come first. Any other
        // layout manager never loads.
        val shouldLoad = when (recyclerView.layoutManager) {
            is GridLayoutManager -> {
                shouldLoadMoreItems(
                    lastVisibleItem = recyclerView.getGridLayoutManager().findLastVisibleItemPosition(),
                    itemCount = recyclerView.getGridLayoutManager().itemCount
                )
            }

            is LinearLayoutManager -> {
                shouldLoadMoreItems(
                    firstVisibleItem = recyclerView.getLinearLayoutManager().findFirstVisibleItemPosition(),
                    childCount = recyclerView.childCount,
                    itemCount = recyclerView.getLinearLayoutManager().itemCount
                )
            }

            else -> {
                false
            }
        }

        if (shouldLoad) {
            // This is set before load runs so that scrolls during loading don't call it again. It
            // stays true until itemsLoaded.
            isLoading = true
            load()
        }
    }
}
