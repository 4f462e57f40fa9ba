/*
 * Shows the honors in a NewsHonors parcel, which createIntent puts under NEWS_HONORS, and places
 * their badge images according to how many there are. finish is overridden to do nothing, so
 * ordinary finish calls leave the screen open. The confirm button opens NewsDetailActivity with
 * the parcel's news detail and calls super.finish, the only path here that closes this activity.
 */
package tw.com.prinevia.ridelifegc.ui.biking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikingHonorBinding
import tw.com.prinevia.ridelifegc.model.honor.Honor
import tw.com.prinevia.ridelifegc.model.news.NewsHonors
import tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailActivity

class ObtainHonorActivity : AppCompatActivity() {

    private lateinit var mBinding: BikingHonorBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<BikingHonorBinding>(this, R.layout.activity_biking_honor)
        // The extra is expected to be set through createIntent.
        val newsHonors = intent.getParcelableExtra<NewsHonors>(NEWS_HONORS)
        bindHonors(newsHonors.honors)
        mBinding.bikingGetHonorYes.setOnClickListener {
            startActivity(NewsDetailActivity.createIntent(this, newsHonors.newsDetail))
            // super.finish is called because this class's own finish does nothing.
            super.finish()
        }
    }

    // only the news detail button closes this screen
    override fun finish() { }

    private fun bindHonors(honors: List<Honor>) {
        mBinding.honors = honors
        // One honor fills the main image, two fill the smaller start and end images, and any other
        // count uses the main image plus images 4, 3 and 5.
        when (honors.size) {
            1 -> {
                bindImageId(mBinding.bikingGetHonorMainImage, honors[0].imageId, R.drawable.img_badge_default)
            }
            2 -> {
                bindImageId(mBinding.bikingGetHonorMinStartImage, honors[0].imageId, R.drawable.img_badge_default)
                bindImageId(mBinding.bikingGetHonorMinEndImage, honors[1].imageId, R.drawable.img_badge_default)
            }
            else -> {
                // With exactly three honors, image 5 gets an empty id so index 3 is never read;
                // honors after the fourth are not shown.
                val imageId4 = if (honors.size < 4 ) "" else honors[3].imageId
                bindImageId(mBinding.bikingGetHonorMainImage, honors[0].imageId, R.drawable.img_badge_default)
                bindImageId(mBinding.honorImage4, honors[1].imageId, R.drawable.img_badge_default)
                bindImageId(mBinding.honorImage3, honors[2].imageId, R.drawable.img_badge_default)
                bindImageId(mBinding.honorImage5, imageId4, R.drawable.img_badge_default)
            }
        }
    }

    companion object {
        private const val NEWS_HONORS = "NEWS_HONORS"
        private val TAG = ObtainHonorActivity::class.java.simpleName

        fun createIntent(context: Context, newsHonors: NewsHonors): Intent =
            Intent(context, ObtainHonorActivity::class.java).putExtra(NEWS_HONORS, newsHonors)
    }
}
