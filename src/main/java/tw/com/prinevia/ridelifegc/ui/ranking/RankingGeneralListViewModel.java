/*
 * Loads one ranking and serves its users to list rows by position. loadRanking chooses the request
 * from the fragment arguments and records the type and range. While mapping the result, it fills
 * one shared Intent with the caller's own entry and that type and range, which the fragment
 * broadcasts before calling setRankings. The row getters, openProfile and getItemCount all index
 * the list set by setRankings, which is empty until then.
 */
package tw.com.prinevia.ridelifegc.ui.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import tw.com.prinevia.ridelifegc.AppDependencies;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.auth.UserRepository;
import tw.com.prinevia.ridelifegc.model.ranking.Ranking;
import tw.com.prinevia.ridelifegc.model.ranking.RankingModel;
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity;

public class RankingGeneralListViewModel {

    private static final String TAG = RankingGeneralListViewModel.class.getSimpleName();

    private final Context context;
    private final RankingModel rankingRepository;
    /**
     * One Intent is reused for every load, so each result overwrites the action and extras of the
     * previous one.
     */
    private final Intent shareIntent;
    private final RankingPeriodResolver labelHelper;
    private String rankingType;
    private String rankingRange;
    private List<Ranking.User> rankings;

    private final UserRepository userStore;

    RankingGeneralListViewModel(Context context) {
        this.context = context;
        this.rankings = Collections.emptyList();
        this.rankingRepository = new RankingModel();
        this.shareIntent = new Intent();
        this.labelHelper = new RankingPeriodResolver();

        userStore = AppDependencies.getUserRepository();
    }

    Observable<Ranking> loadRanking(Bundle args) {
        rankingType = args.getString("type");
        rankingRange = args.getString("range");
        String areaId = args.getString("area");

        // Stays an error unless a request below replaces it. "friend" needs a type and range, and
        // "country" also needs an area id; any other type, or a missing value, makes the
        // subscriber receive this exception.
        Observable<Ranking> observable = Observable.error(new Exception("RankingModel.RankingType error or RankingModel.RankingRange error"));

        if (!TextUtils.isEmpty(rankingType) && !TextUtils.isEmpty(rankingRange)) {
            if ("friend".equals(rankingType)) {
                observable = rankingRepository.fetchRankingSummary(rankingType, rankingRange);
            }
        }

        if (!TextUtils.isEmpty(rankingType) && !TextUtils.isEmpty(rankingRange) && !TextUtils.isEmpty(areaId)) {
            if ("country".equals(rankingType)) {
                observable = rankingRepository.fetchRanking(rankingType, rankingRange, areaId);
            }
        }

        return observable
            .subscribeOn(Schedulers.io())
            .map(ranking -> {
                // Any type other than "country" gets the friend action.
                String recipient = "country".equals(rankingType)
                    ? "nationalRanking" : "friendRanking";
                shareIntent.setAction(recipient);
                shareIntent.putExtra("me", ranking.getMe());
                shareIntent.putExtra("type", rankingType);
                shareIntent.putExtra("range", rankingRange);
                return ranking;
            })
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Drawable getGenderIcon(int position) {
        Drawable icon;
        // Gender "0" picks the male icon; any other value, null included, picks the female one.
        if ("0".equals(rankings.get(position).getGender())) {
            icon = ContextCompat.getDrawable(context, R.drawable.icon_gender_male);
        } else {
            icon = ContextCompat.getDrawable(context, R.drawable.icon_gender_female);
        }
        return icon;
    }

    public String getDistanceText(int position) {
        // The total distance is divided by 1000 and rounded to a whole number in the default
        // locale; for example, 12400 becomes "12".
        return String.format(Locale.getDefault(), "%.0f", rankings.get(position).getTotalDistance() / 1000.0);
    }

    public String getGender(int position) {
        return rankings.get(position).getGender();
    }

    public String getAvatarUrl(int position) {
        return rankings.get(position).getPicture();
    }

    public String getNickname(int position) {
        return rankings.get(position).getNickname();
    }

    /**
     * Does nothing when no user is stored, the row is null, or the row is the current user;
     * otherwise it opens that user's profile for the period resolved from the ranking type and
     * range.
     */
    public void openProfile(int position) {
        User user = userStore.getUser();
        Ranking.User profile = rankings.get(position);
        // If this is your own personal profile page, you will not enter
        if (user == null || profile == null
            || user.getId().equals(profile.getId())) {
            return;
        }
        String type = this.rankingType;
        String range = this.rankingRange;
        // Both are set only once loadRanking has run.
        if (type != null && range != null) {
            String period = labelHelper.resolvePeriod(type, range);
            context.startActivity(FriendProfileActivity.newIntent(context, profile.getId(), period));
        }
    }

    int getItemCount() {
        return rankings.size();
    }

    public Intent getShareIntent() {
        return shareIntent;
    }

    public String getAreaId(int position) {
        return rankings.get(position).getAreaId();
    }


    // setter

    public void setRankings(List<Ranking.User> rankings) {
        this.rankings = rankings;
    }
}
