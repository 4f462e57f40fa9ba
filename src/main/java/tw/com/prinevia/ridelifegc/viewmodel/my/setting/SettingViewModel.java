package tw.com.prinevia.ridelifegc.viewmodel.my.setting;

import android.content.Context;

import org.koin.java.KoinJavaComponent;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.auth.UserRepository;
import tw.com.prinevia.ridelifegc.model.setting.Setting;
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository;

/**
 * View model of the older settings screens (notification switches, emergency contacts): the stored
 * user, the app's settings, and saving the user to the server.
 */
public class SettingViewModel {

    private final UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);

    private final Setting settings = KoinJavaComponent.get(SettingRepository.class).getSetting();

    public SettingViewModel(Context context) {
    }

    public User getUser() {
        return userRepository.getUser();
    }

    public Setting getSettings() {
        return settings;
    }

    /** Sends the user's fields to the server; completes once it has saved them. */
    public Observable<Object> updateUser(String userId, User user) {
        return userRepository.updateRemoteUser(user).toObservable();
    }
}
