package tw.com.prinevia.ridelifegc.ui.device

import android.os.Binder

// Lets the view model be handed over through fragment arguments.
class ViewModelBinder(val viewModel: DeviceScanViewModel) : Binder()
