/*
 * Builds the offline-map settings screens on top of MKOfflineMap: browsable city lists, one
 * observable DownloadItemState per city id, and the start, pause, update and remove calls for each
 * city. The init block assembles three browse sections (head, hot and full list) and seeds
 * stateMap from any existing offline data. It also splits existing downloads into the downloading
 * and downloaded lists that back a second, two-section download view. Index-based getters refresh
 * a city's shared state from getUpdateInfo before handing out its observables, so bound widgets
 * change in place. SDK events arrive through onGetOfflineMapState, which updates that state,
 * recomputes the flags and moves cities between download sections, reporting each move to
 * ListChangeListener; release destroys the map when the screen is done.
 */
package tw.com.prinevia.ridelifegc.ui.setting.offlinemap

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.baidu.mapapi.map.offline.MKOLSearchRecord
import com.baidu.mapapi.map.offline.MKOLUpdateElement
import com.baidu.mapapi.map.offline.MKOfflineMap
import com.baidu.mapapi.map.offline.MKOfflineMapListener
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

/**
 * Registers itself as the MKOfflineMapListener of its own MKOfflineMap in init, so offline-map
 * events for this screen arrive at onGetOfflineMapState until release destroys the map.
 */
class OfflineMapViewModel(context: Application,
                          private val areaRepository: AreaRepository,
                          sharedPreference: AppPreferences) :
        BaseViewModel(context, sharedPreference), MKOfflineMapListener {

    /**
     * Read once in init for the local user's areaId, which decides the city placed in section 0
     * next to the id 1 record.
     */
    private val userStore = UserModel()

    /**
     * Initialised with this view model as listener in init; every catalogue query, status lookup
     * and download call in the class goes through this one instance.
     */
    private val offlineMap: MKOfflineMap = MKOfflineMap()
    /**
     * Section 1 of the browse view; init reassigns it to the list object returned by hotCityList,
     * so later removals act on that returned object.
     */
    private var hotCityList: MutableList<MKOLSearchRecord> = ArrayList()
    /**
     * Section 2 of the browse view: top-level catalogue records, where each record with
     * childCities gets an 'all' clone of itself inserted as child 0 in init.
     */
    private var cityList: MutableList<MKOLSearchRecord> = ArrayList()
    /**
     * Section 0 of the browse view: the id 1 record and the user's own city, in that order when
     * both are found.
     */
    private var headCityList: MutableList<MKOLSearchRecord> = ArrayList()
    /**
     * One DownloadItemState per city id, filled in init for every record of the three browse
     * sections, children included; ids added nowhere else get detached states from the lookup
     * methods.
     */
    private val stateMap: MutableMap<Int, DownloadItemState> = LinkedHashMap()

    /**
     * Section 0 of the download view; holds update elements whose status this class groups as in
     * progress or paused (1, 2, 3, 6, 10).
     */
    private val downloadingCityList: MutableList<MKOLUpdateElement> = ArrayList()
    /**
     * Section 1 of the download view; elements with status 4 or STATUS_NONE, the latter including
     * every element flagged update.
     */
    private val downloadedCityList: MutableList<MKOLUpdateElement> = ArrayList()

    /**
     * The same instances are returned by the has* methods and isEmpty on each call, so a binding
     * keeps observing one object while refreshFlags and the move helpers change its value.
     */
    private val completedFlag: ObservableBoolean = ObservableBoolean(false)
    private val pausedFlag: ObservableBoolean = ObservableBoolean(false)
    private val downloadingFlag: ObservableBoolean = ObservableBoolean(false)
    private val emptyFlag = ObservableBoolean(false)
    /**
     * Filled only by searchCities; the search getters read it by group and child position without
     * range checks.
     */
    private val searchResults: MutableList<MKOLSearchRecord> = ArrayList()

    /**
     * Receives row inserts and removals for the download view; while it is null the lists still
     * change, just without notification.
     */
    var listener: ListChangeListener? = null

    init {
        // Must run before any catalogue or update-info query below; it also registers this object
        // for onGetOfflineMapState events.
        offlineMap.init(this)

        // get official hot city list
        offlineMap.hotCityList?.let {
            hotCityList = it
        }

        // get official full city list
        offlineMap.offlineCityList?.let {
            cityList = it
        }

        // remove cities with id > 9000
        cityList.removeAll { record: MKOLSearchRecord ->
            record.cityID > 9000
        }

        // remove repeated cities between hot city list and city list
        hotCityList.forEach { city: MKOLSearchRecord ->
            val hotCity = cityList.firstOrNull { record: MKOLSearchRecord ->
                record.cityID == city.cityID
            }
            // Only the top-level match is removed here; the loop below removes the same id where
            // it appears as a child, so each hot city is listed once, in section 1.
            if (hotCity != null) {
                cityList.remove(hotCity)
            }

            // Example: if hot city id 50 is also a child of some province in cityList, that child
            // entry is dropped from the province's childCities while the province itself stays.
            @Suppress("LoopToCallChain")
            cityList.forEach { parent: MKOLSearchRecord ->
                parent.childCities?.let {
                    val child = it.firstOrNull { record: MKOLSearchRecord ->
                        record.cityID == city.cityID
                    }

                    if (child != null) {
                        parent.childCities.remove(child)
                    }
                }
            }
        }

        // create head city list, with head city
        val headCity = cityList.firstOrNull { record: MKOLSearchRecord ->
            record.cityID == 1
        }

        // Moving the id 1 record out of section 2 keeps it from being listed twice; toggleDownload
        // later looks for it in headCityList to start it alongside other cities.
        if (headCity != null) {
            headCityList.add(headCity)
            cityList.remove(headCity)
        }

        // create my city list, with user area city
        userStore.localUser?.areaId?.let {
            // findCityByAreaId maps the area to a single catalogue record by name search and
            // returns null when the name is unknown or matches several records.
            val cityRecord = findCityByAreaId(it)
            // add to head if exists
            if (cityRecord != null) {
                // The formatted label replaces cityName on the record object returned by the
                // search, so every list holding that same object shows the new name.
                cityRecord.cityName = context.getString(R.string.offlineMapMyLocation, cityRecord.cityName)
                // Added after the id 1 record, so when both exist the user's city is row 1 of
                // section 0.
                headCityList.add(cityRecord)

                // remove from hot city list
                hotCityList.firstOrNull { record: MKOLSearchRecord ->
                    record.cityID == cityRecord.cityID
                }?.let {
                    hotCityList.remove(it)
                }

                // remove from city list, userLocationCity may be province which has child city list as well
                var success = false
                // parent city
                cityList.firstOrNull{ record: MKOLSearchRecord ->
                    record.cityID == cityRecord.cityID
                }?.let {
                    // success turns true only when the user's city was a top-level entry;
                    // otherwise the branch below searches the children.
                    success = cityList.remove(it)
                }

                // The parent holding the child is looked up twice, once to find the child object
                // and again to remove that object from the same parent's childCities.
                if (!success) {
                    // child city
                    cityList.firstOrNull { parent: MKOLSearchRecord ->
                        parent.childCities?.any { child: MKOLSearchRecord ->
                            child.cityID == cityRecord.cityID
                        } == true
                    }?.childCities?.firstOrNull { child: MKOLSearchRecord ->
                        child.cityID == cityRecord.cityID
                    }?.let {
                        cityList.firstOrNull { parent: MKOLSearchRecord ->
                            parent.childCities?.any { child: MKOLSearchRecord ->
                                child.cityID == cityRecord.cityID
                            } == true
                        }?.childCities?.remove(it)
                    }
                }
            }
        }

        // init state map and load child cities
        headCityList.forEach {
            // States for section 0 are built first; an id appearing in several lists would keep
            // the state of the last list processed, since a later put replaces the earlier one.
            val state = buildRecordState(it)
            stateMap[it.cityID] = state
        }

        hotCityList.forEach {
            val state = buildRecordState(it)
            stateMap[it.cityID] = state
        }

        // A top-level record with children gets no state of its own here; its id is covered by the
        // 'all' clone added as child 0, which the loop below includes.
        cityList.forEach {
            // record without child cities
            if (it.childCities == null) {
                val state = buildRecordState(it)
                stateMap[it.cityID] = state
            } else {
                // add a copy of the parent as the first child entry
                val parentClone = MKOLSearchRecord()
                parentClone.cityID = it.cityID
                parentClone.cityName = context.getString(R.string.offlineMapAll)
                parentClone.cityType = it.cityType
                parentClone.childCities = it.childCities
                parentClone.size = it.size
                // Inserting at index 0 shifts the real children to child indexes 1 and up, which
                // every childIndex lookup for section 2 assumes.
                it.childCities.add(0, parentClone)

                for (city in it.childCities) {
                    val state = buildRecordState(city)
                    stateMap[city.cityID] = state
                }
            }
        }

        // update download lists
        offlineMap.allUpdateInfo?.let {
            // Elements flagged update are rewritten to STATUS_NONE before sorting, so they land in
            // the downloaded list; applyUpdateState repeats that rewrite whenever such an element
            // is read later.
            it.forEach { element: MKOLUpdateElement ->
                if (element.update) {
                    element.status = STATUS_NONE
                }

                // Statuses not listed here leave the element out of both download lists, and
                // isEmpty can then report true even though update info exists.
                when (element.status) {
                    1 -> downloadingCityList.add(element)
                    2 -> downloadingCityList.add(element)
                    3 -> downloadingCityList.add(element)
                    6 -> downloadingCityList.add(element)
                    10 -> downloadingCityList.add(element)
                    4 -> downloadedCityList.add(element)
                    STATUS_NONE -> downloadedCityList.add(element)
                }
            }
        }
    }

    /**
     * Restarts every city with status 3 or 6, the values hasPaused counts as paused; only cities
     * that findRecordByCityId finds in the browse lists are started, because updateStateIfActive
     * needs their record.
     */
    fun resumeAll() {
        offlineMap.allUpdateInfo?.let { list ->
            for (element in list) {

                when (element.status) {
                    3 -> {
                        val record = findRecordByCityId(element.cityID)
                        record?.let {
                            updateStateIfActive(offlineMap.start(element.cityID), it)
                        }
                    }
                    6 -> {
                        val record = findRecordByCityId(element.cityID)
                        record?.let {
                            updateStateIfActive(offlineMap.start(element.cityID), it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Counterpart of resumeAll for statuses 1 and 2; unlike pauseDownloads, the new state is read
     * back from getUpdateInfo through updateStateIfActive, which also recomputes all flags.
     */
    fun pauseAll() {
        offlineMap.allUpdateInfo?.let { list ->
            for (element in list) {

                when (element.status) {
                    1 -> {
                        val record = findRecordByCityId(element.cityID)
                        record?.let {
                            updateStateIfActive(offlineMap.pause(element.cityID), it)
                        }
                    }
                    2 -> {
                        val record = findRecordByCityId(element.cityID)
                        record?.let {
                            updateStateIfActive(offlineMap.pause(element.cityID), it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls update for each element flagged update that has a browse record; the state is written
     * only when the refreshed status is one of the in-progress or paused codes or the info has
     * gone.
     */
    fun updateAll() {
        offlineMap.allUpdateInfo?.let { list ->
            for (element in list) {

                if (element.update) {
                    val record = findRecordByCityId(element.cityID)
                    record?.let {
                        updateStateIfActive(offlineMap.update(element.cityID), it)
                    }
                }
            }
        }
    }

    fun getSearchCount(): Int {
        return searchResults.size
    }

    /**
     * Counts the sections up to the last non-empty list, from 0 to 3.
     */
    fun getSectionCount(): Int {
        // Example: with head empty, hot non-empty and the full list empty, the first two checks
        // pass and the count is 2.
        var sectionCount = 0
        if (headCityList.size > 0 || hotCityList.size > 0 || cityList.size > 0) {
            sectionCount++
        }

        if (hotCityList.size > 0 || cityList.size > 0) {
            sectionCount++
        }

        if (cityList.size > 0) {
            sectionCount++
        }

        return sectionCount
    }

    /**
     * Scans only downloadingCityList and reads states from stateMap rather than the SDK; a city
     * with no entry yields null and never matches, and the value set here replaces whatever
     * refreshFlags last set.
     */
    fun hasPaused(): ObservableBoolean {
        @Suppress("LoopToCallChain")
        for (element in downloadingCityList) {
            val state = stateMap[element.cityID]?.let {
                it.state.get()
            }

            if (state == 3 || state == 6) {
                pausedFlag.set(true)
                return pausedFlag
            }
        }

        pausedFlag.set(false)
        return pausedFlag
    }

    /**
     * Same scan as hasPaused, counting states 1 and 2.
     */
    fun hasDownloading(): ObservableBoolean {
        for (element in downloadingCityList) {
            val state = stateMap[element.cityID]?.let {
                it.state.get()
            }

            if (state == 1 || state == 2) {
                downloadingFlag.set(true)
                return downloadingFlag
            }
        }

        downloadingFlag.set(false)
        return downloadingFlag
    }

    /**
     * Checks downloadedCityList against STATUS_NONE only, the same value refreshFlags counts as
     * completed.
     */
    fun hasCompleted(): ObservableBoolean {
        @Suppress("LoopToCallChain")
        for (element in downloadedCityList) {
            val state = stateMap[element.cityID]?.let {
                it.state.get()
            }

            if (state == STATUS_NONE) {
                completedFlag.set(true)
                return completedFlag
            }
        }

        completedFlag.set(false)
        return completedFlag
    }

    /**
     * Recomputed from the two download lists on each call; the move helpers keep it current
     * between calls.
     */
    fun isEmpty(): ObservableBoolean {
        emptyFlag.set(downloadingCityList.size <= 0 && downloadedCityList.size <= 0)
        return emptyFlag
    }

    /**
     * Recomputes all three flags from every entry in stateMap, not only from cities in the
     * download lists: 1 and 2 count as downloading, 3 and 6 as paused, STATUS_NONE as completed,
     * and -1 or any other value as none.
     */
    private fun refreshFlags() {
        var hasPaused = false
        var hasDownloading = false
        var hasCompleted = false

        for ((_, value) in stateMap) {
            val state = value.state.get()

            when (state) {
                1 -> hasDownloading = true
                2 -> hasDownloading = true
                3 -> hasPaused = true
                6 -> hasPaused = true
                STATUS_NONE -> hasCompleted = true
            }
        }

        pausedFlag.set(hasPaused)
        downloadingFlag.set(hasDownloading)
        completedFlag.set(hasCompleted)
    }

    /**
     * Writes state 3 directly instead of reading the status back, and sets the flags as soon as
     * one pause succeeds, without calling refreshFlags.
     */
    fun pauseDownloads() {
        val records = offlineMap.allUpdateInfo
        records?.let {
            it.forEach { element: MKOLUpdateElement ->
                when (element.status) {
                    1 -> {
                        val success = offlineMap.pause(element.cityID)
                        if (success) {
                            val state = stateMap[element.cityID]
                            state?.state?.set(3)
                            downloadingFlag.set(false)
                            pausedFlag.set(true)
                        }
                    }
                    2 -> {
                        val success = offlineMap.pause(element.cityID)
                        if (success) {
                            val state = stateMap[element.cityID]
                            state?.state?.set(3)
                            downloadingFlag.set(false)
                            pausedFlag.set(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every other method uses offlineMap, so this has to be the last call, made when the screen is
     * finished.
     */
    fun release() {
        offlineMap.destroy()
    }

    /**
     * Section 0 is the downloading list and section 1 the downloaded list; other indexes report no
     * rows.
     */
    fun getDownloadCount(sectionIndex: Int): Int {
        return when (sectionIndex) {
            0 -> downloadingCityList.size
            1 -> downloadedCityList.size
            else -> 0
        }
    }

    /**
     * rowIndex must lie within the chosen list; it is not range-checked.
     */
    fun getDownloadCityName(sectionIndex: Int, rowIndex: Int): String {
        return when (sectionIndex) {
            0 -> downloadingCityList[rowIndex].cityName
            1 -> downloadedCityList[rowIndex].cityName
            else -> ""
        }
    }

    /**
     * The -1 returned for an unknown section is rejected by the cityId < 0 guard in toggleCity and
     * deleteCity.
     */
    fun getDownloadCityId(sectionIndex: Int, rowIndex: Int): Int {
        return when (sectionIndex) {
            0 -> downloadingCityList[rowIndex].cityID
            1 -> downloadedCityList[rowIndex].cityID
            else -> -1
        }
    }

    /**
     * Indexes outside 0 to 2 fall back to the head section's count.
     */
    fun getGroupCount(sectionIndex: Int): Int {
        return when (sectionIndex) {
            0 -> headCityList.size
            1 -> hotCityList.size
            2 -> cityList.size
            else -> headCityList.size
        }
    }

    /**
     * Only section 2 groups have children, and the count includes the 'all' clone at index 0.
     * Example: a province with 5 real children reports 6, and a group without childCities reports
     * 0.
     */
    fun getChildCount(sectionIndex: Int, groupIndex: Int): Int {
        return when (sectionIndex) {
            2 -> {
                val city = cityList[groupIndex]!!
                city.childCities?.size ?: 0
            }
            else -> 0
        }
    }

    /**
     * Section 0 has no title, and section 1's title is blank while the hot list is empty.
     */
    fun getHeaderTitle(sectionIndex: Int, context: Context): String {
        return when (sectionIndex) {
            0 -> ""
            1 -> if (hotCityList.size > 0) context.getString(R.string.offlineMapListHotTitle) else ""
            2 -> context.getString(R.string.offlineMapListAllTitle)
            else -> ""
        }
    }

    /**
     * Every section index other than 0 and 1 reads cityList.
     */
    fun getGroupCityName(sectionIndex: Int, groupIndex: Int): String {
        return when (sectionIndex) {
            0 -> headCityList[groupIndex].cityName
            1 -> hotCityList[groupIndex].cityName
            else -> cityList[groupIndex].cityName
        }
    }

    /**
     * For a section 2 group without childCities, childIndex is ignored and the group's own name is
     * returned.
     */
    fun getCityName(sectionIndex: Int, groupIndex: Int, childIndex: Int): String {
        return when (sectionIndex) {
            0 -> headCityList[groupIndex].cityName ?: ""
            1 -> hotCityList[groupIndex].cityName ?: ""
            2 -> {
                val group = cityList[groupIndex]
                if (null == group.childCities) group.cityName else group.childCities[childIndex].cityName
            }
            else -> ""
        }
    }

    /**
     * Section 0 rows get no size label. Example through formatSize: a hot city of 3145728 bytes
     * shows '(3.0M)'.
     */
    fun getSizeLabel(sectionIndex: Int, groupIndex: Int): String {
        return when (sectionIndex) {
            0 -> ""
            1 -> {
                val city = hotCityList[groupIndex]
                "(${formatSize(city.size)})"
            }
            2 -> {
                val city = cityList[groupIndex]
                "(${formatSize(city.size)})"
            }
            else -> ""
        }
    }

    /**
     * Only section 2 groups with childCities expand; an out-of-range groupIndex returns false
     * instead of throwing.
     */
    fun isExpandable(sectionIndex: Int, groupIndex: Int): Boolean {
        if (sectionIndex == 0) {
            return false
        }
        if (sectionIndex == 1) {
            return false
        }
        return !(groupIndex < 0 || groupIndex >= cityList.size) && cityList[groupIndex].childCities != null
    }

    /**
     * Returns the ObservableInt held in stateMap, so a bound view follows later changes from
     * events; an id without an entry gets a new ObservableInt(-1) that nothing ever updates.
     */
    fun getState(sectionIndex: Int, groupIndex: Int, childIndex: Int): ObservableInt {
        return when (sectionIndex) {
            0 -> {
                val cityId = headCityList[groupIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.state
            }
            1 -> {
                val cityId = hotCityList[groupIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.state
            }
            2 -> {
                val group = cityList[groupIndex]
                val cityId = if (null == group.childCities) group.cityID else group.childCities[childIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.state
            }
            else -> ObservableInt(0)
        }
    }

    /**
     * Same row resolution as getState; the field then shows either a bracketed catalogue size or a
     * percentage, depending on whether the city has update info.
     */
    fun getSizeText(sectionIndex: Int, groupIndex: Int, childIndex: Int): ObservableField<String> {
        return when (sectionIndex) {
            0 -> {
                val cityId = headCityList[groupIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.sizeData
            }
            1 -> {
                val cityId = hotCityList[groupIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.sizeData
            }
            2 -> {
                val group = cityList[groupIndex]
                val cityId = if (null == group.childCities) group.cityID else group.childCities[childIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.sizeData
            }
            else -> ObservableField<String>("")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun getDownloadTitle(sectionIndex: Int, context: Context): String {
        // A section's title stays blank while its list is empty.
        return when (sectionIndex) {
            0 -> if (downloadingCityList.size > 0) {
                context.getString(R.string.offlineMapDownloadManagerDownloadingTitle)
            } else {
                ""
            }
            1 -> if (downloadedCityList.size > 0) {
                context.getString(R.string.offlineMapDownloadManagerDownloadedTitle)
            } else {
                ""
            }
            else -> ""
        }
    }

    /**
     * Same lookup as getState, returning the observable that holds the update ratio from 0 to 100.
     */
    fun getProgress(sectionIndex: Int, groupIndex: Int, childIndex: Int): ObservableInt {
        return when (sectionIndex) {
            0 -> {
                val cityId = headCityList[groupIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.progress
            }
            1 -> {
                val cityId = hotCityList[groupIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.progress
            }
            2 -> {
                val group = cityList[groupIndex]
                val cityId = if (null == group.childCities) group.cityID else group.childCities[childIndex].cityID
                val state = getItemState(cityId, sectionIndex, groupIndex, childIndex)
                state.progress
            }
            else -> ObservableInt(0)
        }
    }

    /**
     * Refreshes a city's shared state before a getter hands out one of its observables. With
     * update info, status, ratio and text come from applyUpdateState whatever the section; without
     * it, only the catalogue size is written as '(…)'. Unknown ids, and unknown sections for a
     * city without info, get a detached state whose values never change.
     */
    fun getItemState(cityId: Int, sectionIndex: Int, groupIndex: Int, childIndex: Int): DownloadItemState {
        val state = stateMap[cityId]
                ?: return DownloadItemState(ObservableField<String>(""), ObservableInt(0), ObservableInt(-1))
        val info = offlineMap.getUpdateInfo(cityId)
        if (info != null) {
            return applyUpdateState(info, state)
        }
        when (sectionIndex) {
            0 -> state.sizeData.set("(${formatSize(headCityList[groupIndex].size)})")
            1 -> state.sizeData.set("(${formatSize(hotCityList[groupIndex].size)})")
            2 -> {
                val group = cityList[groupIndex]
                val size = if (null == group.childCities) group.size else group.childCities[childIndex].size
                state.sizeData.set("(${formatSize(size)})")
            }
            else -> return DownloadItemState(ObservableField<String>(""), ObservableInt(0), ObservableInt(-1))
        }
        return state
    }

    @Suppress("UNUSED_PARAMETER")
    fun getDownloadProgress(sectionIndex: Int, groupIndex: Int): ObservableInt {
        return buildDownloadState(sectionIndex, groupIndex).progress
    }

    @Suppress("UNUSED_PARAMETER")
    fun getDownloadSizeText(sectionIndex: Int, groupIndex: Int): ObservableField<String> {
        return buildDownloadState(sectionIndex, groupIndex).sizeData
    }

    fun getDownloadState(sectionIndex: Int, groupIndex: Int): ObservableInt {
        return buildDownloadState(sectionIndex, groupIndex).state
    }

    /**
     * Resolves a download-view row to its element and shared state, preferring fresh getUpdateInfo
     * over the stored element. Fresh info with status 1 or 10 at ratio 100 is relabelled 4 on the
     * element itself before it is applied. Example: status 10 at ratio 100 becomes 4, and the row
     * shows its formatted size instead of '100%'.
     */
    private fun buildDownloadState(sectionIndex: Int, groupIndex: Int): DownloadItemState {
        val emptyState = DownloadItemState(ObservableField<String>(""), ObservableInt(0), ObservableInt(-1))
        val resolvedElement = when (sectionIndex) {
            0 -> downloadingCityList[groupIndex]
            1 -> downloadedCityList[groupIndex]
            else -> null
        } ?: return emptyState
        val state = stateMap[resolvedElement.cityID] ?: return emptyState
        val info = offlineMap.getUpdateInfo(resolvedElement.cityID)
        val element: MKOLUpdateElement = if (info != null) {
            if ((info.status == 1 ||
                            info.status == 10) &&
                    info.ratio == 100) {
                info.status = 4
            }
            info
        } else {
            resolvedElement
        }
        return applyUpdateState(element, state)
    }

    /**
     * In section 2 a childIndex below 0 selects the group itself; otherwise it indexes the group's
     * childCities, where 0 is the 'all' clone.
     */
    fun hasUpdateInfo(sectionIndex: Int, groupIndex: Int, childIndex: Int): Boolean {
        val record: MKOLSearchRecord? = when (sectionIndex) {
            0 -> headCityList[groupIndex]
            1 -> hotCityList[groupIndex]
            2 -> {
                if (childIndex >= 0) cityList[groupIndex].childCities[childIndex]
                else cityList[groupIndex]
            }
            else -> null
        }
        return record != null && offlineMap.getUpdateInfo(record.cityID) != null
    }

    /**
     * Resolves the row the same way as hasUpdateInfo and passes the record to toggleDownload.
     */
    fun toggleItem(sectionIndex: Int, groupIndex: Int, childIndex: Int) {
        val record: MKOLSearchRecord? = when (sectionIndex) {
            0 -> headCityList[groupIndex]
            1 -> hotCityList[groupIndex]
            2 -> {
                if (childIndex >= 0) cityList[groupIndex].childCities[childIndex]
                else cityList[groupIndex]
            }
            else -> null
        }
        record?.let { toggleDownload(it) }
    }

    /**
     * Only cities with update info are removed; when remove succeeds and updateStateIfActive
     * writes the state, dispatchStatusChange with -1 drops the city from whichever download list
     * holds it.
     */
    fun removeCity(sectionIndex: Int, groupIndex: Int, childIndex: Int) {
        val record: MKOLSearchRecord? = when (sectionIndex) {
            0 -> headCityList[groupIndex]
            1 -> hotCityList[groupIndex]
            2 -> {
                if (childIndex >= 0) cityList[groupIndex].childCities[childIndex]
                else cityList[groupIndex]
            }
            else -> null
        }
        if (record == null || offlineMap.getUpdateInfo(record.cityID) == null) return
        if (updateStateIfActive(offlineMap.remove(record.cityID), record)) dispatchStatusChange(-1, record.cityID)
    }

    /**
     * Search results come straight from searchCity and get no 'all' clone, so child indexes here
     * match the SDK's own child list.
     */
    fun getSearchChildCount(groupIndex: Int): Int {
        val city = searchResults[groupIndex]!!
        return city.childCities?.size ?: 0
    }

    fun isSearchExpandable(groupIndex: Int): Boolean {
        return searchResults[groupIndex].childCities != null
    }

    fun getSearchCityName(groupIndex: Int): String {
        return searchResults[groupIndex].cityName
    }

    /**
     * A group without childCities answers any childIndex with its own name.
     */
    fun getSearchCityNameAt(groupIndex: Int, childIndex: Int): String {
        return if (searchResults[groupIndex].childCities != null) {
            searchResults[groupIndex].childCities[childIndex].cityName
        } else {
            searchResults[groupIndex].cityName
        }
    }

    fun getSearchSizeLabel(groupIndex: Int): String {
        val city = searchResults[groupIndex]
        return "(${formatSize(city.size)})"
    }

    fun getSearchSizeText(groupIndex: Int, childIndex: Int): ObservableField<String> {
        return buildSearchState(groupIndex, childIndex).sizeData
    }

    fun getSearchState(groupIndex: Int, childIndex: Int): ObservableInt {
        return buildSearchState(groupIndex, childIndex).state
    }

    fun getSearchProgress(groupIndex: Int, childIndex: Int): ObservableInt {
        return buildSearchState(groupIndex, childIndex).progress
    }

    /**
     * Like getItemState, but for a search row, where a group without childCities resolves to
     * itself. The state comes from stateMap, so a hit shares its observables with the same city in
     * the browse lists; ids with no entry get a detached empty state.
     */
    private fun buildSearchState(groupIndex: Int, childIndex: Int): DownloadItemState {
        val emptyState = DownloadItemState(ObservableField<String>(""), ObservableInt(0), ObservableInt(-1))
        val city = if (null == searchResults[groupIndex]!!.childCities) {
            searchResults[groupIndex]
        } else {
            searchResults[groupIndex]!!.childCities[childIndex]
        }!!
        val state = stateMap[city.cityID] ?: return emptyState
        val info = offlineMap.getUpdateInfo(city.cityID)
        if (info != null) {
            return applyUpdateState(info, state)
        }
        state.sizeData.set("(${formatSize(city.size)})")
        return state
    }

    /**
     * A hit that is also in the browse lists updates the same stateMap entry, so both views change
     * together.
     */
    fun toggleSearchChild(groupIndex: Int, childIndex: Int) {
        val city = if (null == searchResults[groupIndex]!!.childCities) {
            searchResults[groupIndex]
        } else {
            searchResults[groupIndex]!!.childCities[childIndex]
        }
        if (city != null) {
            toggleDownload(city)
        }
    }

    fun toggleCity(cityId: Int) {
        if (cityId < 0) return
        // Only ids found in the browse lists can be toggled, because toggleDownload and
        // updateStateIfActive work from a catalogue record.
        val record = findRecordByCityId(cityId)
        if (record != null) {
            toggleDownload(record)
        }
    }

    /**
     * Pauses first and ignores that result, then removes; when the state is written after removal,
     * the city leaves its download list through dispatchStatusChange with -1.
     */
    fun deleteCity(cityId: Int) {
        if (cityId < 0) return
        val record = findRecordByCityId(cityId)
        if (record != null) {
            offlineMap.pause(cityId)
            if (updateStateIfActive(offlineMap.remove(cityId), record)) dispatchStatusChange(-1, cityId)
        }
    }

    /**
     * Search order is head, hot, then the full list, each top-level record checked before its
     * children, so a province is found before its 'all' clone with the same id.
     */
    private fun findRecordByCityId(cityId: Int): MKOLSearchRecord? {
        headCityList.firstOrNull { it.cityID == cityId }?.let { return it }
        hotCityList.firstOrNull { it.cityID == cityId }?.let { return it }
        for (city in cityList) {
            if (city.cityID == cityId) return city
            city.childCities?.firstOrNull { it.cityID == cityId }?.let { return it }
        }
        return null
    }

    /**
     * Names come only from the download lists; an id found in neither gives an empty string.
     */
    fun getCityNameById(cityId: Int): String {
        downloadingCityList.firstOrNull { it.cityID == cityId }?.let { return it.cityName }
        downloadedCityList.firstOrNull { it.cityID == cityId }?.let { return it.cityName }
        return ""
    }

    fun searchCities(keyword: String) {
        // Clearing first means a null result from searchCity leaves the results empty rather than
        // stale; the filter below uses the same id cut-off as the init catalogue.
        searchResults.clear()
        val results = offlineMap.searchCity(keyword)
        results?.let {
            // remove cities with id > 9000
            it.removeAll { record: MKOLSearchRecord ->
                record.cityID > 9000
            }

            searchResults.addAll(it)
        }
    }

    /**
     * Routes a status change to the download list that currently holds the city, checking the
     * downloading list first; a city in neither list is ignored, and statuses the move helpers do
     * not handle change only emptyFlag.
     */
    fun dispatchStatusChange(status: Int, cityId: Int) {
        val downloadingIndex = downloadingCityList.indexOfFirst { it.cityID == cityId }
        if (downloadingIndex >= 0) {
            moveFromDownloading(status, downloadingIndex)
            return
        }
        val downloadedIndex = downloadedCityList.indexOfFirst { it.cityID == cityId }
        if (downloadedIndex >= 0) {
            moveFromDownloaded(status, downloadedIndex)
        }
    }

    /**
     * Status 4 moves the element from section 0 to the end of section 1, storing fresh info
     * relabelled 4; -1 just drops the row. Listener calls follow each list change, so a removal
     * reports the old index and an insert the new last index.
     */
    private fun moveFromDownloading(status: Int, index: Int) {
        when (status) {
            4 -> {
                val element = downloadingCityList[index]
                // The !! throws if the SDK has no update info for the city at this point.
                val info = offlineMap.getUpdateInfo(element.cityID)!!
                info.status = 4
                downloadingCityList.removeAt(index)
                listener?.onItemRemoved(0, index)
                if (downloadingCityList.size <= 0) listener?.onGroupRemoved(0)
                // Measured before the add, so onGroupRemoved(1) is sent when section 1 goes from
                // empty to one row.
                val wasEmpty = downloadedCityList.size <= 0
                downloadedCityList.add(info)
                if (wasEmpty) listener?.onGroupRemoved(1)
                listener?.onItemInserted(1, downloadedCityList.size - 1)
            }
            -1 -> {
                downloadingCityList.removeAt(index)
                listener?.onItemRemoved(0, index)
                if (downloadingCityList.size <= 0) listener?.onGroupRemoved(0)
            }
        }
        emptyFlag.set(downloadingCityList.size <= 0 && downloadedCityList.size <= 0)
    }

    /**
     * Reverse move: any in-progress or paused status takes the city from section 1 to the end of
     * section 0, and -1 drops it. Example: an update restarting a downloaded city sends status 1,
     * which moves it back to the downloading section.
     */
    private fun moveFromDownloaded(status: Int, index: Int) {
        when (status) {
            1,
            2,
            3,
            10,
            6 -> {
                val element = downloadedCityList[index]
                val info = offlineMap.getUpdateInfo(element.cityID)!!
                downloadedCityList.removeAt(index)
                listener?.onItemRemoved(1, index)
                if (downloadedCityList.size <= 0) listener?.onGroupRemoved(1)
                val wasEmpty = downloadingCityList.size <= 0
                downloadingCityList.add(info)
                if (wasEmpty) listener?.onGroupRemoved(0)
                listener?.onItemInserted(0, downloadingCityList.size - 1)
            }
            -1 -> {
                downloadedCityList.removeAt(index)
                listener?.onItemRemoved(1, index)
                if (downloadedCityList.size <= 0) listener?.onGroupRemoved(1)
            }
        }
        emptyFlag.set(downloadingCityList.size <= 0 && downloadedCityList.size <= 0)
    }

    /**
     * Sizes are bytes: below 1048576 they show as whole kilobytes through integer division,
     * otherwise as megabytes with one decimal, formatted in the default locale. Example: 524800
     * gives '512K' and 5242880 gives '5.0M'.
     */
    private fun formatSize(size: Int): String {
        return if (size < 1048576) {
            String.format("%dK", (size / 1024))
        } else {
            String.format("%.1fM", (size / 1048576.0))
        }
    }

    private fun toggleDownload(record: MKOLSearchRecord) {
        // records of type 1 group child cities: toggle each child without offline data
        if (record.cityType == 1) {
            // A type 1 record without childCities does nothing. Children that already have update
            // info are left alone, so selecting a group only starts missing cities and never
            // pauses running ones; skipping the record's own id keeps the 'all' clone from
            // recursing into itself.
            val children = record.childCities ?: return
            for (child in children) {
                if (child.cityID != record.cityID && offlineMap.getUpdateInfo(child.cityID) == null) {
                    toggleDownload(child)
                }
            }
        } else {
            // Starting any other city also starts the head record with id 1 if it has no offline
            // data yet. Both end up appended to section 0; the head record itself is started once.
            val existingInfo = offlineMap.getUpdateInfo(record.cityID)
            val globalInfo = offlineMap.getUpdateInfo(1)
            val headCity = headCityList.firstOrNull { it.cityID == 1 }
            // With no info yet the city is started; otherwise a flagged update is applied,
            // statuses 1 and 2 are paused, 4 is left as is and any other status is started again.
            if (existingInfo == null) {
                var inserted = false
                // The id 1 record is started only when it has no info, sits in section 0 and is
                // not the record itself, so it is appended to section 0 above the requested city.
                if (globalInfo == null && headCity != null && record.cityID != 1) {
                    if (updateStateIfActive(offlineMap.start(1), headCity)) {
                        val info = offlineMap.getUpdateInfo(1)!!
                        downloadingCityList.add(info)
                        listener?.onItemInserted(0, downloadingCityList.size - 1)
                        inserted = true
                    }
                }
                if (updateStateIfActive(offlineMap.start(record.cityID), record)) {
                    val info = offlineMap.getUpdateInfo(record.cityID)!!
                    downloadingCityList.add(info)
                    listener?.onItemInserted(0, downloadingCityList.size - 1)
                    inserted = true
                }
                // onGroupRemoved(0) is sent once after one or two rows were appended to section 0.
                if (inserted) listener?.onGroupRemoved(0)
            } else if (existingInfo.update) {
                updateStateIfActive(offlineMap.update(record.cityID), record)
            } else {
                when (existingInfo.status) {
                    1,
                    2 -> updateStateIfActive(offlineMap.pause(record.cityID), record)
                    4 -> { /* no-op */ }
                    else -> updateStateIfActive(offlineMap.start(record.cityID), record)
                }
            }
        }
    }

    /**
     * Applies the result of a start, pause, update or remove call to the record's shared state and
     * tells callers whether it was written. After success, missing update info resets the state to
     * -1 with the catalogue size, and statuses 1, 2, 3, 6 and 10 copy status and ratio. A failed
     * call or any other status, such as 4, leaves the state untouched and returns false.
     */
    private fun updateStateIfActive(success: Boolean, record: MKOLSearchRecord): Boolean {
        if (success) {
            val info = offlineMap.getUpdateInfo(record.cityID)
            if (info == null) {
                // no offline data: reset to the initial state
                stateMap[record.cityID]?.state?.set(-1)
                stateMap[record.cityID]?.sizeData?.set("(${formatSize(record.size)})")
                stateMap[record.cityID]?.progress?.set(0)
                refreshFlags()
                return true
            }
            when (info.status) {
                1, 2, 3, 6, 10 -> {
                    stateMap[record.cityID]?.state?.set(info.status)
                    stateMap[record.cityID]?.sizeData?.set("${info.ratio}%")
                    stateMap[record.cityID]?.progress?.set(info.ratio)
                    refreshFlags()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Used only in init; the state holds the raw SDK status, without the update-flag rewrite that
     * applyUpdateState performs on later reads.
     */
    private fun buildRecordState(record: MKOLSearchRecord): DownloadItemState {
        val info = offlineMap.getUpdateInfo(record.cityID)
        return if (info != null) {
            DownloadItemState(
                ObservableField<String>("${info.ratio}%"),
                ObservableInt(info.ratio),
                ObservableInt(info.status)
            )
        } else {
            DownloadItemState(ObservableField<String>(""), ObservableInt(0), ObservableInt(-1))
        }
    }

    /**
     * Scans the area repository for the id, keeping the city and province names of the last match,
     * then maps those names to one catalogue record. The city name wins when searchCity returns
     * exactly one record; otherwise the province name is tried, accepting only a single record
     * without childCities. Any other outcome returns null and section 0 gets no user city.
     */
    private fun findCityByAreaId(areaId: String): MKOLSearchRecord? {
        var cityName: String? = null
        var provinceName: String? = null

        areaRepository.getArea()?.let {
            for (province in it.provinces) {
                for (city in province.cities) {
                    if (city.areaId == areaId) {
                        cityName = city.areaName
                        provinceName = province.areaName
                    }
                }
            }
        }

        cityName?.let {
            val cities = offlineMap.searchCity(it)
            if (cities != null && cities.size == 1) {
                return cities[0]
            }
        }

        provinceName?.let {
            val cities = offlineMap.searchCity(it)
            if (cities != null && cities.size == 1 && cities[0].childCities == null) {
                return cities[0]
            }
        }

        return null
    }

    /**
     * Writes one update element into a shared state, first rewriting a flagged update's status to
     * STATUS_NONE on the element itself. In-progress and paused codes show the ratio as a
     * percentage, while 4 and STATUS_NONE show the formatted size.
     */
    private fun applyUpdateState(info: MKOLUpdateElement, state: DownloadItemState): DownloadItemState {
        if (info.update) info.status = STATUS_NONE
        return when (info.status) {
            1,
            2,
            6,
            10,
            3 -> {
                state.state.set(info.status)
                state.progress.set(info.ratio)
                state.sizeData.set("${info.ratio}%")
                state
            }
            4,
            STATUS_NONE -> {
                state.state.set(info.status)
                state.progress.set(info.ratio)
                state.sizeData.set("(${formatSize(info.size)})")
                state
            }
            else -> {
                // For any other status the city is started and paused again, or removed, started
                // and paused when the first start fails; the state is then copied from the info
                // read after that sequence, showing the ratio when above zero and the size
                // otherwise.
                val mkInfo: MKOLUpdateElement
                if (offlineMap.start(info.cityID)) {
                    offlineMap.pause(info.cityID)
                    mkInfo = offlineMap.getUpdateInfo(info.cityID)!!
                } else {
                    offlineMap.remove(info.cityID)
                    offlineMap.start(info.cityID)
                    offlineMap.pause(info.cityID)
                    mkInfo = offlineMap.getUpdateInfo(info.cityID)!!
                }
                state.state.set(mkInfo.status)
                state.progress.set(mkInfo.ratio)
                if (mkInfo.ratio > 0) {
                    state.sizeData.set("${mkInfo.ratio}%")
                } else {
                    state.sizeData.set("(${formatSize(mkInfo.size)})")
                }
                state
            }
        }
    }

    /**
     * For event 0 the city's info is re-read: 1 and 10 at ratio 100 are relabelled 4 first,
     * finished rows show the size and others the ratio, then the flags are recomputed and the city
     * is routed to its download section. Event 4 marks the id as STATUS_NONE without touching the
     * download lists.
     */
    override fun onGetOfflineMapState(status: Int, id: Int) {
        when (status) {
            0 -> {
                val info = offlineMap.getUpdateInfo(id)
                if (info != null) {
                    // An id without a stateMap entry leaves the whole event unhandled, including
                    // the move between download sections.
                    val state = stateMap[info.cityID] ?: return
                    when (info.status) {
                        1,
                        10,
                        2 -> {
                            if ((info.status == 1 ||
                                            info.status == 10) &&
                                    info.ratio == 100) {
                                info.status = 4
                            }
                            state.state.set(info.status)
                            state.progress.set(info.ratio)
                            if (info.status != 4) {
                                state.sizeData.set("${info.ratio}%")
                            } else {
                                state.sizeData.set("(${formatSize(info.size)})")
                            }
                        }
                        3,
                        6 -> {
                            state.state.set(info.status)
                            state.progress.set(info.ratio)
                            state.sizeData.set("${info.ratio}%")
                        }
                        else -> {
                            // Statuses outside the handled sets keep the previous progress value.
                            state.state.set(info.status)
                            state.sizeData.set("(${formatSize(info.size)})")
                        }
                    }
                    refreshFlags()
                    // a finished (or restarted) city moves between the download tab's sections
                    dispatchStatusChange(info.status, id)
                }
            }
            4 -> stateMap[id]?.state?.set(STATUS_NONE)
        }
    }

    companion object {
        private val TAG = OfflineMapViewModel::class.java.simpleName
        /**
         * Status used for elements flagged update and for event 4 in onGetOfflineMapState;
         * refreshFlags and hasCompleted count it as completed.
         */
        val STATUS_NONE = 99
    }

    /**
     * Observables bound by row views; one instance per city id is shared through stateMap and its
     * fields are changed in place. state holds -1 for no offline data, the SDK status otherwise,
     * or STATUS_NONE.
     */
    data class DownloadItemState(
            var sizeData: ObservableField<String>,
            var progress: ObservableInt,
            var state: ObservableInt
    )

    /**
     * Section 0 is the downloading list and section 1 the downloaded list; each index passed
     * refers to the list after the matching change has already been applied.
     */
    interface ListChangeListener {
        fun onItemInserted(sectionIndex: Int, rowIndex: Int)
        fun onItemRemoved(sectionIndex: Int, rowIndex: Int)
        fun onItemChanged(sectionIndex: Int, rowIndex: Int)
        fun onGroupRemoved(sectionIndex: Int)
    }

}
