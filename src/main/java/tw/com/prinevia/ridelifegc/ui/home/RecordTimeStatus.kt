package tw.com.prinevia.ridelifegc.ui.home

// Status codes accepted by KilledBySystemDialog.create
const val CROSS_DAY_LIHE_CLOSED_TIME = 1106
/**
 * Any other value makes KilledBySystemDialog.create throw IllegalArgumentException.
 */
const val APP_KILLED_NOTICE = 1107
