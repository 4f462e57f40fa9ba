/*
 * Holds the current user and their cumulative ride statistics for a home screen, and turns them
 * into display strings, drawables and screen navigation. Two load paths fill the shared mUser and
 * statistics fields. loadUserAndStatistics fetches them together through zip, and syncUserData
 * reads them from local sources; both call notifyChange so data-bound getters re-read the fields.
 * Every getter accepts those fields being null before the first load and falls back to 0, "--" or
 * an empty string. The click handlers start the profile or history activity from the clicked
 * view's context.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.statistics.Statistics
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsRepository
import tw.com.prinevia.ridelifegc.ui.BaseObservableViewModel
import tw.com.prinevia.ridelifegc.ui.history.BikingHistoryListActivity
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.util2.ceilToDigits
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Only userRepository is injected; the user model and the statistics repository are created here,
 * so the two load paths read from different objects.
 */
class MyViewModel(application: Application, private val userRepository: UserRepository, private val analytics: AnalyticsTracker, sharedPreference: AppPreferences) : BaseObservableViewModel(application, sharedPreference) {
    private var mUser: User? = null
    private var statistics: Statistics? = null
    private val mUserModel = UserModel()
    private val statisticsModel = StatisticsRepository()

    companion object {
        private const val TAG = "MyViewModel"
    }

    /**
     * Gender "0" selects the male background and icon; any other value, including null before
     * loading, selects the female ones.
     */
    private val isMale: Boolean
        get() = mUser?.gender == "0"

    fun getAreaId(): String = mUser?.areaId ?: ""

    fun getGender(): String? = mUser?.gender

    fun getYearIntegral(): Int = mUser?.yearIntegral ?: 0

    fun getCaloriesText(): String {
        val calories = statistics?.cumulativeCalories ?: 0f
        // Formats with one decimal in the default locale, so 12.34f shows as "12.3"; the catch
        // falls back to "0.0".
        return try {
            "%.1f".format(calories)
        } catch (e: Exception) {
            "0.0"
        }
    }

    fun getDistanceText(): String {
        val distance = statistics?.cumulativeDistance ?: 0f
        // Divides the cumulative distance by 1000, so 12345 becomes 12.345; that is passed through
        // ceilToDigits(2) and shown with two decimals.
        val km = distance.div(1000)
        return try {
            val kmd = km.toDouble().ceilToDigits(2)
            "%.2f".format(kmd)
        } catch (e: Exception) {
            "0.00"
        }
    }

    fun getCumulativeTimesText(): String {
        val times = statistics?.cumulativeNumberOfTimes
        // Both null statistics and a null count show "0".
        return times?.toString() ?: "0"
    }

    fun getClubText(): String {
        val club = mUser?.hasClub
        // A club count of zero or less, or no user yet, shows "--"; a count of 3 shows "3".
        return if (club != null) {
            if (club > 0) "$club" else "--"
        } else "--"
    }

    fun getFriendMonthText(): String {
        val monthRank = mUser?.friendRank?.month
        return if (monthRank != null) {
            if (monthRank > 0) "$monthRank" else "--"
        } else "--"
    }

    fun getNickname(): String = mUser?.nickname ?: ""

    fun getYearIntegralText(): String {
        val integral = getYearIntegral()
        // The 0 default from getYearIntegral means a missing user also shows "--".
        return if (integral > 0) "$integral" else "--"
    }

    fun getCumulativeSecond(): Int = statistics?.cumulativeSecond ?: 0

    fun getPicture(): String? = mUser?.picture

