package tw.com.prinevia.ridelifegc.ui.setting.offlinemap

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.boundRows
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OfflineMapTest {

    @Test
    fun cityMapDownloadsWithProgressCanBeCancelledAndIsDeleted() {
        val activity = Robolectric.buildActivity(OfflineMapActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The catalogue: the base map, the hot cities, then every province and city.
        assertEquals(listOf("全国基础包", "", "北京市", "上海市", "杭州市", "", "浙江省", "江苏省", "天津市"),
            boundRows(list).map { name(it) })
        assertEquals("(82.0M)", size(list, 2))

        // Tapping Beijing downloads it (and the base map) step by step.
        boundRows(list)[2].performClick()
        passTime(1000)
        val partway = size(list, 2)
        assertTrue(partway, partway.matches(Regex("[1-9][0-9]%")))
        assertTrue(size(list, 0).endsWith("%"))
        // Tapped again, the download is cancelled: it stays where it stopped.
        boundRows(list)[2].performClick()
        passTime(3000)
        assertEquals(partway, size(list, 2))
        // Resumed, it completes, and the row shows the map's size again.
        boundRows(list)[2].performClick()
        passTime(5000)
        assertEquals("(82.0M)", size(list, 2))

        // The download tab lists both maps as downloaded; a long press on the city offers to delete its map.
        val downloads = activity.findViewById<RecyclerView>(R.id.offline_map_download_manager_recycler)
        assertEquals(listOf("全国基础包", "北京市"), boundRows(downloads).map { name(it) }.filter { it.isNotEmpty() })
        boundRows(list)[2].performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("全国基础包"), boundRows(downloads).map { name(it) }.filter { it.isNotEmpty() })
    }

    @Test
    fun anOlderCityMapIsOfferedAsAnUpdateAndDownloadedAgain() {
        // The device keeps Beijing's map of version 1; the catalogue's is version 2.
        val maps = RuntimeEnvironment.getApplication().getSharedPreferences("baidu_offline_maps", Context.MODE_PRIVATE)
        maps.edit().putString("131", "4,100,1").commit()
        val activity = Robolectric.buildActivity(OfflineMapActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        val icon = boundRows(list)[2].findViewById<ImageView>(R.id.item_offline_map_item_icon_image)
        assertEquals(R.drawable.icon_offmap_update_white, shadowOf(icon.drawable).createdFromResId)

        // Tapped, the map downloads again step by step and is then kept at the catalogue's version.
        boundRows(list)[2].performClick()
        passTime(1000)
        assertTrue(size(list, 2), size(list, 2).matches(Regex("[1-9][0-9]%")))
        passTime(5000)
        assertEquals("(82.0M)", size(list, 2))
        assertEquals("4,100,2", maps.getString("131", null))
    }

    @Test
    fun afterTurningTheScreenADownloadedCityIsListedAsDownloaded() {
        val screen = Robolectric.buildActivity(OfflineMapActivity::class.java).setup()
        screen.recreate()
        val activity = screen.get()
        boundRows(activity.findViewById<RecyclerView>(R.id.list))[2].performClick()
        passTime(6000)
        // The download tab lists both maps under its "Downloaded" title, none as downloading.
        val downloads = activity.findViewById<RecyclerView>(R.id.offline_map_download_manager_recycler)
        assertEquals(listOf(activity.getString(R.string.offlineMapDownloadManagerDownloadedTitle), "全国基础包", "北京市"),
            boundRows(downloads).map { name(it).ifEmpty { ((it as ViewGroup).getChildAt(0) as TextView).text.toString() } })
    }

    @Test
    fun aProvinceShowsItsArrowCollapsedUntilTapped() {
        val activity = Robolectric.buildActivity(OfflineMapActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        fun arrow() = boundRows(list)[6].findViewById<ImageView>(R.id.item_offline_map_expand_expand_icon).isActivated
        assertEquals(false, arrow())
        boundRows(list)[6].performClick()
        assertEquals(true, arrow())
    }

    private fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun name(row: View): String =
        (row.findViewById<TextView>(R.id.item_offline_map_item_percent_text)
            ?: row.findViewById<TextView>(R.id.item_offline_map_expand_summary_view))?.text?.toString() ?: ""

    private fun size(list: RecyclerView, index: Int): String =
        boundRows(list)[index].findViewById<TextView>(R.id.item_offline_map_item_size_text).text.toString()
}
