/*
 * Wraps the routebook REST API and a local Realm store for routebooks: listing, search, comments,
 * likes, bookmarks, creating and editing, deleting, and saving for offline use. Network calls
 * return RxJava Observables; most methods check their id arguments first and return an error
 * Observable instead of throwing, and each response is unwrapped through its retVal. Tracks travel
 * in FlatBuffers form: on upload, points from the make screen go through encodeTrack and are sent
 * as a multipart file. On download, the track bytes become a RoutebookTrack that is zipped onto
 * its Routebook, and saveToLocal turns that into Realm objects along with the cover image. Each
 * Realm read or write opens the default instance and closes it within the same call.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import android.content.Context
import android.location.Location
import com.baidu.mapapi.model.LatLng
import com.google.flatbuffers.FlatBufferBuilder
import com.google.gson.TypeAdapter
import io.realm.Realm
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.nio.ByteBuffer
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.KoinComponent
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.RoutebookApi
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.routebook.flat.RoutebookTrack
import tw.com.prinevia.ridelifegc.model.routebook.flat.TrackPointBuilder
import tw.com.prinevia.ridelifegc.model.routebook.flat.WayPointBuilder
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel
import tw.com.prinevia.ridelifegc.util.GsonProvider

/**
 * The api property used by every network method comes from BaseApiModel, which gets the API
 * interface class, the model class and the Gson adapter from the constructors below.
 */
open class RoutebookRepository : BaseApiModel<RoutebookApi>, KoinComponent {
    /**
     * SOURCE retention means the compiler discards this annotation, so reflection can't see it at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Retained
    /**
     * The Realm methods below declare their own local realm values and do not read this field.
     */
    private var realm : Realm? = null
    /**
     * The ImageRepository is resolved from the Koin root scope only on first access; saveToLocal
     * uses it to download the cover image.
     */
    private val imageRepository : ImageRepository by getKoin()._scopeRegistry.rootScope.let { scope ->
        lazy { scope.get<ImageRepository>(ImageRepository::class, null, null) }
    }

    /**
     * The default constructor parses responses as Routebook with RoutebookTypeAdapter; the second
     * constructor lets a subclass supply another model class and adapter.
     */
    constructor() : super(RoutebookApi::class.java, Routebook::class.java, RoutebookTypeAdapter())
    constructor(clazz: Class<*>, adapter: TypeAdapter<*>) :
            super(RoutebookApi::class.java, clazz, adapter) {
    }

    companion object {
        const val RECOMMEND = "recommend"
        const val MAKE = "make"
        const val BOOKMARK = "bookmark"
        const val CODE_605 = 605
        const val CODE_606 = 606
        const val CODE_607 = 607
        /**
         * JvmField exposes this as a plain static field to Java, and because it is a var, any
         * caller can reassign it.
         */
        @JvmField
        var localIdKey = "localId"
    }

    fun getCategories(): Observable<List<Category>> {
        return api.categories.map { r -> r.retVal }
    }

    /**
     * JvmOverloads gives Java a no-argument overload. A null or empty olderId loads the newest
     * bookmarks, and any other value loads the page older than that id. The fromIterable/toList
     * chain gathers the items back into a single list, which is emitted only after the source
     * completes.
     */
    @JvmOverloads
    fun getBookmarks(olderId: String? = null): Observable<List<Routebook>> = when {
        olderId.isNullOrEmpty() -> api.bookmarkedRoutebooks.map({it.retVal}).flatMap { Observable.fromIterable(it) }.map<Routebook> { it }.toList().toObservable()
        else -> api.getBookmarksOlder(olderId!!).map({it.retVal}).flatMap { Observable.fromIterable(it) }.map<Routebook> { it }.toList().toObservable()
    }

    /**
     * The track is fetched only after the routebook arrives, because its trackId is needed first.
     * If that trackId is null, getRoutebookTrack errors, and so the whole result errors rather
     * than emitting a routebook without a track.
     */
    fun getRoutebook(routebookId:String?): Observable<Routebook> = when {
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> {
            getSingleRoutebook(routebookId!!).flatMap { routebook->
                Observable.zip(Observable.just(routebook), getRoutebookTrack(routebook.trackId)
                        , BiFunction<Routebook, RoutebookTrack, Routebook>{t1, t2 -> t1.track = t2;t1})
            }
        }
    }

