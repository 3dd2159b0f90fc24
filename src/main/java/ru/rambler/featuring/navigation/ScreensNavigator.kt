package ru.rambler.featuring.navigation

import h.a.b.i.pagination.PaginationCallbacks

/**
 * Also receives pagination callbacks through PaginationCallbacks.
 */
interface ScreensNavigator : PaginationCallbacks {

    fun openSearch()

    fun goBack()

    fun openWebPage(url: String)

    fun openLogin()

    fun openArticle(articleId: String)
}
