/*
 * Carries the six fields of a push message; @Expose marks each of them for Gson, and the class is
 * a Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: type, title, message, redirectType, redirectContent,
 * noticeId. Reordering either side shifts every later read, so, for example, title would come back
 * holding the message text.
 */
package tw.com.prinevia.ridelifegc.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

@Keep
public class PushContent implements Parcelable {

	  @Expose
	  private int type;
	  @Expose
	  private String title;
	  @Expose
	  private String message;

	  @Expose
	  private int redirectType;
	  @Expose
	  private String redirectContent;
	@Expose
	private String noticeId;

	public String getMessage() {
		return message;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public String getRedirectContent() {
		return redirectContent;
	}

	public int getRedirectType() {
		return redirectType;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setRedirectContent(String redirectContent) {
		this.redirectContent = redirectContent;
	}

	public void setRedirectType(int redirectType) {
		this.redirectType = redirectType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format that PushContent(Parcel) reads back; any added field has to be
        // written and read at the same position.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeInt(this.redirectType);
        dest.writeString(this.redirectContent);
        dest.writeString(this.noticeId);
    }

    public PushContent() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; strings that were written as null
     * come back as null.
     */
    protected PushContent(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.message = in.readString();
        this.redirectType = in.readInt();
        this.redirectContent = in.readString();
	    this.noticeId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Parcelable.Creator<PushContent> CREATOR = new Parcelable.Creator<PushContent>() {
        @Override
        public PushContent createFromParcel(Parcel source) {
            return new PushContent(source);
        }

        @Override
        public PushContent[] newArray(int size) {
            return new PushContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
