/*
 * Room data access for ride records, their laps, route points, routebooks, sensors and trainer
 * control parameters. Methods returning Single, Maybe or Completable are run by Room when the
 * stream is subscribed. The others run synchronously on the calling thread. The conflict strategy
 * differs per insert: IGNORE skips a row whose key already exists, REPLACE overwrites it, and
 * ABORT fails.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Maybe

@Dao
interface RecordDao {

    /**
     * Single signals an error instead of emitting when no row has this id.
     */
    @Query("SELECT * FROM record WHERE id = :recordId")
    fun findRecordById(recordId: Long): Single<CyclingRelatedRecord>

    /**
     * Same query as findRecordById, but the row is mapped into a RecordWithLaps.
     */
    @Query("SELECT * FROM record WHERE id = :recordId")
    fun findRecordItem(recordId: Long): Single<RecordWithLaps>

    @Insert
    fun insertRecordDto(routePoint: RoutePoint)

    /**
     * Returns the new row id, or -1 when IGNORE skipped a conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecord(record: Record): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertComputer(computer: RecordLap): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertComputers(recordLaps: List<RecordLap>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrainerEntities(trainerEntities: List<Sensor2>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecordDtos(listRecordPoint: List<RoutePoint>)

    /**
     * With ABORT, a key conflict makes the Completable fail rather than overwrite the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRoutebook(routebook: CyclingRoutebook): Completable

    @Query("DELETE FROM cycling_routebook")
    fun deleteAllRoutebooks(): Completable

    @Query("DELETE FROM record WHERE cycling_id = :cyclingId")
    fun deleteRecordsByCyclingId(cyclingId: String)

    @Insert
    fun saveComputers(computers: List<CyclingRoutebookPoint>): Single<Unit>

    @Update
    fun updateComputers(computers: List<CyclingRoutebookPoint>)

    /**
     * Returns how many rows matched by primary key were changed; 0 means none matched.
     */
    @Update
    fun updateComputer(recordLap: RecordLap): Int

    @Update
    fun updateRecord(record: Record): Int

    @Delete
    fun deleteRecord(record: Record)

    @Delete
    fun deleteComputers(computers: List<RecordLap>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertControlParameters(parameters: CycloSmartTrainerControlParameters): Long

    @Update
    fun updateControlParameters(parameters: CycloSmartTrainerControlParameters)

    @Query("DELETE FROM cyclo_smart_trainer_control_parameters")
    fun deleteControlParameters()

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM cyclo_smart_trainer_control_parameters")
    fun findControlParameters(): CycloSmartTrainerControlParameters?

    @Query("SELECT * FROM record WHERE cycling_id = :cyclingId AND synced = :synced")
    fun findRecordBySync(cyclingId: String, synced: Boolean): CyclingRelatedRecord?

    @Query("SELECT * FROM record WHERE synced = 0")
    fun findUnsyncedRecords(): Maybe<List<Record>>

    @Query("SELECT * FROM record WHERE synced = 0")
    fun findUnsyncedRecordList(): List<CyclingRelatedRecord>
}
