package tw.com.prinevia.ridelifegc.util

/**
 * DataHandlerFactory picks the implementation by the shape of the data: a URL or a base64 image.
 */
interface DataHandler {
    /**
     * Run some prescribed task with the given data.
     *
     * @param data an immutable data
     */
    fun handle(data: String)
}
