/*
 * Models one medal as the honor API returns it and carries it between Android components. Gson
 * fills the exposed fields from JSON, with @SerializedName mapping keys such as _id, image_id and
 * number_of_new_record. A Honor can then be flattened into a Parcel and rebuilt by CREATOR.
 * ImagesEntity and RecordsEntity are parcelled inside the parent, so at all three levels the
 * writer and the Parcel constructor must handle fields in the same order.
 */
package tw.com.prinevia.ridelifegc.model.honor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Honor implements Parcelable {
    @Expose private ImagesEntity        images;
    /**
     * Starts as an empty string, so a reply without image_id leaves "" instead of null; a Parcel
     * round trip copies whatever is there, null included.
     */
    @Expose @SerializedName("image_id") private String imageId = "";
    @Expose private boolean             unread;
    @Expose @SerializedName("number_of_new_record") private int numberOfNewRecord;
    @Expose @SerializedName("_id") private String       id;
    @Expose private String              name;
    @Expose private String              description;
    /**
     * Starts empty for the same reason; if setRecords stores null, writeTypedList writes a null
     * marker that createTypedArrayList reads back as null.
     */
    @Expose private List<RecordsEntity> records = new ArrayList<>();

    public String getDescription() { return description; }

    public String getId() { return id; }

    public String getImageId() { return imageId; }

    public ImagesEntity getImages() { return images; }

    public String getName() { return name; }

    public int getNumberOfNewRecord() { return numberOfNewRecord; }

    public List<RecordsEntity> getRecords() { return records; }

    public boolean isUnread() { return unread; }

    public void setDescription(String description) { this.description = description; }

    public void setId(String id) { this.id = id; }

    public void setImageId(String imageId) { this.imageId = imageId; }

    public void setImages(ImagesEntity images) { this.images = images; }

    public void setName(String name) { this.name = name; }

    public void setNumberOfNewRecord(int numberOfNewRecord) { this.numberOfNewRecord = numberOfNewRecord; }

    public void setRecords(List<RecordsEntity> records) { this.records = records; }

    public void setUnread(boolean unread) { this.unread = unread; }

    @Override
    public String toString() {
        return "Honor{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", description='" + description + '\'' + ", imageId='" + imageId
               + '\'' + ", images=" + images + ", unread=" + unread + ", numberOfNewRecord=" + numberOfNewRecord + ", records=" + records + '}';
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.imageId);
        // writeParcelable stores the class name ahead of the data, which is why the reader passes
        // ImagesEntity's class loader; a null images reads back as null.
        dest.writeParcelable(this.images, flags);
        // unread travels as one byte, true as 1 and false as 0; the reader takes any non-zero byte
        // as true.
        dest.writeByte(this.unread ? (byte) 1 : (byte) 0);
        dest.writeInt(this.numberOfNewRecord);
        dest.writeTypedList(this.records);
    }

    public Honor() { }

    /**
     * The field initializers for imageId and records run first and are then overwritten by the
     * values read.
     */
    private Honor(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.imageId = in.readString();
        this.images = in.readParcelable(ImagesEntity.class.getClassLoader());
        this.unread = in.readByte() != 0;
        this.numberOfNewRecord = in.readInt();
        this.records = in.createTypedArrayList(RecordsEntity.CREATOR);
    }

    /**
     * The Parcelable contract needs this public static field to rebuild single objects and arrays.
     */
    public static final Creator<Honor> CREATOR = new Creator<Honor>() {
        @Override
        public Honor createFromParcel(Parcel source) {return new Honor(source);}

        @Override
        public Honor[] newArray(int size) {return new Honor[size];}
    };

    @Keep
    public static class ImagesEntity implements Parcelable {
        @Expose private String caught;
        @Expose private String uncatch;

        ImagesEntity() { }

        public String getCaught() { return caught; }

        public String getUncatch() { return uncatch; }

        public void setCaught(String caught) { this.caught = caught; }

        public void setUncatch(String uncatch) { this.uncatch = uncatch; }

        @Override
        public String toString() {
            return "ImagesEntity{" + "caught='" + caught + '\'' + ", uncatch='" + uncatch + '\'' + '}';
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.caught);
            dest.writeString(this.uncatch);
        }

        ImagesEntity(Parcel in) {
            this.caught = in.readString();
            this.uncatch = in.readString();
        }

        public static final Creator<ImagesEntity> CREATOR = new Creator<ImagesEntity>() {
            @Override
            public ImagesEntity createFromParcel(Parcel source) {return new ImagesEntity(source);}

            @Override
            public ImagesEntity[] newArray(int size) {return new ImagesEntity[size];}
        };
    }

    @Keep
    public static class RecordsEntity implements Parcelable {
        @Expose @SerializedName("_id") private String id;
        @Expose @SerializedName("finished_at") private long   finishedAt;

        public RecordsEntity() { }

        public long getFinishedAt() { return finishedAt; }

        public String getId() { return id; }

        public void setFinishedAt(long finishedAt) { this.finishedAt = finishedAt; }

        public void setId(String id) { this.id = id; }

        @Override
        public String toString() {
            return "RecordsEntity{" + "id='" + id + '\'' + ", finishedAt=" + finishedAt + '}';
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeLong(this.finishedAt);
        }

        RecordsEntity(Parcel in) {
            this.id = in.readString();
            this.finishedAt = in.readLong();
        }

        public static final Creator<RecordsEntity> CREATOR = new Creator<RecordsEntity>() {
            @Override
            public RecordsEntity createFromParcel(Parcel source) {return new RecordsEntity(source);}

            @Override
            public RecordsEntity[] newArray(int size) {return new RecordsEntity[size];}
        };
    }
}
