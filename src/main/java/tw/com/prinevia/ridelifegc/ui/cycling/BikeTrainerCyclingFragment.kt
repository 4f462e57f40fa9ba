/*
 * Shows one of three mode child screens in the R.id.cycling_mode container and swaps them when the
 * shared view model sends a mode event. Children are built lazily, added once and then hidden or
 * shown, with currentFragment tracking the visible one. Three other view model events each open a
 * number picker dialog seeded with the event's value, and the picked value is passed back to the
 * view model. The binding is made in onCreateView and must exist before onActivityCreated wires it
 * and the observers.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikeTrainerCyclingBinding
import tw.com.prinevia.ridelifegc.ui.dialog.MultiNumberPickerDialog
import tw.com.prinevia.ridelifegc.ui.dialog.NumberPickerType
import tw.com.prinevia.ridelifegc.util2.inTransaction

class BikeTrainerCyclingFragment : Fragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * get the same instance.
     */
    private val viewModel: BikeTrainerCyclingViewModel by sharedViewModel()

    /**
     * Each child is built once per instance and reused on every switch, which lets switchFragment
     * compare by identity and check isAdded.
     */
    private val resistanceLevelFragment: Fragment by lazy { ResistanceLevelFragment() }
    private val situationalSimulationFragment: Fragment by lazy { SituationalSimulationFragment() }
    private val targetPowerFragment: Fragment by lazy { TargetPowerFragment() }
    /**
     * Null until the first switchFragment call, then the child currently shown.
     */
    private var currentFragment: Fragment? = null

    private lateinit var binding: BikeTrainerCyclingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BikeTrainerCyclingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A recreated screen gets its mode children back from the saved state; they are removed so
        // the children of this instance are the only ones shown.
        if (savedInstanceState != null) {
            // Only children in the mode container are removed, and fold carries the one
            // transaction through each removal.
            childFragmentManager.inTransaction { childFragmentManager.fragments.filter { it.id == R.id.cycling_mode }.fold(this) { t, f -> t.remove(f) } }
        }
        // Every creation starts in resistance level mode.
        switchFragment(resistanceLevelFragment)
        // Mode 1: resistance level, 2: target power, 3: situational simulation
        viewModel.getModeEvent().observe(this, EventObserver {
            // Any value other than 1, 2 or 3 throws and ends the screen.
            when (it) {
                1 -> switchFragment(resistanceLevelFragment)
                2 -> switchFragment(targetPowerFragment)
                3 -> switchFragment(situationalSimulationFragment)
                else -> throw IllegalArgumentException("Unknown mode: $it")
            }
        })

        viewModel.getPowerData().observe(this, EventObserver {
            // The range is 0 to 999, starting at the value carried by the event.
            val dialog = MultiNumberPickerDialog.newInstance(
                getString(R.string.dialog_adjust_power),
                NumberPickerType.ThreeDigitPicker(0.0f, 999.0f, it),
                onValueChanged = ::onSetPower
            )
            dialog.show(childFragmentManager, "MULTI_NUMBER_PICKER_DIALOG")
        })

        viewModel.getDistanceData().observe(this, EventObserver {
            // The range is 0 to 20.
            val dialog = MultiNumberPickerDialog.newInstance(
                getString(R.string.dialog_adjust_grade),
                NumberPickerType.TwoDigitTenthPicker(minValue = 0.0f, maxValue = 20.00f, defaultValue = it),
                onValueChanged = ::onSetGrade
            )
            // All three dialogs use the same tag in the child manager.
            dialog.show(childFragmentManager, "MULTI_NUMBER_PICKER_DIALOG")
        })

        viewModel.getSpeedData().observe(this, EventObserver {
            val dialog = MultiNumberPickerDialog.newInstance(
                getString(R.string.dialog_adjust_wind_speed),
                NumberPickerType.TwoDigitPicker(0.0f, 99.00f, it),
                onValueChanged = ::onSetWindSpeed
            )
            dialog.show(childFragmentManager, "MULTI_NUMBER_PICKER_DIALOG")
        })
    }

    private fun switchFragment(fragment: Fragment) {
        val fromFragment = currentFragment
        // Switching to the child already shown does nothing, so no empty transaction is committed.
        if (fromFragment === fragment) {
            return
        }

        childFragmentManager.inTransaction {
            if (fromFragment != null && !fromFragment.isHidden) {
                hide(fromFragment)
            }
            // For example, the first switch to target power adds it, and a later switch back to it
            // only shows it again.
            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(R.id.cycling_mode, fragment)
            }
        }

        currentFragment = fragment
    }

    private fun onSetPower(value: Float) {
        viewModel.setTargetSpeed(value)
    }

    private fun onSetGrade(value: Float) {
        viewModel.setTargetPower(value)
    }

    private fun onSetWindSpeed(value: Float) {
        viewModel.setTargetDistance(value)
    }
}
