/*
 * Realm-stored record for a pending upload: a primary-key id, an integer type, a raw data payload,
 * up to two picture payloads, a routebook id and an upload frequency. The public getters and
 * setters go through the realmGet$/realmSet$ methods rather than the fields. That way, when Realm
 * hands out a managed proxy subclass, those calls read and write the database, while an unmanaged
 * instance uses the plain fields. The setters for type, data, id and the two pictures return this
 * so calls can be chained; the routebook id and frequency setters return nothing.
 */
package tw.com.prinevia.ridelifegc.model.autoupload.base;

import androidx.annotation.Keep;

import io.realm.AutoUploadRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import tw.com.prinevia.ridelifegc.model.base.Editable2;

@RealmClass
@Keep
public class AutoUpload
        extends RealmObject
        implements AutoUploadRealmProxyInterface, Editable2 {
    /**
     * Primary key, so each stored record needs a distinct value; it stays null on a new unmanaged
     * instance until setId is called.
     */
    @PrimaryKey
    private String id;
    private int type;
    private byte[] data;
    private String routebookId;
    private byte[] picture;
    private byte[] picture2;
    private int uploadFrequency;

    /**
     * A managed proxy gets its Realm context injected first, so the default writes below reach the
     * database. An unmanaged object ends up with routebookId "" and uploadFrequency 0, while id,
     * data and both pictures stay null.
     */
    public AutoUpload() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$routebookId("");
        realmSet$uploadFrequency(0);
    }

    public int getType() {
        return realmGet$type();
    }

    public AutoUpload setType(int type) {
        realmSet$type(type);
        return this;
    }

    public byte[] getData() {
        return realmGet$data();
    }

    public AutoUpload setData(byte[] data) {
        realmSet$data(data);
        return this;
    }

    public String getId() {
        return realmGet$id();
    }

    public AutoUpload setId(String id) {
        realmSet$id(id);
        return this;
    }

    public byte[] getPicture() {
        return realmGet$picture();
    }

    public AutoUpload setPicture(byte[] picture) {
        realmSet$picture(picture);
        return this;
    }

    public byte[] getPicture2() {
        return realmGet$picture2();
    }

    public AutoUpload setPicture2(byte[] picture2) {
        realmSet$picture2(picture2);
        return this;
    }

    public String getRoutebookId() {
        return realmGet$routebookId();
    }

    public void setRoutebookId(String routebookId) {
        realmSet$routebookId(routebookId);
    }

    public int getUploadFrequency() {
        return realmGet$uploadFrequency();
    }

    public void setUploadFrequency(int uploadFrequency) {
        realmSet$uploadFrequency(uploadFrequency);
    }

    /**
     * Always reports unedited; no field value changes the answer.
     */
    @Override
    public boolean isEdited() {
        return false;
    }

    /**
     * Field-backed storage used by unmanaged instances; a Realm proxy overrides these, which is
     * why the public accessors call them instead of touching the fields.
     */
    @Override
    public byte[] realmGet$data() {
        return this.data;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public byte[] realmGet$picture() {
        return this.picture;
    }

    @Override
    public byte[] realmGet$picture2() {
        return this.picture2;
    }

    @Override
    public String realmGet$routebookId() {
        return this.routebookId;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public int realmGet$uploadFrequency() {
        return this.uploadFrequency;
    }

    @Override
    public void realmSet$data(byte[] data) {
        this.data = data;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$picture(byte[] picture) {
        this.picture = picture;
    }

    @Override
    public void realmSet$picture2(byte[] picture2) {
        this.picture2 = picture2;
    }

    @Override
    public void realmSet$routebookId(String routebookId) {
        this.routebookId = routebookId;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    /**
     * Stored as given with no range check; 0 is the constructor default.
     */
    @Override
    public void realmSet$uploadFrequency(int uploadFrequency) {
        this.uploadFrequency = uploadFrequency;
    }
}
