/*
 * Writes a byte array into public shared storage and describes the outcome as a SharedStorageFile.
 * On Android Q and later, save goes through MediaStore Downloads. insertDownloadUri removes
 * earlier rows with the same display name and inserts a new row, the bytes are written to its Uri,
 * and querySize and queryRelativePath read the stored values back. On older versions, resolveFile
 * creates the file under the public directory and ShareImageUris turns it into a shareable Uri.
 */
package tw.com.prinevia.ridelifegc.model.file

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import tw.com.prinevia.ridelifegc.util.ShareImageUris

class SharedStorageFileSaver(
    private val application: Application
) {
    private val contentResolver: ContentResolver = application.contentResolver

    fun save(
        fileName: String,
        mimeType: String,
        fileContentBytes: ByteArray,
        storedDirectory: String,
        subDirectory: String? = null
    ): SharedStorageFile? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A null from the insert or from either query makes the whole result null.
            insertDownloadUri(fileName, mimeType, storedDirectory, subDirectory)?.let { uri ->
                contentResolver.openOutputStream(uri)?.use {
                    it.write(fileContentBytes)
                }
                // Size and path are read after use has closed the output stream. Here the path
                // field receives the RELATIVE_PATH column, not a full filesystem path.
                querySize(uri)?.let { size ->
                    queryRelativePath(uri)?.let { absolutePath ->
                        SharedStorageFile(fileName, size, absolutePath, mimeType, uri)
                    }
                }
            }
        } else {
            // On this branch the path field holds the file's absolute path instead.
            val file = resolveFile(fileName, storedDirectory, subDirectory)
            file.writeBytes(fileContentBytes)
            val size = file.length()
            val absolutePath = file.absolutePath
            val uri = ShareImageUris(application).toShareUri(file)

            SharedStorageFile(fileName, size, absolutePath, mimeType, uri)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun insertDownloadUri(
        fileName: String,
        mimeType: String,
        storedDirectory: String,
        subDirectory: String?
    ): Uri? {
        // Matches on DISPLAY_NAME alone, so a repeated save replaces the earlier entry even if it
        // sits in a different subdirectory of Downloads.
        contentResolver.delete(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            "${MediaStore.MediaColumns.DISPLAY_NAME}=?",
            arrayOf(fileName)
        )

        // With storedDirectory "Download" and subDirectory "apk" the result is "Download/apk".
        // With a null subDirectory it is just "Download".
        val relativePath = when (subDirectory) {
            null -> storedDirectory
            else -> "$storedDirectory/$subDirectory"
        }

        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        return contentResolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            contentValues
        )
    }

    @SuppressLint("InlinedApi", "Recycle")
    private fun queryRelativePath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.RELATIVE_PATH)
        contentResolver.query(
            uri, projection, null, null, null
        )?.run {
            // use closes the cursor, and the inner return exits queryRelativePath itself with the
            // first row's value.
            return use {
                moveToFirst()
                val columnIndex = getColumnIndex(projection[0])
                return getString(columnIndex)
            }
        }
        return null
    }

    @SuppressLint("Recycle")
    private fun querySize(uri: Uri): Long? {
        val projection = arrayOf(MediaStore.MediaColumns.SIZE)
        contentResolver.query(
            uri,
            projection,
            null,
            null,
            null,
            null
        )?.run {
            // As in queryRelativePath, use closes the cursor and the first row's SIZE is returned.
            return use {
                moveToFirst()
                val columnIndex = getColumnIndex(projection[0])
                return getLong(columnIndex)
            }
        }
        return null
    }

    private fun resolveFile(
        fileName: String,
        storedDirectory: String,
        subDirectory: String?
    ): File {
        // With a subdirectory the file goes one level below the public directory, for example
        // Download/apk/name. Without one it goes directly in that directory.
        val directory = subDirectory?.let { subDirectory ->
            File(Environment.getExternalStoragePublicDirectory(storedDirectory), subDirectory)
        } ?: File(Environment.getExternalStoragePublicDirectory(storedDirectory).absolutePath)

        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, fileName)
        // An existing file is kept here, and writeBytes in save then replaces its contents.
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }
}
