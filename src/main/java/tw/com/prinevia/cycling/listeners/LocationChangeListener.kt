/*
 * Delivers each new Location through onLocationChanged, its only member.
 */
package tw.com.prinevia.cycling.listeners

import android.location.Location

interface LocationChangeListener {
    fun onLocationChanged(location: Location)
}
