/*
 * Turns a ChartSnapshot into MPAndroidChart LineData with one data set per non-empty series, in
 * the fixed order speed, altitude, cadence, hr, power. Each series goes through createDataSet,
 * which wraps its entries in a ChartDataSet, hands it the snapshot's max value and max index for
 * that series, and applies a colour and drawable resolved through the Application plus shared
 * styling. After all sets are built, the first one added is given a visible highlight line, while
 * every other set keeps a transparent one.
 */
package tw.com.prinevia.ridelifegc.chart

import android.app.Application
import android.graphics.Color

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.news.chart.ChartDataSet
import tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl.ChartSnapshot

class LineDataBuilder(private val application: Application) {
    /**
     * With no speed entries, the next non-empty series becomes index 0 and gets the highlight
     * styling below; an all-empty snapshot yields LineData with no data sets.
     */
    fun build(chartData: ChartSnapshot): LineData {
        val dataSets = ArrayList<ILineDataSet>()

        if (!chartData.speedEntries.isEmpty()) {
            dataSets.add(createDataSet(
                chartData.speedEntries,
                chartData.maxSpeed,
                chartData.speedMaxIndex,
                "chart_speed",
                R.color.newsChartSpeedLineColor,
                R.drawable.news_chart_speed_fill_color
            ))
        }

        if (!chartData.altitudeEntries.isEmpty()) {
            dataSets.add(createDataSet(
                chartData.altitudeEntries,
                chartData.maxAltitude,
                chartData.altitudeMaxIndex,
                "chart_altitude",
                R.color.newsChartAltitudeLineColor,
                R.drawable.news_chart_altitude_fill_color
            ))
        }

        if (!chartData.cadenceEntries.isEmpty()) {
            dataSets.add(createDataSet(
                chartData.cadenceEntries,
                chartData.maxCadence,
                chartData.cadenceMaxIndex,
                "chart_cadence",
                R.color.newsChartCadenceLineColor,
                R.drawable.news_chart_cadence_fill_color
            ))
        }

        if (!chartData.hrEntries.isEmpty()) {
            dataSets.add(createDataSet(
                chartData.hrEntries,
                chartData.maxHr,
                chartData.hrMaxIndex,
                "chart_hr",
                R.color.newsChartHrLineColor,
                R.drawable.news_chart_hr_fill_color
            ))
        }

        if (!chartData.powerEntries.isEmpty()) {
            // Power uses the platform white colour instead of an app colour resource like the
            // other series.
            dataSets.add(createDataSet(
                chartData.powerEntries,
                chartData.maxPower,
                chartData.powerMaxIndex,
                "chart_power",
                android.R.color.white,
                R.drawable.news_chart_power_fill_color
            ))
        }

        if (dataSets.isNotEmpty()) {
            // The safe cast skips the styling, rather than throwing, when the first set is not a
            // LineDataSet.
            val limitLineDataSet = dataSets[0] as? LineDataSet

            if (limitLineDataSet != null) {
                // Replaces the transparent highlight colour set in createDataSet, so only this
                // first set draws a visible highlight line, 1 wide.
                limitLineDataSet.highlightLineWidth = 1F
                val colorRes = ContextCompat.getColor(application, R.color.standardLineColor1)
                limitLineDataSet.highLightColor = colorRes
            }
        }

        return LineData(dataSets)
    }

    private fun createDataSet(
        entries: List<Entry>,
        sliderSelectedValue: Float,
        highlightIndex: Int,
        tag: String,
        @ColorRes colorRes: Int,
        @DrawableRes drawableRes: Int
    ): ChartDataSet {

        return ChartDataSet(entries, "", tag).apply {
            setLineWeight(sliderSelectedValue)
            setIndex(highlightIndex)
            color = ContextCompat.getColor(application, colorRes)
            fillDrawable = ContextCompat.getDrawable(application, drawableRes)
            // All series are bound to the left axis, so they share one Y range.
            axisDependency = YAxis.AxisDependency.LEFT
            lineWidth = 1.5f
            setDrawValues(false)
            highLightColor = Color.TRANSPARENT
            // Only the vertical highlight indicator stays, and no values or point circles are
            // drawn.
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircleHole(false)
            setDrawCircles(false)
        }
    }
}
