package tw.com.prinevia.ridelifegc.util

import o.e.b.c

class DataHandlerFactory : c {
    /**
     * Create appropriate dataHandler with data.
     *
     * @param data an immutable data
     * @return data handler
     */
    fun createHandler(data: String): DataHandler {
        val delegate: DataHandler
        // handlers are resolved from the injection container
        delegate = if (Validator.isUrl(data)) {
            b().d().a(FileDownloader::class, null, null)
        } else if (Validator.isBase64Image(data)) {
            b().d().a(ImageSaverImpl::class, null, null)
        } else {
            throw IllegalStateException("Unknown data: $data")
        }
        return delegate
    }
}
