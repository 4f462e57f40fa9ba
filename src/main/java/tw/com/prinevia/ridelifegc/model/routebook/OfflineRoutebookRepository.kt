/*
 * Keeps offline copies of routebooks in a local store and keeps them in step with the API.
 * syncLocalRoutebooks fetches the remote copy of each stored routebook and, when its trackId has
 * changed, flags the copy for update, saves it and posts an unread notice. downloadRoutebook joins
 * a routebook with its track, fetches the cover image, then saves the built copy and dismisses
 * that notice. Notices use the routebook id as their id, so adding and dismissing them pair up.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import io.reactivex.Completable
import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice
import tw.com.prinevia.ridelifegc.model.routebook.flat.RoutebookTrack

class OfflineRoutebookRepository(private val localDataSource: LocalRoutebookContentStore,
                           private val apiClient: RoutebookApiClient,
                           private val noticeRepository: NoticeRepository,
                           private val imageRepository: ImageRepository) {
  /**
   * The notice id is the routebook id, which is what lets deleteRoutebook and downloadRoutebook
   * dismiss it later.
   */
  private fun notifyOfflineUpdate(routebookId: String) {
    val newNotice = UnreadNotice()
    newNotice.id = routebookId
    newNotice.type = "localOfflineRoutebookUpdate"
    noticeRepository.addNotice(newNotice)
  }

  fun getLocalRoutebook(routebookId: String): LocalRoutebookContent? = localDataSource.findContent(routebookId)

  fun getLocalRoutebooks(): List<LocalRoutebookContent> = localDataSource.listContents()

  fun deleteRoutebook(routebookId: String) {
    localDataSource.removeContent(routebookId)
    noticeRepository.dismissNotice(routebookId)
  }

  /**
   * The list is read when this method is called, not on subscribe; the Completable errors if any
   * single request fails.
   */
  fun syncLocalRoutebooks(): Completable = Observable.fromIterable(localDataSource.listContents())
      .flatMap { localRoutebook ->
        apiClient.getRoutebook(localRoutebook.id!!)
            .doOnNext { routebook ->
              if (routebook.trackId != localRoutebook.trackId) {
                localRoutebook.shouldUpdate = true
                localRoutebook.trackId = routebook.trackId
                localDataSource.saveContent(localRoutebook)
                notifyOfflineUpdate(localRoutebook.id!!)
              }
            }
      }
      .ignoreElements()

  /**
   * zip pairs the routebook with its track, and TrackMerger clears shouldUpdate, so a fresh
   * download is stored as current.
   */
  fun downloadRoutebook(routebookId: String, trackId: String): Completable = Observable
      .zip(apiClient.getRoutebook(routebookId),
          apiClient.getRoutebookTrack(trackId),
          TrackMerger)
      .flatMap { routebook ->
        imageRepository.downloadImage(routebook.coverId)
            .doOnNext { image ->
              val content = buildLocalContent(routebook, image, routebook.track!!)
              localDataSource.saveContent(content)
              // Runs after the save, so the update notice is cleared only once the new copy is
              // stored.
              noticeRepository.dismissNotice(routebookId)
            }
      }
      .ignoreElements()

  private fun buildLocalContent(routebook: Routebook, image: ByteArray, contentTrack: RoutebookTrack): LocalRoutebookContent {
    val content = buildLocalRoutebookContent {
      id = routebook.id
      number = routebook.number
      // A null remote title is stored as an empty string.
      title = routebook.title ?: ""
      meters = routebook.meters
      altitude = routebook.altitude
      gradient = routebook.gradient
      trackId = routebook.trackId
      coverBinary = image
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

    // With the safe calls, nothing is added if track or its list is null.
    for (waypoint in 0 until contentTrack.waypointsLength()) {
      content.track?.waypoints?.add(buildLocalWayPoint {
        latitude = contentTrack.waypoints(waypoint).latitude()
        longitude = contentTrack.waypoints(waypoint).longitude()
        title = contentTrack.waypoints(waypoint).titles()
      })
    }

    // Copies route points in index order, keeping altitude and cumulative distance.
    for (track in 0 until contentTrack.routeTrackLength()) {
      content.track?.routeTrack?.add(buildLocalTrackPoint {
        latitude = contentTrack.routeTrack(track).latitude()
        longitude = contentTrack.routeTrack(track).longitude()
        altitude = contentTrack.routeTrack(track).altitude()
        cumulativeDistance = contentTrack.routeTrack(track).cumulativeDistance()
      })
    }

    return content
  }
}
