/*
 * Stores cycling logs in Room and uploads them through BehaviorLogService as multipart form
 * fields. uploadLogs reads every stored log and splits the list with ChunkMapper. It turns each
 * chunk into one form with buildFormBodies and sends it, then passes that same chunk to the DAO's
 * insertLogs, which deletes those rows.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.MultipartBody
import okhttp3.RequestBody
import tw.com.prinevia.ridelifegc.api.service.BehaviorLogService

class CyclingLogUploader(private val logDao: CyclingLogDao, private val logService: BehaviorLogService) {

  fun saveLog(cyclingLog: CyclingLog) {
    logDao.insertLog(cyclingLog)
  }

  fun uploadLogs(): Single<Unit> {
    return logDao.getAllLogs()
        .map(ChunkMapper)
        .toObservable()
        .flatMap { logs ->
          if (logs.isNotEmpty()) {
            Observable.fromIterable(logs)
                .flatMap { list ->
                  logService.logUserBehavior(buildFormBodies(list))
                      .map {
                        // Runs once for each item the service emits, so a chunk's rows go only
                        // after a reply; a request error fails the whole Single and leaves those
                        // rows stored.
                        logDao.insertLogs(list)
                      }
                }
          } else {
            // With no stored logs no request is made, but one Unit is emitted so toList and the
            // returned Single still complete with Unit.
            Observable.just(Unit)
          }
        }.toList().map { Unit }
  }

  private object ChunkMapper : Function<List<CyclingLog>, List<List<CyclingLog>>> {
    override fun apply(t: List<CyclingLog>): List<List<CyclingLog>> {
      // Cuts the logs into lists of at most 900, keeping their order; 2000 logs give 900, 900 and
      // 200, and an empty list gives no chunks.
      return t.chunked(900)
    }
  }

  private class FormMapTypeToken : TypeToken<Map<String, String>>()

  private fun buildFormBodies(list: List<CyclingLog>): Map<String, RequestBody> {
    /**
     * Keys carry the log's index within the chunk, so log 3 sends list[3][time], list[3][type] and
     * list[3][log_id], and no two logs clash when the maps are folded together.
     */
    return list.mapIndexed { index, cyclingLog ->
      val time = "list[$index][time]" to RequestBody.create(MultipartBody.FORM, cyclingLog.timestamp.toString())
      val type = "list[$index][type]" to RequestBody.create(MultipartBody.FORM, cyclingLog.type)
      val logId = "list[$index][log_id]" to RequestBody.create(MultipartBody.FORM, cyclingLog.recordId.toString())

      val data = cyclingLog.data
      // An empty data string still sends a single empty list[i][data][] part.
      val dataBodies = if (data.isEmpty()) {
        mapOf("list[$index][data][]" to RequestBody.create(MultipartBody.FORM, ""))
      } else {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        var map: Map<String, String>? = null
        try {
          // Data must be a JSON object with string values; a syntax error is swallowed, map stays
          // null and the log is sent without data parts. Data {"a":"1"} at index 0 adds
          // list[0][data][a] with value 1.
          map = gson.fromJson(data, FormMapTypeToken().type)
        } catch (e: JsonSyntaxException) {
        }
        map?.map {
          "list[$index][data][${it.key}]" to RequestBody.create(MultipartBody.FORM, it.value)
        }?.toMap() ?: emptyMap()
      }

      mapOf(
          time,
          type,
          logId
      ) + dataBodies
    }.fold(emptyMap()) { acc: Map<String, RequestBody>, map: Map<String, RequestBody> ->
      acc + map
    }
  }

  companion object {
    private const val CHUNK_SIZE = 900
    private val TAG = CyclingLogUploader::class.simpleName
  }
}
