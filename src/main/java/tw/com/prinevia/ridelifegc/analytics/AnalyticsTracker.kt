package tw.com.prinevia.ridelifegc.analytics

/**
 * To track data to Analytics service.
 */
interface AnalyticsTracker {
    /**
     * Start screenName page's time count.
     */
    fun startPage(screenName: String)

    /**
     * End screenName page's time count.
     */
    fun endPage(screenName: String)

    /**
     * Log eventId with data.
     */
    fun logEvent(eventId: String, data: Map<String, String> = mapOf())

    /**
     * Set user profile to provider and id.
     */
    fun setUserProfileSignIn(id: String, provider: String? = null)

    /**
     * Set user profile out.
     */
    fun setUserProfileSignOff()
}
