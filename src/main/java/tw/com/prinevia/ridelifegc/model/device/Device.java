/*
 * Describes a paired device that Realm persists, made up of its mac, name, type, pass key and
 * selection flag, and serves the mac and type through DeviceInfo. For data binding it keeps a
 * second copy of the selection as an ObservableBoolean, which Realm does not store and which is
 * built lazily from isSelect.
 */
package tw.com.prinevia.ridelifegc.model.device;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import io.realm.RealmObject;

@Keep
public class Device extends RealmObject implements DeviceInfo {
    protected String mac;
    protected String name;
    protected int deviceType;
    protected String passKey;

    @io.realm.annotations.Ignore
    private ObservableBoolean observableSelected;
    protected boolean isSelect;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setMac(@NonNull String mac) {
        this.mac = mac;
    }

    public String getPassKey() {
        return passKey;
    }

    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ObservableBoolean getObservableSelected() {
        // It is seeded from isSelect only when created. Later calls to setSelect alone leave it
        // unchanged, so selection changes that must reach bound views go through
        // setObservableSelected.
        if (observableSelected == null) {
            observableSelected  = new ObservableBoolean(isSelect());

        }

        return observableSelected;
    }

    public void setObservableSelected(boolean selected) {
        // The persisted flag is written first, and the observable then copies isSelect(). This
        // keeps the two values equal and notifies observers of the same value that Realm stores.
        setSelect(selected);
        if (observableSelected == null) {
            observableSelected = new ObservableBoolean();
        }
        observableSelected.set(isSelect());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String getMacAddress() {
        return mac;
    }

    @Override
    public int getType() {
        return deviceType;
    }
}
