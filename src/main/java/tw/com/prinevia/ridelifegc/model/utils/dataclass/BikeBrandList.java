/*
 * Realm-stored, Gson-mapped entry for one brand: an image string, a name and an integer type. As
 * in BikeBrand, the getters and chaining setters route through the realmGet$/realmSet$ accessors,
 * so Realm's proxy can back the fields once the object is managed.
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import com.google.gson.annotations.Expose;

import io.realm.BikeBrandListRealmProxyInterface;
import io.realm.RealmObject;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;

@ModelClass
public class BikeBrandList extends RealmObject
        implements BikeBrandListRealmProxyInterface {

    /**
     * Named values for type. setType stores any int without checking it against these two.
     */
    public static final int NORMAL = 0;
    public static final int GRANT = 1;

    @Expose
    private String image;
    @Expose
    private String name;
    @Expose
    private int type;

    public String getImage() {
        return realmGet$image();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getType() {
        return realmGet$type();
    }

    //getter && setter

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    //setter

    public BikeBrandList setImage(String image) {
        // Each setter returns this, so an entry can be built in one expression such as new
        // BikeBrandList().setName(n).setType(GRANT).
        realmSet$image(image);
        return this;
    }

    public BikeBrandList setName(String name) {
        realmSet$name(name);
        return this;
    }

    public BikeBrandList setType(int type) {
        realmSet$type(type);
        return this;
    }
}
