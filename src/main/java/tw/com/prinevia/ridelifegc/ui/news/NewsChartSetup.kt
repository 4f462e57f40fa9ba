/*
 * Configures a LineChart once, in its constructor, and hands value handling to ChartValueControl.
 * A tap forwards the selection to the control, and for ChartEntry points the control maps the
 * entry's start and end to a LatLng, which is reported through onLatLngSelectedListener. When the
 * control reports a chart toggle, onClearListener fires. Both listeners are read only when an
 * event arrives, so they can be assigned after construction.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.view.View
import androidx.core.content.ContextCompat
import com.baidu.mapapi.model.LatLng
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.news.chart.ChartEntry
import tw.com.prinevia.ridelifegc.ui.news.chart.ChartMarker
import tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl
import tw.com.prinevia.ridelifegc.ui.news.chart.HighlightTooltipRenderer

/**
 * Sets up the news LineChart
 */
class NewsChartSetup(
    private val chartView: LineChart,
    private val chartValueControl: ChartValueControl,
    private val lineData: LineData
) {
    /**
     * Called only when the selected entry is a ChartEntry and the control returns a LatLng for its
     * range; otherwise nothing is reported.
     */
    var onLatLngSelectedListener: ((LatLng) -> Unit)? = null

    /**
     * Called on every toggle the control reports; the selector string is ignored.
     */
    var onClearListener: (() -> Unit)? = null

    init {
        val context = chartView.context

        chartValueControl.setChart(chartView)

        chartValueControl.setListener(object : ChartValueControl.ChartListener {
            override fun onChartToggled(selector: String) {
                onClearListener?.invoke()
            }
        })

        chartView.description.isEnabled = false
        chartView.setDrawGridBackground(false)
        chartView.setScaleEnabled(false)
        chartView.setDragEnabled(true)
        chartView.legend.isEnabled = false
        chartView.setBackgroundColor(ContextCompat.getColor(context, R.color.newsChartBackgroundColor))
        chartView.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                // Selections arriving with a null entry or highlight are dropped before reaching
                // the control.
                if (entry == null || highlight == null) return

                chartValueControl.onValueSelected(entry, highlight)

                if (entry is ChartEntry) {
                    // 查明所選項目於 LatLng 的對應位置
                    chartValueControl.getLatLng(entry.start, entry.end)?.also { latLng ->
                        onLatLngSelectedListener?.invoke(latLng)
                    }
                }
            }

            override fun onNothingSelected() {
            }
        })

        // 設定 X 軸
        chartView.xAxis.let { axis ->
            axis.isEnabled = true
            axis.position = XAxis.XAxisPosition.BOTTOM
            axis.textColor = ContextCompat.getColor(context, R.color.standardTextColor3)
            axis.setDrawGridLines(false)
            axis.axisMinimum = 0F
            // The X axis spans 0 to the control's speedAxisMax. Forcing the label count spaces
            // exactly axisLabelCount labels evenly across that range.
            axis.axisMaximum = chartValueControl.speedAxisMax

            axis.setLabelCount(chartValueControl.axisLabelCount, true)

            // Values above 1000 are shown in kilometres with one decimal, so 2500 becomes "2.5" in
            // news_chart_axis_km. Exactly 1000 stays in metres as "1000".
            axis.valueFormatter = IAxisValueFormatter { value, _ ->
                if (value > 1000) {
                    context.getString(R.string.news_chart_axis_km,
                        String.format("%.1f", value / 1000))
                } else {
                    context.getString(R.string.news_chart_axis_m,
                        String.format("%.0f", value))
                }
            }
        }

        // 設定左方 Y 軸
        chartView.axisLeft.let { axis ->
            axis.isEnabled = false
            // The left axis is hidden, yet its 1.2 maximum still sets the vertical range for data
            // bound to it.
            axis.axisMaximum = 1.2F
        }

        chartView.axisRight.isEnabled = false

        // 設定 Marker View (點選 chart 後的顯示)
        chartView.marker = ChartMarker(context).apply { setChart(chartView) }

        // The custom renderer replaces the default and reuses the chart's own animator and
        // viewport handler.
        chartView.renderer =
            HighlightTooltipRenderer(context, chartView, chartView.animator, chartView.viewPortHandler)

        // Data is assigned last, after the axes, marker and renderer are configured.
        chartView.data = this.lineData
    }

    fun clearChart() {
        // Only resets the control; it does not call onClearListener.
        chartValueControl.reset()
    }

    /**
     * Show/Hide the LineChart
     */
    fun setChartVisible(enabled: Boolean) {
        // GONE removes the chart from layout rather than leaving an empty space.
        chartView.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
