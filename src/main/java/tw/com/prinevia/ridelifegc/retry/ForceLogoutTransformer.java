/*
 * RxJava operator, applied with lift, that forwards subscription, items and completion unchanged
 * and intercepts errors. An ApiException with code E0001 opens a force-logout dialog instead of
 * reaching downstream, but only while the activity is alive and no cycling record id is stored. A
 * static single-slot queue shared by all instances keeps it to one open dialog at a time. The slot
 * is freed when the dialog is confirmed or fails to show.
 */
package tw.com.prinevia.ridelifegc.retry;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.Unit;

import tw.com.prinevia.ridelifegc.AppDependencies;
import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.ui.dialog.ForceLogoutDialogFragment;

public class ForceLogoutTransformer<T> implements ObservableOperator<T, T> {

    /**
     * With capacity 1, offer succeeds only when the queue is empty, so a second E0001 error while
     * a dialog is pending gets no dialog of its own.
     */
    private static final ArrayBlockingQueue<String> forceLogoutQueue = new ArrayBlockingQueue<>(1);

    private final WeakReference<FragmentActivity> activityRef;


    public ForceLogoutTransformer(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public Observer<? super T> apply(Observer<? super T> observer) throws Exception {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                try{
                    FragmentActivity activity = activityRef.get();
                    // Any other error, a missing code, or a collected or finishing activity goes
                    // downstream unchanged.
                    if(!(e instanceof ApiException) || TextUtils.isEmpty(((ApiException) e).getErrorCode())
                            || !((ApiException) e).getErrorCode().equals("E0001")
                            || activity == null || activity.isFinishing()){
                        observer.onError(e);
                        return;
                    }
                    // While a cycling record id is stored, no dialog: the error is passed on instead.
                    if(AppDependencies.getAppPreferences().hasCyclingRecordId()){
                        observer.onError(e);
                        return;
                    }
                    // only one force-logout dialog at a time
                    boolean firstEnter = forceLogoutQueue.offer(((ApiException) e).getErrorCode());
                    // Whatever offer returns, the error is not passed downstream here; the
                    // subscriber receives neither onError nor onComplete.
                    if(firstEnter){
                        ForceLogoutDialogFragment dialog = new ForceLogoutDialogFragment();
                        dialog.setOnConfirm(() -> {
                            forceLogoutQueue.poll();
                            return Unit.INSTANCE;
                        });
                        try {
                            dialog.show(activity.getSupportFragmentManager(), "FORCE_LOGOUT");
                        } catch (RuntimeException showError) {
                            // The dialog never opened, so free the slot again.
                            forceLogoutQueue.poll();
                            // Rethrown so the outer catch prints the stack trace and forwards the
                            // error.
                            throw showError;
                        }
                    }
                }catch (Exception e1){
                    e.printStackTrace();
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
