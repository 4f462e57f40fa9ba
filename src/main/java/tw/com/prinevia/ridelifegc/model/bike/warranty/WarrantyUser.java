/*
 * Holds one person's warranty registration details as seven text fields. Gson fills these fields
 * from JSON and Realm stores them as an object. Each public getter and setter goes through the
 * matching realmGet$ or realmSet$ method rather than touching the field. When Realm hands out a
 * managed proxy of this class, the same calls then read and write the database instead of the
 * plain fields.
 */
package tw.com.prinevia.ridelifegc.model.bike.warranty;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.WarrantyUserRealmProxyInterface;

@Keep
public class WarrantyUser extends RealmObject implements WarrantyUserRealmProxyInterface {

    @Expose
    private String name;
    @Expose
    private String email;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @Expose
    private String address;
    /**
     * JSON carries this value under sex, while Java code calls it gender. Renaming either side
     * breaks the mapping.
     */
    @SerializedName("sex")
    @Expose
    private String gender;
    @Expose
    private String birthday;
    /**
     * Kept as one string under check_items; this class does not split or parse it.
     */
    @SerializedName("check_items")
    @Expose
    private String checkItems;

    /**
     * Getters call realmGet$ instead of reading the field, so a managed proxy can supply the
     * stored value.
     */
    public String getAddress() {
        return realmGet$address();
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public String getCheckItems() {
        return realmGet$checkItems();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    /**
     * These realmGet$ and realmSet$ overrides are the plain field accesses used while the object
     * is unmanaged.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$checkItems() {
        return checkItems;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$checkItems(String checkItems) {
        this.checkItems = checkItems;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Setters route through realmSet$, so on a managed object the write goes to Realm, which then
     * needs an open write transaction.
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public void setCheckItems(String checkItems) {
        realmSet$checkItems(checkItems);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }
}
