/*
 * Sends FIT bytes to the injected upload service as a multipart request with device and brand text
 * parts, passing the listener on to that service.
 */
package tw.com.prinevia.ridelifegc.model.record

import io.reactivex.Maybe
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.api.progress.ProgressListener
import tw.com.prinevia.ridelifegc.api.service.FitUploadApi

class FitUploader(progressListener: ProgressListener) : KoinComponent {

    /**
     * Koin resolves this lazily on first use, with the listener as its definition parameter.
     */
    private val service: FitUploadApi by inject { parametersOf(progressListener) }

    fun uploadFit(
        fit: ByteArray,
        dataSource: String,
        deviceBrand: String
    ): Maybe<Unit> {
        // Part and file name are both fitData; map {} drops the response, leaving only success,
        // empty or error.
        return service.uploadFit(
            MultipartBody.Part.createFormData(
                "fitData",
                "fitData",
                RequestBody.create(MultipartBody.FORM, fit)
            ),
            mutableMapOf(
                "device" to RequestBody.create(MultipartBody.FORM, dataSource),
                "brand" to RequestBody.create(MultipartBody.FORM, deviceBrand)
            )
        ).map {}
    }
}
