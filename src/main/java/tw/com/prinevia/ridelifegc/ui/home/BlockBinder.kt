/*
 * Android Binder whose only added state is the no-argument callback held in block.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.os.Binder

class BlockBinder(val block: () -> Unit) : Binder()
