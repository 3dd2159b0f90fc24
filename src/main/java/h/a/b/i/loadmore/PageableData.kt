/*
 * The list and hasMoreData are fixed; only isErrorLoadMore can change after creation.
 */
package h.a.b.i.loadmore

data class PageableData<PaginationType>(
    val data: List<PaginationType>,
    val hasMoreData: Boolean = false,
    var isErrorLoadMore: Boolean = false
)
