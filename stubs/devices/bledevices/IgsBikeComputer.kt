/*
 * Stand-in for a bike computer that speaks the IGS protocol the tree implements (bluetooth/igs,
 * com/melnevel/fitwrapper): a UART-style service whose write characteristic takes the app's command
 * files (FIT files sent in chunks) and whose notify characteristic carries the computer's reply, a
 * FIT file in 20-byte notifications. It keeps rides, each stored as a FIT activity file computed
 * from the values it was given, and answers the history list (a goal message per ride: id, start,
 * size in KB), the download of rides and their deletion.
 */
package bledevices

import com.garmin.fit.DateTime
import com.garmin.fit.Decode
import com.garmin.fit.EventMesg
import com.garmin.fit.FileEncoder
import com.garmin.fit.FileIdMesg
import com.garmin.fit.GoalMesg
import com.garmin.fit.Mesg
import com.garmin.fit.MesgListener
import com.garmin.fit.MesgNum
import com.garmin.fit.RecordMesg
import com.garmin.fit.SessionMesg
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date
import java.util.UUID

class IgsBikeComputer(address: String, name: String) : BleDevice(address, name, listOf(SERVICE)) {

    private val command = ByteArrayOutputStream()
    private val rides = linkedMapOf<Long, Pair<Date, ByteArray>>()

    /** Every command file received, as (file type, event type) of its first messages. */
    val commands = mutableListOf<Pair<Int, Int>>()

    override fun services() = listOf(service(SERVICE, WRITE_CHARACTERISTIC to WRITE, NOTIFY_CHARACTERISTIC to NOTIFY))

    /**
     * Stores a ride of one record a second from [start]: heading north at [speed] m/s with the
     * given heart rates (one per second); returns its id. Without [summary] the file lacks its
     * session message, as a ride cut off by a flat battery does.
     */
    fun storeRide(id: Long, start: Date, speed: Float, heartRates: List<Int>, summary: Boolean = true): Long {
        val first = DateTime(start)
        rides[id] = start to encode { out ->
            out.write(FileIdMesg().apply { type = com.garmin.fit.File.ACTIVITY; timeCreated = first })
            heartRates.forEachIndexed { i, bpm ->
                out.write(RecordMesg().apply {
                    timestamp = DateTime(first.timestamp + i)
                    positionLat = ((25.0 + i * speed / 111_000.0) / 180.0 * Math.pow(2.0, 31.0)).toInt()
                    positionLong = (121.5 / 180.0 * Math.pow(2.0, 31.0)).toInt()
                    this.speed = speed; distance = i * speed; heartRate = bpm.toShort()
                })
            }
            if (summary) out.write(SessionMesg().apply {
                startTime = first; timestamp = DateTime(first.timestamp + heartRates.size)
                totalElapsedTime = heartRates.size.toFloat(); totalTimerTime = heartRates.size.toFloat()
                totalDistance = (heartRates.size - 1) * speed; maxSpeed = speed
                avgHeartRate = heartRates.average().toInt().toShort(); maxHeartRate = heartRates.max().toShort()
            })
        }
        return id
    }

    val storedRides: Set<Long> get() = synchronized(rides) { rides.keys.toSet() }

    override fun onWrite(uuid: UUID, value: ByteArray) {
        if (uuid != WRITE_CHARACTERISTIC) return
        command.write(value)
        val bytes = command.toByteArray()
        // A FIT file is complete at its header size + data size + the 2-byte CRC.
        if (bytes.size < 12) return
        val size = (bytes[0].toInt() and 0xFF) + (ByteArrayInputStream(bytes, 4, 4).let {
            (it.read()) or (it.read() shl 8) or (it.read() shl 16) or (it.read() shl 24)
        }) + 2
        if (bytes.size < size) return
        command.reset()
        answer(bytes.copyOf(size))
    }

    private fun answer(file: ByteArray) {
        val messages = mutableListOf<Mesg>()
        Decode().read(ByteArrayInputStream(file), MesgListener { messages += it })
        // The commands are activity-summary files told apart by their event type: 1 list, 2 download, 4 delete.
        val fileType = messages.firstOrNull { it.num == MesgNum.FILE_ID }?.let { FileIdMesg(it).type?.value?.toInt() } ?: -1
        val eventType = messages.firstOrNull { it.num == MesgNum.EVENT }?.let { EventMesg(it).eventType?.value?.toInt() } ?: -1
        val ids = messages.filter { it.num == MesgNum.GOAL }.mapNotNull { GoalMesg(it).value }
        synchronized(commands) { commands += fileType to eventType }
        val reply = when {
            eventType == 1 -> encode { out ->
                out.write(FileIdMesg().apply { type = com.garmin.fit.File.ACTIVITY_SUMMARY; timeCreated = DateTime(0) })
                synchronized(rides) { rides.toMap() }.forEach { (id, ride) ->
                    out.write(GoalMesg().apply { value = id; startDate = DateTime(ride.first); targetValue = (ride.second.size + 1023L) / 1024 })
                }
            }
            eventType == 2 -> ids.firstOrNull()?.let { synchronized(rides) { rides[it] }?.second } ?: ByteArray(0)
            eventType == 4 -> {
                synchronized(rides) { ids.forEach { rides.remove(it) } }
                encode { out ->
                    out.write(FileIdMesg().apply { type = com.garmin.fit.File.ACTIVITY_SUMMARY; timeCreated = DateTime(0) })
                    ids.forEach { id -> out.write(GoalMesg().apply { value = id }) }
                }
            }
            else -> ByteArray(0)
        }
        reply.toList().chunked(20).forEach { notify(NOTIFY_CHARACTERISTIC, it.toByteArray()) }
    }

    private fun encode(write: (FileEncoder) -> Unit): ByteArray {
        val file = File.createTempFile("igs", ".fit")
        val encoder = FileEncoder(file)
        write(encoder)
        encoder.close()
        return file.readBytes().also { file.delete() }
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        val WRITE_CHARACTERISTIC: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        val NOTIFY_CHARACTERISTIC: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    }
}
