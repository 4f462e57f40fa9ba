/*
 * Spaces grid items evenly across columns and adds a top gap to every row after the first.
 */
package tw.com.prinevia.ridelifegc.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
  private val spanCount: Int,
  private val spacing: Int,
  private val topOffset: Int
) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val position = parent.getChildAdapterPosition(view)
    val offset = position % spanCount
    // With 3 columns and spacing 30, the left offsets are 0, 10, 20 and the right offsets are 20,
    // 10, 0, so each column gives up 20 and neighbouring columns are 30 apart.
    outRect.left = spacing * offset / spanCount
    outRect.right = spacing - (offset + 1) * spacing / spanCount

    if (position >= spanCount) {
      outRect.top = topOffset
    }
  }
}
