/*
 * Navigation contract for the featuring screens, adding search, back, web, login, article, paper,
 * profile, sharing, mail and app-review routes to the pagination callbacks it extends.
 */
package ru.rambler.featuring.navigation

import app.model.ContentType
import h.a.b.i.pagination.PaginationCallbacks

interface ScreensNavigator : PaginationCallbacks {

    fun openSearch()

    fun goBack()

    fun openWebPage(url: String)

    fun openLogin()

    fun openArticle(articleId: String)

    fun openPaper(paperId: Int?, paperType: ContentType?)

    fun openProfile()

    fun close()

    fun share(url: String)

    fun shareText(text: String)

    fun sendMail()

    fun openAppReview(packageName: String)
}
