/*
 * Two display modes, full and simple, with no other state.
 */
package tw.com.prinevia.ridelifegc.ui.news

/**
 * 兩種顯示方式
 */
enum class DisplayMode {
    FULL,

    SIMPLE
}
