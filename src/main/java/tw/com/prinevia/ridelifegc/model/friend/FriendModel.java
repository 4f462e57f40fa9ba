/*
 * Turns FriendApi calls into Observables for the friend screens, unwrapping each GlobalJson
 * response with getRetVal. Add and remove emit true whenever the API emits, and failures still
 * travel as errors. searchFriends checks its pair and returns an error before any call is made.
 */
package tw.com.prinevia.ridelifegc.model.friend;

import android.util.Pair;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.service.FriendApi;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;

public class FriendModel extends BaseApiModel<FriendApi> {
    public FriendModel() {
        super(FriendApi.class);
    }

    /**
     * 加入好友
     *
     * @param friendId 欲加入的好友Id
     * @return 是否加入成功
     */
    public Observable<Boolean> addFriend(@NonNull String friendId) {
        // Ignores the response body and emits true. A failed call comes through as onError, never
        // as false.
        return getApi().addFriend(friendId).flatMap(result -> Observable.just(true));
    }

    /**
     * 刪除好友
     *
     * @param friendId 欲刪除好友Id
     * @return 是否刪除成功
     */
    public Observable<Boolean> removeFriend(@NonNull String friendId) {
        return getApi().deleteFriend(friendId).flatMap(result -> Observable.just(true));
    }


    /**
     * 取得所有好友資料
     *
     * @return 所有好友資料
     */
    public Observable<Friend> getFriends() {
        // Emits the Friend holding all four lists taken from the response's retVal.
        return getApi().getFriends().flatMap(result -> Observable.just(result.getRetVal()));
    }

    /**
     * 藉由姓名搜尋好友
     *
     * @param name 姓名
     * @return 好友資料
     */
    public Observable<List<FriendInfo>> fetchFriendInfoList(@NonNull String name) {
        return getApi().searchFriends(name).flatMap(result -> Observable.just(result.getRetVal()));
    }

    /**
     * 取得好友人數
     *
     * @param userId userId
     * @return 擁有  userId 好友人數
     */
    public Observable<Integer> countFriendInfos(@NonNull String userId) {
        // Counts the entries returned for the user; for example, a list of three friends emits 3.
        return getApi().getFriendsByUser(userId).flatMap(result -> Observable.just(result.getRetVal().size()));
    }


    /**
     * Returns an error Observable instead of throwing when either list in the pair is null, so the
     * failure reaches the subscriber like any API error.
     */
    public Observable<List<FriendInfo>> searchFriends(@NonNull Pair<List<String>, List<String>> account) {

        if (account.first == null || account.second == null) {
            return Observable.error(new IllegalArgumentException("name is null or phones is null"));
        }

        // map has the same effect here as the flatMap-to-just used by the other methods.
        return getApi().searchFriendsDirectory(account.first, account.second).map(GlobalJson::getRetVal);
    }


    /**
     * @param type 資料類型
     */
    public Observable<Friend> fetchFriendData(@NonNull String type) {
        // Passes the type string straight to the API and unwraps the Friend from retVal.
        return getApi().getFriendsByType(type).flatMap(result -> Observable.just(result.getRetVal()));
    }


}
