/*
 * Holds an editable copy of a NewsEditImage and lets the view mark which image is the cover, then
 * saves by sending every image to the repository. The view observes images, and after saveChanges
 * receives either unchangedEvent, when the copy still equals the original, or savedImagesEvent
 * with the saved list. Loading on and off is signalled through booleanEvents from the base class.
 * updateCover replaces the whole list, so the equality check in saveChanges sees each cover
 * change.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.news.Image
import tw.com.prinevia.ridelifegc.model.news.NewsEditImage
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class ImagesEditViewModel(application: Application, private val originalNewsEditImage: NewsEditImage,
                          private val newsRepository: NewsRepository,
                          sharedPreference: AppPreferences) : BaseViewModel(application, sharedPreference) {

    companion object {
        private val TAG: String = ImagesEditViewModel::class.java.simpleName
    }

    /**
     * 複製出要編輯的 GCNews
     * 所以 originalNewsEditImage 以及 editedNewsEditImage 是兩個不同的物件
     * 才能夠透過不同的物件來判斷 GCNews 是否有改變
     */
    private val editedNewsEditImage = originalNewsEditImage.copy(
        images = originalNewsEditImage.images.map { it.copy() }
    )

    // GCNews 沒被更改過事件, 主要交給 view 處理
    private val _unchangedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Fired by saveChanges instead of any network call when nothing differs from the original.
     */
    val unchangedEvent: LiveData<Event<Unit>>
        get() = _unchangedEvent

    // editedNewsEditImage 的圖片資料
    private val _imagesLiveData = MutableLiveData<List<Image>>()
    val images: LiveData<List<Image>>
        get() = _imagesLiveData

    // 已保存變更的圖片資料
    private val _savedImagesEvent = MutableLiveData<Event<List<Image>>>()
    val savedImagesEvent: LiveData<Event<List<Image>>>
        get() = _savedImagesEvent

    init {
        // Seeds observers with the copied list so the screen shows the starting state before any
        // edit.
        _imagesLiveData.value = editedNewsEditImage.images
    }

    /**
     * view 可以透過此 function 來儲存目前編輯的狀態
     */
    fun saveChanges() {
        /**
         * 判讀使用者有沒有更改圖片資料
         */
        if (originalNewsEditImage == editedNewsEditImage) {
            // Equality is the generated data-class one over the whole object, so toggling a cover
            // on and then back off again counts as unchanged.
            _unchangedEvent.value = Event(Unit)
            return
        }

        // 開始顯示 loading
        booleanEvents.value = Event(true)

        // One editPostImage call per image, merged into a single completion; success fires only
        // after every edit completes, and the first failure goes to errorHandler instead.
        // subscribeOn(io) moves the work off the main thread, which is why the callbacks use
        // postValue.
        disposables.add(
            Observable.fromIterable(editedNewsEditImage.images)
                .flatMapCompletable { image ->
                    newsRepository.editPostImage(editedNewsEditImage.postId, image)
                }
                .doFinally {
                    // 結束顯示 loading
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Posts the edited list, not the original, so the receiver gets the chosen
                    // cover state.
                    _savedImagesEvent.postValue(Event(editedNewsEditImage.images))
                }) { throwable ->
                    errorHandler.accept(throwable)
                })
    }

    /**
     * 透過 view 來更改封面狀態
     */
    fun updateCover(isCover: Boolean, _image: Image) {
        // Example: images A(cover), B, C with updateCover(true, B) gives A(not cover), B(cover),
        // C, so at most one cover remains; updateCover(false, A) on the first list leaves no cover
        // at all.
        val newImages = editedNewsEditImage.images.map { orgImage ->
            if (orgImage.photoId == _image.photoId) {
                orgImage.copy(isCover = isCover)
            } else {
                // Any other image that is already the cover loses it, so a newly chosen cover is
                // the only one.
                if (orgImage.isCover && orgImage.photoId != _image.photoId) {
                    orgImage.copy(isCover = false)
                } else {
                    orgImage
                }
            }
        }
        // The new list replaces the old one instead of changing it, and is then pushed to
        // observers.
        editedNewsEditImage.images = newImages
        _imagesLiveData.value = editedNewsEditImage.images
    }
}
