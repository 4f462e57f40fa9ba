/*
 * Declares an empty class with no properties or methods.
 */
package tw.com.prinevia.ridelifegc.ui.news

class NewsPlaceholder
