/*
 * Turns a DisplayRecord into label and value rows for a stats table, with the labels read from
 * string resources through the Application. Each row is an array of two strings, except section
 * headings for speed, altitude, cadence, heart rate and power, which hold only the label. A nested
 * factory builds the view model with the record it needs, since the view model takes constructor
 * arguments.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.DisplayRecord

class RecordStatsViewModel(private val mBicyclingRecord: DisplayRecord,
                           application: Application)
    : AndroidViewModel(application) {

    /**
     * Rows come out in a fixed order: six summary rows, then five headings each followed by their
     * stat rows, 22 rows in all; a reader tells a heading (size 1) from a value row (size 2) by
     * array size.
     */
    fun buildStatRows(): List<Array<String>> = ArrayList<Array<String>>().apply {
        // Values are already formatted text from DisplayRecord; no units or numbers are converted
        // here.
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryTotalTime), mBicyclingRecord.formatElapsedTime()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataTime), mBicyclingRecord.formatMovingTime()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataStartTime), mBicyclingRecord.formatStartTime()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataEndTime), mBicyclingRecord.formatEndTime()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataDistance), mBicyclingRecord.formatTotalDistance()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataCalories), mBicyclingRecord.formatTotalCalories()))
        // Heading row with a single label and no value.
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistorySpeedTitle)))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataAvgSpeed), mBicyclingRecord.formatAverageSpeed()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataMaxSpeed), mBicyclingRecord.formatMaxSpeed()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryAltitudeTitle)))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataUpAltitude), mBicyclingRecord.formatGainAltitude()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataDownAltitude), mBicyclingRecord.formatDescentAltitude()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataMaxAltitude), mBicyclingRecord.formatMaxAltitude()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryCadenceTitle)))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataAvgCadence), mBicyclingRecord.formatAverageCadence()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataMaxCadence), mBicyclingRecord.formatMaxCadence()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryHRMTitle)))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataAvgHRM), mBicyclingRecord.formatAverageHeartRate()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataMaxHRM), mBicyclingRecord.formatMaxHeartRate()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryPowerTitle)))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataAvgPower), mBicyclingRecord.formatAveragePower()))
        add(arrayOf(getApplication<Application>().getString(R.string.bikingNewsHistoryDataMaxPower), mBicyclingRecord.formatMaxPower()))
    }

    /**
     * Keeps the record and Application until the provider asks for an instance.
     */
    class RecordStatsViewModelFactory(private val mBicyclingRecord: DisplayRecord,
                                      private val mApplication: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(clazz: Class<T>): T {
            // isAssignableFrom lets a request for RecordStatsViewModel or any of its supertypes,
            // such as ViewModel, pass; any unrelated class throws.
            if(!clazz.isAssignableFrom(RecordStatsViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel Class")
            }
            // The cast cannot fail at run time, because the check above proves T is
            // RecordStatsViewModel or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return RecordStatsViewModel(mBicyclingRecord, mApplication) as T
        }
    }
}
