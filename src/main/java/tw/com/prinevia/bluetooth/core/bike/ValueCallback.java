/*
 * Callback that receives one value of type T through onValue.
 */
package tw.com.prinevia.bluetooth.core.bike;

public interface ValueCallback<T> {

    void onValue(T value);

}