    fun addDownloadCount(routebookId:String?):Observable<Int> = when {
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> api.countRoutebookDownload(routebookId!!).map({it.retVal})
    }

    /**
     * The routebookId check comes first, so an empty id is reported even when a cursor is given. A
     * null or empty cursor loads all comments, and otherwise the page from that cursor is loaded.
     * This has no JvmOverloads, so Java callers must pass both arguments.
     */
    fun getComments(routebookId: String?, cursorId: String? = null): Observable<MutableList<Comment>> = when{
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        cursorId.isNullOrEmpty() -> api.getAllRoutebookComments(routebookId!!).map({ r -> r.retVal })
        else -> api.getRoutebookComments(routebookId!!, cursorId!!).map({ r -> r.retVal })
    }

    /**
     * The comment is checked before the id, so when both are empty the error names the comment. On
     * success the response body is ignored and true is emitted.
     */
    fun sendComment(routebookId: String?, comment: String?): Observable<Boolean> = when{
        comment.isNullOrEmpty() -> Observable.error(IllegalArgumentException("comment is null or empty"))
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> api.commentRoutebook(routebookId!!, comment!!).map {true}
    }

    /**
     * If the passed userId equals the id of a valid local user, the request is refused with a
     * BookmarkException whose flag is true. A null userId, or no valid local user, lets the
     * request through. A new UserModel is created on each call.
     */
    fun addBookmark(routebookId: String?, userId: String?): Observable<Boolean> = when {
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> {
            val userModel = UserModel()
            val user = userModel.getLocalUser()
            when {
                userId != null && user != null && user.isValid() && userId == user.id ->
                    Observable.error(BookmarkException("self routebook cant bookmark",true))

                else -> api.bookmarkRoutebook(routebookId!!).map{true}
            }
        }
    }

    /**
     * The same owner check as addBookmark applies, but the exception's flag is false. On success
     * this emits false, the opposite of addBookmark's true.
     */
    fun removeBookmark(routebookId:String?, userId:String?): Observable<Boolean> = when {

        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> {
            val userModel = UserModel()
            val user = userModel.getLocalUser()
            when {
                userId != null && user != null && user.isValid() && userId == user.id ->
                    Observable.error(BookmarkException("self routebook cant bookmark",false))

                else -> api.removeBookmark(routebookId!!).map{false}
            }
        }
    }

    /**
     * flag tells callers which operation was refused: true comes from addBookmark, false from
     * removeBookmark. As an inner class, it can only be constructed through a repository instance.
     */
    inner class BookmarkException(message: String?, val flag: Boolean) : Exception(message)

    /**
     * Emits true on success, while cancelLike emits false, so both can feed one liked state.
     */
    fun likeRoutebook(routebookId: String?):Observable<Boolean> = when{
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> api.likeRoutebook(routebookId!!).map{true}
    }

    fun cancelLike(routebookId:String?): Observable<Boolean>  = when{
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> api.unlikeRoutebook(routebookId!!).map{false}
    }

    /**
     * Uses the same cursor rule as getComments: a null or empty cursor loads every like, and
     * otherwise the page from that cursor is loaded.
     */
    @JvmOverloads
    fun getLikes(routebookId:String?, cursorId:String? = null):Observable<MutableList<Like>> {
        return when {
            routebookId.isNullOrEmpty() -> Observable.error(
                    IllegalArgumentException("routebookId is null or empty"))
            cursorId.isNullOrEmpty() -> api.getRoutebookLikesAll(routebookId!!).map({
                it.retVal
            })
            else -> api.getRoutebookLikes(routebookId!!, cursorId!!).map({it.retVal})
        }
    }

    fun deleteRoutebook(routebookId: String?):Observable<Unit> = when{
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> api.deleteRoutebook(routebookId!!).map { Unit }
    }

    /**
     * Neither argument is checked; both are passed straight to the API.
     */
    fun searchRoutebooks(keyWord:String, pageId:String):Observable<RoutebookEntity>{
        return api.searchRoutebooks(keyWord, pageId).map { r -> r.retVal }
    }

    /**
     * Pages through routebooks made by the current user: with no cursor it loads the newest page,
     * and otherwise it loads the one older than the cursor.
     */
    @JvmOverloads
    fun getRoutebookMaking(cursorId: String? = null):Observable<List<Routebook>>{
        return when{
            cursorId.isNullOrEmpty() -> api.myRoutebooks.map { it.retVal }
            else -> api.getMyRoutebooksOlder(cursorId!!).map { it.retVal }
        }
    }

