/*
 * Adapts a checked-state listener to a callback that also receives a fixed position, so one
 * callback can tell apart the many compound buttons it is attached to.
 */
package tw.com.prinevia.ridelifegc.listener;

import android.widget.CompoundButton;

public final class CheckedChangeBinder implements CompoundButton.OnCheckedChangeListener {
	final CheckedChangeBinder.CheckedChangeCallback callback;
	final int position;

	public CheckedChangeBinder(CheckedChangeBinder.CheckedChangeCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Prepends the stored position and filters nothing, so every toggle reaches the callback.
		this.callback.accept(this.position, buttonView, isChecked);
	}

	public interface CheckedChangeCallback {
		void accept(int position, CompoundButton buttonView, boolean isChecked);
	}
}
