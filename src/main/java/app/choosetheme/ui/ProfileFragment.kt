/*
 * Shows the profile screen: the theme list, the app version in the toolbar, and the contact,
 * share, review and linked-text views. onViewCreated wires every view once, through a binding
 * built by ProfileBindingFactory. The view model's state feeds the theme list, and its theme
 * selection stream sets the app night mode. Close, mail, share and review actions all go through
 * the view model's screensNavigator.
 */
package app.choosetheme.ui

import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.ext.observeData
import app.player.ext.openCustomTab
import app.player.ext.setOnClick
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dev.chrisbanes.insetter.applyInsetter
import ru.rambler.media_app.R
import timber.log.Timber
import unnamed.TopInsetsApplier

class ProfileFragment : BaseFragment<ChooseThemeViewModel>() {

    private val binding by viewBinding(factory = ProfileBindingFactory)
    private val chooseThemeAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The view model comes from ViewModelProviders scoped to this fragment, so it survives view
     * recreation for as long as the fragment does.
     */
    override fun createViewModel(): ChooseThemeViewModel =
        ViewModelProviders.of(
            this,
            ChooseThemeViewModelFactory(ChooseThemeViewModel::class.java)
        ).get(ChooseThemeViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.themeRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = chooseThemeAdapter
        }
        binding.scrollContent.applyInsetter(TopInsetsApplier.SystemBarInsets)
        binding.profileRoot.applyInsetter(TopInsetsApplier.ImeInsets)
        // Each state emission clears the adapter and rebuilds one ChooseThemeItem per entry, so
        // the list mirrors only the latest state. Taps go to a ThemeSelectAction bound to this
        // fragment.
        viewModel.state.observeData(this) { state ->
            chooseThemeAdapter.clear()
            chooseThemeAdapter.addAll(state.chooseThemeUi.map { chooseThemeUi ->
                ChooseThemeItem(chooseThemeUi, ThemeSelectAction(this@ProfileFragment))
            })
        }
        // Selections emitted by the view model are applied as the default night mode through
        // ThemeModeApplier.
        viewModel.themeSelectionSubject.observeData(this, ThemeModeApplier)
        binding.toolbar.setProfileTitle(
            getString(
                R.string.about_app_version_format,
                requireContext().let {
                    // If the package lookup fails, the error is logged and a fixed fallback
                    // version string is shown instead.
                    try {
                        it.packageManager.getPackageInfo(it.packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        Timber.e(e, "Error get version name")
                        "1.0"
                    }
                }
            )
        )

        binding.toolbar.setCloseIconClickListener {
            viewModel.screensNavigator.close()
        }

        binding.profileSendMail.setOnClick {
            viewModel.screensNavigator.sendMail()
        }

        binding.share.setOnClick {
            // packageName is read only while the fragment has a context; with no context, the tap
            // does nothing.
            context?.applicationContext?.packageName?.let { packageName ->
                viewModel.screensNavigator.shareText("https://play.google.com/store/apps/details?id=${packageName}")
            }
        }

        binding.review.setOnClick {
            context?.applicationContext?.packageName?.let { packageName ->
                viewModel.screensNavigator.openAppReview(packageName)
            }
        }

        val content = SpannableStringBuilder()
        val urlView = binding.urlView
        urlView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tap on the link from painting a selection background.
        urlView.highlightColor = Color.TRANSPARENT
        // The span receives openChatEditors as the handler for taps and UnderlineStyler as the
        // styler of its paint.
        val linkSpan = u0.a.a.linkSpan(urlView, ::openChatEditors, UnderlineStyler, true)
        val link = "https://news.example"
        // The span covers exactly the appended link, from its start offset to start plus its
        // length. EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge.
        val start = content.length
        content.append(link)
        content.setSpan(
            linkSpan,
            start,
            start + link.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.urlView.text = content
        binding.phone.text = "+7 (000) 555-01-00"
    }

    private fun openChatEditors() {
        requireContext().openCustomTab(
            Uri.parse("https://news.example/editors"),
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }
}
