/*
 * Events from the route-building list to its host: preview taps, point taps and long presses, with
 * a deletable flag.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.make

interface RoutebookMakeListener {
    fun onPreviewLineClick(callback: RoutebookCallback? = null, showRoadPoints: Boolean = false)
    fun onPointClick(i: Int, point: RoutebookMakeViewModel.Point)
    fun onPointLongClick(i: Int, point: RoutebookMakeViewModel.Point, isDeletable: Boolean)
}
