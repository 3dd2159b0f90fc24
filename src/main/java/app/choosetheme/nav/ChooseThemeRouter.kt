package app.choosetheme.nav

import app.model.Compilation
import app.model.News

/**
 * Navigation a media screen asks of the screen that hosts it.
 */
interface ChooseThemeRouter {

    fun openMedia(news: News, isCompilation: Boolean, isRecommended: Boolean)

    /**
     * Swaps the open item for nextNews instead of stacking another screen.
     */
    fun replaceMedia(prevNews: News, nextNews: News, isRecommended: Boolean)

    fun goBack()

    fun openSection(compilation: Compilation, isRecommended: Boolean)

}
