/*
 * Holds three int values, year, month and week, as a Realm-stored object. Gson fills it from JSON
 * keys of the same names, and it travels between components as a Parcel. Getters, setters and both
 * Parcel paths use the realmGet$/realmSet$ accessors rather than the fields. Since the fields are
 * primitives, any value missing from JSON or never set reads as 0.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.RankRealmProxyInterface;

@Keep
@RealmClass
public class Rank extends RealmObject implements Parcelable, RankRealmProxyInterface {
    @Expose
    private int year;
    @Expose
    private int month;
    @Expose
    private int week;

    /**
     * If this instance is a RealmObjectProxy subclass, realm$injectObjectContext() is called on it
     * first.
     */
    public Rank() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getMonth() {
        return realmGet$month();
    }

    public int getWeek() {
        return realmGet$week();
    }

    public int getYear() {
        return realmGet$year();
    }

    public void setMonth(int month) {
        realmSet$month(month);
    }

    public void setWeek(int week) {
        realmSet$week(week);
    }

    public void setYear(int year) {
        realmSet$year(year);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$year());
        dest.writeInt(this.realmGet$month());
        dest.writeInt(this.realmGet$week());
    }

    /**
     * Injects the context before the three realmSet$ calls, as the public constructor does.
     */
    protected Rank(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$year(in.readInt());
        this.realmSet$month(in.readInt());
        this.realmSet$week(in.readInt());
    }

    /**
     * Android finds this static field by name to rebuild Rank objects from a Parcel.
     */
    public static final Parcelable.Creator<Rank> CREATOR = new Parcelable.Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel source) {
            return new Rank(source);
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };

    /**
     * The only code that touches the int fields directly; each accessor is a plain read or write.
     */
    @Override
    public int realmGet$month() {
        return month;
    }

    @Override
    public int realmGet$week() {
        return week;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$month(int month) {
        this.month = month;
    }

    @Override
    public void realmSet$week(int week) {
        this.week = week;
    }

    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }
}
