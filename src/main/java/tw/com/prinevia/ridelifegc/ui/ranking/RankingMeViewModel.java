/*
 * Holds the current user's own ranking entry for the tab in view. handleIntent stores each
 * received entry in meHistory at the slot for its range, padding earlier slots with blank entries
 * when a later range arrives first, and shows the entry if its tab is selected. Changing
 * selectedTab swaps in the entry stored for that tab, and setMe calls notifyChange so every bound
 * getter is read again.
 */
package tw.com.prinevia.ridelifegc.ui.ranking;

import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.ranking.Ranking;

public class RankingMeViewModel extends BaseObservable {

    private Ranking.Me me = new Ranking.Me();
    /**
     * The index is the tab. For country, month is 0 and other ranges are 1; for friend, week is 0,
     * month is 1 and any other range is 2.
     */
    private final List<Ranking.Me> meHistory = new ArrayList<>();
    public final ObservableInt selectedTab;

    public RankingMeViewModel(int defaultSelectedTab) {
        selectedTab = new ObservableInt(defaultSelectedTab);
        selectedTab.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                // Switching to a tab with no stored entry leaves the previous entry on screen.
                if (meHistory.size() > selectedTab.get()) {
                    setMe(meHistory.get(selectedTab.get()));
                }
            }
        });
    }

    public void handleIntent(Intent intent) {
        // These extras come from the share intent built in
        // RankingGeneralListViewModel.loadRanking.
        Ranking.Me me = intent.getParcelableExtra("me");
        String type = intent.getStringExtra("type");
        String range = intent.getStringExtra("range");

        if (type.equals("country")) {
            if (range.equals("month")) {
                if (meHistory.size() == 2) {
                    meHistory.set(0, me);
                } else {
                    meHistory.add(me);
                }
                if (selectedTab.get() == 0) {
                    setMe(me);
                }
            } else {
                if (meHistory.size() == 0) {
                    // A country non-month result arriving first gives [blank, entry], so it sits
                    // at tab 1 and a later month result replaces the blank at 0.
                    meHistory.add(0, new Ranking.Me());
                    meHistory.add(1, me);
                } else if (meHistory.size() == 2) {
                    meHistory.set(1, me);
                } else {
                    meHistory.add(me);
                }
                if (selectedTab.get() == 1) {
                    setMe(me);
                }
            }
        }

        if (type.equals("friend")) {
            if (range.equals("week")) {
                if (!meHistory.isEmpty()) {
                    meHistory.set(0, me);
                } else {
                    meHistory.add(me);
                }
                if (selectedTab.get() == 0) {
                    setMe(me);
                }
            } else if (range.equals("month")) {
                if (meHistory.size() == 0) {
                    meHistory.add(0, new Ranking.Me());
                    meHistory.add(1, me);
                } else if (meHistory.size() == 3) {
                    meHistory.set(1, me);
                } else {
                    meHistory.add(me);
                }
                if (selectedTab.get() == 1) {
                    setMe(me);
                }
            } else {
                // A friend result whose range is neither week nor month goes to slot 2. From an
                // empty list this gives [blank, blank, entry], and from one stored week entry it
                // gives [week, blank, entry].
                if (meHistory.size() == 0) {
                    meHistory.add(0, new Ranking.Me());
                    meHistory.add(1, new Ranking.Me());
                    meHistory.add(2, me);
                } else if (meHistory.size() == 1) {
                    meHistory.add(1, new Ranking.Me());
                    meHistory.add(2, me);
                } else if (meHistory.size() == 3) {
                    meHistory.set(2, me);
                } else {
                    meHistory.add(me);
                }
                if (selectedTab.get() == 2) {
                    setMe(me);
                }
            }
        }
    }

    public String getRankText() {
        // Ranks of 0 or below show "--".
        return me.getRank() > 0 ? String.valueOf(me.getRank()) : "--";
    }

    public String getDistanceText() {
        // A negative distance shows "--"; otherwise it is divided by 1000 with one decimal, so
        // 12340 gives "12.3".
        return me.getTotalDistance() < 0 ? "--"
            : String.format(Locale.getDefault(), "%.1f", me.getTotalDistance() / 1000.0);
    }

    public String getRankDisplay() {
        // Ranks above 100 show "100+", for example 150; ranks of 0 or below show "--".
        return me.getRank() > 0
            ? me.getRank() > 100 ? "100+" : String.valueOf(me.getRank()) : "--";
    }

    /**
     * Opens the default Realm on the calling thread at every call and copies the first stored User
     * out before closing. It then overwrites the entry's point with getYearIntegral of that copy;
     * with no stored user, the entry keeps its own point.
     */
    public String getPointText() {
        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        if (user != null) {
            User realmUser = realm.copyFromRealm(user);
            me.setPoint(realmUser.getYearIntegral());
        }
        realm.close();

        return me.getPoint() > 0 ? String.valueOf(me.getPoint()) : "--";
    }

    private void setMe(Ranking.Me me) {
        this.me = me;
        notifyChange();
    }
}
