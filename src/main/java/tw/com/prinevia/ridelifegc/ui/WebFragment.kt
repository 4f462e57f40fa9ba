/*
 * Hosts a web page described by a Web parcelable passed in the arguments. onCreateView unpacks
 * that Web, sets the toolbar title and installs the toolbar as the action bar. It then gets a
 * WebViewModel parameterised by the Web, plus a write-permission delegate and a WebView decorator
 * from Koin. The share menu appears only when the Web allows sharing; choosing it asks the view
 * model for a share request, while home finishes the hosting activity.
 */
package tw.com.prinevia.ridelifegc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentWebBinding
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.base.BaseWebFragment
import tw.com.prinevia.ridelifegc.util.WebViewDecorator
import tw.com.prinevia.ridelifegc.util.WritePermissionDelegate

class WebFragment : BaseWebFragment() {

    private lateinit var web: Web

    override lateinit var viewModel: WebViewModel

    override lateinit var webViewDecorator: WebViewDecorator

    override lateinit var writeExternalStoragePermissionDelegate: WritePermissionDelegate

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (web.allowedSharing) {
            inflater.inflate(R.menu.web, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentWebBinding.inflate(inflater, container, false)

        // requireNotNull throws if the fragment was created without newInstance or the key is
        // absent, failing view creation instead of continuing without a page.
        web = requireNotNull(arguments?.getParcelable<Web>("WEB_DATA"))

        // The value -1 means there is no title resource; in that case the toolbar keeps the title
        // it already has.
        web.titleResourceId.takeIf { it != -1 }?.let { id ->
            binding.appBarContent.toolbar.title = getString(id)
        }

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.appBarContent.toolbar)
        setHasOptionsMenu(true)

        viewModel = getViewModel { parametersOf(web) }
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout follow the view's lifecycle instead of the fragment's,
        // so updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // This must run before the decorator lookup, because the decorator receives this delegate
        // together with the binding's WebView.
        writeExternalStoragePermissionDelegate = get { parametersOf(this) }

        webViewDecorator = get { parametersOf(binding.webView, writeExternalStoragePermissionDelegate) }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        android.R.id.home -> {
            // Home closes the whole activity instead of popping this fragment.
            requireActivity().finish()
            true
        }
        R.id.web_share -> {
            viewModel.emitShareRequest()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {

        fun newInstance(web: Web): WebFragment = WebFragment().apply {
            arguments = Bundle().apply {
                putParcelable("WEB_DATA", web)
            }
        }

    }

}
