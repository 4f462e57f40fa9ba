/*
 * Holds a warranty record made of two linked parts, a bike and its owner. It can be flattened into
 * an Android Parcel and filled from or written to JSON through Gson field annotations. Warranty
 * writes and reads its two nested objects with writeParcelable and readParcelable. Each nested
 * class in turn writes its own fields one by one and reads them back in the identical order
 * through its protected Parcel constructor. The static CREATOR fields are what the framework calls
 * to rebuild each type. WarrantyBike alone carries derived behaviour: it formats its purchase time
 * through a per-instance date formatter and turns a null picture into an empty string.
 */
package tw.com.prinevia.ridelifegc.model.bike.warranty;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tw.com.prinevia.ridelifegc.model.base.Editable2;

@Keep
public class Warranty implements Parcelable, Editable2 {
    @Expose
    private WarrantyBike bike;
    /**
     * Uses the JSON key user by the same rule as bike.
     */
    @Expose
    private WarrantyUser user;

    public WarrantyBike getBike() {
        return bike;
    }

    public void setBike(WarrantyBike bike) {
        this.bike = bike;
    }

    public WarrantyUser getUser() {
        return user;
    }

    public void setUser(WarrantyUser user) {
        this.user = user;
    }

    /**
     * Always reports no pending edits, whatever bike and user contain, so through the Editable2
     * contract a Warranty never appears changed.
     */
    @Override
    public boolean isEdited() {
        return false;
    }

    /**
     * Zero means the flattened form holds no file descriptors; only nested Parcelables are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes bike before user, and the Parcel constructor reads them back in that exact order;
     * swapping one side alone would hand the user's bytes to WarrantyBike and corrupt both. A null
     * reference is written as a null marker and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bike, flags);
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Empty constructor for building a record through the setters; Gson also uses a no-arg
     * constructor when one exists.
     */
    public Warranty() {
    }

    /**
     * Each nested class loader is passed so readParcelable can locate the matching CREATOR; the
     * read order mirrors writeToParcel.
     */
    protected Warranty(Parcel in) {
        this.bike = in.readParcelable(WarrantyBike.class.getClassLoader());
        this.user = in.readParcelable(WarrantyUser.class.getClassLoader());
    }

    /**
     * Rebuilds a Warranty from a Parcel for the framework; newArray only allocates, leaving every
     * slot null.
     */
    public static final Parcelable.Creator<Warranty> CREATOR = new Parcelable.Creator<Warranty>() {
        @Override
        public Warranty createFromParcel(Parcel source) {
            return new Warranty(source);
        }

        @Override
        public Warranty[] newArray(int size) {
            return new Warranty[size];
        }
    };


    /**
     * Owner details held as eight nullable strings with no validation or parsing; values are
     * stored exactly as Gson or the setters supply them.
     */
    @Keep
    public static class WarrantyUser implements Parcelable {
        @Expose
        private String name;
        /**
         * Filled from the JSON key phone_number; the field can be renamed freely, but the key
         * string must match the JSON exactly.
         */
        @Expose @SerializedName("phone_number")
        private String phoneNumber;
        /**
         * The JSON key is sex while the Java name is gender; the value is kept as the raw string.
         */
        @Expose @SerializedName("sex")
        private String gender;
        /**
         * Kept as text with no date parsing, unlike WarrantyBike's boughtDate, which is a numeric
         * time.
         */
        @Expose
        private String birthday;
        @Expose
        private String email;
        @Expose
        private String address;
        @Expose @SerializedName("check_items")
        private String checkItems;
        @Expose @SerializedName("user_id")
        private String userId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCheckItems() {
            return checkItems;
        }

        public void setCheckItems(String checkItems) {
            this.checkItems = checkItems;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all eight strings in declaration order; writeString accepts null, so unset fields
         * survive the round trip as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.phoneNumber);
            dest.writeString(this.gender);
            dest.writeString(this.birthday);
            dest.writeString(this.email);
            dest.writeString(this.address);
            dest.writeString(this.checkItems);
            dest.writeString(this.userId);
        }

        public WarrantyUser() {
        }

