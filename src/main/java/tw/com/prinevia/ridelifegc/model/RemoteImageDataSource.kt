/*
 * Uploads an image file as a multipart request through ImageUploadService, and fetches image bytes
 * over HTTP with Glide, both as RxJava Observables. Download builds the URL from the API base and
 * the image id, then blocks on Glide's future inside the subscription, so it must be subscribed
 * off the main thread.
 */
package tw.com.prinevia.ridelifegc.model

import android.app.Application
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.api.service.ImageUploadService
import tw.com.prinevia.ridelifegc.error.PlainException
import java.io.File

class RemoteImageDataSource(
    private val service: ImageUploadService,
    private val application: Application
) {

    fun uploadImage(imageUri: Uri, type: String, associateId: String): Observable<String> {
        // The URI's path is used directly as a local file path, so the URI must point at a file on
        // disk.
        val file = File(imageUri.path)
        // The part is always named file with filename image.png, whatever the source format.
        val image = MultipartBody.Part.createFormData("file", "image.png",
                RequestBody.create(MultipartBody.FORM, file))
        val fileRequestBodyMap = mapOf(
                "type" to RequestBody.create(MultipartBody.FORM, type),
                "id" to RequestBody.create(MultipartBody.FORM, associateId),
                "description" to RequestBody.create(MultipartBody.FORM, "")
        )
        // The server answers with the new image id in retVal
        return service.uploadImage(image, fileRequestBodyMap).map { it.retVal["id"] }
    }

    fun downloadImage(imageId: String): Observable<ByteArray> {
        return Observable.create(ObservableOnSubscribe<ByteArray> {
            try {
                val target = Glide.with(application)
                        .`as`(ByteArray::class.java)
                        .load(GlideUrl(String.format(apiBaseUrl("https://api.cycling.example/apis/") + "v2/image/%s", imageId)))
                        .submit()
                // Blocks until Glide delivers the bytes; the finally clears the target so the
                // request is released even when get throws.
                val bytes = try {
                    target.get()
                } finally {
                    Glide.with(application).clear(target)
                }
                if (!it.isDisposed) {
                    it.onNext(bytes)
                    it.onComplete()
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Disposal is checked first because onError on a disposed emitter goes to RxJava's
                // global error handler.
                if (!it.isDisposed) {
                    it.onError(PlainException("Download image fail"))
                }
            }
        })
    }
}
