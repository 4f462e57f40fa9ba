/*
 * Wraps one string as a Realm object so that strings can sit in a Realm list, and also makes it
 * Parcelable. Parceling goes through the realmGet$ and realmSet$ accessors rather than the field
 * itself.
 */
package tw.com.prinevia.ridelifegc.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.RealmStringRealmProxyInterface;

@Keep
public class RealmString extends RealmObject implements Parcelable, RealmStringRealmProxyInterface {

    public String value;

    public RealmString() {
	    // value starts as an empty string here; the other constructors also start there, then
	    // overwrite it with a value that may be null.
	    this.value = "";
    }

    public RealmString(String value) {
	    this.value = "";
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$value());
    }

    protected RealmString(Parcel in) {
	    this.value = "";
        // readString can return null here if a null value was written.
        this.realmSet$value(in.readString());
    }

    public static final Parcelable.Creator<RealmString> CREATOR = new Parcelable.Creator<RealmString>() {
        @Override
        public RealmString createFromParcel(Parcel source) {
            return new RealmString(source);
        }

        @Override
        public RealmString[] newArray(int size) {
            return new RealmString[size];
        }
    };

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