        /**
         * Reads in the same order writeToParcel wrote. Adding a field means inserting its write
         * and its read at matching positions in both methods.
         */
        protected WarrantyUser(Parcel in) {
            this.name = in.readString();
            this.phoneNumber = in.readString();
            this.gender = in.readString();
            this.birthday = in.readString();
            this.email = in.readString();
            this.address = in.readString();
            this.checkItems = in.readString();
            this.userId = in.readString();
        }

        /**
         * Framework entry that rebuilds a WarrantyUser from a Parcel; newArray returns an array of
         * nulls.
         */
        public static final Parcelable.Creator<WarrantyUser> CREATOR = new Parcelable.Creator<WarrantyUser>() {
            @Override
            public WarrantyUser createFromParcel(Parcel source) {
                return new WarrantyUser(source);
            }

            @Override
            public WarrantyUser[] newArray(int size) {
                return new WarrantyUser[size];
            }
        };
    }

    /**
     * Bike specification and activation details: mostly free-form strings mapped to JSON keys,
     * plus a few long, int and boolean values. Primitive fields stay 0 or false when absent from
     * the JSON or never set. Its Parcel layout mixes strings, longs, ints and bytes, so the write
     * and read sequences must stay aligned type by type.
     */
    @Keep
    public static class WarrantyBike implements Parcelable {
        @Expose @SerializedName("bike_id")
        private String bikeId;
        @Expose
        private String name;
        /**
         * The key is upper-case SKU; Gson matches keys case-sensitively, so a key spelled sku in
         * the JSON would leave this null.
         */
        @Expose @SerializedName("SKU")
        private String sku;
        @Expose
        private long boughtDate;
        @Expose
        @SerializedName("shop_no")
        private String shopNumber;
        @Expose
        private String size;
        @Expose
        private String color;
        @Expose
        private String frame;
        @Expose @SerializedName("tire_size")
        private String tireSize;
        @Expose
        private String handlebar;
        @Expose
        private String vpov;
        @Expose
        private String cushion;
        @Expose
        private String seatbar;
        @Expose
        private String shifter;
        @Expose @SerializedName("frontderailleur")
        private String frontDerailleur;
        /**
         * Filled from the key reartransmission, not from a key named after the field.
         */
        @Expose@SerializedName("reartransmission")
        private String rearDerailleur;
        @Expose
        private String freeWheel;
        @Expose
        private String crankset;
        @Expose
        private String rim;
        @Expose
        private String drum;
        @Expose
        private String details;
        /**
         * The key is Type with a capital T; this value is separate from bikeType, which comes from
         * bike_type.
         */
        @Expose @SerializedName("Type")
        private String type;
        @Expose
        private String maintenance;
        @Expose
        private String warranty;
        @Expose
        private String seller;
        @Expose @SerializedName("store_image")
        private String storeImage;
        @Expose
        private String checkItems;
        @Expose
        private String status;
        @Expose
        private String qrcode;
        @Expose
        private String ident;
        /**
         * act_status arrives as a JSON boolean; a missing key leaves it false.
         */
        @Expose @SerializedName("act_status")
        private boolean actStatus;
        @Expose @SerializedName("act_code")
        private String actCode;
        @Expose @SerializedName("store_name")
        private String storeName;
        @Expose @SerializedName("bd_status")
        private boolean bdStatus;
        /**
         * Raw numeric time with no unit conversion or formatting; only boughtDate goes through
         * mDateFormat.
         */
        @Expose @SerializedName("act_date")
        private long actDate;
        @Expose @SerializedName("bind_date")
        private long bindDate;
        @Expose
        private String mono;
        @Expose @SerializedName("lineid")
        private String lineId;
        @Expose @SerializedName("if_sku_in")
        private String ifSkuIn;
        @Expose
        private String model;
        @Expose @SerializedName("frontfork")
        private String frontFork;
        @Expose
        private String brake;
        @Expose
        private String brakehandle;
        @Expose
        private String chain;
        @Expose @SerializedName("steelwire")
        private String steelWire;
        @Expose @SerializedName("rearsuspension")
        private String rearSuspension;
        @Expose
        private String isframe;
        @Expose @SerializedName("year_code")
        private String yearCode;
        @Expose @SerializedName("wheel_group")
        private String wheelGroup;
        @Expose @SerializedName("bike_type")
        private String bikeType;
        /**
         * tire_type is numeric, unlike tireSize, which is text.
         */
        @Expose @SerializedName("tire_type")
        private int tireType;
        @Expose
        private String brand;
        @Expose
        private String year;
        @Expose
        private String ars;
        @Expose @SerializedName("default")
        private int def;
        @Expose
        private String picture;
        @Expose @SerializedName("is_my_bike")
        private boolean isMyBike;

        @Expose(serialize = false, deserialize = false)
        @Ignore
        private SimpleDateFormat mDateFormat;

        /**
         * Builds the yyyy-MM-dd formatter with the device's default locale and time zone at
         * construction time, so later changes to either do not affect an existing instance.
         */
        public WarrantyBike() {
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }

        public String getBikeId() {
            return bikeId;
        }

        public void setBikeId(String bikeId) {
            this.bikeId = bikeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        // boughtDate is stored in seconds
        public String getBoughtDate() {
            // Multiplies the stored seconds by 1000 to get the milliseconds Date expects; because
            // boughtDate is a long, the product stays in 64 bits. For example, boughtDate 86400
            // becomes 86,400,000 ms, one day after the epoch, rendered as a yyyy-MM-dd string in
            // the formatter's time zone. An unset boughtDate of 0 yields the epoch day itself.
            return mDateFormat.format(new Date(boughtDate * 1000));
        }

        /**
         * Expects seconds; a millisecond value would be multiplied by 1000 again in getBoughtDate
         * and land far in the future.
         */
        public void setBoughtDate(long boughtDate) {
            this.boughtDate = boughtDate;
        }

        public String getShopNumber() {
            return shopNumber;
        }

        public void setShopNumber(String shopNumber) {
            this.shopNumber = shopNumber;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getFrame() {
            return frame;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public String getTireSize() {
            return tireSize;
        }

        public void setTireSize(String tireSize) {
            this.tireSize = tireSize;
        }

        public String getHandlebar() {
            return handlebar;
        }

        public void setHandlebar(String handlebar) {
            this.handlebar = handlebar;
        }

        public String getVpov() {
            return vpov;
        }

        public void setVpov(String vpov) {
            this.vpov = vpov;
        }

        public String getCushion() {
            return cushion;
        }

        public void setCushion(String cushion) {
            this.cushion = cushion;
        }

        public String getSeatbar() {
            return seatbar;
        }

        public void setSeatbar(String seatbar) {
            this.seatbar = seatbar;
        }

        public String getShifter() {
            return shifter;
        }

        public void setShifter(String shifter) {
            this.shifter = shifter;
        }

        public String getFrontDerailleur() {
            return frontDerailleur;
        }

        public void setFrontDerailleur(String frontDerailleur) {
            this.frontDerailleur = frontDerailleur;
        }

        public String getRearDerailleur() {
            return rearDerailleur;
        }

        public void setRearDerailleur(String rearDerailleur) {
            this.rearDerailleur = rearDerailleur;
        }

        public String getFreewheel() {
            return freeWheel;
        }

        public void setFreewheel(String freewheel) {
            this.freeWheel = freewheel;
        }

        public String getCrankset() {
            return crankset;
        }

        public void setCrankset(String crankset) {
            this.crankset = crankset;
        }

        public String getRim() {
            return rim;
        }

        public void setRim(String rim) {
            this.rim = rim;
        }

        public String getDrum() {
            return drum;
        }

        public void setDrum(String drum) {
            this.drum = drum;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

        public String getWarranty() {
            return warranty;
        }

        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        public String getCheckItems() {
            return checkItems;
        }

        public void setCheckItems(String checkItems) {
            this.checkItems = checkItems;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getIdent() {
            return ident;
        }

        public void setIdent(String ident) {
            this.ident = ident;
        }

        public boolean isActStatus() {
            return actStatus;
        }

        public void setActStatus(boolean actStatus) {
            this.actStatus = actStatus;
        }

        public String getActCode() {
            return actCode;
        }

        public void setActCode(String actCode) {
            this.actCode = actCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public boolean isBdStatus() {
            return bdStatus;
        }

        public void setBdStatus(boolean bdStatus) {
            this.bdStatus = bdStatus;
        }

        /**
         * Returns act_date unconverted, in whatever unit the JSON used; it is not multiplied the
         * way boughtDate is.
         */
        public long getActDate() {
            return actDate;
        }

        public void setActDate(long actDate) {
            this.actDate = actDate;
        }

        /**
         * Same raw handling as getActDate, applied to bind_date.
         */
        public long getBindDate() {
            return bindDate;
        }

        public void setBindDate(long bindDate) {
            this.bindDate = bindDate;
        }

        public String getMono() {
            return mono;
        }

        public void setMono(String mono) {
            this.mono = mono;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getIfSkuIn() {
            return ifSkuIn;
        }

        public void setIfSkuIn(String ifSkuIn) {
            this.ifSkuIn = ifSkuIn;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getFrontFork() {
            return frontFork;
        }

        public void setFrontFork(String frontfork) {
            this.frontFork = frontfork;
        }

        public String getBrake() {
            return brake;
        }

        public void setBrake(String brake) {
            this.brake = brake;
        }

        public String getBrakehandle() {
            return brakehandle;
        }

        public void setBrakehandle(String brakehandle) {
            this.brakehandle = brakehandle;
        }

        public String getChain() {
            return chain;
        }

        public void setChain(String chain) {
            this.chain = chain;
        }

        public String getSteelWire() {
            return steelWire;
        }

        public void setSteelWire(String steelwire) {
            this.steelWire = steelwire;
        }

        public String getRearSuspension() {
            return rearSuspension;
        }

        public void setRearSuspension(String rearsuspension) {
            this.rearSuspension = rearsuspension;
        }

        public String getIsframe() {
            return isframe;
        }

        public void setIsframe(String isframe) {
            this.isframe = isframe;
        }

        public String getYearCode() {
            return yearCode;
        }

        public void setYearCode(String yearCode) {
            this.yearCode = yearCode;
        }

        public String getWheelGroup() {
            return wheelGroup;
        }

        public void setWheelGroup(String wheelGroup) {
            this.wheelGroup = wheelGroup;
        }

        public String getBikeType() {
            return bikeType;
        }

        public void setBikeType(String bikeType) {
            this.bikeType = bikeType;
        }

        /**
         * Returns the numeric tire_type; 0 when the key was absent.
         */
        public int getTireType() {
            return tireType;
        }

        public void setTireType(int tireType) {
            this.tireType = tireType;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getArs() {
            return ars;
        }

        public void setArs(String ars) {
            this.ars = ars;
        }

        /**
         * Returns the value of the JSON key default; 0 when absent.
         */
        public int getDef() {
            return def;
        }

        public void setDef(int def) {
            this.def = def;
        }

        /**
         * Substitutes an empty string for a null picture so callers can use the result without a
         * null check. The field itself stays null, and writeToParcel writes that null.
         */
        public String getPicture() {
            return picture == null ? "" : picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public boolean isMyBike() {
            return isMyBike;
        }

        /**
         * The setter name drops the is prefix of the field; it writes the is_my_bike flag.
         */
        public void setMyBike(boolean myBike) {
            isMyBike = myBike;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in declaration order and ends with the formatter. A Parcel carries no
         * field names, so the Parcel constructor must read the same types in the same sequence;
         * one misplaced long or int would shift every later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bikeId);
            dest.writeString(this.name);
            dest.writeString(this.sku);
            dest.writeLong(this.boughtDate);
            dest.writeString(this.shopNumber);
            dest.writeString(this.size);
            dest.writeString(this.color);
            dest.writeString(this.frame);
            dest.writeString(this.tireSize);
            dest.writeString(this.handlebar);
            dest.writeString(this.vpov);
            dest.writeString(this.cushion);
            dest.writeString(this.seatbar);
            dest.writeString(this.shifter);
            dest.writeString(this.frontDerailleur);
            dest.writeString(this.rearDerailleur);
            dest.writeString(this.freeWheel);
            dest.writeString(this.crankset);
            dest.writeString(this.rim);
            dest.writeString(this.drum);
            dest.writeString(this.details);
            dest.writeString(this.type);
            dest.writeString(this.maintenance);
            dest.writeString(this.warranty);
            dest.writeString(this.seller);
            dest.writeString(this.storeImage);
            dest.writeString(this.checkItems);
            dest.writeString(this.status);
            dest.writeString(this.qrcode);
            dest.writeString(this.ident);
            // Booleans are stored as one byte, 1 for true and 0 for false, and decoded with != 0
            // on the way back.
            dest.writeByte(this.actStatus ? (byte) 1 : (byte) 0);
            dest.writeString(this.actCode);
            dest.writeString(this.storeName);
            dest.writeByte(this.bdStatus ? (byte) 1 : (byte) 0);
            dest.writeLong(this.actDate);
            dest.writeLong(this.bindDate);
            dest.writeString(this.mono);
            dest.writeString(this.lineId);
            dest.writeString(this.ifSkuIn);
            dest.writeString(this.model);
            dest.writeString(this.frontFork);
            dest.writeString(this.brake);
            dest.writeString(this.brakehandle);
            dest.writeString(this.chain);
            dest.writeString(this.steelWire);
            dest.writeString(this.rearSuspension);
            dest.writeString(this.isframe);
            dest.writeString(this.yearCode);
            dest.writeString(this.wheelGroup);
            dest.writeString(this.bikeType);
            // Written with writeInt, so the matching read must be readInt at the same position,
            // not readString.
            dest.writeInt(this.tireType);
            dest.writeString(this.brand);
            dest.writeString(this.year);
            dest.writeString(this.ars);
            dest.writeInt(this.def);
            dest.writeString(this.picture);
            dest.writeByte(this.isMyBike ? (byte) 1 : (byte) 0);
            // The formatter goes through Java serialization, so each copy carries the pattern and
            // time zone the formatter had when it was written.
            dest.writeSerializable(this.mDateFormat);
        }

        /**
         * Rebuilds all fields from the Parcel in the order writeToParcel used. The no-arg
         * constructor is not called, so mDateFormat comes only from the final read.
         */
        protected WarrantyBike(Parcel in) {
            this.bikeId = in.readString();
            this.name = in.readString();
            this.sku = in.readString();
            this.boughtDate = in.readLong();
            this.shopNumber = in.readString();
            this.size = in.readString();
            this.color = in.readString();
            this.frame = in.readString();
            this.tireSize = in.readString();
            this.handlebar = in.readString();
            this.vpov = in.readString();
            this.cushion = in.readString();
            this.seatbar = in.readString();
            this.shifter = in.readString();
            this.frontDerailleur = in.readString();
            this.rearDerailleur = in.readString();
            this.freeWheel = in.readString();
            this.crankset = in.readString();
            this.rim = in.readString();
            this.drum = in.readString();
            this.details = in.readString();
            this.type = in.readString();
            this.maintenance = in.readString();
            this.warranty = in.readString();
            this.seller = in.readString();
            this.storeImage = in.readString();
            this.checkItems = in.readString();
            this.status = in.readString();
            this.qrcode = in.readString();
            this.ident = in.readString();
            // Any nonzero byte reads as true.
            this.actStatus = in.readByte() != 0;
            this.actCode = in.readString();
            this.storeName = in.readString();
            this.bdStatus = in.readByte() != 0;
            this.actDate = in.readLong();
            this.bindDate = in.readLong();
            this.mono = in.readString();
            this.lineId = in.readString();
            this.ifSkuIn = in.readString();
            this.model = in.readString();
            this.frontFork = in.readString();
            this.brake = in.readString();
            this.brakehandle = in.readString();
            this.chain = in.readString();
            this.steelWire = in.readString();
            this.rearSuspension = in.readString();
            this.isframe = in.readString();
            this.yearCode = in.readString();
            this.wheelGroup = in.readString();
            this.bikeType = in.readString();
            this.tireType = in.readInt();
            this.brand = in.readString();
            this.year = in.readString();
            this.ars = in.readString();
            this.def = in.readInt();
            this.picture = in.readString();
            this.isMyBike = in.readByte() != 0;
            // Casts the deserialized object back to SimpleDateFormat; a null that was written
            // comes back as null.
            this.mDateFormat = (SimpleDateFormat) in.readSerializable();
        }

        /**
         * Framework entry that rebuilds a WarrantyBike from a Parcel; newArray only allocates an
         * array of nulls.
         */
        public static final Parcelable.Creator<WarrantyBike> CREATOR = new Parcelable.Creator<WarrantyBike>() {
            @Override
            public WarrantyBike createFromParcel(Parcel source) {
                return new WarrantyBike(source);
            }

            @Override
            public WarrantyBike[] newArray(int size) {
                return new WarrantyBike[size];
            }
        };
    }
}
