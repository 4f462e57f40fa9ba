/*
 * Lets the user change one property of the view model's selected bike at a time, each through its
 * own dialog or through a separate tire-size activity. Each editor opens when the matching
 * one-shot event arrives from editorViewModel. Subclasses supply the view model, the exit-prompt
 * text and updateBike. The view model's booleanLiveData shows and hides a shared progress dialog.
 * While the view model reports isEditable, leaving the screen goes through a confirmation dialog.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.thirdparty.crop.Crop
import tw.com.prinevia.ridelifegc.thirdparty.crop.UCrop
import tw.com.prinevia.ridelifegc.ui.NumberPickerDialogFragment
import tw.com.prinevia.ridelifegc.ui.PhotoDialogFragment
import tw.com.prinevia.ridelifegc.ui.SingleInputDialog
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

/**
 * Base screen for editing the selected bike. Each field edit writes into editorViewModel.selectedBike
 * and then calls updateBike, which subclasses implement.
 */
abstract class BikeEditActivity : AppCompatActivity() {
    /**
     * A single dialog is built on first use and reused for every show driven by booleanLiveData. A
     * dismiss goes to the dialog shown under its tag, which may be one restored after a rotation.
     */
    private val progress by lazy(ProgressDialogInitializer)
    /**
     * The crop configuration is built once, on first use, and the same instance is handed to every
     * photo dialog opened from submitEvent.
     */
    private val crop: Crop by lazy(CropInitializer)

    /**
     * This is read in onCreate right after super.onCreate, so a subclass must be able to supply it
     * by that point.
     */
    abstract val editorViewModel: FavoriteBikeBaseViewModel

    /**
     * This is the string resource used as the body of the exit confirmation shown by
     * showExitConfirmation.
     */
    abstract val messageRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpToast(editorViewModel.successToastLiveData, editorViewModel.errorToastResIdLiveData, editorViewModel.errorToastLiveData)
        setUpAutoLogout(editorViewModel.unitLiveData)

        editorViewModel.detailEvent.observe(this, EventObserver {
            startActivity(Intent(this, TireIntroductionActivity::class.java))
        })
        editorViewModel.backEvent.observe(this, EventObserver {
            // The current tire size is passed in so the picker can start from it. The chosen value
            // comes back in onActivityResult under REQUEST_TIRE_SIZE.
            val createIntent = TireSpecificationActivity
                .createIntent(this, editorViewModel.selectedBike.tireSize)
            startActivityForResult(createIntent, REQUEST_TIRE_SIZE)
        })
        editorViewModel.editEvent.observe(this, EventObserver {
            showNameDialog(editorViewModel.selectedBike.name)
        })
        editorViewModel.deleteEvent.observe(this, EventObserver {
            showModelDialog(editorViewModel.selectedBike.model)
        })
        editorViewModel.saveEvent.observe(this, EventObserver {
            showYearDialog(editorViewModel.selectedBike.year)
        })
        editorViewModel.submitEvent.observe(this, EventObserver {
            // The chosen image Uri is stored as pictureForAdd, and then updateBike is called, just
            // as for the text and number fields.
            PhotoDialogFragment.newInstance(crop).apply {
                onUriSelected = {
                    editorViewModel.selectedBike.pictureForAdd = it
                    updateBike()
                }
            }.show(supportFragmentManager, "DIALOG_PHOTO")
        })

        editorViewModel.booleanLiveData.observe(this, EventObserver {
            if (it) {
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })
    }

    /**
     * Opens a text dialog prefilled with the current name. On confirm, the new name is written
     * into selectedBike before updateBike runs.
     */
    private fun showNameDialog(bikeName: String) {
        val dialog = SingleInputDialog.newInstance(R.string.dialog_bike_name,
            R.string.dialog_bike_name_hint, bikeName)
        dialog.onConfirm = {
            editorViewModel.selectedBike.name = it
            updateBike()
        }
        dialog.show(supportFragmentManager, "DIALOG_SINGLE_INPUT")
    }

    /**
     * This dialog uses the same tag as the name dialog, so both appear under DIALOG_SINGLE_INPUT
     * in the fragment manager.
     */
    private fun showModelDialog(bikeModel: String) {
        SingleInputDialog.newInstance(R.string.dialog_bike_model,
            R.string.dialog_bike_model_hint, bikeModel).apply {
            onConfirm = {
                editorViewModel.selectedBike.model = it
                updateBike()
            }
        }.show(supportFragmentManager, "DIALOG_SINGLE_INPUT")
    }

    /**
     * Every edit path in this class calls this only after selectedBike already holds the new
     * value: name, model, year, picture and tire size.
     */
    abstract fun updateBike()

    private fun showYearDialog(bikeYear: Int) {
        // The picker runs from 1990 to the current calendar year plus one, and starts at bikeYear.
        // The year is read from the device's default calendar each time the dialog opens.
        val dialog = NumberPickerDialogFragment.newInstance(
            1990, Calendar.getInstance().get(Calendar.YEAR) + 1, bikeYear)
        dialog.onValueSelected = {
            editorViewModel.selectedBike.year = it
            updateBike()
        }
        dialog.show(supportFragmentManager, "DIALOG_NUMBER_PICKER")
    }

    private fun showExitConfirmation() {
        alert {
            setTitle(R.string.dialog_system_prompt)
            setMessage(messageRes)
            // This calls super.finish directly so that it skips this class's finish override,
            // which would otherwise show the prompt again. The negative button only closes the
            // alert.
            setPositiveButton(R.string.dialog_ok) { _, _ -> super@BikeEditActivity.finish() }
            setNegativeButton(R.string.dialog_no, null)
        }
    }

    /**
     * While isEditable is true, the activity can only close through the confirmation dialog.
     * Otherwise it finishes at once.
     */
    override fun finish() {
        if (editorViewModel.isEditable) {
            showExitConfirmation()
        } else {
            super.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results that are cancelled or carry another request code are ignored. So is a result
        // with no Intent, and in none of these cases is updateBike called.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TIRE_SIZE) {
            if (data != null) {
                // The value is assigned exactly as getStringExtra returns it, which is null when
                // the extra is absent.
                val tireSize = data.getStringExtra(TireSpecificationActivity.EXTRA_TIRE_SIZE)
                editorViewModel.selectedBike.tireSize = tireSize
                updateBike()
            }
        }
    }

    /**
     * This initializer and CropInitializer are singleton objects that implement the function type
     * lazy expects.
     */
    private object ProgressDialogInitializer : () -> ProgressDialogFragment {
        override fun invoke(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }

    private object CropInitializer : () -> UCrop {
        override fun invoke(): UCrop {
            // The 600 by 450 maximum output matches the 4:3 aspect ratio, since 600 / 4 = 150 =
            // 450 / 3.
            return UCrop.Builder()
                .withAspectRatio(4f, 3f)
                .withMaxResultSize(600, 450)
                .build()
        }
    }

    companion object {
        /**
         * This code is used only to pick out the tire-size result in onActivityResult.
         */
        const val REQUEST_TIRE_SIZE = 918
    }
}
