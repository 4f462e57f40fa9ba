/*
 * Declares an empty class with no members, state or behavior.
 */
package tw.com.prinevia.ridelifegc.ui

class EmptyPlaceholder
