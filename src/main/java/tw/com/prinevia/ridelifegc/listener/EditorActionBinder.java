/*
 * Forwards editor actions from a text view to a callback together with the position fixed at
 * construction, so one handler can serve many input fields.
 */
package tw.com.prinevia.ridelifegc.listener;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionBinder implements TextView.OnEditorActionListener {
	final EditorActionBinder.EditorActionCallback callback;
	final int position;

	public EditorActionBinder(EditorActionBinder.EditorActionCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The callback's return value is passed back unchanged, so the callback alone decides
		// whether the action counts as handled.
		return this.callback.handleEditorAction(this.position, v, actionId, event);
	}

	public interface EditorActionCallback {
		boolean handleEditorAction(int position, TextView v, int actionId, KeyEvent event);
	}
}
