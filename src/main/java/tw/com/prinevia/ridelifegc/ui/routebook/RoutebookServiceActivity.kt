/*
 * Hosts the route-book screen, a tabbed ViewPager backed by RouteBookTabsAdapter, with custom tab
 * views and an unread red point on tab index 1. The red point follows the view model's
 * unreadNotice LiveData, which onResume refreshes every time the screen becomes active. Callers
 * should build intents through the companion factories: the download extra is read only in
 * onCreate to preselect tab 1. The making extra is read only in onNewIntent, where it fires the
 * externally assigned makingCallback. The menu opens the make and search activities.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.RoutebookServiceBinding
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeActivity

/**
 * 路書服務Activity，包含分頁、搜尋與製作路書的入口
 */
class RoutebookServiceActivity : AppCompatActivity() {

    companion object {

        private val TAG = RoutebookServiceActivity::class.java.simpleName

        private const val EXTRA_SHOW_DOWNLOAD = "show_download"
        private const val EXTRA_SHOW_MAKING = "show_making"

        @JvmStatic
        fun createDownloadIntent(context: Context, isShowDownload: Boolean): Intent {
            return Intent(context, RoutebookServiceActivity::class.java)
                    .putExtra(EXTRA_SHOW_DOWNLOAD, isShowDownload)
        }

        /**
         * @param isShowMaking 新的Intent找已存在的instance時是否要通知製作路書的callback
         */
        @JvmStatic
        fun createMakingIntent(context: Context, flag: Int, isShowMaking: Boolean): Intent {
            // The caller's flag decides whether an existing instance is reused; only then does
            // onNewIntent run and read EXTRA_SHOW_MAKING, since onCreate never reads it.
            return Intent(context, RoutebookServiceActivity::class.java)
                    .putExtra(EXTRA_SHOW_MAKING, isShowMaking)
                    .addFlags(flag)
        }
    }

    private var binding: RoutebookServiceBinding? = null

    /**
     * Created directly with the activity rather than through a provider, so its state lasts only
     * as long as this instance.
     */
    private val viewModel = RoutebookListModel()

    /**
     * Lazy, so supportFragmentManager is touched only on first use in onCreate, after
     * construction.
     */
    private val mAdapter by lazy { RouteBookTabsAdapter(supportFragmentManager, this) }

    private fun setupTabViews() {
        val tabCount = binding?.tabLayout?.tabCount ?: return
        (0 until tabCount).forEach {
            binding?.tabLayout?.getTabAt(it)?.customView = mAdapter.createTabView(it, this@RoutebookServiceActivity)
        }
    }

    /**
     * Null means making results are ignored; it is invoked only from onNewIntent.
     */
    var makingCallback: (() -> Unit)? = null

    fun refresh() {
        viewModel.refreshUnread()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_service)
        setSupportActionBar(binding?.toolbar)

        binding?.viewPager?.adapter = mAdapter
        // Linking the tabs to the pager builds them from the adapter, so custom tab views have to
        // be set afterwards, which is why setupTabViews comes next.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        setupTabViews()

        // 如果是下載路書的情況，預設切換到下載的tab
        intent?.getBooleanExtra(EXTRA_SHOW_DOWNLOAD, false)?.let {
            if (it) {
                binding?.tabLayout?.getTabAt(1)?.select()
            }
        }

        // The red point sits inside tab 1's custom view. A null or false value hides it with
        // INVISIBLE, which keeps its layout space.
        viewModel.unreadNotice.observe(this, Observer { isUnread ->
            binding?.tabLayout?.getTabAt(1)?.customView?.let { view ->
                view.findViewById<TextView>(R.id.red_point).visibility = if (isUnread == true) View.VISIBLE else View.INVISIBLE
            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.routebook_service_menu, menu)
        return true
    }

    // 回到這個Activity且有做出路書時，通知已設定的callback
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // getBooleanExtra defaults to false, so a new intent without the extra triggers nothing.
        intent?.getBooleanExtra(EXTRA_SHOW_MAKING, false)?.let {
            if (it) {
                makingCallback?.invoke()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.routebook_add_menu -> {
                // Started without flags, unlike createMakingIntent, which lets the caller choose
                // them.
                startActivity(Intent(this, RoutebookMakeActivity::class.java))
                return true
            }

            R.id.routebook_search_menu -> {
                startActivity(Intent(this, RoutebookSearchActivity::class.java))
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // 每次打開這個頁面檢查是否有新通知
        refresh()
    }
}
