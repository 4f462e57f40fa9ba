/*
 * Routes long clicks to a shared callback along with a position bound at construction.
 */
package tw.com.prinevia.ridelifegc.listener;

import android.view.View;

public final class LongClickBinder implements View.OnLongClickListener {
	final LongClickBinder.LongClickCallback callback;
	final int position;

	public LongClickBinder(LongClickBinder.LongClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View view) {
		// Returns the callback's result directly, so the callback decides whether the long click
		// is consumed.
		return this.callback.handleLongClick(this.position, view);
	}

	public interface LongClickCallback {
		boolean handleLongClick(int position, View view);
	}
}
