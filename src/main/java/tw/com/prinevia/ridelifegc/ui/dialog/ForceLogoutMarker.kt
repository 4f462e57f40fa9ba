/*
 * Declares an empty class with no members, fields or behavior.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

class ForceLogoutMarker
