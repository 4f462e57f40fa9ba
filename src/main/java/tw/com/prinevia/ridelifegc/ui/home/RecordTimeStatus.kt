/*
 * Defines the two record time status codes and a source-only IntDef annotation that limits
 * annotated ints to them.
 */
package tw.com.prinevia.ridelifegc.ui.home

import androidx.annotation.IntDef

// Status codes accepted by KilledBySystemDialog.create
const val CROSS_DAY_LIHE_CLOSED_TIME = 1106
const val APP_KILLED_NOTICE = 1107

@Retention(AnnotationRetention.SOURCE)
@IntDef(CROSS_DAY_LIHE_CLOSED_TIME, APP_KILLED_NOTICE)
annotation class RecordTimeStatus
