/*
 * Keeps a paged list of likes from RoutebookRepository and serves each entry by position to row
 * bindings. loadLikes must deliver first, because it replaces the list. loadMoreLikes then asks
 * for the next page, starting from the id of the last like it holds, and appends that page on the
 * main thread. The loading flag is set before a page request and cleared in doFinally, so
 * hasMoreLikes reports false while a page is in flight. The filter property is passed unchanged to
 * both repository requests.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.routebook.Like
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity

class LikeListModel {

  private var routebookModel: RoutebookRepository = RoutebookRepository()
  private var likes: MutableList<Like>? = null
  private var loading = false
  var filter: String? = null

  fun loadLikes(): Observable<MutableList<Like>> {
    // The list is replaced on the main thread, where the adapter reads it.
    return routebookModel.getLikes(filter)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { likes = it }
  }

  // emits the index of the first like appended and the number of likes appended
  fun loadMoreLikes(): Observable<Pair<Int?, Int>> {
    // Before loadLikes has delivered, likes is null, so likeId is null and the error branch below
    // is taken.
    val likeId = likes?.last()?.id
    if (likeId != null) {
      loading = true
      // The page is appended on the main thread, where the adapter reads the list.
      return routebookModel.getLikes(filter, likeId)
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .map {
                // Taken before addAll: 20 likes plus 10 new gives (20, 10), and the list grows to
                // 30.
                val position = likes?.size
                val pair = Pair(position, it.size)
                likes?.addAll(it)
                pair
              }
              .doFinally { loading = false }
    } else {
      // This error path leaves loading untouched, so hasMoreLikes is not affected.
      return Observable.error(IllegalArgumentException("no more likes"))
    }
  }

  fun hasMoreLikes(): Boolean {
    // True only when a first page holds at least one like and no page request is pending. A null
    // list or an empty list keeps it false.
    return !loading && (likes?.size ?: 0) > 0
  }

  fun getLikeCount(): Int {
    return likes?.size ?: 0
  }

  fun getUserGenderAt(position: Int): String ? {
    return likes?.get(position)?.userGender
  }

  fun getUserPictureAt(position: Int): String? {
    return likes?.get(position)?.userPicture
  }

  fun getGenderIcon(position: Int, context: Context) : Drawable {
    // The gender value "0" picks the male icon. Any other value, including a null gender or a null
    // list, picks the female icon.
    return if (likes?.get(position)?.userGender == "0") {
      ContextCompat.getDrawable(context, R.drawable.icon_gender_male)!!
    }
    else {
      ContextCompat.getDrawable(context, R.drawable.icon_gender_female)!!
    }
  }

  fun getUserAreaAt(position: Int): String? {
    return likes?.get(position)?.userArea
  }

  fun getUserNicknameAt(position: Int): String {
    // A missing nickname binds as an empty string instead of null.
    return likes?.get(position)?.userNickname ?: ""
  }

  fun openUserProfile(view: View, position: Int) {
    // Opens nothing if the like has no user id, if there is no local user, or if that user has no
    // id.
    val targetUserId = likes?.get(position)?.userId ?: return
    val userModel = UserModel()
    val user = userModel.getLocalUser() ?: return
    val userId = user.id ?: return
    // A tap on the current user's own like opens no profile.
    if (userId == targetUserId) return
    val context = view.context
    context.startActivity(FriendProfileActivity.newIntent(context, targetUserId))
  }
}
