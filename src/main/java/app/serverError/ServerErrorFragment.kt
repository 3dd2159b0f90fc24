/*
 * Screen shown on a server error. Its single OK button goes through ServerErrorViewModel, which
 * resets the network state and closes the screen.
 */
package app.serverError

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.player.ext.setOnClick
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import ru.rambler.featuring.databinding.FragmentServerErrorBinding
import ru.rambler.media_app.R

class ServerErrorFragment: BaseFragment<BaseViewModel>() {

    @Suppress("ProtectedInFinal")
    override fun createViewModel(): BaseViewModel {
        // The view model is built by ServerErrorViewModelFactory, which supplies its constructor
        // dependencies.
        val provider = ViewModelProviders.of(this, ServerErrorViewModelFactory(ServerErrorViewModel::class.java))
        return provider[ServerErrorViewModel::class.java]
    }

    private val binding by viewBinding(FragmentServerErrorBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is needed because viewModel is typed as BaseViewModel, while onOkClicked exists
        // only on the subclass.
        binding.okBtn.setOnClick { (viewModel as ServerErrorViewModel).onOkClicked() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_server_error

}
