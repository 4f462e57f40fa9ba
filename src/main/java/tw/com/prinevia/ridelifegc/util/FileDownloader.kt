/*
 * Treats the incoming string as a URL and hands it to the system DownloadManager, which saves the
 * file in the public Downloads folder and shows a notification during the download and after it
 * completes.
 */
package tw.com.prinevia.ridelifegc.util

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

class FileDownloader(private val downloadManager: DownloadManager) : DataHandler {
    override fun handle(data: String) {
        val uri = Uri.parse(data)
        // The saved file takes the URL's last path segment as its name. lastPathSegment is null
        // when the URL has no path.
        val fileName = uri.lastPathSegment
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The download id returned by enqueue is not kept here.
        downloadManager.enqueue(request)
    }
}
