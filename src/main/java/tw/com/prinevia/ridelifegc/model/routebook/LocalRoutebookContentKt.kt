/*
 * Builds a LocalRoutebookContent by running init on a fresh instance.
 */
package tw.com.prinevia.ridelifegc.model.routebook

inline fun buildLocalRoutebookContent(init: LocalRoutebookContent.() -> Unit): LocalRoutebookContent =
    LocalRoutebookContent().apply(init)
