/*
 * Drives registration and login end to end: each test registers an account through UserModel using
 * the SMS code the local ApiServer issued, then logs in through a LoginViewModel wrapped around
 * that model. The server starts once per class with its base URL in a system property. Login
 * results arrive on the main looper, so await pumps it before any assertion.
 */
package tw.com.prinevia.ridelifegc.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import io.reactivex.observers.TestObserver;
import kotlin.Unit;
import tw.com.prinevia.ridelifegc.error.ApiRequestError;
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister;
import tw.com.prinevia.ridelifegc.model.auth.RealmUserDataSourceImpl;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.auth.UserModel;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.preference.SharedAppPreferences;
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel;

/**
 * Registers and logs in through UserModel and LoginViewModel against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    private static final String ACCOUNT = "0912345678";
    private static final String PASSWORD = "secret123";
    /**
     * Static and started once for the class, so accounts registered by one test remain on it for
     * the next.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("ridelifegc.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so later test classes in the same JVM see no stale URL.
        System.clearProperty("ridelifegc.api.url");
        server.stop();
    }

    @Test
    public void registerThenLogin_storesUserAndSendsItsToken() {
        UserModel userModel = new UserModel();
        register(userModel, ACCOUNT);
        // One-slot array so the callback lambda in loginViewModel can hand back the user it
        // received.
        User[] selected = new User[1];
        LoginViewModel viewModel = loginViewModel(userModel, selected);

        await(viewModel.generalLogin(viewModel.buildLogin(ACCOUNT, PASSWORD, "")).test()).assertValue(Unit.INSTANCE);

        // Read through a fresh data source, showing that the login persisted the user.
        User stored = new RealmUserDataSourceImpl().getUser();
        assertNotNull(stored);
        assertEquals(ACCOUNT, stored.getAccount());
        assertNotNull(stored.getAccessToken());
        assertEquals(stored.getId(), selected[0].getId());
        // a new model signs with the stored user; the server answers the profile only to that token
        User refreshed = new UserModel().refreshUser().blockingFirst();
        assertEquals(stored.getId(), refreshed.getId());
    }

    @Test
    public void wrongPassword_comesBackAsTheServersMessage() {
        UserModel userModel = new UserModel();
        // Its own account, since ACCOUNT may already be registered on the shared server.
        register(userModel, "0922222222");
        LoginViewModel viewModel = loginViewModel(userModel, new User[1]);

        TestObserver<Unit> login = await(viewModel.generalLogin(viewModel.buildLogin("0922222222", "wrong", "")).test());

        login.assertError(ApiRequestError.class);
        // getErrorMessage turns the ApiRequestError into the server's text; the view model has
        // already shown the same text in a toast.
        Throwable error = login.errors().get(0);
        assertEquals("The account or password is incorrect.",
                BaseApiModel.getErrorMessage(RuntimeEnvironment.getApplication(), error));
        assertEquals("The account or password is incorrect.", ShadowToast.getTextOfLatestToast());
    }

    private static void register(UserModel userModel, String account) {
        // Asking for the code first makes the server hold one for this account, which smsCode
        // returns as the captcha; blockingFirst waits on each call.
        userModel.sendVerifyCode(account, 1).blockingFirst();
        GeneralRegister register = new GeneralRegister();
        register.setAccount(account);
        register.setPassword(PASSWORD);
        register.setCaptcha(server.smsCode(account));
        userModel.registerGeneral(register, null).blockingFirst();
    }

    private static LoginViewModel loginViewModel(UserModel userModel, User[] selected) {
        Application application = RuntimeEnvironment.getApplication();
        return new LoginViewModel(userModel, context -> "registration-id", application,
                (user, account) -> selected[0] = user, new SharedAppPreferences(application));
    }

    /** The view model delivers on the main thread, so its looper runs while the call is out. */
    private static <T> TestObserver<T> await(TestObserver<T> observer) {
        // Up to 200 rounds of idling the main looper and sleeping 50 ms, about 10 s, ending early
        // once a value or error arrives.
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle delivers anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer from the API", observer.valueCount() > 0 || observer.errorCount() > 0);
        return observer;
    }
}
