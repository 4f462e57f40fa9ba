/*
 * Holds one carousel item: an id, a picture and a link, read from JSON and stored by Realm. Each
 * public getter and setter calls the matching realmGet$ or realmSet$ method. In this class those
 * methods read and write the fields directly. A subclass that overrides them therefore changes
 * where the public accessors get and put their values.
 */
package tw.com.prinevia.ridelifegc.model.find;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.BannerEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

/**
 * 發現頁面，輪播清單之物件
 */
@Keep
@RealmClass
public class BannerEntity extends RealmObject implements BannerEntityRealmProxyInterface {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    private String picture; // banner 圖片
    @Expose
    private String link;    // banner 連結

    public BannerEntity() {
        // Only when this instance is a Realm proxy does it inject the object context at
        // construction; a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getPicture() {
        return realmGet$picture();
    }

    public void setPicture(String picture) {
        realmSet$picture(picture);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    /**
     * These realmGet$/realmSet$ methods are the only code in the class that touches the three
     * fields.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }
}
