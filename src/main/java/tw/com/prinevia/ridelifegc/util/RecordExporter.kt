/*
 * Converts cycling records between FlatBuffers GeoPoint tables and a flat byte stream in which
 * each table is preceded by its 2-byte length. parseRecords walks such a stream from the start,
 * and writeRecords appends records to a file in the same layout. writeRecordToCache instead copies
 * one repository record's raw buffer into a cache file on the IO scheduler and logs the outcome.
 */
package tw.com.prinevia.ridelifegc.util

import android.annotation.SuppressLint
import android.app.Application
import com.google.flatbuffers.FlatBufferBuilder
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import tw.com.prinevia.bluetooth.core.toShort
import tw.com.prinevia.ridelifegc.model.cycling.GeoPoint
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import timber.log.Timber

class RecordExporter constructor(private val application: Application, private val recordRepository: RecordRepository) {
    fun parseRecords(byteArray: ByteArray): List<GeoPoint> {
        val records: MutableList<GeoPoint> = ArrayList()
        var offset = 0
        // each record is preceded by its size as a 2-byte short
        while (offset < byteArray.size - 1) {
            val sizeBuffer = ByteArray(SIZE_PREFIX_LENGTH)
            System.arraycopy(byteArray, offset, sizeBuffer, 0, SIZE_PREFIX_LENGTH)
            val size = sizeBuffer.toShort()
            val buffer = ByteArray(size.toInt())
            offset += SIZE_PREFIX_LENGTH
            System.arraycopy(byteArray, offset, buffer, 0, size.toInt())
            val geoPoint = GeoPoint.getRootAsGeoPoint(ByteBuffer.wrap(buffer))
            records.add(geoPoint)
            // Example: a prefix of 40 at offset 0 covers bytes 2 to 41, and the next prefix is
            // read at offset 42.
            offset += size.toInt()
        }
        return records
    }

    @Throws(IOException::class)
    fun writeRecords(records: List<GeoPoint>, file: File) {
        // Opened in append mode, so repeated calls extend an existing file rather than replace it.
        val outputStream = FileOutputStream(file, true)
        try {
        for (record in records) {
            // A fresh builder for each record, so each buffer holds exactly one finished GeoPoint.
            val fb = FlatBufferBuilder()
            fb.finish(
                    GeoPoint.createGeoPoint(fb, record.timestamp(), record.rawSpeed(), record.trackIndex(), record.source(),
                            record.fix(), record.pressureRaw(), record.altitude(), record.latitude(), record.longitude(), record.gpsTick(), record.distance())
            )
            val buf: ByteBuffer = fb.dataBuffer()
            // slice().limit() is the length of the finished table from the buffer's position to
            // its end. It is written first as a little-endian short, so it can only hold lengths
            // up to 32767. The table bytes follow, copied from the backing array at that position.
            val writeBuffer = ByteBuffer.allocate(buf.slice().limit() + SIZE_PREFIX_LENGTH)
                    .order(
                            ByteOrder.LITTLE_ENDIAN)
                    .putShort(buf.slice().limit().toShort())
                    .put(buf.array(), buf.position(), buf.slice().limit())
            outputStream.write(writeBuffer.array(), 0, writeBuffer.limit())
            writeBuffer.clear()
        }
        outputStream.flush()
        } finally {
            outputStream.close()
        }
    }

    @SuppressLint("CheckResult")
    fun writeRecordToCache(cyclingId: String) {
        // The subscription is not kept, so it cannot be disposed, hence the CheckResult
        // suppression. Errors go to Timber.e.
        recordRepository.getCyclingRecordObservable(cyclingId)
                .map { record ->
                    okio.Okio.buffer(okio.Okio.sink(File(application.cacheDir, "record"))).use { channel -> channel.write(record.second!!.byteBuffer) }
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(SuccessConsumer, FunctionConsumer { Timber.e(it) })
    }

    /**
     * Receives the byte count from the map step and only logs a debug message under TAG.
     */
    object SuccessConsumer : Consumer<Int?> {
        override fun accept(integer: Int?) {
            Timber.tag(TAG).d("已獲取騎行數據且儲存成功")
        }
    }

    companion object {
        private val TAG = RecordExporter::class.simpleName
        private const val SIZE_PREFIX_LENGTH = 2
    }
}
