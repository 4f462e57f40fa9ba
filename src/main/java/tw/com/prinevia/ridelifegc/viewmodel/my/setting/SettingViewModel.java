package tw.com.prinevia.ridelifegc.viewmodel.my.setting;

import android.content.Context;

import org.koin.java.KoinJavaComponent;

import java.util.List;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.auth.UserRepository;
import tw.com.prinevia.ridelifegc.model.friend.Friend;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.model.friend.FriendModel;
import tw.com.prinevia.ridelifegc.model.setting.Setting;
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository;

/**
 * View model of the older settings screens (notification switches, emergency contacts): the stored
 * user, the app's settings, saving the user to the server, and the user's friends.
 */
public class SettingViewModel {

    private final UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);

    private final Setting settings = KoinJavaComponent.get(SettingRepository.class).getSetting();

    private List<FriendInfo> friends;

    public SettingViewModel(Context context) {
    }

    public User getUser() {
        return userRepository.getUser();
    }

    public Setting getSettings() {
        return settings;
    }

    /** Sends the user's fields to the server and, once it has saved them, stores the user here too. */
    public Observable<Object> updateUser(String userId, User user) {
        return userRepository.updateRemoteUser(user).doOnComplete(() -> userRepository.saveUser(user)).toObservable();
    }

    /** The user's friends, as the server lists them. */
    public Observable<List<FriendInfo>> getFriends() {
        return new FriendModel().getFriends().map(Friend::getFriendList);
    }

    public void setFriends(List<FriendInfo> friends) {
        this.friends = friends;
    }
}
