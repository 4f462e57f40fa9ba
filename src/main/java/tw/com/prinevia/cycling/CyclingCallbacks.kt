package tw.com.prinevia.cycling

import tw.com.prinevia.cycling.listeners.CyclingListener
import tw.com.prinevia.cycling.listeners.SessionControl
import tw.com.prinevia.cycling.listeners.AutoPauseListener
import tw.com.prinevia.cycling.state.ScreenState

/**
 * Joins the sensor, session and auto-pause callbacks. C is the store type handed to dataListener.
 */
interface CyclingCallbacks<C> : CyclingListener, SessionControl, AutoPauseListener {

    var statusListener: ((ScreenState) -> Unit)?

    var dataListener: ((C) -> Unit)?

    val cyclingStatus: ScreenState
}
