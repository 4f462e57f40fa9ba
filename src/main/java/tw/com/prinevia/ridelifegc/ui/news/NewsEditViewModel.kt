/*
 * Holds an editable copy of a NewsEdit and drives its edit screen: picking, uploading, selecting
 * and deleting images, and saving the public flag and title. uploadImage and removeImage call the
 * server first and, only on success, change the shared mutable image list on the main thread, then
 * set that same list on images again. saveNews compares the copy with the original and emits
 * either unchangedEvent or savedNewsEdit. createNewsEditImage builds a NewsEditImage from the
 * current list, and replaceImages swaps in a whole new list.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.news.Image
import tw.com.prinevia.ridelifegc.model.news.NewsEdit
import tw.com.prinevia.ridelifegc.model.news.NewsEditImage
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class NewsEditViewModel(application: Application, private val originalNewsEdit: NewsEdit,
                        private val imageRepository: ImageRepository, private val newsRepository: NewsRepository,
                        sharedPreference: AppPreferences) : BaseViewModel(application, sharedPreference) {

    /**
     * 複製出要編輯的 GCNews
     * 所以 originalNewsEdit 以及 editedNewsEdit 是兩個不同的物件
     * 才能夠透過不同的物件來判斷 GCNews 是否有改變
     */
    val editedNewsEdit = originalNewsEdit.copy(
        images = originalNewsEdit.images.map { it.copy() }.toMutableList()
    )

    // 選取到的圖片
    private val _selectedImageEvent = MutableLiveData<Event<Image>>()
    /**
     * Set by selectImage; choosing an image does not change the edited copy.
     */
    val selectedImageEvent: LiveData<Event<Image>>
        get() = _selectedImageEvent

    // 選取圖片的 requestImagePick Event, 交給 view 處理
    private val _imagePickEvent = MutableLiveData<Event<Unit>>()
    /**
     * Emitted by requestImagePick only while fewer than 9 images exist: with 8 it fires, with 9 or
     * more an error toast is shown instead, and if the list LiveData holds null neither happens.
     */
    val imagePickEvent: LiveData<Event<Unit>>
        get() = _imagePickEvent

    // GCNews 沒被更改過事件, 主要交給 view 處理
    private val _unchangedEvent = MutableLiveData<Event<Unit>>()
    val unchangedEvent: LiveData<Event<Unit>>
        get() = _unchangedEvent

    // editedNewsEdit 的圖片資料
    private val _imagesLiveData = MutableLiveData<MutableList<Image>>()
    val images: LiveData<MutableList<Image>>
        get() = _imagesLiveData

    // 已保存變更的 GCNews
    private val _savedNewsEdit = MutableLiveData<Event<NewsEdit>>()
    /**
     * Carries the edited copy itself, posted from the io thread.
     */
    val savedNewsEdit: LiveData<Event<NewsEdit>>
        get() = _savedNewsEdit

    init {
        // The LiveData holds the very same MutableList as editedNewsEdit.images, so in-place adds
        // and removes change what observers already hold until replaceImages swaps in a new list.
        _imagesLiveData.value = editedNewsEdit.images
    }

    /**
     * view 透過呼叫這個方法來要求圖片選取動作
     */
    fun requestImagePick() {
        // 沒有圖片資料時不處理
        _imagesLiveData.value?.let { imgs ->
            if (imgs.size >= 9) {
                /**
                 * 如果圖片數量已經達到 9
                 * 則直接顯示超過限制錯誤事件
                 */
                errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_more_than_the_number_of_images))
            } else {
                /**
                 * 還有剩下可顯示圖片, 則將照片選取事件傳給 view
                 */
                _imagePickEvent.value = Event(Unit)
            }
        }
    }

    /**
     * 交給 view 來觸發, 有更改時開始顯示 loading 狀態
     */
    fun saveNews() {
        // 沒更改任何內容, 直接顯示未更改事件
        if(editedNewsEdit == originalNewsEdit) {
            // Equality includes the images, so an upload or removal alone makes the copy differ,
            // even though saveNews sends only postId, isPublic and title.
            _unchangedEvent.value = Event(Unit)
            return
        }

        // 開始顯示 loading
        booleanEvents.value = Event(true)

        // 更改貼文公開狀態以及標題
        disposables.add(newsRepository.editPostStatus(editedNewsEdit.postId, editedNewsEdit.isPublic, editedNewsEdit.title)
            .doFinally {
                // 結束顯示 loading
                booleanEvents.postValue(Event(false))
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // 通知 view 有更改內容
                _savedNewsEdit.postValue(Event(editedNewsEdit))
            }) { throwable ->
                errorHandler.accept(throwable)
            })
    }

    /**
     * Copies the incoming list into a new MutableList so later adds and removes here leave the
     * caller's list untouched; observers then get the new instance.
     */
    fun replaceImages(images: List<Image>) {
        editedNewsEdit.images = images.toMutableList()
        _imagesLiveData.value = editedNewsEdit.images
    }

    /**
     * Deletes on the server first; the local list shrinks only on success, so a failed delete
     * leaves the image in place and goes to errorHandler.
     */
    fun removeImage(image: Image) {
        // 開始顯示 loading
        booleanEvents.value = Event(true)

        disposables.add(newsRepository.deleteImage(editedNewsEdit.postId, image.photoId)
            .doFinally {
                // 結束顯示 loading
                booleanEvents.postValue(Event(false))
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // No observeOn is applied, so this runs on the io thread; the list is changed on
                // the main thread below.
                Handler(Looper.getMainLooper()).post {
                    // remove uses equality, so the first equal image is dropped; if none matches,
                    // the list stays as it is but is still set again.
                    editedNewsEdit.images.remove(image)
                    _imagesLiveData.value = editedNewsEdit.images
                }
            }) { throwable ->
                errorHandler.accept(throwable)
            })
    }

    /**
     * 建立編輯圖片用的 NewsEditImage
     */
    fun createNewsEditImage(image: Image): NewsEditImage {
        // 設定 postId, index, images 的初始資料
        return NewsEditImage(
            postId = editedNewsEdit.postId,
            index = editedNewsEdit.images.indexOf(image),
            images = editedNewsEdit.images
        )
    }

    /**
     * Only emits the image for the view; nothing else is changed.
     */
    fun selectImage(image: Image) {
        _selectedImageEvent.value = Event(image)
    }

    /**
     * Passes the uri, "posts" and the post id to the repository and, on success, appends an Image
     * built from the returned path; the limit of 9 is checked only in requestImagePick, not here.
     */
    fun uploadImage(uri: Uri) {
        // 開始顯示 loading
        booleanEvents.value = Event(true)

        disposables.add(imageRepository.uploadImage(uri, "posts", editedNewsEdit.postId)
                .doFinally {
                    // 結束顯示 loading
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ path ->
                    Handler(Looper.getMainLooper()).post {
                        // Runs on the main thread so the list is only changed there, in the same
                        // way as in removeImage.
                        editedNewsEdit.images.add(Image(path))
                        // Sets the same list instance again; observers are still notified even
                        // though the reference is unchanged.
                        _imagesLiveData.value = editedNewsEdit.images
                    }
                }) { throwable ->
                    errorHandler.accept(throwable)
                })
    }
}
