/*
 * Passes the end of a seek bar drag to a callback as a data binding stop-tracking listener, adding
 * the position fixed at construction so one handler can serve many bars.
 */
package tw.com.prinevia.ridelifegc.listener;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarStopBinder implements SeekBarBindingAdapter.OnStopTrackingTouch {
	final SeekBarStopBinder.SeekBarStopCallback callback;
	final int position;

	public SeekBarStopBinder(SeekBarStopBinder.SeekBarStopCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		this.callback.handleStopTracking(this.position, seekBar);
	}

	public interface SeekBarStopCallback {
		void handleStopTracking(int position, SeekBar seekBar);
	}
}
