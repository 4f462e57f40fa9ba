/*
 * Declares an empty class with no members; unused warnings are suppressed.
 */
package tw.com.prinevia.ridelifegc.common.install

@Suppress("unused")
class InstallPlaceholder
