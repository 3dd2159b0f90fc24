/*
 * Maps every ScreensNavigator call onto a Cicerone Router command. Featuring, search and profile
 * become fragment screens. Web pages, login, sharing, mail and the store review page become
 * activity screens that build their intent when shown. goBack, close and onFinish all issue the
 * same exit.
 */
package app.media.main.navigation

import android.content.Intent
import android.net.Uri
import app.choosetheme.ui.ProfileFragment
import app.feature.paper.FeaturingFragment
import app.model.ContentType
import app.model.NewEventParams
import app.player.ext.PlayerExtensionsKt
import app.search.SearchFragment
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.rambler.auth.ui.activity.RamblerAuthActivity
import ru.rambler.featuring.navigation.ScreensNavigator

/**
 * The app's one ScreensNavigator: each screen change becomes a command of the Cicerone router,
 * which the launch activity's navigator carries out while it is attached.
 */
class FeaturingNavigation(private val router: Router) : ScreensNavigator {

    // The root screen, with the paper whose detail it opens first, or none.
    override fun openPaper(paperId: Int?, paperType: ContentType?) {
        // newRootScreen clears the back stack, leaving the featuring fragment as the only screen.
        router.newRootScreen(FragmentScreen {
            // A null paperId gives null params, while an id of 5 becomes NewEventParams(5).
            FeaturingFragment.newInstance(paperId?.let { NewEventParams(it) }, paperType)
        })
    }

    override fun openSearch() {
        // navigateTo pushes a new screen, so repeated calls stack repeated search screens.
        router.navigateTo(FragmentScreen { SearchFragment() })
    }

    override fun openProfile() {
        router.navigateTo(FragmentScreen { ProfileFragment() })
    }

    override fun goBack() {
        // exit removes the current screen, and goBack, close and onFinish all send this same
        // command.
        router.exit()
    }

    override fun close() {
        router.exit()
    }

    override fun onStart() {
    }

    override fun onError() {
    }

    override fun onFinish() {
        router.exit()
    }

    // The custom tab that openCustomTab starts. A custom-tab intent resolves as its plain VIEW
    // intent does, so where neither has a handler the navigator drops the screen.
    override fun openWebPage(url: String) {
        router.navigateTo(ActivityScreen { PlayerExtensionsKt.customTabIntent(Uri.parse(url)) })
    }

    override fun openArticle(articleId: String) {
        // The id is passed on unchanged, and openWebPage parses it as a URL.
        openWebPage(articleId)
    }

    override fun openLogin() {
        // The screen receives the context, which the explicit intent to the auth activity needs.
        router.navigateTo(ActivityScreen { context -> Intent(context, RamblerAuthActivity::class.java) })
    }

    override fun share(url: String) {
        shareText(url)
    }

    override fun shareText(text: String) {
        router.navigateTo(ActivityScreen {
            // A null title shows the system chooser for every app that accepts plain text.
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                null
            )
        })
    }

    override fun sendMail() {
        // A mailto URI with no address, so no recipient is filled in.
        router.navigateTo(ActivityScreen { Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")) })
    }

    override fun openAppReview(packageName: String) {
        router.navigateTo(ActivityScreen {
            // packageName becomes the id query parameter of the listing address, which is opened
            // with ACTION_VIEW.
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        })
    }
}
