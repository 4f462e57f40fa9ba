/*
 * Shows a list backed by a Realm instance and closes itself once that list is empty. The activity
 * opens the Realm when it is constructed and hands it to the view model, and the adapter reads its
 * rows from that same view model. On destroy the Realm is closed first, then the view model is
 * cleared.
 */
package tw.com.prinevia.ridelifegc.upload

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.MenuItem
import io.realm.Realm
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ReUploadBinding
import tw.com.prinevia.ridelifegc.viewmodel.upload.ReUploadViewModel

class ReUploadActivity : BaseActivity() {

    /**
     * Opened when the activity object is created, before onCreate runs, so it lives as long as the
     * activity and is released in onDestroy.
     */
    private val realm = Realm.getDefaultInstance()
    private val viewModel = ReUploadViewModel(realm)
    private val adapter by lazy { ReUploadAdapter(viewModel) }
    private var binding: ReUploadBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_re_upload)

        binding?.toolbarBinding?.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs whenever the view model reports a change. At zero items the screen finishes, and
        // the list is refreshed in either case.
        viewModel.setEmptyListener {
            if (adapter.itemCount == 0)
                finish()
            adapter.notifyDataSetChanged()
        }

        binding?.recyclerView?.apply {
            adapter = this@ReUploadActivity.adapter
            layoutManager = LinearLayoutManager(this@ReUploadActivity)
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // The isClosed check keeps onDestroy from closing a Realm that is already closed.
        if (!realm.isClosed)
            realm.close()

        viewModel.clear()
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> { finish(); true }
            else ->              super.onOptionsItemSelected(item)
        }
    }

}
