package app.choosetheme.nav

import app.model.Compilation
import app.model.News

/**
 * Navigation the theme screen can ask for.
 */
interface ChooseThemeRouter {

    fun openMedia(params: News, isRecommended: Boolean, animate: Boolean)

    /**
     * Swaps the open item for newContent instead of stacking another screen.
     */
    fun replaceMedia(current: News, newContent: News, isRecommended: Boolean)

    fun goBack()

    fun openSection(compilation: Compilation, isRecommended: Boolean)

}
