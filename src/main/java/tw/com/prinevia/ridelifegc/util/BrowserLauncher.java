/*
 * Opens a URL in a Custom Tab, optionally after fetching a club login token so the page opens
 * through a login redirect that carries the token and the target URL. Without auto-login, or when
 * the token request fails or yields no token, the plain URL opens. When autoFinish is set, the
 * calling activity is closed after the launch.
 */
package tw.com.prinevia.ridelifegc.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.Map;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.api.ApiClientFactory;
import tw.com.prinevia.ridelifegc.api.service.UserAccountApi;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;

public class BrowserLauncher {
    public static void open(Activity activity, String url, boolean autoLogin) {
        // Plain open never finishes the calling activity.
        openWithLogin(activity, url, autoLogin, false);
    }

    public static void openWithLogin(Activity activity, String url, boolean autoLogin, boolean autoFinish) {
        // Without auto-login this emits an empty token at once, on the calling thread.
        Observable<String> tokenOb = Observable.just("");
        if (autoLogin) {
            ProgressDialog progressDialog = DialogUtils.createSpinnerDialog(activity, "", "");
            progressDialog.show();
            tokenOb = ApiClientFactory.INSTANCE
                    .createService(UserAccountApi.class)
                    .getClubToken()
                    .subscribeOn(Schedulers.io())
                    .lift(BaseApiModel.forContext(activity))
                    .map(data -> {
                        progressDialog.dismiss();
                        // A missing token key makes toString throw, which onErrorResumeNext turns
                        // into an empty token as well.
                        if(data.getRetVal() instanceof Map)
                             return ((Map<?, ?>) data.getRetVal()).get("token").toString();
                        else
                            return "";
                    })
                    .onErrorResumeNext(throwable -> {
                        progressDialog.dismiss();
                        return Observable.just("");
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // Token results arrive on the main thread, where the tab is launched and the activity may
        // be finished.
        tokenOb.subscribe(token -> {
            Uri uri = Uri.parse(url);
            if (!TextUtils.isEmpty(token)) {
                // Both parts are percent-encoded, so a space in either becomes %20 and the target
                // URL survives as a query value.
                uri = Uri.parse(String.format(Locale.US, "https://club.portal.example/index.php/Api/login/%s?url=%s", Uri.encode(token), Uri.encode(url)));
            }

            androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder()
                    .setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nav_close))
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.colorAccent))
                    .setShowTitle(true)
                    .enableUrlBarHiding();

            builder.build().launchUrl(activity, uri);

            if (autoFinish) {
                activity.finish();
            }
        }, Throwable::printStackTrace);
    }
}