    fun getCategoryPage(categoryId:String, pageId: String):Observable<RoutebookEntity>{
        return api.getCategoryRoutebooks(categoryId, pageId).map { r -> r.retVal }
    }

    /**
     * Unlike getRoutebook, the caller already supplies trackId, so zip subscribes to both requests
     * without waiting for the routebook. It emits once both have emitted, and an error from either
     * fails the result.
     */
    fun getRoutebookWithTrack(id:String, trackId: String?):Observable<Routebook>{
        return Observable.zip(getSingleRoutebook(id), getRoutebookTrack(trackId)
            , BiFunction<Routebook, RoutebookTrack, Routebook>{ content, track ->
                content.track = track
                content
            })
    }

    /**
     * Only null is refused here, so an empty trackId still reaches the API. The whole response
     * body is read into memory before it is parsed.
     */
    protected fun getRoutebookTrack(trackId: String?):Observable<RoutebookTrack> = when {
        trackId == null -> Observable.error(IllegalArgumentException("track id is null"))
        else -> api.getTrackFile(trackId).flatMap {
            // A JSON body carries an error message instead of the track file
            if(it.contentType()?.toString()?.contains("json")?:false){
                // The JSON error body is turned into an ApiException that carries the server's
                // message and errCode.
                Observable.error<RoutebookTrack>(GsonProvider.gson.fromJson(it.string(), GlobalJson::class.java)
                    .run {ApiException(this.message, this.errCode)})
            }else {
                // The returned RoutebookTrack reads its fields from the wrapped byte array on
                // demand rather than copying them out.
                Observable.just(RoutebookTrack.getRootAsRoutebookTrack(ByteBuffer.wrap(it.bytes())))
            }
        }
    }

    /**
     * Only null is refused; an empty id still goes to the API, unlike the isNullOrEmpty checks
     * elsewhere.
     */
    fun getSingleRoutebook(routebookId: String?):Observable<Routebook> = when {
        routebookId == null ->
            Observable.error(IllegalArgumentException("routebookId is null"))
        else ->
            api.getRoutebook(routebookId).map({ it.retVal })
    }

    /**
     * Loads comments newer than lastCommentId; without one it loads all comments, the same request
     * as getComments' first page.
     */
    fun refreshComments(routebookId: String?, lastCommentId: String?):Observable<List<Comment>> = when {
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        lastCommentId.isNullOrEmpty() -> api.getAllRoutebookComments(routebookId!!).map({ r -> r.retVal })
        else -> api.getRoutebookCommentsNewer(routebookId!!, lastCommentId!!).map({ r -> r.retVal })
    }

    /**
     * Form fields are sent as multipart text parts, with is_public as "1" or "0" and meters
     * truncated to whole meters (1234.9 gives "1234"). The _method field is sent as "put" in the
     * form body.
     */
    fun updateRoutebook(routebookId: String?
               , title:String, description: String, isPublic:Boolean, category:String
               , level:Int, meters:Double = 0.0, startPoint: RoutebookMakeViewModel.Point? = null
               , endPoint: RoutebookMakeViewModel.Point? = null
               , pointList: List<RoutebookMakeViewModel.Point>? = null, allPoints: List<LatLng>? = null
               , isCreate: Boolean):Observable<Unit> = when{
        routebookId.isNullOrEmpty() -> Observable.error(IllegalArgumentException("routebookId is null or empty"))
        else -> {
            val formType = MultipartBody.FORM
            val params = mutableMapOf(
                "title" to RequestBody.create(formType, title),
                "description" to RequestBody.create(formType, description),
                "is_public" to RequestBody.create(formType, if(isPublic) "1" else "0"),
                "category" to RequestBody.create(formType, category),
                "level" to RequestBody.create(formType, level.toString()),
                "meters" to RequestBody.create(formType, meters.toInt().toString()),
                "_method" to RequestBody.create(formType, "put")
                    )
            when{
                !isCreate -> {
                    // An edit that does not create a track leaves out meters and sends no track
                    // file, so only the text fields are updated.
                    params.remove("meters")
                    api.updateRoutebook(routebookId!!, params).map { Unit }
                }
                // Creating a track requires all four track arguments; if any is null, the result
                // is the "track point is error" failure below.
                startPoint != null && endPoint != null && pointList != null && allPoints != null -> {
                    // fromCallable puts off encoding until subscription and turns any exception
                    // thrown while encoding into onError.
                    Observable.fromCallable({val buffler  = encodeTrack(startPoint, endPoint, pointList, allPoints).byteBuffer
                        // FlatBufferBuilder fills its backing array from the end, so the data
                        // begins at the buffer's position and runs to its end. For example, 300
                        // bytes of data in a 1024-byte array start at 724, and the slice's limit
                        // is 300.
                        val limit = buffler.slice().limit()
                        val bytes = ByteArray(limit)
                        System.arraycopy(buffler.array(), buffler.position(), bytes, 0, limit)
                        MultipartBody.Part.createFormData("track_file", "track_file", RequestBody.create(formType, bytes))
                    }).flatMap {file->api.updateRoutebookWithFile(routebookId!!, params, file).map { Unit }}
                }
                else -> Observable.error<Unit>(IllegalArgumentException("track point is error"))
            }
        }
    }

