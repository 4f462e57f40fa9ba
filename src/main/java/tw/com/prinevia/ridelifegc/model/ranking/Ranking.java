/*
 * Holds one ranking result: the current user's own standing plus a list of ranked users. Gson
 * fills it from JSON, and it can be passed between Android components as a Parcelable. Each of the
 * three classes writes its fields to a Parcel in a fixed order and reads them back in the same
 * order in its Parcel constructor, so adding or reordering a field means changing both methods
 * together. Ranking nests Me and User through writeParcelable and writeList, relying on their
 * CREATOR fields to rebuild them.
 */
package tw.com.prinevia.ridelifegc.model.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Ranking implements Parcelable {

    @Expose
    private Me me;

    /**
     * Read from the JSON key "list".
     */
    @Expose
    @SerializedName("list")
    private List<User> users;

    public Me getMe() {
        return me;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setMe(Me me) {
        this.me = me;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: me first, then the list.
        dest.writeParcelable(me, flags);
        dest.writeList(users);
    }

    public Ranking() {
    }

    /**
     * Always allocates the list before readList fills it, so users is never null after
     * unparceling, even if it was null when written.
     */
    private Ranking(Parcel in) {
        // Class loaders are passed so the nested Parcelable types can be found when rebuilding.
        me = in.readParcelable(Me.class.getClassLoader());
        users = new ArrayList<>();
        in.readList(users, User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild a Ranking from a Parcel.
     */
    public static final Parcelable.Creator<Ranking> CREATOR = new Parcelable.Creator<Ranking>() {

        @Override
        public Ranking createFromParcel(Parcel source) {
            return new Ranking(source);
        }

        @Override
        public Ranking[] newArray(int size) {
            return new Ranking[size];
        }
    };

    @Keep
    public static class Me implements Parcelable {

        @Expose
        private int rank;
        @Expose
        private double totalDistance = -1;
        @Expose
        private int point;

        public Me() {

        }

        public int getPoint() {
            return point;
        }

        public int getRank() {
            return rank;
        }

        public double getTotalDistance() {
            return totalDistance;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as rank, totalDistance, point, the order the Parcel constructor reads them
            // back.
            dest.writeInt(this.rank);
            dest.writeDouble(this.totalDistance);
            dest.writeInt(this.point);
        }

        Me(Parcel in) {
            this.rank = in.readInt();
            this.totalDistance = in.readDouble();
            this.point = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Me> CREATOR = new Parcelable.Creator<Me>() {

            @Override
            public Me createFromParcel(Parcel source) {
                return new Me(source);
            }

            @Override
            public Me[] newArray(int size) {
                return new Me[size];
            }
        };

    }

    @Keep
    public static class User implements Parcelable {

        /**
         * Reads the JSON key "user_id"; areaId below reads "area_id".
         */
        @Expose
        @SerializedName("user_id")
        private String id;
        @Expose
        private double totalDistance;
        @Expose
        private String nickname;
        @Expose
        @SerializedName("area_id")
        private String areaId;
        @Expose
        private String gender;
        @Expose
        private String picture;

        /**
         * Package-private, so outside this package instances come from JSON parsing or a Parcel
         * rather than direct construction.
         */
        User() {

        }

        public String getAreaId() {
            return areaId;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPicture() {
            return picture;
        }

        public double getTotalDistance() {
            return totalDistance;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six fields in this order; the Parcel constructor below reads them the same way, and
            // null strings come back as null.
            dest.writeString(this.id);
            dest.writeDouble(this.totalDistance);
            dest.writeString(this.nickname);
            dest.writeString(this.areaId);
            dest.writeString(this.gender);
            dest.writeString(this.picture);
        }

        User(Parcel in) {
            this.id = in.readString();
            this.totalDistance = in.readDouble();
            this.nickname = in.readString();
            this.areaId = in.readString();
            this.gender = in.readString();
            this.picture = in.readString();
        }

        public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

    }

}
