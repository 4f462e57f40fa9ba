/*
 * Keeps an unread count in memory and mirrors it onto the launcher icon badge through
 * ShortcutBadger, with increments and decrements both passing through setBadgeCount.
 */
package tw.com.prinevia.ridelifegc.network

import me.leolin.shortcutbadger.ShortcutBadger
import tw.com.prinevia.ridelifegc.RideLifeGCApp

class BadgeManager {
    private val tag = BadgeManager::class.java.simpleName
    private var badgeCount = 0

    fun incrementBadge(count: Int) {
        setBadgeCount(badgeCount + count)
    }

    fun decrementBadge(count: Int) {
        // Example: a count of 2 decremented by 5 stores -3, which removes the badge, and a later
        // increment of 4 then shows 1.
        setBadgeCount(badgeCount - count)
    }

    fun setBadgeCount(count: Int) {
        badgeCount = count
        try {
            // A positive count shows the badge, anything else removes it
            if (badgeCount > 0) {
                ShortcutBadger.applyCount(RideLifeGCApp.context, badgeCount)
            } else {
                ShortcutBadger.removeCount(RideLifeGCApp.context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