    /**
     * The track arguments are checked before category, so a missing point wins over a missing
     * category. Unlike updateRoutebook, encoding runs as soon as this is called, not on
     * subscription, so encoding exceptions are thrown to the caller.
     */
    fun uploadRoutebook(title: String, description: String, isPublic: Boolean, category: String?
                        , level: Int, meters: Double, startPoint: RoutebookMakeViewModel.Point?
                        , endPoint: RoutebookMakeViewModel.Point?
                        , pointList: List<RoutebookMakeViewModel.Point>?, allPoints: List<LatLng>?) : Observable<Unit>{
        return when {
            startPoint != null && endPoint != null && pointList != null && allPoints != null -> {
                when{
                    category == null -> Observable.error<Unit>(IllegalArgumentException("category is null"))
                    else ->{
                        val formType = MultipartBody.FORM
                        val params = mutableMapOf(
                            "title" to RequestBody.create(formType, title),
                            "description" to RequestBody.create(formType, description),
                            "is_public" to RequestBody.create(formType, if(isPublic) "1" else "0"),
                            "category" to RequestBody.create(formType, category),
                            "level" to RequestBody.create(formType, level.toString()),
                            "meters" to RequestBody.create(formType, meters.toInt().toString())
                        )
                        // The same copy as in updateRoutebook takes just the finished bytes from
                        // the end of the builder's backing array.
                        val buffler  = encodeTrack(startPoint, endPoint, pointList, allPoints).byteBuffer
                        val limit = buffler.slice().limit()
                        val bytes = ByteArray(limit)
                        System.arraycopy(buffler.array(), buffler.position(), bytes, 0, limit)
                        val file = MultipartBody.Part.createFormData("track_file", "track_file", RequestBody.create(formType, bytes))
                        api.createRoutebook(params, file).map { Unit }
                    }
                }
            }
            else -> Observable.error(IllegalArgumentException("track point is error"))
        }
    }

