/*
 * Carries a routebook category parsed from JSON and passes it between Android components as a
 * Parcelable. Gson maps the snake_case keys to fields. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and the nested Location does the same with its two
 * doubles; CREATOR rebuilds instances from a Parcel.
 */
package tw.com.prinevia.ridelifegc.model.routebook;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A routebook category from the server: its cover and landscape images, like count, the place it
 * is near, and whether it is pinned to the top of the list.
 */
@Keep
public class Category implements Parcelable {

  @Expose
  @SerializedName("id")
  private String id;

  @Expose
  @SerializedName("title")
  private String title;

  @Expose
  @SerializedName("cover")
  private String cover;

  @Expose
  @SerializedName("landscapes")
  private List<String> landscapes;

  /**
   * A key missing from the JSON leaves this at 0, as pinned and isPublic stay false.
   */
  @Expose
  @SerializedName("likes")
  private int likes;

  @Expose
  @SerializedName("location")
  private Location location;

  @Expose
  @SerializedName("is_pinned")
  private boolean pinned;

  @Expose
  @SerializedName("is_public")
  private boolean isPublic;

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getCover() {
    return cover;
  }

  public List<String> getLandscapes() {
    return landscapes;
  }

  public int getLikes() {
    return likes;
  }

  public Location getLocation() {
    return location;
  }

  public boolean isPinned() {
    return pinned;
  }

  public boolean isPublic() {
    return isPublic;
  }

  public Category() {
  }

  /**
   * Reads three strings, the string list, likes, location, then the two flags, the same order
   * writeToParcel uses; changing one method without the other misreads every later field.
   */
  protected Category(Parcel in) {
    id = in.readString();
    title = in.readString();
    cover = in.readString();
    // A null landscapes list is written as a null marker and comes back as null.
    landscapes = in.createStringArrayList();
    likes = in.readInt();
    location = in.readParcelable(Location.class.getClassLoader());
    // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
    // as true.
    pinned = in.readByte() != 0;
    isPublic = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(title);
    dest.writeString(cover);
    dest.writeStringList(landscapes);
    dest.writeInt(likes);
    // A null location is written as a null marker and read back as null.
    dest.writeParcelable(location, flags);
    dest.writeByte((byte) (pinned ? 1 : 0));
    dest.writeByte((byte) (isPublic ? 1 : 0));
  }

  @Override
  public int describeContents() {
    // No file descriptors are carried, so no content flags are set.
    return 0;
  }

  public static final Creator<Category> CREATOR = new Creator<Category>() {
    @Override
    public Category createFromParcel(Parcel in) {
      return new Category(in);
    }

    @Override
    public Category[] newArray(int size) {
      return new Category[size];
    }
  };

  @Keep
  public static class Location implements Parcelable {

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
      return latitude;
    }

    public double getLongitude() {
      return longitude;
    }

    public Location() {
    }

    /**
     * Latitude is read before longitude, matching writeToParcel.
     */
    protected Location(Parcel in) {
      latitude = in.readDouble();
      longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeDouble(latitude);
      dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
      @Override
      public Location createFromParcel(Parcel in) {
        return new Location(in);
      }

      @Override
      public Location[] newArray(int size) {
        return new Location[size];
      }
    };
  }
}
