/*
 * Turns view clicks into calls on a shared callback, tagging each with the position given at
 * construction so one handler can serve many views.
 */
package tw.com.prinevia.ridelifegc.listener;

import android.view.View;

public final class ClickBinder implements View.OnClickListener {
	final ClickBinder.ClickCallback callback;
	final int position;

	public ClickBinder(ClickBinder.ClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		this.callback.handleClick(this.position, view);
	}

	public interface ClickCallback {
		void handleClick(int position, View view);
	}
}
