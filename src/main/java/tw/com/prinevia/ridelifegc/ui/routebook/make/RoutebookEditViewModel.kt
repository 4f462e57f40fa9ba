/*
 * Holds the editable fields of a routebook for a data-bound edit screen and sends them to
 * RoutebookRepository, either as an update of an existing routebook or as a new upload with its
 * route geometry. When a Routebook is attached, the title, description, open and level setters
 * write each change straight into it, and loadFromRoutebook copies values the other way. The
 * categories field must be filled by a successful loadCategories before selectCategory is called.
 * Every repository call runs on the io scheduler and delivers on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.make

import android.content.Intent
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.baidu.mapapi.model.LatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.model.routebook.Category
import tw.com.prinevia.ridelifegc.model.routebook.Routebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository

class RoutebookEditViewModel(intent: Intent?) : BaseObservable() {
    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            // Written only when a routebook is attached; otherwise the value lives only in this
            // field.
            routebook?.title = value
        }

    @get:Bindable
    var description: String? = null
        set(value) {
            field = value
            // A null description is stored in the routebook as an empty string.
            routebook?.description = value ?: ""
        }
    var path: List<LatLng>? = null
    var startPoint: RoutebookMakeViewModel.Point? = null
    var endPoint: RoutebookMakeViewModel.Point? = null
    var points: List<RoutebookMakeViewModel.Point>? = null
    var distance = 0.0
    /**
     * Reading this before loadCategories succeeds throws UninitializedPropertyAccessException, so
     * selectCategory depends on that load.
     */
    lateinit var categories: List<Category>
        private set
    val selectedCategory = ObservableField<Category>()
    @get:Bindable
    var open: Boolean = true
        set(value) {
            field = value
            routebook?.isOpen = value
        }
    @get:Bindable
    var level: Int = 3
        set(value) {
            field = value
            routebook?.level = value
        }
    var routebook: Routebook? = null

    private var model: RoutebookRepository = RoutebookRepository()

    fun onTitleTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimmed, so leading and trailing spaces never reach the title.
        title = s.toString().trim()
    }

    fun onDescriptionTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        description = s.toString().trim()
    }

    /**
     * Flattens the repository's list, keeps only public categories and collects them into one
     * list. On success it stores that list and preselects the category whose non-empty id equals
     * the first id in the routebook's categories.
     */
    fun loadCategories(): Observable<List<Category>> =
        model.getCategories()
            .flatMap { Observable.fromIterable(it) }
            .filter { it.isPublic }
            .toList()
            .doOnSuccess { list ->
                categories = list
                // If several categories match, the last one set wins.
                list.forEach { category ->
                    if ((category.id?.isEmpty() == false) &&
                        (category.id == routebook?.categories?.get(0))
                    ) {
                        selectedCategory.set(category)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()

    /**
     * A null title, description or category is sent as an empty string. isCreate is always false
     * here.
     */
    fun updateRoutebook() =
        model.updateRoutebook(
            routebookId = routebook?.id,
            title = title ?: "",
            description = description ?: "",
            isPublic = open,
            category = selectedCategory.get()?.id ?: "",
            level = level,
            isCreate = false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike updateRoutebook, a missing category is passed as null, and the route's distance, end
     * points, stops and full path go with it.
     */
    fun uploadRoutebook() = model.uploadRoutebook(
        title = title ?: "",
        description = description ?: "",
        isPublic = open,
        category = selectedCategory.get()?.id,
        level = level,
        meters = distance,
        startPoint = startPoint,
        endPoint = endPoint,
        pointList = points,
        allPoints = path
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun loadFromRoutebook() {
        if (routebook == null) {
            return
        }

        // Because these go through the setters, each value is also written back into routebook; a
        // null description comes back as an empty string.
        open = routebook?.isOpen ?: true
        level = routebook?.level ?: 3
        title = routebook?.title
        description = routebook?.description
    }

    /**
     * The index must be within categories. It also replaces the first entry of the routebook's
     * category list.
     */
    fun selectCategory(index: Int) {
        selectedCategory.set(categories[index])
        routebook?.categories?.set(0, categories[index].id)
    }
}
