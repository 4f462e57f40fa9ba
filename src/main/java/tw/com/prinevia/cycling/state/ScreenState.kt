package tw.com.prinevia.cycling.state

/**
 * Closed set of six objects, so a when over ScreenState can be exhaustive without an else branch.
 */
sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
    object Ready : ScreenState()
    object Failed : ScreenState()
    object Pause : ScreenState()
    object Restore : ScreenState()
}
