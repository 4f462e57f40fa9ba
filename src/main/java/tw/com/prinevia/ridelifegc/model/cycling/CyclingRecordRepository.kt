/*
 * Layer over RecordDao that stores and reads rides, their laps, route points, sensors, routebooks
 * and smart trainer control parameters. Most methods pass straight through. saveLap, saveRecord
 * and saveParameters turn an insert into an update when the insert answers -1, and
 * saveCyclingRoutebook builds routebook point rows from a track before storing them. Methods
 * returning plain values or Unit call the DAO directly on the caller's thread.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Maybe
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack

open class CyclingRecordRepository(private val recordDao: RecordDao) {

  fun saveLap(recordLap: RecordLap) {
    // A -1 from insertComputer is taken as an insert that did not happen, so the same lap is
    // written again through updateComputer; any other result leaves the insert as it is.
    val result = recordDao.insertComputer(recordLap)
    if (result == -1L) recordDao.updateComputer(recordLap)
  }

  fun saveRecord(record: Record) {
    val result = recordDao.insertRecord(record)
    if (result == -1L) recordDao.updateRecord(record)
  }

  fun saveRecordLaps(recordLaps: List<RecordLap>) {
    recordDao.insertComputers(recordLaps)
  }

  fun saveRoutePoints(routePoints: List<RoutePoint>) {
    recordDao.insertRecordDtos(routePoints)
  }

  fun saveSensors(sensors: List<Sensor2>) {
    recordDao.insertTrainerEntities(sensors)
  }

  fun saveRoutePoint(routePoint: RoutePoint) {
    recordDao.insertRecordDto(routePoint)
  }

  fun saveRoutebookPoints(cyclingRoutebookPoint: List<CyclingRoutebookPoint>) {
    // Writes through updateComputers, unlike saveRoutebook, which sends the same kind of list
    // through saveComputers and reports completion as a Single.
    recordDao.updateComputers(cyclingRoutebookPoint)
  }

  fun getAllRecords(): Maybe<List<Record>> {
    return recordDao.findUnsyncedRecords()
  }

  fun getSensors(): List<CyclingRelatedRecord> {
    return recordDao.findUnsyncedRecordList()
  }

  fun getRecordAndLaps(recordId: Long): Single<RecordWithLaps> {
    return recordDao.findRecordItem(recordId)
  }

  fun getSensor(recordId: Long): Single<CyclingRelatedRecord> {
    return recordDao.findRecordById(recordId)
  }

  fun clear() {
    // Calls only deleteControlParameters, the counterpart of saveParameters and getParameters.
    recordDao.deleteControlParameters()
  }

  fun updateRecord(record: Record) {
    recordDao.updateRecord(record)
  }

  fun saveRoutebook(cyclingRoutebookPoints: List<CyclingRoutebookPoint>): Single<Unit> {
    return recordDao.saveComputers(cyclingRoutebookPoints)
  }

  fun findRecord(cyclingId: String, isSynced: Boolean): CyclingRelatedRecord? {
    return recordDao.findRecordBySync(cyclingId, isSynced)
  }

  fun deleteRecord(cyclingId: String) {
    recordDao.deleteRecordsByCyclingId(cyclingId)
  }

  /**
   * Deletes this one record by its id, with its laps and sensors; a ride recorded here has no
   * cycling id yet, so deleting by cycling id would take every such ride.
   */
  fun deleteRecord(record: Record) {
    recordDao.deleteRecord(record)
  }

  fun saveParameters(parameters: CycloSmartTrainerControlParameters) {
    val result = recordDao.insertControlParameters(parameters)
    if (result == -1L) recordDao.updateControlParameters(parameters)
  }

  fun deleteLaps(recordLaps: List<RecordLap>) {
    recordDao.deleteComputers(recordLaps)
  }

  fun saveCyclingRoutebook(cyclingRoutebook: CyclingRoutebook): Completable {
    return recordDao.insertRoutebook(cyclingRoutebook)
  }

  /**
   * Saves the routebook of a ride with its start point, way points and end point, and returns
   * them.
   */
  fun saveCyclingRoutebook(routebookId: String, recordId: Long, track: RoutebookTrack): Single<Pair<CyclingRoutebook, List<CyclingRoutebookPoint>>> {
    // Every point carries routebookId, and its code marks its role: RoutebookCode605 for the
    // start, RoutebookCode607 for each way point, RoutebookCode606 for the end.
    val cyclingRoutebook = CyclingRoutebook(routebookId, recordId)
    val points = mutableListOf<CyclingRoutebookPoint>()
    track.startPoint().let {
      points.add(CyclingRoutebookPoint(routebookId, RoutebookCode.RoutebookCode605, it.latitude(), it.longitude()))
    }
    // Points are appended in track order, so a track with two way points yields four points:
    // start, way point 0, way point 1, end.
    for (i in 0 until track.waypointsLength()) {
      val wayPoint = track.waypoints(i)
      points.add(CyclingRoutebookPoint(routebookId, RoutebookCode.RoutebookCode607, wayPoint.latitude(), wayPoint.longitude()))
    }
    track.endPoint().let {
      points.add(CyclingRoutebookPoint(routebookId, RoutebookCode.RoutebookCode606, it.latitude(), it.longitude()))
    }
    // The routebook row is written first and the points only after its Completable finishes; if
    // that write fails, no points are saved and the Single errors.
    return saveCyclingRoutebook(cyclingRoutebook)
      .andThen(saveRoutebook(points))
      .map { cyclingRoutebook to points.toList() }
  }

  fun clearRecords(): Completable {
    // Calls only deleteAllRoutebooks and returns its Completable unchanged.
    return recordDao.deleteAllRoutebooks()
  }

  fun getParameters(): CycloSmartTrainerControlParameters? {
    return recordDao.findControlParameters()
  }
}
