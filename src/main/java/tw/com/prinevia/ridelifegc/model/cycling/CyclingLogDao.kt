/*
 * Room access to cycling log rows: insertLog writes one log and replaces a clashing row,
 * insertLogs deletes the given rows, and getAllLogs reads all rows as a Single.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface CyclingLogDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertLog(log: CyclingLog)

  @Delete
  fun insertLogs(logs: List<CyclingLog>)

  @Query("SELECT * FROM cycling_log")
  fun getAllLogs(): Single<List<CyclingLog>>
}
