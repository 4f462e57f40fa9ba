package tw.com.prinevia.ridelifegc.util

import org.koin.core.KoinComponent

class DataHandlerFactory : KoinComponent {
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
            getKoin()._scopeRegistry.rootScope.get(FileDownloader::class, null, null)
        } else if (Validator.isBase64Image(data)) {
            getKoin()._scopeRegistry.rootScope.get(ImageSaverImpl::class, null, null)
        } else {
            throw IllegalStateException("Unknown data: $data")
        }
        return delegate
    }
}
