/*
 * Holds one bike record that is both a Realm database object and a Gson-mapped JSON object. Each
 * exposed field takes its JSON key from @SerializedName when present and from its own name
 * otherwise. Every public getter and setter goes through a realmGet$ or realmSet$ accessor instead
 * of touching the field. Values are stored as received. Only getBoughtDate turns its stored number
 * into a yyyy-MM-dd string, and only getPicture replaces null with an empty string.
 */
package tw.com.prinevia.ridelifegc.model.bike.warranty;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.WarrantyBikeRealmProxyInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Keep
public class WarrantyBike extends RealmObject implements WarrantyBikeRealmProxyInterface {

    @Expose(deserialize = false, serialize = false)
    private SimpleDateFormat mDateFormat;

    /**
     * Realm and Gson both need a public no-argument constructor. Gson calls it when one exists, so
     * objects parsed from JSON also get mDateFormat set, which getBoughtDate depends on.
     */
    public WarrantyBike() {
        // The pattern is fixed, but the device's default locale and default time zone decide how a
        // moment is turned into a day. SimpleDateFormat is not thread-safe, and each object keeps
        // its own.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    @Expose
    @SerializedName("act_code")
    private String actCode;

    /**
     * A primitive long: a JSON object without act_date leaves it at 0, not null. The same holds
     * for every long, int and boolean field here.
     */
    @Expose
    @SerializedName("act_date")
    private long actDate;

    @Expose
    @SerializedName("act_status")
    private boolean actStatus;

    @Expose
    private String ars;

    @Expose
    @SerializedName("bd_status")
    private boolean bdStatus;

    @Expose
    @SerializedName("bike_id")
    private String bikeId;

    @Expose
    @SerializedName("bike_type")
    private String bikeType;

    @Expose
    @SerializedName("bind_date")
    private long bindDate;

    @Expose
    private long boughtDate;

    @Expose
    private String brake;

    @Expose
    private String brakehandle;

    @Expose
    private String brand;

    @Expose
    private String chain;

    @Expose
    private String checkItems;

    @Expose
    private String color;

    @Expose
    private String crankset;

    @Expose
    private String cushion;

    /**
     * "default" is a Java keyword and cannot name a field, so the JSON key "default" is mapped to
     * def.
     */
    @Expose
    @SerializedName("default")
    private int def;

    @Expose
    private String details;

    @Expose
    private String drum;

    @Expose
    private String frame;

    /**
     * The JSON key is freeWheel with a capital W, while the public accessors are spelled
     * getFreewheel and setFreewheel.
     */
    @Expose
    private String freeWheel;

    @Expose
    @SerializedName("frontderailleur")
    private String frontDerailleur;

    @Expose
    @SerializedName("frontfork")
    private String frontFork;

    @Expose
    private String handlebar;

    @Expose
    private String ident;

    @Expose
    @SerializedName("if_sku_in")
    private String ifSkuIn;

    @Expose
    private String isframe;

    /**
     * Mapped to the all-lowercase key lineid. Gson matches keys exactly, so a lineId or line_id
     * key would leave this null.
     */
    @Expose
    @SerializedName("lineid")
    private String lineId;

    @Expose
    private String maintenance;

    @Expose
    private String model;

    @Expose
    private String mono;

    @Expose
    private String name;

    @Expose
    private String picture;

    @Expose
    private String qrcode;

    /**
     * Filled from the JSON key reartransmission, so the field name and its key differ.
     */
    @Expose
    @SerializedName("reartransmission")
    private String rearDerailleur;

    @Expose
    @SerializedName("rearsuspension")
    private String rearSuspension;

    @Expose
    private String rim;

    @Expose
    private String seatbar;

    @Expose
    private String seller;

    @Expose
    private String shifter;

    @Expose
    @SerializedName("shop_no")
    private String shopNumber;

    @Expose
    private String size;

    /**
     * Key matching is case-sensitive: only an upper-case "SKU" key fills this field, and a
     * lowercase "sku" is ignored.
     */
    @Expose
    @SerializedName("SKU")
    private String sku;

    @Expose
    private String status;

    @Expose
    @SerializedName("steelwire")
    private String steelWire;

    @Expose
    @SerializedName("store_image")
    private String storeImage;

    @Expose
    @SerializedName("store_name")
    private String storeName;

    @Expose
    @SerializedName("tire_size")
    private String tireSize;

    /**
     * An int, unlike the text tireSize. A JSON string here that is not a number makes Gson fail
     * the whole parse.
     */
    @Expose
    @SerializedName("tire_type")
    private int tireType;

    /**
     * The key is "Type" with a capital T, separate from bike_type, which fills bikeType.
     */
    @Expose
    @SerializedName("Type")
    private String type;

    @Expose
    private String vpov;

    @Expose
    private String warranty;

    @Expose
    @SerializedName("wheel_group")
    private String wheelGroup;

    @Expose
    private String year;

    @Expose
    @SerializedName("year_code")
    private String yearCode;

    /**
     * Getters read through realmGet$ rather than the field. On a Realm-managed object, Realm's
     * subclass overrides that accessor, so the value comes from the database. On a plain object it
     * comes from the field.
     */
    public String getActCode() {
        return this.realmGet$actCode();
    }

    /**
     * Returned as the raw stored number with no unit conversion, as is getBindDate, unlike
     * getBoughtDate.
     */
    public long getActDate() {
        return this.realmGet$actDate();
    }

    public String getArs() {
        return this.realmGet$ars();
    }

    public String getBikeId() {
        return this.realmGet$bikeId();
    }

    public String getBikeType() {
        return this.realmGet$bikeType();
    }

    public long getBindDate() {
        return this.realmGet$bindDate();
    }

    /**
     * Multiplies the stored seconds by 1000 to get milliseconds; the product is a long because the
     * stored value is long. With a UTC default zone, 1000000000 becomes 1000000000000 ms and
     * prints as 2001-09-09, while a zone more than about 1h47m west of UTC prints 2001-09-08. An
     * unset value of 0 prints as 1970-01-01 in UTC but 1969-12-31 in western zones.
     */
    public String getBoughtDate() {
        return this.mDateFormat.format(new Date(1000 * this.realmGet$boughtDate()));
    }

    public String getBrake() {
        return this.realmGet$brake();
    }

    public String getBrakehandle() {
        return this.realmGet$brakehandle();
    }

    public String getBrand() {
        return this.realmGet$brand();
    }

    public String getChain() {
        return this.realmGet$chain();
    }

    public String getCheckItems() {
        return this.realmGet$checkItems();
    }

    public String getColor() {
        return this.realmGet$color();
    }

    public String getCrankset() {
        return this.realmGet$crankset();
    }

    public String getCushion() {
        return this.realmGet$cushion();
    }

    public int getDef() {
        return this.realmGet$def();
    }

    public String getDetails() {
        return this.realmGet$details();
    }

    public String getDrum() {
        return this.realmGet$drum();
    }

    public String getFrame() {
        return this.realmGet$frame();
    }

    public String getFreewheel() {
        return this.realmGet$freeWheel();
    }

    public String getFrontDerailleur() {
        return this.realmGet$frontDerailleur();
    }

    public String getFrontFork() {
        return this.realmGet$frontFork();
    }

    public String getHandlebar() {
        return this.realmGet$handlebar();
    }

    public String getIdent() {
        return this.realmGet$ident();
    }

    public String getIfSkuIn() {
        return this.realmGet$ifSkuIn();
    }

    public String getIsframe() {
        return this.realmGet$isframe();
    }

    public String getLineId() {
        return this.realmGet$lineId();
    }

    public String getMaintenance() {
        return this.realmGet$maintenance();
    }

    public String getModel() {
        return this.realmGet$model();
    }

    public String getMono() {
        return this.realmGet$mono();
    }

    public String getName() {
        return this.realmGet$name();
    }

    /**
     * A null picture becomes "", so callers can use the result without a null check.
     * realmGet$picture still yields the raw null.
     */
    public String getPicture() {
        return this.realmGet$picture() == null ? "" : this.realmGet$picture();
    }

    /**
     * Unlike getPicture, this and the other String getters pass null through when the JSON omitted
     * the key.
     */
    public String getQrcode() {
        return this.realmGet$qrcode();
    }

    public String getRearDerailleur() {
        return this.realmGet$rearDerailleur();
    }

    public String getRearSuspension() {
        return this.realmGet$rearSuspension();
    }

    public String getRim() {
        return this.realmGet$rim();
    }

    public String getSeatbar() {
        return this.realmGet$seatbar();
    }

    public String getSeller() {
        return this.realmGet$seller();
    }

    public String getShifter() {
        return this.realmGet$shifter();
    }

    public String getShopNumber() {
        return this.realmGet$shopNumber();
    }

    public String getSize() {
        return this.realmGet$size();
    }

    public String getSku() {
        return this.realmGet$sku();
    }

    public String getStatus() {
        return this.realmGet$status();
    }

    public String getSteelWire() {
        return this.realmGet$steelWire();
    }

    public String getStoreImage() {
        return this.realmGet$storeImage();
    }

    public String getStoreName() {
        return this.realmGet$storeName();
    }

    public String getTireSize() {
        return this.realmGet$tireSize();
    }

    public int getTireType() {
        return this.realmGet$tireType();
    }

    public String getType() {
        return this.realmGet$type();
    }

    public String getVpov() {
        return this.realmGet$vpov();
    }

    public String getWarranty() {
        return this.realmGet$warranty();
    }

    public String getWheelGroup() {
        return this.realmGet$wheelGroup();
    }

    public String getYear() {
        return this.realmGet$year();
    }

    public String getYearCode() {
        return this.realmGet$yearCode();
    }

    /**
     * Both boolean flags read false when the JSON omitted act_status or bd_status, because the
     * primitive fields default to false.
     */
    public boolean isActStatus() {
        return this.realmGet$actStatus();
    }

    public boolean isBdStatus() {
        return this.realmGet$bdStatus();
    }

    /**
     * These accessors implement WarrantyBikeRealmProxyInterface and read the plain field. Realm's
     * managed subclass overrides them to read the database, which is why the public getters call
     * them.
     */
    @Override
    public String realmGet$actCode() {
        return this.actCode;
    }

    @Override
    public long realmGet$actDate() {
        return this.actDate;
    }

    @Override
    public boolean realmGet$actStatus() {
        return this.actStatus;
    }

    @Override
    public String realmGet$ars() {
        return this.ars;
    }

    @Override
    public boolean realmGet$bdStatus() {
        return this.bdStatus;
    }

    @Override
    public String realmGet$bikeId() {
        return this.bikeId;
    }

    @Override
    public String realmGet$bikeType() {
        return this.bikeType;
    }

    @Override
    public long realmGet$bindDate() {
        return this.bindDate;
    }

    /**
     * The raw seconds are only reachable here, since getBoughtDate returns formatted text.
     */
    @Override
    public long realmGet$boughtDate() {
        return this.boughtDate;
    }

    @Override
    public String realmGet$brake() {
        return this.brake;
    }

    @Override
    public String realmGet$brakehandle() {
        return this.brakehandle;
    }

    @Override
    public String realmGet$brand() {
        return this.brand;
    }

    @Override
    public String realmGet$chain() {
        return this.chain;
    }

    @Override
    public String realmGet$checkItems() {
        return this.checkItems;
    }

    @Override
    public String realmGet$color() {
        return this.color;
    }

    @Override
    public String realmGet$crankset() {
        return this.crankset;
    }

    @Override
    public String realmGet$cushion() {
        return this.cushion;
    }

    @Override
    public int realmGet$def() {
        return this.def;
    }

    @Override
    public String realmGet$details() {
        return this.details;
    }

    @Override
    public String realmGet$drum() {
        return this.drum;
    }

    @Override
    public String realmGet$frame() {
        return this.frame;
    }

    /**
     * Reads the field freeWheel, which the public getter exposes as getFreewheel.
     */
    @Override
    public String realmGet$freeWheel() {
        return this.freeWheel;
    }

    @Override
    public String realmGet$frontDerailleur() {
        return this.frontDerailleur;
    }

    @Override
    public String realmGet$frontFork() {
        return this.frontFork;
    }

    @Override
    public String realmGet$handlebar() {
        return this.handlebar;
    }

    @Override
    public String realmGet$ident() {
        return this.ident;
    }

    @Override
    public String realmGet$ifSkuIn() {
        return this.ifSkuIn;
    }

    @Override
    public String realmGet$isframe() {
        return this.isframe;
    }

    @Override
    public String realmGet$lineId() {
        return this.lineId;
    }

    @Override
    public String realmGet$maintenance() {
        return this.maintenance;
    }

    @Override
    public String realmGet$model() {
        return this.model;
    }

    @Override
    public String realmGet$mono() {
        return this.mono;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    /**
     * Returns the raw value, which can be null. getPicture adds the empty-string fallback.
     */
    @Override
    public String realmGet$picture() {
        return this.picture;
    }

    @Override
    public String realmGet$qrcode() {
        return this.qrcode;
    }

    @Override
    public String realmGet$rearDerailleur() {
        return this.rearDerailleur;
    }

    @Override
    public String realmGet$rearSuspension() {
        return this.rearSuspension;
    }

    @Override
    public String realmGet$rim() {
        return this.rim;
    }

    @Override
    public String realmGet$seatbar() {
        return this.seatbar;
    }

    @Override
    public String realmGet$seller() {
        return this.seller;
    }

    @Override
    public String realmGet$shifter() {
        return this.shifter;
    }

    @Override
    public String realmGet$shopNumber() {
        return this.shopNumber;
    }

    @Override
    public String realmGet$size() {
        return this.size;
    }

    @Override
    public String realmGet$sku() {
        return this.sku;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$steelWire() {
        return this.steelWire;
    }

    @Override
    public String realmGet$storeImage() {
        return this.storeImage;
    }

    @Override
    public String realmGet$storeName() {
        return this.storeName;
    }

    @Override
    public String realmGet$tireSize() {
        return this.tireSize;
    }

    /**
     * One of two int fields, with def. It reads 0 when tire_type was absent.
     */
    @Override
    public int realmGet$tireType() {
        return this.tireType;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$vpov() {
        return this.vpov;
    }

    @Override
    public String realmGet$warranty() {
        return this.warranty;
    }

    @Override
    public String realmGet$wheelGroup() {
        return this.wheelGroup;
    }

    @Override
    public String realmGet$year() {
        return this.year;
    }

    @Override
    public String realmGet$yearCode() {
        return this.yearCode;
    }

    /**
     * Setters store the value as given, with no null or range checks. On a Realm-managed object,
     * the overriding subclass writes to the database instead, and that requires an open write
     * transaction.
     */
    @Override
    public void realmSet$actCode(String actCode) {
        this.actCode = actCode;
    }

    @Override
    public void realmSet$actDate(long actDate) {
        this.actDate = actDate;
    }

    @Override
    public void realmSet$actStatus(boolean actStatus) {
        this.actStatus = actStatus;
    }

    @Override
    public void realmSet$ars(String ars) {
        this.ars = ars;
    }

    @Override
    public void realmSet$bdStatus(boolean bdStatus) {
        this.bdStatus = bdStatus;
    }

    @Override
    public void realmSet$bikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    @Override
    public void realmSet$bikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    @Override
    public void realmSet$bindDate(long bindDate) {
        this.bindDate = bindDate;
    }

    /**
     * Expects seconds, to match the multiplication in getBoughtDate. A millisecond value such as
     * 1000000000000 would be formatted thousands of years in the future.
     */
    @Override
    public void realmSet$boughtDate(long boughtDate) {
        this.boughtDate = boughtDate;
    }

    @Override
    public void realmSet$brake(String brake) {
        this.brake = brake;
    }

    @Override
    public void realmSet$brakehandle(String brakehandle) {
        this.brakehandle = brakehandle;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$chain(String chain) {
        this.chain = chain;
    }

    @Override
    public void realmSet$checkItems(String checkItems) {
        this.checkItems = checkItems;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$crankset(String crankset) {
        this.crankset = crankset;
    }

    @Override
    public void realmSet$cushion(String cushion) {
        this.cushion = cushion;
    }

    @Override
    public void realmSet$def(int def) {
        this.def = def;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public void realmSet$drum(String drum) {
        this.drum = drum;
    }

    @Override
    public void realmSet$frame(String frame) {
        this.frame = frame;
    }

    @Override
    public void realmSet$freeWheel(String freeWheel) {
        this.freeWheel = freeWheel;
    }

    @Override
    public void realmSet$frontDerailleur(String frontDerailleur) {
        this.frontDerailleur = frontDerailleur;
    }

    @Override
    public void realmSet$frontFork(String frontFork) {
        this.frontFork = frontFork;
    }

    @Override
    public void realmSet$handlebar(String handlebar) {
        this.handlebar = handlebar;
    }

    @Override
    public void realmSet$ident(String ident) {
        this.ident = ident;
    }

    @Override
    public void realmSet$ifSkuIn(String ifSkuIn) {
        this.ifSkuIn = ifSkuIn;
    }

    @Override
    public void realmSet$isframe(String isframe) {
        this.isframe = isframe;
    }

    @Override
    public void realmSet$lineId(String lineId) {
        this.lineId = lineId;
    }

    @Override
    public void realmSet$maintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$mono(String mono) {
        this.mono = mono;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * A null here is stored as null. Only getPicture replaces it with an empty string.
     */
    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }

    @Override
    public void realmSet$qrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    @Override
    public void realmSet$rearDerailleur(String rearDerailleur) {
        this.rearDerailleur = rearDerailleur;
    }

    @Override
    public void realmSet$rearSuspension(String rearSuspension) {
        this.rearSuspension = rearSuspension;
    }

    @Override
    public void realmSet$rim(String rim) {
        this.rim = rim;
    }

    @Override
    public void realmSet$seatbar(String seatbar) {
        this.seatbar = seatbar;
    }

    @Override
    public void realmSet$seller(String seller) {
        this.seller = seller;
    }

    @Override
    public void realmSet$shifter(String shifter) {
        this.shifter = shifter;
    }

    @Override
    public void realmSet$shopNumber(String shopNumber) {
        this.shopNumber = shopNumber;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$steelWire(String steelWire) {
        this.steelWire = steelWire;
    }

    @Override
    public void realmSet$storeImage(String storeImage) {
        this.storeImage = storeImage;
    }

    @Override
    public void realmSet$storeName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public void realmSet$tireSize(String tireSize) {
        this.tireSize = tireSize;
    }

    @Override
    public void realmSet$tireType(int tireType) {
        this.tireType = tireType;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$vpov(String vpov) {
        this.vpov = vpov;
    }

    @Override
    public void realmSet$warranty(String warranty) {
        this.warranty = warranty;
    }

    @Override
    public void realmSet$wheelGroup(String wheelGroup) {
        this.wheelGroup = wheelGroup;
    }

    @Override
    public void realmSet$year(String year) {
        this.year = year;
    }

    @Override
    public void realmSet$yearCode(String yearCode) {
        this.yearCode = yearCode;
    }

    /**
     * Each public setter forwards to its realmSet$ accessor, so the write-transaction rule for
     * managed objects applies to these setters too.
     */
    public void setActCode(String actCode) {
        this.realmSet$actCode(actCode);
    }

    public void setActDate(long actDate) {
        this.realmSet$actDate(actDate);
    }

    public void setActStatus(boolean actStatus) {
        this.realmSet$actStatus(actStatus);
    }

    public void setArs(String ars) {
        this.realmSet$ars(ars);
    }

    public void setBdStatus(boolean bdStatus) {
        this.realmSet$bdStatus(bdStatus);
    }

    public void setBikeId(String bikeId) {
        this.realmSet$bikeId(bikeId);
    }

    public void setBikeType(String bikeType) {
        this.realmSet$bikeType(bikeType);
    }

    public void setBindDate(long bindDate) {
        this.realmSet$bindDate(bindDate);
    }

    /**
     * Takes seconds, while getBoughtDate returns a formatted string, so the getter's result cannot
     * be passed back into this setter.
     */
    public void setBoughtDate(long boughtDate) {
        this.realmSet$boughtDate(boughtDate);
    }

    public void setBrake(String brake) {
        this.realmSet$brake(brake);
    }

    public void setBrakehandle(String brakehandle) {
        this.realmSet$brakehandle(brakehandle);
    }

    public void setBrand(String brand) {
        this.realmSet$brand(brand);
    }

    public void setChain(String chain) {
        this.realmSet$chain(chain);
    }

    public void setCheckItems(String checkItems) {
        this.realmSet$checkItems(checkItems);
    }

    public void setColor(String color) {
        this.realmSet$color(color);
    }

    public void setCrankset(String crankset) {
        this.realmSet$crankset(crankset);
    }

    public void setCushion(String cushion) {
        this.realmSet$cushion(cushion);
    }

    /**
     * Sets the value that Gson writes out under the JSON key "default".
     */
    public void setDef(int def) {
        this.realmSet$def(def);
    }

    public void setDetails(String details) {
        this.realmSet$details(details);
    }

    public void setDrum(String drum) {
        this.realmSet$drum(drum);
    }

    public void setFrame(String frame) {
        this.realmSet$frame(frame);
    }

    /**
     * Sets the field freeWheel despite the lowercase w in the method name, so JSON written back
     * out still uses the key freeWheel.
     */
    public void setFreewheel(String freewheel) {
        this.realmSet$freeWheel(freewheel);
    }

    public void setFrontDerailleur(String frontDerailleur) {
        this.realmSet$frontDerailleur(frontDerailleur);
    }

    public void setFrontFork(String frontFork) {
        this.realmSet$frontFork(frontFork);
    }

    public void setHandlebar(String handlebar) {
        this.realmSet$handlebar(handlebar);
    }

    public void setIdent(String ident) {
        this.realmSet$ident(ident);
    }

    public void setIfSkuIn(String ifSkuIn) {
        this.realmSet$ifSkuIn(ifSkuIn);
    }

    public void setIsframe(String isframe) {
        this.realmSet$isframe(isframe);
    }

    public void setLineId(String lineId) {
        this.realmSet$lineId(lineId);
    }

    public void setMaintenance(String maintenance) {
        this.realmSet$maintenance(maintenance);
    }

    public void setModel(String model) {
        this.realmSet$model(model);
    }

    public void setMono(String mono) {
        this.realmSet$mono(mono);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    /**
     * Null is accepted; getPicture then returns an empty string.
     */
    public void setPicture(String picture) {
        this.realmSet$picture(picture);
    }

    public void setQrcode(String qrcode) {
        this.realmSet$qrcode(qrcode);
    }

    public void setRearDerailleur(String rearDerailleur) {
        this.realmSet$rearDerailleur(rearDerailleur);
    }

    public void setRearSuspension(String rearSuspension) {
        this.realmSet$rearSuspension(rearSuspension);
    }

    public void setRim(String rim) {
        this.realmSet$rim(rim);
    }

    public void setSeatbar(String seatbar) {
        this.realmSet$seatbar(seatbar);
    }

    public void setSeller(String seller) {
        this.realmSet$seller(seller);
    }

    public void setShifter(String shifter) {
        this.realmSet$shifter(shifter);
    }

    public void setShopNumber(String shopNumber) {
        this.realmSet$shopNumber(shopNumber);
    }

    public void setSize(String size) {
        this.realmSet$size(size);
    }

    /**
     * Sets the value that Gson writes under the upper-case key "SKU".
     */
    public void setSku(String sku) {
        this.realmSet$sku(sku);
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    public void setSteelWire(String steelWire) {
        this.realmSet$steelWire(steelWire);
    }

    public void setStoreImage(String storeImage) {
        this.realmSet$storeImage(storeImage);
    }

    public void setStoreName(String storeName) {
        this.realmSet$storeName(storeName);
    }

    public void setTireSize(String tireSize) {
        this.realmSet$tireSize(tireSize);
    }

    public void setTireType(int tireType) {
        this.realmSet$tireType(tireType);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public void setVpov(String vpov) {
        this.realmSet$vpov(vpov);
    }

    public void setWarranty(String warranty) {
        this.realmSet$warranty(warranty);
    }

    public void setWheelGroup(String wheelGroup) {
        this.realmSet$wheelGroup(wheelGroup);
    }

    public void setYear(String year) {
        this.realmSet$year(year);
    }

    /**
     * Sets the value serialized under year_code. This is separate from year, which uses its own
     * field name as its key.
     */
    public void setYearCode(String yearCode) {
        this.realmSet$yearCode(yearCode);
    }
}
