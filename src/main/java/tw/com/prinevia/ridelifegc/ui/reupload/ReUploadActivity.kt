/*
 * Lists the records held by ReUploadViewModel and lets the user delete one from a dialog. The view
 * model drives the whole screen. Its records LiveData feeds the adapter, and its loading events
 * show or hide one progress dialog. Its selection events open the delete dialog, and the choice
 * made there calls back into deleteRecord.
 */
package tw.com.prinevia.ridelifegc.ui.reupload

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ReUploadBinding
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.widget.IconOptionListAdapter

class ReUploadActivity : BaseActivity() {

    private lateinit var binding: ReUploadBinding
    private val viewModel by viewModel<ReUploadViewModel>()
    private val progress by lazy { ProgressDialogFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before the toolbar and recycler view below are reached through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_re_upload)

        setSupportActionBar(binding.includedLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Koin creates viewModel lazily, so its first use here runs its init, which starts
        // fetching records before any observer below is attached.
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)

        val adapter = ReUploadAdapter(viewModel)

        binding.recyclerView.adapter = adapter

        // Null lists are skipped. submitList diffs against the shown list with
        // ReUploadDiffCallback, so a list one shorter after a delete removes just that row.
        viewModel.getRecords().observe(this, Observer { records ->
            if (records != null) {
                adapter.submitList(records)
            }
        })

        viewModel.booleanLiveData.observe(this, EventObserver { isLoading ->
            if (isLoading) {
                // One lazily created dialog is reused for every load; each dismiss goes to the
                // dialog shown under its tag, which may be one restored after a rotation.
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })

        // Each selection arrives wrapped in Event, like the loading flag, and opens the delete
        // dialog for that record.
        viewModel.getRecordSelection().observe(this, EventObserver { record ->
            showDeleteDialog(record)
        })
    }

    /**
     * The up arrow finishes the activity. A null item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The dialog is titled with the record's time and offers a single delete option at position 0.
     */
    private fun showDeleteDialog(record: Record) {
        alert {
            setTitle(getString(R.string.reUploadTime, record.time))
            setAdapter(
                IconOptionListAdapter(
                    this@ReUploadActivity,
                    arrayOf(getString(R.string.reUploadDeleteRide)),
                    intArrayOf(R.drawable.icon_delete_gray)
                ),
                DialogInterface.OnClickListener { _, position ->
                    when (position) {
                        0 -> viewModel.deleteRecord(record)
                    }
                }
            )
            // A null listener only closes the dialog, so nothing is deleted.
            setNegativeButton(R.string.dialogCancel, null)
        }
    }
}
