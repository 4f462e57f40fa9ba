/*
 * Tells the adapter library's load-more footer which layout to inflate and which view ids show its
 * loading, failed and finished states.
 */
package tw.com.prinevia.ridelifegc.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import tw.com.prinevia.ridelifegc.R

class LoadMoreFooterView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.view_load_more
    override fun getLoadingViewId(): Int = R.id.load_more_loading
    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail
    override fun getLoadEndViewId(): Int = R.id.load_more_load_end
}
