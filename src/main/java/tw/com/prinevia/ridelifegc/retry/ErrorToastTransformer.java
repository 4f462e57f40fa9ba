/*
 * RxJava operator, applied with lift, that passes subscription, items and completion straight
 * downstream. On error it first shows a toast with a message that BaseApiModel derives from the
 * error, then forwards the same error. One weakly held context is shared by every Observer that
 * one instance creates.
 */
package tw.com.prinevia.ridelifegc.retry;

import android.content.Context;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class ErrorToastTransformer<T> implements ObservableOperator<T, T> {

    /**
     * The reference is weak so the operator does not keep the context alive; once the context is
     * collected, the toast is skipped.
     */
    private final WeakReference<Context> contextRef;

    public ErrorToastTransformer(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Observer<? super T> apply(Observer<? super T> observer) {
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
                    Context context = contextRef.get();
                    if(context != null){
                        ToastHelper.makeText(context, BaseApiModel.getErrorMessage(context, e)).show();
                    }
                }catch (Exception e1){
                    // showing the toast is best effort
                }finally {
                    // Clearing affects every Observer built by this instance, so after the first
                    // error no later subscription through it shows a toast; finally forwards the
                    // error even when the toast fails.
                    contextRef.clear();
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