    /**
     * Loads the user and the cumulative statistics together; emits whether the nickname is long enough.
     */
    @SuppressLint("CheckResult")
    fun loadUserAndStatistics(): Observable<Boolean> {
        // zip waits for one user and one statistics item and combines them as a pair. If either
        // source errors, the combined stream errors and the combiner does not run for that pair.
        return Observable.zip<User, Statistics, Boolean>(
                mUserModel.refreshUser(), statisticsModel.fetchMyCumulative(),
                BiFunction { user, statistics ->
                    this.mUser = user
                    this.statistics = statistics
                    // notifyChange runs inside the combiner, before observeOn moves the result to
                    // the main thread. The emitted Boolean is true when the nickname has at least
                    // two characters, because compareTo(2) must be >= 0. It is also true for a
                    // null nickname, since the fallback 0 passes the test. "A" yields false.
                    notifyChange()
                    (user.nickname?.length?.compareTo(2) ?: 0) >= 0}
        )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fills the fields from locally stored data on an io thread without a network round trip, then
     * notifies binding. The subscription is tracked in disposables, and errors are only printed.
     */
    fun syncUserData() {
        disposables.add(
                Completable.fromAction(Action{
                    mUser = userRepository.getUser()
                    // Statistics come from a cache lookup by a fixed type code rather than a
                    // fetch.
                    statistics = statisticsModel.loadCachedByType(135169)
                    notifyChange()
                }).subscribeOn(Schedulers.io())
                        .subscribe(Action {}, Consumer<Throwable> { it.printStackTrace()}))
    }

    fun getBackgroundDrawable(context: Context): Drawable {
        return with(context) {
            return if (isMale) ContextCompat.getDrawable(this, R.drawable.img_background_male)!! else ContextCompat.getDrawable(this, R.drawable.img_background_female)!!
        }
    }

    fun getLeaderBoardText(context: Context): String {
        val week = mUser?.friendRank?.week
        return if (week != null) {
            // The rank and the "--" placeholder use the same string resource, so the surrounding
            // text always shows; a weekly rank of 0 or less counts as no rank.
            if (week > 0) context.getString(R.string.myLeaderBoardDest1, "$week") else context.getString(R.string.myLeaderBoardDest1, "--")
        } else context.getString(R.string.myLeaderBoardDest1, "--")
    }

    fun getFriendManageText(context: Context): String {
        val friends = mUser?.hasFriends
        // A missing user passes 0 friends to the format string rather than "--".
        return context.getString(R.string.myFriendManageDest1, friends ?: 0)
    }

    fun getGenderIcon(context: Context): Drawable {
        return with(context) {
            return if (isMale) ContextCompat.getDrawable(this, R.drawable.icon_gender_male)!! else ContextCompat.getDrawable(this, R.drawable.icon_gender_female)!!
        }
    }

    /**
     * No user gives "--". Without a private setting, the official target uses the distance format.
     * A private target picks its format by targetMode, and an unknown mode falls back to the
     * official target.
     */
    fun getObjectiveText(context: Context): String {
        return mUser?.let { person ->
            with(context) {
                if (!person.privateSet) {
                    getString(R.string.myObjectiveDest1, person.officialTarget)
                } else {
                    when (person.targetMode) {
                        "distance" -> {
                            getString(R.string.myObjectiveDest1, person.privateTarget)
                        }
                        "time" -> {
                            getString(R.string.myObjectiveDest2, person.privateTarget)
                        }
                        "kCal" -> {
                            getString(R.string.myObjectiveDest3, person.privateTarget)
                        }
                        else -> {
                            // return@with only ends the with block with this string, the same
                            // result the other branches give as their last expression.
                            return@with getString(R.string.myObjectiveDest1, person.officialTarget)
                        }
                    }
                }
            }
        } ?: "--"
    }

    fun getFavoriteBikeText(context: Context): String {
        val bikes = mUser?.hasBikes
        return context.getString(R.string.myFavoriteBikeDest1, bikes
                ?: 0)
    }

    fun openUserProfile(view: View) {
        view.context.run {
            startActivity(Intent(this, UserProfileActivity::class.java))
        }
        // The event is logged after the start request, and only for the profile screen;
        // openHistoryList logs nothing.
        analytics.logEvent("UserProfileByMy")
    }

    fun openHistoryList(view: View) {
        view.context.startActivity(Intent(view.context, BikingHistoryListActivity::class.java))
    }

}
