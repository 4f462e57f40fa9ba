package tw.com.prinevia.ridelifegc.ui.honor

/**
 * 空白 Item，為了修正3個grid以外的補空白用
 */
internal object EmptyItem
