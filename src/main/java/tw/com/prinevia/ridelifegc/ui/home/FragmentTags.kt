/*
 * Declares a tag constant that is visible only inside this file.
 */
package tw.com.prinevia.ridelifegc.ui.home

private const val TAG = "MyFragment"
