/*
 * Edits a news entry passed in the launch intent by binding the view model's edited copy to the
 * layout, showing its images in a grid, and reacting to one-shot view model events for the
 * progress dialog, image options, photo picking and closing. Closing takes two steps: finish() and
 * the up button only ask the view model to save. The screen actually closes through super.finish()
 * once the view model emits savedNewsEdit, which returns the result under RESULT_NEWS_EDIT, or
 * unchangedEvent. Description edits go to a separate activity, and its result comes back through
 * onActivityResult.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.EditHistoryDataBinding
import tw.com.prinevia.ridelifegc.model.news.Image
import tw.com.prinevia.ridelifegc.model.news.NewsEdit
import tw.com.prinevia.ridelifegc.ui.GridSpacingItemDecoration
import tw.com.prinevia.ridelifegc.ui.PhotoDialogFragment
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.widget.IconOptionListAdapter

class BikingNewsEditActivity : AppCompatActivity() {
    private lateinit var binding: EditHistoryDataBinding
    private lateinit var viewModel: NewsEditViewModel
    /**
     * A single instance is reused for each show; a dismiss goes to the dialog shown under its tag,
     * which may be one restored after a rotation.
     */
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    // The view model decides whether to save; the activity is closed once it reports back
    override fun finish() {
        viewModel.saveNews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the images editor that carries data replaces the image list; a
        // cancelled result, or one with no "RS_IMAGES" extra, leaves the current images as they
        // are.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_IMAGES && data != null) {
            data.getParcelableArrayListExtra<Image>("RS_IMAGES")?.let {
                viewModel.replaceImages(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_history_data)
        setSupportActionBar(binding.toolbarBinding.toolbar)

        // The NewsEdit supplied by createIntent reaches the view model as a Koin parameter.
        viewModel = getViewModel { parametersOf(intent.getParcelableExtra<NewsEdit>(EXTRA_NEWS_EDIT)) }
        binding.news = viewModel.editedNewsEdit

        val adapter = NewsEditAdapter(viewModel)
        binding.recyclerView.run {
            this.adapter = adapter

            val spacingBetweenImages = resources.getDimensionPixelSize(R.dimen.news_edit_spacing_between_images)
            val imageTopSpacing = resources.getDimensionPixelSize(R.dimen.news_edit_image_top_spacing)

            addItemDecoration(GridSpacingItemDecoration(3, spacingBetweenImages, imageTopSpacing))
        }

        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        viewModel.booleanLiveData.observe(this, EventObserver {
            // The show and the lookup must use the same tag, so that hiding finds a dialog
            // re-created by the fragment manager before falling back to the lazy instance.
            if (it) progress.show(supportFragmentManager, "DIALOG_PROGRESS") else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
        })

        // A null list is skipped, so the adapter keeps showing the last list it received.
        viewModel.images.observe(this, Observer<List<Image>> { if (it != null) adapter.images = it })

        viewModel.selectedImageEvent.observe(this, EventObserver {
            showImageOptions(it)
        })
        viewModel.imagePickEvent.observe(this, EventObserver {
            val photoDialog = PhotoDialogFragment.newInstance()
            // The picked URI is uploaded at once; the view model then updates images, which
            // refreshes the grid.
            photoDialog.onUriSelected = { viewModel.uploadImage(it) }
            photoDialog.show(supportFragmentManager, "DIALOG_PHOTO")
        })

        viewModel.savedNewsEdit.observe(this, EventObserver {
            // super.finish() is used here because the overridden finish() would call saveNews()
            // again instead of closing.
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_NEWS_EDIT, it))
            super.finish()
        })

        // Nothing changed, so the screen closes without setting a result.
        viewModel.unchangedEvent.observe(this, EventObserver { super.finish() })
    }

    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            // Goes through the overridden finish(), so leaving with the up button also runs the
            // save check.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showImageOptions(image: Image) {
        alert {
            // The position is shown 1-based with the total: for example, the third of five images
            // gives 3 and 5.
            setMessage(getString(R.string.dialog_biking_images, viewModel.editedNewsEdit.images.indexOf(image) + 1, viewModel.editedNewsEdit.images.size))
            setNegativeButton(R.string.dialog_no, null)

            setAdapter(IconOptionListAdapter(this@BikingNewsEditActivity,
                    arrayOf(getString(R.string.dialog_edit_description), getString(R.string.dialog_delete)),
                    intArrayOf(R.drawable.icon_edit_gray, R.drawable.icon_delete_gray)
            )) { _, w ->
                when (w) {
                    // The option indexes follow the label array order, so 0 edits the description
                    // and 1 deletes the image. REQUEST_CODE_IMAGES ties this launch to the check
                    // in onActivityResult.
                    0 -> startActivityForResult(BikingNewsImagesEditActivity.createIntent(this@BikingNewsEditActivity, viewModel.createNewsEditImage(image)), REQUEST_CODE_IMAGES)
                    1 -> viewModel.removeImage(image)
                }
            }
        }
    }

    companion object {
        /**
         * EXTRA_NEWS_EDIT is private, so callers must use this method to launch the screen with
         * its NewsEdit.
         */
        fun createIntent(context: Context, newsEdit: NewsEdit) = Intent(context, BikingNewsEditActivity::class.java)
                .putExtra(EXTRA_NEWS_EDIT, newsEdit)

        const val RESULT_NEWS_EDIT = "RS_NEWS_EDIT"
        private const val EXTRA_NEWS_EDIT = "NEWS_EDIT"
        private const val REQUEST_CODE_IMAGES = 821
    }
}
