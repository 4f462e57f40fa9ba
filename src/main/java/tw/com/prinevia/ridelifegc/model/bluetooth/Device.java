/*
 * Stores a Bluetooth device's type, MAC address, name, selected flag and pass key, persisted by
 * Realm and by the preferences list layer. Public getters and setters call realmGet$/realmSet$. In
 * this class those forward to p$ accessors, which read and write the fields directly. A subclass
 * that overrides realmGet$/realmSet$ therefore changes where every getter and setter reads and
 * writes. observableSelected is a data-binding mirror of the selected flag that Realm does not
 * store and that is created lazily.
 */
package tw.com.prinevia.ridelifegc.model.bluetooth;

import androidx.databinding.ObservableBoolean;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.realm.DeviceRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

import tw.com.prinevia.bicyclingcore.device.BicyclingRecord;
import tw.com.prinevia.preferences.DeviceAutoPreferencesInterface;
import tw.com.prinevia.preferences.annotation.AutoPreferencesClass;
import tw.com.prinevia.preferences.annotation.AutoPreferencesFiled;
import tw.com.prinevia.preferences.annotation.PreferencesType;

/**
 * 藍芽裝置物件
 */
@Keep
@AutoPreferencesClass(PreferencesType.LIST)
public class Device extends RealmObject implements DeviceRealmProxyInterface, BicyclingRecord, DeviceAutoPreferencesInterface {
    @AutoPreferencesFiled
    protected int deviceType;     // 裝置類型
    @AutoPreferencesFiled
    protected String mac;       // 裝置 macAddress
    @AutoPreferencesFiled
    protected String name;      // 裝置名稱
    @AutoPreferencesFiled
    protected boolean isSelect; // 裝置是否被選取
    @AutoPreferencesFiled
    protected String passKey;   // 裝置密碼
    @Ignore
    private ObservableBoolean observableSelected; // 綁定裝置是否被選取

    /**
     * Only when this instance is a Realm proxy does it inject the object context at construction;
     * a plain instance skips this.
     */
    public Device() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getMac() {
        return realmGet$mac();
    }

    public void setMac(@NonNull String mac) {
        realmSet$mac(mac);
    }

    public boolean isSelect() {
        return realmGet$isSelect();
    }

    public void setSelect(boolean select) {
        realmSet$isSelect(select);
    }

    @Override
    public int getDeviceType() {
        return realmGet$deviceType();
    }

    public void setDeviceType(int deviceType) {
        realmSet$deviceType(deviceType);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String getPassKey() {
        return realmGet$passKey();
    }

    public void setPassKey(String passKey) {
        realmSet$passKey(passKey);
    }

    public ObservableBoolean getObservableSelected() {
        // Built on first call from the current selected flag; later setSelect calls do not change
        // it.
        if (observableSelected == null)
            observableSelected = new ObservableBoolean(realmGet$isSelect());
        return observableSelected;
    }

    public void setObservableSelected(boolean selected) {
        // Writes the flag first and then reads it back through realmGet$isSelect, so the
        // observable shows what storage holds rather than the argument.
        setSelect(selected);
        if (observableSelected == null) observableSelected = new ObservableBoolean();
        observableSelected.set(realmGet$isSelect());
    }

    /**
     * In this class the p$ accessors are the only code that touches the five fields; realmGet$ and
     * realmSet$ route through them.
     */
    @Override
    public int p$getdeviceType() {
        return deviceType;
    }

    @Override
    public boolean p$getisSelect() {
        return isSelect;
    }

    @Override
    public String p$getmac() {
        return mac;
    }

    @Override
    public String p$getname() {
        return name;
    }

    @Override
    public String p$getpassKey() {
        return passKey;
    }

    @Override
    public void p$setdeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void p$setisSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public void p$setmac(String mac) {
        this.mac = mac;
    }

    @Override
    public void p$setname(String name) {
        this.name = name;
    }

    @Override
    public void p$setpassKey(String passKey) {
        this.passKey = passKey;
    }

    /**
     * Here realmGet$/realmSet$ only forward to the p$ accessors; this indirection lets an override
     * redirect the public getters and setters.
     */
    @Override
    public int realmGet$deviceType() {
        return p$getdeviceType();
    }

    @Override
    public boolean realmGet$isSelect() {
        return p$getisSelect();
    }

    @Override
    public String realmGet$mac() {
        return p$getmac();
    }

    @Override
    public String realmGet$name() {
        return p$getname();
    }

    @Override
    public String realmGet$passKey() {
        return p$getpassKey();
    }

    @Override
    public void realmSet$deviceType(int deviceType) {
        p$setdeviceType(deviceType);
    }

    @Override
    public void realmSet$isSelect(boolean isSelect) {
        p$setisSelect(isSelect);
    }

    @Override
    public void realmSet$mac(String mac) {
        p$setmac(mac);
    }

    @Override
    public void realmSet$name(String name) {
        p$setname(name);
    }

    @Override
    public void realmSet$passKey(String passKey) {
        p$setpassKey(passKey);
    }
}
