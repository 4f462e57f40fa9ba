/*
 * Shows the news post's images in a swipeable pager. It opens on the index passed in the intent
 * and keeps the title as "current position of total". The view model is built from the incoming
 * NewsEditImage, and its images LiveData replaces the adapter's list and rebuilds every page. Any
 * close request goes through finish, which only asks the view model to save. The activity actually
 * closes when the view model fires the unchanged event or the saved-images event, and the latter
 * returns the image list as a RESULT_OK extra.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.EditHistoryImageBinding
import tw.com.prinevia.ridelifegc.databinding.EditHistoryImagePagerBinding
import tw.com.prinevia.ridelifegc.model.news.Image
import tw.com.prinevia.ridelifegc.model.news.NewsEditImage
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

/*
    Activity for editing the images of a news post
     */
class BikingNewsImagesEditActivity : AppCompatActivity() {
    private lateinit var binding: EditHistoryImageBinding
    private lateinit var viewModel: ImagesEditViewModel
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    /**
     * Closing is split in two steps: this override only starts saveChanges, and super.finish runs
     * later from the unchangedEvent or savedImagesEvent observer, so the activity stays open until
     * one of those events arrives.
     */
    override fun finish() {
        viewModel.saveChanges()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_history_image)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        val images = intent.getParcelableExtra<NewsEditImage>(EXTRA_NEWS_EDIT_IMAGE)
        viewModel = getViewModel { parametersOf(images) }
        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        // Positions are shown counting from one: index 0 of 5 images puts 1 and 5 into the title
        // format.
        title = getString(R.string.news_edit_image_title, images.index + 1, images.images.size)

        val adapter = ImagePagerAdapter(
            images.images,
            viewModel
        )
        binding.viewPager.adapter = adapter
        // Setting currentItem after attaching the adapter opens the pager on the image the caller
        // picked.
        binding.viewPager.currentItem = images.index
        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    title =
                        getString(R.string.news_edit_image_title, position + 1, images.images.size)
                }
            })

        // Dismissal first looks up the dialog by its tag, so an instance already registered under
        // that tag is closed, falling back to the lazy instance.
        viewModel.booleanLiveData.observe(
            this,
            EventObserver { input ->
                if (input) progress.show(supportFragmentManager, "DIALOG_PROGRESS")
                else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            })

        // A null list is ignored. A new list replaces the adapter's, and because getItemPosition
        // returns POSITION_NONE, every page is rebuilt.
        viewModel.images.observe(this, Observer { images ->
            images?.also {
                adapter.images = it
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.unchangedEvent.observe(this, EventObserver {
            super.finish()
        })

        viewModel.savedImagesEvent.observe(this, EventObserver {
            // The list is copied into an ArrayList so it can be put into the intent; callers read
            // it under EXTRA_RS_IMAGES.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RS_IMAGES, ArrayList(it)))
            super.finish()
        })
    }

    /**
     * The home/up button routes through the overridden finish, so it triggers the same save path
     * as any other close.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Builds one data-bound page per Image, and each page's handler is the view model, so actions
     * on a page go straight to it.
     */
    inner class ImagePagerAdapter(
        var images: List<Image>,
        private val viewModel: ImagesEditViewModel
    ) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return images.size
        }

        /**
         * The page is inflated without attaching and then added by hand. Its root view is the key
         * object that isViewFromObject compares and destroyItem removes.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding: EditHistoryImagePagerBinding =
                EditHistoryImagePagerBinding.inflateWithParent(
                    LayoutInflater.from(container.context),
                    container,
                    false
                )
            binding.image = images[position]
            binding.handler = viewModel
            container.addView(binding.root)
            return binding.root
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE // recreate all pages on notifyDataSetChanged()
        }
    }

    companion object {
        private const val EXTRA_NEWS_EDIT_IMAGE = "NEWS_EDIT_IMAGE"
        const val EXTRA_RS_IMAGES = "RS_IMAGES"

        /**
         * EXTRA_NEWS_EDIT_IMAGE is private, so this is how callers pass the NewsEditImage that
         * onCreate reads.
         */
        fun createIntent(context: Context, newsEditImage: NewsEditImage): Intent {
            return Intent(
                context,
                BikingNewsImagesEditActivity::class.java
            ).putExtra(
                EXTRA_NEWS_EDIT_IMAGE,
                newsEditImage
            )
        }
    }
}
