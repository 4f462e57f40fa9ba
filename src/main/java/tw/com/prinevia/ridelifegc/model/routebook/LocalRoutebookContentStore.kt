/*
 * Contract for storing, listing, looking up and deleting LocalRoutebookContent entries, each keyed
 * by a string identifier.
 */
package tw.com.prinevia.ridelifegc.model.routebook

interface LocalRoutebookContentStore {

    fun saveContent(content: LocalRoutebookContent)

    fun listContents(): List<LocalRoutebookContent>

    fun findContent(identifier: String): LocalRoutebookContent?

    fun removeContent(identifier: String)
}
