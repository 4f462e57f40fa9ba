/*
 * Names, privately to this file, the string ids used for the notification channels.
 */
package tw.com.prinevia.ridelifegc.notification

private const val normalMessageChannelId = "NORMAL_MESSAGE"
private const val cyclingChannelId = "CYCLING"
private const val routebookChannelId = "ROUTEBOOK"
