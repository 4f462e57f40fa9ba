package tw.com.prinevia.ridelifegc.model.cycling

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import j.a.b0
import j.a.k0
import j.a.x0.o_2
import m.e0
import m.j0
import tw.com.prinevia.ridelifegc.api.service.BehaviorLogService
import java.lang.reflect.Type

class CyclingLogUploader(private val logDao: CyclingLogDao, private val logService: BehaviorLogService) {

  fun saveLog(cyclingLog: CyclingLog) {
    logDao.insertLog(cyclingLog)
  }

  /**
   * A chunk is removed locally only after its request emits, so a failed chunk stays stored. With
   * no logs, Unit is emitted and nothing is sent.
   */
  fun uploadLogs(): k0<Unit> {
    return logDao.getAllLogs()
        .i(ChunkMapper)
        .r()
        .flatMap { logs ->
          if (logs.isNotEmpty()) {
            b0.fromIterable(logs)
                .flatMap { list ->
                  logService.logUserBehavior(buildFormBodies(list))
                      .map {
                        logDao.insertLogs(list)
                      }
                }
          } else {
            b0.just(Unit)
          }
        }.firstOrError()
  }

  private object ChunkMapper : o_2<List<CyclingLog>, List<List<CyclingLog>>> {
    override fun apply(t: List<CyclingLog>): List<List<CyclingLog>> {
      // 2000 logs become requests of 900, 900 and 200.
      return t.chunked(900)
    }
  }

  private class FormMapTypeToken : TypeToken<Map<String, String>>()

  /**
   * Keys are list[i][field] with i restarting at 0 per chunk; fold merges the per-log maps into
   * one request body.
   */
  private fun buildFormBodies(list: List<CyclingLog>): Map<String, j0> {
    return list.mapIndexed { index, cyclingLog ->
      val time = "list[$index][time]" to j0.create(e0.j, cyclingLog.timestampValue.toString())
      val type = "list[$index][type]" to j0.create(e0.j, cyclingLog.typeValue)
      val logId = "list[$index][log_id]" to j0.create(e0.j, cyclingLog.recordId.toString())

      val data = cyclingLog.data
      // Empty data is still sent, as a single empty list[i][data][] part.
      val dataBodies = if (data.isEmpty()) {
        mapOf("list[$index][data][]" to j0.create(e0.j, ""))
      } else {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        var map: Map<String, String>? = null
        // Data that is not valid JSON is dropped silently: that log gets no data parts, but its
        // time, type and id are still sent.
        try {
          map = gson.fromJson(data, FormMapTypeToken().rawType as Type)
        } catch (e: JsonSyntaxException) {
        }
        map?.map {
          "list[$index][data][${it.key}]" to j0.create(e0.j, it.value)
        }?.toMap() ?: emptyMap()
      }

      mapOf(
          time,
          type,
          logId
      ) + dataBodies
    }.fold(emptyMap()) { acc: Map<String, j0>, map: Map<String, j0> ->
      acc + map
    }
  }

  companion object {
    private const val CHUNK_SIZE = 900
    private val TAG = CyclingLogUploader::class.simpleName
  }
}
