/*
 * Turns API results that report failure into errors on the returned stream, and provides static
 * helpers for error text and RxJava operators. Each constructor builds a service object with
 * ApiClientFactory, records the methods declared by that object's class, and then builds the
 * proxy. configure and configureWithAdapter replace the service with one built for a caller and
 * caller id, and then rebuild the proxy. The proxy handler reads service and declaredMethods at
 * the moment each call is made, so calls made after reconfiguring go to the new service.
 */
package tw.com.prinevia.ridelifegc.model.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.TypeAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.api.ApiClientFactory;
import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.util.GsonProvider;
import tw.com.prinevia.ridelifegc.retry.ErrorToastTransformer;
import tw.com.prinevia.ridelifegc.retry.ForceLogoutTransformer;

/**
 * Holds a service built by ApiClientFactory and a proxy over it. Subclasses call getApi(), so
 * every Observable-returning call passes through the response check in createProxy.
 */
@Deprecated
public abstract class BaseApiModel<S> {

    private static final String TAG = "BaseApiModel";
    /**
     * The interface the proxy implements. It is also the type handed back to ApiClientFactory when
     * configure or configureWithAdapter rebuilds the service.
     */
    private final Class<S> modelClass;
    /**
     * The object that proxied calls are forwarded to. Each configure call replaces it, and the
     * handler reads it when a call is made.
     */
    private S service;
    /**
     * The proxy that getApi returns. createProxy sets it, and each constructor and configure
     * method calls createProxy, so getApi never returns a value that was never set.
     */
    private S api;
    /**
     * Taken from the runtime class of service, not from the interface. The handler scans it by
     * method name on every call.
     */
    private Method[] declaredMethods;

    /**
     * Uses 120 seconds to connect and 240 seconds to read or write, with no root type or adapter.
     */
    public BaseApiModel(Class<S> serviceClass) {
        this(serviceClass, 120L, 240L, TimeUnit.SECONDS, null, null);
    }

    public BaseApiModel(Class<S> serviceClass, Type rootType, TypeAdapter adapter) {
        this(serviceClass, 120L, 240L, TimeUnit.SECONDS, rootType, adapter);
    }

    public BaseApiModel(Class<S> serviceClass, long connectionTimeout, long readWriteTimeout, TimeUnit timeUnit) {
        this(serviceClass, connectionTimeout, readWriteTimeout, timeUnit, null, null);
    }

    /**
     * service must exist before declaredMethods can be read from its class. createProxy only
     * captures this object, so it does not yet need either field.
     */
    public BaseApiModel(Class<S> serviceClass, long connectionTimeout, long readWriteTimeout, TimeUnit timeUnit, Type rootType, TypeAdapter adapter) {
        service = ApiClientFactory.INSTANCE.createService(serviceClass, null, null, rootType, adapter, connectionTimeout, readWriteTimeout, timeUnit);
        modelClass = serviceClass;
        declaredMethods = service.getClass().getDeclaredMethods();
        createProxy();
    }

    protected S getApi() {
        return api;
    }

    /**
     * The factory overload used here takes no timeouts, root type or adapter. Those given to the
     * constructor are therefore not carried into the new service.
     */
    public void configure(String caller, String callerId) {
        service = ApiClientFactory.INSTANCE.createService(modelClass, caller, callerId);
        createProxy();
        // Set after createProxy. This order still works because the handler reads the field on
        // each call, not when the proxy is built.
        declaredMethods = service.getClass().getDeclaredMethods();
    }

    /**
     * Passes the new root type and adapter to the factory, but, like configure, does not pass the
     * constructor's timeouts.
     */
    public void configureWithAdapter(String caller, String callerId, Type rootType, TypeAdapter adapter) {
        service = ApiClientFactory.INSTANCE.createService(modelClass, caller, callerId, rootType, adapter);
        createProxy();
        declaredMethods = service.getClass().getDeclaredMethods();
    }

