/*
 * Forwards swipe-to-refresh requests to a callback, supplying the position stored at construction,
 * since the refresh event itself carries no arguments to identify its source.
 */
package tw.com.prinevia.ridelifegc.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshBinder implements SwipeRefreshLayout.OnRefreshListener {
	final RefreshBinder.RefreshCallback callback;
	final int position;

	public RefreshBinder(RefreshBinder.RefreshCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onRefresh() {
		this.callback.handleRefresh(this.position);
	}

	public interface RefreshCallback {
		void handleRefresh(int position);
	}
}
