/*
 * Declares three no-argument callbacks with no return value for implementers to supply.
 */
package h.a.b.i.pagination

interface PaginationCallbacks {

  fun onStart()

  fun onError()

  fun onFinish()

}