    // Wraps the service so that unsuccessful GlobalJson responses and JSON error bodies are emitted as errors.
    @SuppressWarnings("unchecked")
    private void createProxy() {
        // An exception thrown by the service method comes out of Method.invoke as an
        // InvocationTargetException, which is checked. Unless the interface method declares it,
        // the caller receives it wrapped in an UndeclaredThrowableException.
        api = (S) Proxy.newProxyInstance(modelClass.getClassLoader(), new Class<?>[]{modelClass},
                (proxy, method, args) -> {
                    for (Method m : declaredMethods) {
                        // Methods are matched by name only, so overloads share one entry. A call
                        // with no name match, or whose result is not an Observable, ends in the
                        // IllegalArgumentException below.
                        if (m.getName().equals(method.getName()) && method.invoke(service, args) instanceof Observable) {
                            //noinspection rawtypes
                            Observable single = (Observable) method.invoke(service, args);
                            //noinspection unchecked
                            return single.flatMap(
                                    response -> {
                                        // isSuccess decides the outcome. A successful GlobalJson
                                        // is re-emitted unchanged, and a failed one becomes an
                                        // ApiException that carries its message and error code.
                                        if (response instanceof GlobalJson) {
                                            GlobalJson data = (GlobalJson) response;
                                            if (data.isSuccess()) {
                                                return Observable.just(response);
                                            } else {
                                                return Observable.error(new ApiException(data.getMessage(), data.getErrCode()));
                                            }
                                        } else if (response instanceof ResponseBody) {
                                            // Parsed once for each response. The null check on
                                            // runtypeJson in the condition below covers parse
                                            // returning null.
                                            MediaType runtypeJson = MediaType.parse("application/json");
                                            // A ResponseBody whose contentType() has the type and subtype
                                            // of "application/json" is parsed as GlobalJson and
                                            // always emitted as an ApiException, even if that JSON
                                            // reports success. Any other ResponseBody passes through
                                            // unchanged.
                                            MediaType bodyType = ((ResponseBody) response).contentType();
                                            if (runtypeJson != null && bodyType != null && runtypeJson.type().equals(bodyType.type()) && runtypeJson.subtype().equals(bodyType.subtype())) {
                                                try {
                                                    // string() reads the whole body into memory and
                                                    // consumes it. In this branch the raw body is
                                                    // therefore never passed downstream.
                                                    GlobalJson responseJson = GsonProvider.getGson().fromJson(((ResponseBody) response).string(), GlobalJson.class);
                                                    return Observable.error(new ApiException(responseJson.getMessage(), responseJson.getErrCode()));
                                                } catch (IOException error) {
                                                    // A failure while reading the ResponseBody is emitted as an
                                                    // error on the stream rather than thrown.
                                                    return Observable.error(error);
                                                }
                                            } else {
                                                return Observable.just(response);
                                            }
                                        } else {
                                            return Observable.just(response);
                                        }
                                    });
                        }
                    }
                    // This exception is unchecked, so it reaches the caller of the proxied method
                    // as it is, without wrapping.
                    throw new IllegalArgumentException("error type!");
                });
    }

    /**
     * Passing the application context means the operator does not hold the given Activity or other
     * Context. A null context stays null.
     */
    public static <O> ObservableOperator<O, O> forContext(Context context) {
        return new ErrorToastTransformer<>(context == null ? null : context.getApplicationContext());
    }

    /**
     * The checks run in order. A null context returns fixed text without looking at th. An
     * ApiException returns its own message. Any IOException, such as a socket timeout, maps to
     * handleErrorNetwork. Everything else, including a null th, maps to handleErrorDefault.
     */
    public static String getErrorMessage(Context context, Throwable th) {
        if (context == null) {
            return "未知错误";
        }
        if (th instanceof ApiException) {
            return ((ApiException) th).getErrorMessage();
        } else if (th instanceof IOException) {
            return context.getString(R.string.handleErrorNetwork);
        } else {
            return context.getString(R.string.handleErrorDefault);
        }
    }

    /**
     * The cast requires a FragmentActivity. Any other Activity throws ClassCastException here,
     * while null passes the cast.
     */
    public static <O> ObservableOperator<O, O> forActivity(Activity activity) {
        return new ForceLogoutTransformer<>((FragmentActivity) activity);
    }
}
