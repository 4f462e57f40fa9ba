/*
 * Shows the user's bikes as swipeable pages above a content area that switches between three
 * fragments by bike type, all driven by FavoriteBikeViewModel. The view model's bikes list feeds
 * the pager adapter, and currentBikeType picks the fragment shown in bikes_content. Page swipes go
 * back to the view model through onBikeChanged. The other view model streams are wrapped in
 * EventObserver and either open another activity, move the pager, or show a confirmation dialog
 * whose OK button calls back into the view model. All wiring happens in onCreate, so the binding
 * and adapter exist before any observer can use them.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikesBinding
import tw.com.prinevia.ridelifegc.databinding.ItemBikesImagesBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerActivity
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.inTransaction

class BikesActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra read only by finish; when true, closing this screen also opens HomeActivity.
         */
        private const val EXTRA_BACK_TO_HOME = "BACK_TO_HOME"

        private val className = BikesActivity::class.java.simpleName

        /**
         * A null flags value leaves the intent's flags untouched. For example, the delete and
         * cancel-missing handlers pass FLAG_ACTIVITY_CLEAR_TOP and keep backToHome false.
         */
        fun createIntent(
            context: Context,
            backToHome: Boolean = false,
            flags: Int? = null
        ): Intent {
            val intent = Intent(context, BikesActivity::class.java)
            intent.putExtra(EXTRA_BACK_TO_HOME, backToHome)
            if (null != flags) intent.addFlags(flags)

            return intent
        }
    }

    /**
     * Declared inner so each page can bind the activity's viewModel and use the activity as its
     * lifecycle owner. The key object for a page is the inflated root view itself.
     */
    internal inner class BikesPagerAdapter(
        var bikes: List<Bike> = listOf()
    ) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val viewBinding = ItemBikesImagesBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )

            // Position ranges over 0 until bikes.size, as reported by getCount.
            viewBinding.bike = bikes[position]
            viewBinding.presenter = viewModel
            // Without a lifecycle owner, LiveData used in the item layout would not update the
            // page.
            viewBinding.setLifecycleOwner(this@BikesActivity)

            val view: View = viewBinding.root
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the root view that instantiateItem returned for this position.
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        //必須复写，否则切换的时候不会刷新
        override fun getItemPosition(`object`: Any): Int {
            // Because every page reports POSITION_NONE, notifyDataSetChanged destroys and
            // re-inflates all pages. This rebinds a new bikes list even when a bike keeps the same
            // index.
            return POSITION_NONE
        }

        override fun getCount(): Int {
            return bikes.size
        }
    }

    /**
     * Null until the first showTab call, and afterwards the fragment showTab last selected.
     * showTab compares against it to skip redundant transactions.
     */
    private var currentFragment: Fragment? = null
    private lateinit var adapter: BikesPagerAdapter

    private val viewModel: FavoriteBikeViewModel by viewModel()
    /**
     * Each tab fragment is created once per activity instance and reused. showTab maps "0" to
     * first, "1" to second and "2" to third.
     */
    private val firstFragment: Fragment = NormalBikeFragment.newInstance()
    private val thirdFragment: Fragment = GiantBikeFragment.newInstance()
    private val secondFragment: Fragment = EbikeFragment.newInstance()

    private lateinit var binding: BikesBinding

    /**
     * One dialog instance is reused for every show. A dismiss goes to the dialog shown under its
     * tag, which may be one restored after a rotation.
     */
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }
    /**
     * Tells the view model which bike index is now on screen after each swipe or programmatic page
     * change.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            viewModel.onBikeChanged(position)
        }
    }

    override fun finish() {

        // The Up button reaches this override as well, so both back paths honour the flag.
        if (intent.getBooleanExtra(EXTRA_BACK_TO_HOME, false)) {
            startActivity(Intent(this, HomeActivity::class.java))
            super.finish()
            return
        }

        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bikes)
        setSupportActionBar(binding.includedBinding.toolbar)

        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)

        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        // The adapter is assigned before the bikes observer is registered, because that observer
        // writes to the lateinit adapter.
        adapter = BikesPagerAdapter()
        val pager: ViewPager = binding.viewPager
        pager.adapter = adapter
        pager.addOnPageChangeListener(pageListener)

        viewModel.booleanLiveData.observe(this, EventObserver { show ->
            if (show) progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
        })

        // A null type is ignored; an unrecognised non-null type makes showTab throw.
        viewModel.currentBikeType.observe(this, Observer { type ->
            if (null == type) return@Observer
            showTab(type)
        })

        // Each navigation handler below builds its target intent from the delivered bike's fields.
        viewModel.bikeDetailEvent.observe(this, EventObserver { bike ->
            val intent: Intent = EditBikeActivity.intent(this, bike)
            startActivity(intent)
        })

        viewModel.backEvent.observe(this, EventObserver {
            val intent = Intent(this, TireIntroductionActivity::class.java)
            startActivity(intent)
        })

        viewModel.showDetailEvent.observe(this, EventObserver { bike ->
            val intent: Intent = PurchaseReviewActivity.newIntent(
                this,
                bike.qrcodeId,
                bike.frameNumber
            )
            startActivity(intent)
        })

        viewModel.openBikeEvent.observe(this, EventObserver { bike ->
            val intent: Intent = WarrantyCardActivity.newIntent(
                this,
                bike.qrcodeId,
                bike.frameNumber,
                bike.picture
            )
            startActivity(intent)
        })

        viewModel.editEvent.observe(this, EventObserver { bike ->
            val intent: Intent = BikeCertificationActivity.createIntent(
                this,
                bike.qrcodeId,
                bike.frameNumber
            )
            startActivity(intent)
        })

        // This event carries a frame number rather than a Bike.
        viewModel.frameNumberInput.observe(this, EventObserver { frameNumber ->
            startActivity(BikeDetailActivity.createIntent(this, frameNumber))
        })

        viewModel.selectedEvent.observe(this, EventObserver { bike ->
            val intent = BikeMissingActivity.intent(this, bike.qrcodeId, bike.frameNumber)
            startActivity(intent)
        })

        // These three events only ask for confirmation. The view model acts only if the user
        // presses OK.
        viewModel.transferEvent.observe(this, EventObserver { bike ->
            showTransferBikeDialog(bike)
        })

        viewModel.deleteEvent.observe(this, EventObserver { bike ->
            showDeleteBikeDialog(bike)
        })

        viewModel.defaultEvent.observe(this, EventObserver { bike ->
            showCancelMissingBikeDialog(bike)
        })

        viewModel.deletedEvent.observe(this, EventObserver {
            // After a deletion, this screen is started again with CLEAR_TOP, which removes
            // activities stacked above it in the task.
            startActivity(createIntent(this, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
        })

        viewModel.missingCancelledEvent.observe(this, EventObserver {
            startActivity(createIntent(this, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
        })

        viewModel.dismissEvent.observe(this, EventObserver {
            showTransferSuccessDialog()
        })

        // Reporting a bike missing advances the pager by one page, and cancelling moves it back by
        // one. Both stop at the ends.
        viewModel.reportMissingEvent.observe(this, EventObserver {
            showNextPage()
        })

        viewModel.cancelMissingEvent.observe(this, EventObserver {
            showPreviousPage()
        })

        // A null list is skipped. Otherwise the whole list replaces the adapter's list, and every
        // page is rebuilt through POSITION_NONE.
        viewModel.bikes.observe(this, Observer { bikes ->
            if (null == bikes) return@Observer

            this.adapter.bikes = bikes
            this.adapter.notifyDataSetChanged()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.bikes, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // let { true } turns the Unit result into true, marking the item as handled.
            android.R.id.home -> finish().let { true }
            R.id.scan -> startActivity(Intent(this, QRCodeScannerActivity::class.java)).let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDeleteBikeDialog(bike: Bike) {
        // alert is given the dialog setup block; a null negative listener just closes the dialog.
        alert {
            setTitle(R.string.dialog_delete_bike_title)
            setMessage(R.string.dialog_delete_bike_content)
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                viewModel.deleteBike(bike)
            }
            setNegativeButton(R.string.dialog_no, null)
        }
    }

    private fun showTransferBikeDialog(bike: Bike) {
        alert {
            setTitle(R.string.dialog_transfer_bike_title)
            setMessage(R.string.dialog_transfer_bike_content)
            // The transfer confirmation calls viewModel.reportMissing.
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                viewModel.reportMissing(bike)
            }
            setNegativeButton(R.string.dialog_no, null)
        }
    }

    private fun showTab(id: String) {
        // The type is a string code, not an index. Any value other than "0", "1" or "2" throws.
        val fragment: Fragment = when (id) {
            "0" -> {
                firstFragment
            }
            "1" -> {
                secondFragment
            }
            "2" -> {
                thirdFragment
            }
            else -> {
                throw IllegalStateException("Unknown type: $id")
            }
        }
        // Reselecting the visible fragment does nothing.
        if (currentFragment == fragment) {
            return
        }
        if (fragment.isAdded) {
            // An added fragment that is not hidden gets no transaction here. It still becomes
            // currentFragment below.
            if (fragment.isHidden) {
                supportFragmentManager.inTransaction {
                    if (null != currentFragment) {
                        hide(currentFragment!!)
                    }
                    show(fragment)
                }
            }
        } else {
            // The first add on a fresh activity has no currentFragment, so it only adds the
            // fragment to bikes_content. Later adds hide the previous fragment in the same
            // transaction.
            supportFragmentManager.inTransaction {
                if (null != currentFragment) {
                    hide(currentFragment!!)
                }
                add(R.id.bikes_content, fragment)
            }
        }
        // Recorded after the transaction, so the next call hides this fragment.
        currentFragment = fragment
    }

    private fun showCancelMissingBikeDialog(bike: Bike) {
        alert {
            setTitle(R.string.dialog_cancel_missing_bike_title)
            setMessage(R.string.dialog_cancel_missing_bike_content)
            // OK asks the view model to cancel the missing state. On success,
            // missingCancelledEvent restarts this screen.
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                viewModel.cancelMissing(bike)
            }
            setNegativeButton(R.string.dialog_no, null)
        }
    }

    private fun showTransferSuccessDialog() {
        alert {
            setTitle(R.string.dialog_transfer_bike_success_title)
            setMessage(R.string.dialog_transfer_bike_success_content)
            // A success notice with a single OK button that only dismisses it.
            setPositiveButton(R.string.dialog_ok, null)
        }
    }

    private fun showNextPage() {
        val pager: ViewPager = binding.viewPager
        // Already on the last page: with 3 bikes and currentItem 2, 3 - 1 == 2, so nothing
        // happens.
        if (adapter.count - 1 == pager.currentItem) return

        // true animates the scroll, and the pageListener then reports the new index.
        pager.setCurrentItem(pager.currentItem + 1, true)
    }

    private fun showPreviousPage() {
        val pager: ViewPager = binding.viewPager
        // On the first page there is nothing before it, so the call returns without moving.
        if (0 == pager.currentItem) return

        pager.setCurrentItem(pager.currentItem - 1, true)
    }
}
