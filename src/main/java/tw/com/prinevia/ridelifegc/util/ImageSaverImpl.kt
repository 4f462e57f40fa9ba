/*
 * Parses a data-URI style string (a MIME type between ':' and ';', base64 after ',') into bytes.
 * It saves them through SharedStorageFileSaver as a timestamp-named file, passing the Downloads
 * directory and the package name. The work runs off the calling thread on a fresh single-thread
 * executor. A success or failure toast is then posted back to the main looper.
 */
package tw.com.prinevia.ridelifegc.util

import android.app.Application
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.util.concurrent.Executors
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFileSaver
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class ImageSaverImpl(private val application: Application) : DataHandler {
    companion object {
        private val TAG = ImageSaverImpl::class.simpleName
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun handle(data: String) {
        // A new executor is made on each call. The shutdown below still lets the queued task run,
        // after which the thread ends.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                // Example: for "data:image/png;base64,AAAA" the mimeType is image/png and the
                // suffix is png. If there is no ';', substring gets an end of -1 and throws, which
                // leads to the failure toast.
                val mimeType = data.substring(data.indexOf(":") + 1, data.indexOf(";"))
                val imageSuffix = mimeType.split("/")[1]
                val base64Data = data.substring(data.indexOf(",") + 1)
                val imageData = Base64.decode(base64Data, Base64.DEFAULT)
                val fileTitle = "${System.currentTimeMillis()}.$imageSuffix"
                val saver = SharedStorageFileSaver(application)
                val file = saver.save(fileTitle, mimeType, imageData, Environment.DIRECTORY_DOWNLOADS, application.packageName)
                // A null result is turned into an exception so that it takes the same
                // failure-toast path.
                file ?: throw IllegalStateException()
                // Below Android 10 the file is scanned so that the media index picks it up. On 10
                // and above this step is skipped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(application, arrayOf(file.path), arrayOf(mimeType), null)
                }
                // Toasts must be shown on the main thread, so this is posted rather than run on
                // the worker.
                mainHandler.post {
                    ToastHelper.makeText(
                        application.applicationContext,
                        application.getString(R.string.image_has_been_saved_to, file.path)
                    ).show()
                }
            } catch (e: Exception) {
                timber.log.Timber.tag(TAG).e(e)
                mainHandler.post {
                    ToastHelper.makeText(application.applicationContext, application.getString(R.string.image_storage_failed)).show()
                }
            }
        }
        executor.shutdown()
    }
}