    /**
     * FlatBuffers forbids building a string or child table while another table is open. So each
     * title string is created before its waypoint starts, and both vectors are created before the
     * root table starts. A null title is written as an empty string.
     */
    fun encodeTrack(startPoint: RoutebookMakeViewModel.Point, endPoint: RoutebookMakeViewModel.Point
                    , wayPoints: List<RoutebookMakeViewModel.Point>, allPoints: List<LatLng>)
            : RoutebookTrack {
        val builder = FlatBufferBuilder()
        // -999.0 stands in for a point without coordinates
        val startTitle = builder.createString(startPoint.titleText?.get()?:"")
        WayPointBuilder.startWayPointBuilder(builder)
        WayPointBuilder.addLatitude(builder, startPoint.latLng?.latitude?:-999.0)
        WayPointBuilder.addLongitude(builder, startPoint.latLng?.longitude?:-999.0)
        WayPointBuilder.addTitles(builder, startTitle)
        val startPointOffset = WayPointBuilder.endWayPointBuilder(builder)
        val endTitle = builder.createString(endPoint.titleText?.get()?:"")
        WayPointBuilder.startWayPointBuilder(builder)
        WayPointBuilder.addLatitude(builder, endPoint.latLng?.latitude?:-999.0)
        WayPointBuilder.addLongitude(builder, endPoint.latLng?.longitude?:-999.0)
        WayPointBuilder.addTitles(builder, endTitle)
        val endPointOffset = WayPointBuilder.endWayPointBuilder(builder)
        // The waypoint offsets keep the order of the input list, and that order is what the
        // waypoints vector stores.
        val wayPointOffsets = wayPoints.map {
            val title = builder.createString(it.titleText?.get()?:"")
            WayPointBuilder.startWayPointBuilder(builder)
            WayPointBuilder.addLatitude(builder, it.latLng?.latitude?:-999.0)
            WayPointBuilder.addLongitude(builder, it.latLng?.longitude?:-999.0)
            WayPointBuilder.addTitles(builder, title)
            WayPointBuilder.endWayPointBuilder(builder)
        }.toIntArray()
        // toTrackPoints never sets altitude, so whatever altitude LocalTrackPoint holds by default
        // is what gets written.
        val trackPoints = allPoints.toTrackPoints().map {
            TrackPointBuilder.startTrackPointBuilder(builder)
            TrackPointBuilder.addLatitude(builder, it.latitude)
            TrackPointBuilder.addLongitude(builder, it.longitude)
            TrackPointBuilder.addAltitude(builder, it.altitude)
            TrackPointBuilder.addCumulativeDistance(builder, it.cumulativeDistance)
            TrackPointBuilder.endTrackPointBuilder(builder)
        }.toIntArray()
        val wayPointVector = RoutebookTrack.createWaypointsVector(builder, wayPointOffsets)
        val trackPointVector = RoutebookTrack.createRouteTrackVector(builder, trackPoints)
        RoutebookTrack.startRoutebookTrack(builder)
        RoutebookTrack.addStartPoint(builder, startPointOffset)
        RoutebookTrack.addEndPoint(builder, endPointOffset)
        RoutebookTrack.addWaypoints(builder, wayPointVector)
        RoutebookTrack.addRouteTrack(builder, trackPointVector)
        // finish records the root table offset, and the returned root view reads from the
        // builder's own buffer starting at its current position.
        builder.finish(RoutebookTrack.endRoutebookTrack(builder))
        return RoutebookTrack.getRootAsRoutebookTrack(builder.dataBuffer())
    }

    /**
     * Each point's cumulativeDistance is the sum of the Location.distanceBetween meters along the
     * list up to that point. For example, legs of 100 m and 50 m give 0, 100 and 150. The sum is
     * kept in a Float, and an empty list gives an empty result.
     */
    private fun List<LatLng>.toTrackPoints(): List<LocalTrackPoint> {
        val trackPoints: MutableList<LocalTrackPoint> = mutableListOf<LocalTrackPoint>()
        var distance: Float = 0f
        this.forEachIndexed { index, latLng ->
            val results = FloatArray(1)
            val latLngPre: LatLng? = if (index == 0) null else this[index - 1]
            val trackPoint = LocalTrackPoint()
            var cumulativeDistance = 0.0
            if (index > 0) {
                Location.distanceBetween(
                    latLng.latitude
                    , latLng.longitude
                    , latLngPre?.latitude ?: 0.toDouble()
                    , latLngPre?.longitude ?: 0.toDouble()
                    , results
                )
                distance += results[0]
            } else {
                results[0] = 0f
            }
            trackPoint.latitude = latLng.latitude
            trackPoint.longitude = latLng.longitude
            try {
                cumulativeDistance = distance.toDouble()
            } catch (e: Exception) {
            }
            trackPoint.cumulativeDistance = cumulativeDistance
            trackPoints.add(trackPoint)
        }
        return trackPoints
    }

