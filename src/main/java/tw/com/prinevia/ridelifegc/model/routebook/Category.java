package tw.com.prinevia.ridelifegc.model.routebook;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A routebook category from the server: its cover and landscape images, like count, the place it
 * is near, and whether it is pinned to the top of the list.
 */
@Keep
public class Category {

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

  @Keep
  public static class Location {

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
  }
}
