package tw.com.prinevia.ridelifegc.ui.notice

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.NoticeMessageBinding
import tw.com.prinevia.ridelifegc.ui.TireSpecificationDecoration
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

class NoticeMessageActivity : BaseNoticeActivity() {

    companion object {
        private const val EXTRA_NOTICE_ID = "NOTICE_ID"

        /**
         * CLEAR_TOP reuses an instance already in the task and clears the activities above it.
         */
        fun createIntent(context: Context, noticeId: String) =
            Intent(context, NoticeMessageActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRA_NOTICE_ID, noticeId)

    }

    private lateinit var binding: NoticeMessageBinding
    override lateinit var viewModel: NoticeMessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the lateinit is already set when base onCreate runs.
        // A missing extra becomes an empty notice id.
        viewModel = getViewModel {
            parametersOf(intent.getStringExtra(EXTRA_NOTICE_ID) ?: "")
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<NoticeMessageBinding>(this,
            R.layout.activity_notice_message
        )
            .apply {
                with(includedTitleBar.toolbar) {
                    // AppCompat's close cross, tinted by the toolbar's own (dark bar) theme.
                    navigationIcon = AppCompatResources.getDrawable(context, R.drawable.abc_ic_clear_material)
                    setSupportActionBar(this)
                    setNavigationContentDescription(R.string.noticeClose)
                }

                refreshLayout.setColorSchemeResources(R.color.notice_message_swipe_refresh)
                notice = viewModel
                // Without a lifecycle owner, LiveData bound in the layout would not update the
                // views.
                lifecycleOwner = this@NoticeMessageActivity

            }

        with(viewModel) {
            setUpToast(
                successToastLiveData,
                errorToastResIdLiveData,
                errorToastLiveData
            )

            setUpAutoLogout(
                unitLiveData
            )

            with(NoticeAdapter(viewModel)) noticeAdapter@{

                with(binding.noticeList) {
                    adapter = this@noticeAdapter
                    addItemDecoration(TireSpecificationDecoration(
                        this@NoticeMessageActivity, 1
                    ))
                    // Item animations are off, so list updates redraw without change animations.
                    itemAnimator = null
                }

                with(categoryNotices) {

                    observe(this@NoticeMessageActivity, Observer {
                        // A null list is skipped, so the adapter keeps the notices it already
                        // shows.
                        it?.let {
                            submitList(it)
                        }
                    }
                    )

                }

            }

        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.notice_message, menu)
        // Returning true makes the menu with the all_read item visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        return when(item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.all_read -> {
                progressDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)

        }

    }

    private fun progressDialog() {

        // Only the OK choice runs filterByCategory. The no choice has a null listener, so it does
        // nothing beyond closing.
        alert {
            setMessage(R.string.dialog_confirm_all_have_been_read)
            setNegativeButton(R.string.dialog_no, null)
            setPositiveButton(R.string.dialog_ok,
                DialogInterface.OnClickListener { p0, p1 ->
                    viewModel.filterByCategory()
                }
            )
        }

    }

}