    /**
     * routebook and its coverId must be non-null: the !! throws at call time, before any
     * Observable exists. The local record is written only after the cover download emits.
     * routebook.track must already be set, as getRoutebook or getRoutebookWithTrack do.
     */
    @JvmOverloads
    fun saveToLocal(routebook: Routebook?, context: Context, errorTrackId: String? = null
        ):Observable<LocalRoutebookContent>{
        return imageRepository.downloadImage(routebook?.coverId!!).flatMap {cover->
            Observable.create<LocalRoutebookContent>{emitter->
                val track = routebook?.track
                if(track == null){
                    if(!emitter.isDisposed) emitter.onError(IllegalArgumentException("track 不能為空！"))
                }else{
                    val content = buildLocalContent(routebook!!, cover, track)
                    val realm = Realm.getDefaultInstance()
                    // executeTransaction rolls back and rethrows if the block fails;
                    // Observable.create then delivers that as onError, and the close below is
                    // skipped.
                    realm.executeTransaction {
                        routebook.id?.let { id ->
                            // Drop the previously stored track before saving the new content
                            if(errorTrackId != null && routebook.trackId != errorTrackId){
                                // Realm does not cascade deletes, so the child points and lists
                                // are deleted before the track object itself. Otherwise they would
                                // stay as orphaned rows.
                                realm.where(LocalRoutebookContent::class.java)
                                    ?.equalTo("id", id)
                                    ?.findFirst()?.let { localContent->
                                        localContent.track?.let { localTrack->
                                            if(localTrack.startPoint() is LocalWayPoint){localTrack.startPoint?.deleteFromRealm()}
                                            if(localTrack.endPoint() is LocalWayPoint){localTrack.endPoint?.deleteFromRealm()}
                                            localTrack.waypoints.deleteAllFromRealm()
                                            localTrack.routeTrack.deleteAllFromRealm()
                                            localTrack.deleteFromRealm()
                                        }
                                    }
                            }
                        }
                        // copyToRealmOrUpdate matches the stored record by primary key and
                        // overwrites it, copying the nested track objects as well.
                        it.copyToRealmOrUpdate(content)
                    }
                    realm.close()
                    if(!emitter.isDisposed){
                        // The unmanaged content built above is emitted, not the managed copy, so
                        // it stays usable after the Realm is closed.
                        emitter.onNext(content)
                        emitter.onComplete()
                    }
                }
            }
        }
    }

    /**
     * Header fields are copied from the routebook, with a null title stored as an empty string.
     * The start and end points are built inside the track block, while waypoints and track points
     * are appended afterwards by indexing the FlatBuffers vectors.
     */
    private fun buildLocalContent(routebook: Routebook, cover: ByteArray, contentTrack: RoutebookTrack)
            : LocalRoutebookContent {
        val content = buildLocalRoutebookContent {
            id = routebook.id
            number = routebook.number
            title = routebook.title?:""
            meters = routebook.meters
            altitude = routebook.altitude
            gradient = routebook.gradient
            trackId = routebook.trackId
            coverBinary = cover
            updatedAt = routebook.updatedAt
            shouldUpdate = routebook.shouldUpdate
            track {
                startPoint = buildLocalWayPoint {
                    latitude = contentTrack.startPoint().latitude()
                    longitude = contentTrack.startPoint().longitude()
                    title = contentTrack.startPoint().titles()
                }
                endPoint = buildLocalWayPoint {
                    latitude = contentTrack.endPoint().latitude()
                    longitude = contentTrack.endPoint().longitude()
                    title = contentTrack.endPoint().titles()
                }
            }
        }
        (0 until contentTrack.waypointsLength()).forEach { index->
            content.track?.waypoints?.add(buildLocalWayPoint {
                latitude = contentTrack.waypoints(index).latitude()
                longitude = contentTrack.waypoints(index).longitude()
                title = contentTrack.waypoints(index).titles()
            })
        }
        (0 until contentTrack.routeTrackLength()).forEach {index-> content.track?.routeTrack?.add(buildLocalTrackPoint {
            latitude = contentTrack.routeTrack(index).latitude()
            longitude = contentTrack.routeTrack(index).longitude()
            altitude = contentTrack.routeTrack(index).altitude()
            cumulativeDistance = contentTrack.routeTrack(index).cumulativeDistance()
        }) }
        return content
    }

    /**
     * copyFromRealm detaches the record so its track can still be read after the Realm is closed.
     * This returns null if nothing is stored under that id.
     */
    fun getLocalTrack(id: String) : LocalRoutebookTrack? {
        val realm = Realm.getDefaultInstance()
        val content = realm.where(LocalRoutebookContent::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        return content?.track
    }

    /**
     * The whole record, including its track, is copied out before presence is tested; the answer
     * is true only when a record with this id exists.
     */
    fun existsLocally(id: String): Boolean {
        val realm = Realm.getDefaultInstance()
        val content = realm.where(LocalRoutebookContent::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        return content != null
    }
}
