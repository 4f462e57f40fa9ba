/*
 * Extends UserBasicInfo with a sign-up from an outside account: uid, social type, phone and image.
 * Only uid and phone carry @Expose, so a Gson instance set to skip unexposed fields leaves
 * socialType and image out of the JSON. All four still go into the Parcel after the parent's data.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;

@Keep
public class SocialRegister extends UserBasicInfo implements Parcelable {
    @Expose
    private String uid;
    private String socialType;
    @Expose
    private String phone;
    private String image;

    /**
     * Leaves uid, socialType, phone and image null until their setters run.
     */
    public SocialRegister() {
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    public String getSocialType() {
        return socialType;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.uid);
        dest.writeString(this.socialType);
        dest.writeString(this.phone);
        dest.writeString(this.image);
    }

    protected SocialRegister(Parcel in) {
        super(in);
        this.uid = in.readString();
        this.socialType = in.readString();
        this.phone = in.readString();
        this.image = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild SocialRegister, parent part included,
     * from a Parcel.
     */
    public static final Parcelable.Creator<SocialRegister> CREATOR = new Parcelable.Creator<SocialRegister>() {
        @Override
        public SocialRegister createFromParcel(Parcel source) {
            return new SocialRegister(source);
        }

        @Override
        public SocialRegister[] newArray(int size) {
            return new SocialRegister[size];
        }
    };
}
