/*
 * Passes image upload and download straight to RemoteImageDataSource and returns its Observables
 * unchanged: upload emits the new image id, download the bytes.
 */
package tw.com.prinevia.ridelifegc.model

import android.net.Uri
import io.reactivex.Observable

class ImageRepository(
    private val remoteImageDataSource: RemoteImageDataSource
) {

    fun uploadImage(imageUri: Uri, type: String, associateId: String): Observable<String> {
        return remoteImageDataSource.uploadImage(imageUri, type, associateId)
    }

    fun downloadImage(imageId: String): Observable<ByteArray> {
        return remoteImageDataSource.downloadImage(imageId)
    }

}
