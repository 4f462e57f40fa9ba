/*
 * Maps LocalTrackPoint objects onto rows of a Realm table with four non-nullable double columns:
 * latitude, longitude, altitude and cumulativeDistance. The nested column-info class finds each
 * field's column index by name, and the instance getters and setters read and write that row
 * through proxyState and those indexes. Static helpers bring data in from a JSONObject, from a
 * JsonReader stream, from another object through copy, or by writing native row values directly
 * through insert. Each of these helpers records objects it has already handled in a cache map that
 * the caller passes in. validateTable checks an existing table against the expected four-column
 * schema and returns the column info only if every check passes, and createDetachedCopy turns a
 * stored object back into a plain LocalTrackPoint.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tw.com.prinevia.ridelifegc.model.routebook.LocalTrackPoint;

/**
 * Subclass of the model that sends its field accesses to a table row once a() has filled in
 * proxyState and columnInfo; equality and hashing are based on where the row lives, not on the
 * field values.
 */
public class LocalTrackPointRealmProxy extends LocalTrackPoint
        implements io.realm.internal.RealmObjectProxy, LocalTrackPointRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields in the LocalTrackPoint table, so the
     * accessors and native writes address columns by index instead of looking them up by name each
     * time.
     */
    static final class LocalTrackPointColumnInfo extends io.realm.ColumnInfo {
        long latitudeIndex;
        long longitudeIndex;
        long altitudeIndex;
        long cumulativeDistanceIndex;

        /**
         * Resolves each index through the inherited a(table, name, type), which is given the field
         * name and the expected DOUBLE type; the 4 passed to super equals the number of lookups
         * below, so adding a field means changing both.
         */
        LocalTrackPointColumnInfo(SharedRealm sharedRealm, Table table) {
            super(4);
            latitudeIndex = a(table, "latitude", RealmFieldType.DOUBLE);
            longitudeIndex = a(table, "longitude", RealmFieldType.DOUBLE);
            altitudeIndex = a(table, "altitude", RealmFieldType.DOUBLE);
            cumulativeDistanceIndex = a(table, "cumulativeDistance", RealmFieldType.DOUBLE);
        }

        /**
         * Copy constructor: passes the mutability flag to the base class, then copies all four
         * indexes from src through a(src, this).
         */
        LocalTrackPointColumnInfo(io.realm.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new copy of this column info with the requested mutability, built through the
         * copy constructor.
         */
        @Override
        protected final io.realm.ColumnInfo a(boolean mutable) {
            return new LocalTrackPointColumnInfo(this, mutable);
        }

        /**
         * Copies the four indexes field by field; both arguments must really be
         * LocalTrackPointColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void a(io.realm.ColumnInfo rawSrc,
                               io.realm.ColumnInfo rawDst) {
            final LocalTrackPointColumnInfo src = (LocalTrackPointColumnInfo) rawSrc;
            final LocalTrackPointColumnInfo dst = (LocalTrackPointColumnInfo) rawDst;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.altitudeIndex = src.altitudeIndex;
            dst.cumulativeDistanceIndex = src.cumulativeDistanceIndex;
        }
    }

    /**
     * Both fields stay null until a() runs; every accessor below dereferences them.
     */
    private LocalTrackPointColumnInfo columnInfo;
    private ProxyState<LocalTrackPoint> proxyState;
    /**
     * Immutable list of the field names, in the same order as the schema builder and the
     * column-info lookups.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("altitude");
        fieldNames.add("cumulativeDistance");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LocalTrackPointRealmProxy() {
        proxyState.i();
    }

    /**
     * Sets up the proxy only once: it returns immediately if proxyState already exists. Otherwise
     * it takes the column info and four more values from the context returned by BaseRealm.n.get()
     * and stores them in a new ProxyState.
     */
    @SuppressWarnings("cast")
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cast assumes that the context currently holds column info for this class; any other
        // kind throws ClassCastException.
        columnInfo = (LocalTrackPointColumnInfo) context.c();
        proxyState = new ProxyState<LocalTrackPoint>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls proxyState.c().O() before reading, then reads the double at latitudeIndex from the Row
     * returned by proxyState.d().
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.c().O();
        return (double) proxyState.d().k(columnInfo.latitudeIndex);
    }

    /**
     * Writes in one of two ways. When proxyState.f() is true, it does nothing if proxyState.a() is
     * false; otherwise it writes through the row's a() with the row index and a trailing true.
     * When f() is false, it calls proxyState.c().O() and sets the value on the row directly. The
     * other three setters follow the same pattern.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.a().a(columnInfo.latitudeIndex, row.getIndex(), value, true);
        }
        else {
            proxyState.c().O();
            proxyState.d().a(columnInfo.latitudeIndex, value);
        }
    }

    /**
     * Same read steps as realmGet$latitude, using longitudeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.c().O();
        return (double) proxyState.d().k(columnInfo.longitudeIndex);
    }

    /**
     * Same two write paths as realmSet$latitude, targeting the longitude column.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.a().a(columnInfo.longitudeIndex, row.getIndex(), value, true);
        }
        else {
            proxyState.c().O();
            proxyState.d().a(columnInfo.longitudeIndex, value);
        }
    }

    /**
     * Same read steps as realmGet$latitude, using altitudeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$altitude() {
        proxyState.c().O();
        return (double) proxyState.d().k(columnInfo.altitudeIndex);
    }

    /**
     * Same two write paths as realmSet$latitude, targeting the altitude column.
     */
    @Override
    public void realmSet$altitude(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.a().a(columnInfo.altitudeIndex, row.getIndex(), value, true);
        }
        else {
            proxyState.c().O();
            proxyState.d().a(columnInfo.altitudeIndex, value);
        }
    }

    /**
     * Same read steps as realmGet$latitude, using cumulativeDistanceIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$cumulativeDistance() {
        proxyState.c().O();
        return (double) proxyState.d().k(columnInfo.cumulativeDistanceIndex);
    }

    /**
     * Same two write paths as realmSet$latitude, targeting the cumulativeDistance column.
     */
    @Override
    public void realmSet$cumulativeDistance(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.a().a(columnInfo.cumulativeDistanceIndex, row.getIndex(), value, true);
        }
        else {
            proxyState.c().O();
            proxyState.d().a(columnInfo.cumulativeDistanceIndex, value);
        }
    }

    /**
     * Returns the schema built once, when the class is initialised, by
     * createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the managed object first, through realm.a with an empty exclusion list, and then
     * sets only the keys present in json; absent keys leave those columns as realm.a created them.
     * An explicit JSON null throws because the fields are primitive doubles. For example,
     * {"latitude":25.0,"altitude":null} sets latitude and then throws at altitude, after the
     * object already exists. getDouble also accepts numeric strings such as "12.5" and throws
     * JSONException for non-numeric values.
     */
    public static LocalTrackPoint createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        LocalTrackPoint obj = realm.a(LocalTrackPoint.class, true, excludeFields);
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                obj.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                obj.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("altitude")) {
            if (json.isNull("altitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'altitude' to null.");
            } else {
                obj.realmSet$altitude((double) json.getDouble("altitude"));
            }
        }
        if (json.has("cumulativeDistance")) {
            if (json.isNull("cumulativeDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cumulativeDistance' to null.");
            } else {
                obj.realmSet$cumulativeDistance((double) json.getDouble("cumulativeDistance"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged LocalTrackPoint from the stream and passes it to realm.b only after
     * endObject, so nothing reaches realm.b if parsing throws partway through. The reader must be
     * positioned at the start of an object, and the keys may come in any order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalTrackPoint createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        LocalTrackPoint obj = new LocalTrackPoint();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("latitude")) {
                // The null token is consumed with skipValue before throwing, so the reader is not
                // left sitting on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    obj.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    obj.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("altitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'altitude' to null.");
                } else {
                    obj.realmSet$altitude((double) reader.nextDouble());
                }
            } else if (name.equals("cumulativeDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cumulativeDistance' to null.");
                } else {
                    obj.realmSet$cumulativeDistance((double) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON properties do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b(obj);
    }

    /**
     * Checks in a fixed order. It throws if the object is a proxy whose b().c().a_4 differs from
     * realm.a_4. It returns the object unchanged if that object already belongs to a Realm with
     * the same path. It returns an earlier copy if one is found in cache. Only when none of these
     * applies does it create a new copy.
     */
    public static LocalTrackPoint copyOrUpdate(Realm realm, LocalTrackPoint object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).b().c() != null && ((io.realm.internal.RealmObjectProxy) object).b().c().a_4 != realm.a_4) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).b().c() != null && ((io.realm.internal.RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalTrackPoint) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Registers the new managed object in cache before copying any values, so later lookups of the
     * same source with this cache reuse it. For example, copying the same unmanaged point twice
     * with one shared cache produces a single new object, not two.
     */
    public static LocalTrackPoint copy(Realm realm, LocalTrackPoint newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalTrackPoint) cachedRealmObject;
        }
        // The false argument and the empty exclusion list go to realm.a; the JSON path passes true
        // instead.
        LocalTrackPoint realmObject = realm.a(LocalTrackPoint.class, false, Collections.<String> emptyList());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        ((LocalTrackPointRealmProxyInterface) realmObject).realmSet$latitude(((LocalTrackPointRealmProxyInterface) newObject).realmGet$latitude());
        ((LocalTrackPointRealmProxyInterface) realmObject).realmSet$longitude(((LocalTrackPointRealmProxyInterface) newObject).realmGet$longitude());
        ((LocalTrackPointRealmProxyInterface) realmObject).realmSet$altitude(((LocalTrackPointRealmProxyInterface) newObject).realmGet$altitude());
        ((LocalTrackPointRealmProxyInterface) realmObject).realmSet$cumulativeDistance(((LocalTrackPointRealmProxyInterface) newObject).realmGet$cumulativeDistance());
        return realmObject;
    }

    /**
     * For an object already stored in a Realm with this path, it returns that object's existing
     * row index and writes nothing. Otherwise it adds a row with OsObject.b(table) and writes the
     * four doubles through native calls, bypassing the proxy setters. It records source to row
     * index in cache and returns the new index.
     */
    public static long insert(Realm realm, LocalTrackPoint object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).b().c() != null && ((io.realm.internal.RealmObjectProxy)object).b().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.c(LocalTrackPoint.class);
        long tableNativePtr = table.getNativePtr();
        LocalTrackPointRealmProxy.LocalTrackPointColumnInfo columnInfo = (LocalTrackPointRealmProxy.LocalTrackPointColumnInfo) realm.e.a(LocalTrackPoint.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$altitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cumulativeDistanceIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$cumulativeDistance(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole batch. Objects
     * already in cache are skipped, so for an iterator p, p, q with an empty cache, the second p
     * is ignored and two rows are added. An element that is not a LocalTrackPoint makes the cast
     * throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(LocalTrackPoint.class);
        long tableNativePtr = table.getNativePtr();
        LocalTrackPointRealmProxy.LocalTrackPointColumnInfo columnInfo = (LocalTrackPointRealmProxy.LocalTrackPointColumnInfo) realm.e.a(LocalTrackPoint.class);
        LocalTrackPoint object = null;
        while (objects.hasNext()) {
            object = (LocalTrackPoint) objects.next();
            if(!cache.containsKey(object)) {
                // An object already stored in a Realm with this path is only recorded with its
                // existing row index; no new row is added.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).b().c() != null && ((io.realm.internal.RealmObjectProxy)object).b().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$longitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$altitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cumulativeDistanceIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$cumulativeDistance(), false);
            }
        }
    }

    /**
     * Performs the same steps as the single-object insert: it returns the existing index for an
     * object already stored in a Realm with this path, and otherwise adds a row and writes all
     * four doubles natively.
     */
    public static long insertOrUpdate(Realm realm, LocalTrackPoint object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).b().c() != null && ((io.realm.internal.RealmObjectProxy)object).b().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.c(LocalTrackPoint.class);
        long tableNativePtr = table.getNativePtr();
        LocalTrackPointRealmProxy.LocalTrackPointColumnInfo columnInfo = (LocalTrackPointRealmProxy.LocalTrackPointColumnInfo) realm.e.a(LocalTrackPoint.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$altitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cumulativeDistanceIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$cumulativeDistance(), false);
        return rowIndex;
    }

    /**
     * Performs the same batch steps as the iterator form of insert, including skipping objects
     * already in cache and reusing the row index of objects already in this Realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(LocalTrackPoint.class);
        long tableNativePtr = table.getNativePtr();
        LocalTrackPointRealmProxy.LocalTrackPointColumnInfo columnInfo = (LocalTrackPointRealmProxy.LocalTrackPointColumnInfo) realm.e.a(LocalTrackPoint.class);
        LocalTrackPoint object = null;
        while (objects.hasNext()) {
            object = (LocalTrackPoint) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).b().c() != null && ((io.realm.internal.RealmObjectProxy)object).b().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$longitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$altitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cumulativeDistanceIndex, rowIndex, ((LocalTrackPointRealmProxyInterface) object).realmGet$cumulativeDistance(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. cache maps each source to CacheData, where a
     * is the depth at which it was reached and b is its copy. For example, a point first reached
     * at depth 2 and later at depth 1 reuses the same copy, lowers a to 1 and copies its fields
     * again; reached afterwards at depth 3, the copy is returned as is because 3 >= 1.
     */
    public static LocalTrackPoint createDetachedCopy(LocalTrackPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalTrackPoint unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalTrackPoint();
            // The new copy is registered before its fields are filled in, so any later lookup of
            // the same source finds it.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower; reuse it
            if (currentDepth >= cachedObject.a) {
                return (LocalTrackPoint)cachedObject.b;
            }
            unmanagedObject = (LocalTrackPoint) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((LocalTrackPointRealmProxyInterface) unmanagedObject).realmSet$latitude(((LocalTrackPointRealmProxyInterface)realmObject).realmGet$latitude());
        ((LocalTrackPointRealmProxyInterface) unmanagedObject).realmSet$longitude(((LocalTrackPointRealmProxyInterface)realmObject).realmGet$longitude());
        ((LocalTrackPointRealmProxyInterface) unmanagedObject).realmSet$altitude(((LocalTrackPointRealmProxyInterface)realmObject).realmGet$altitude());
        ((LocalTrackPointRealmProxyInterface) unmanagedObject).realmSet$cumulativeDistance(((LocalTrackPointRealmProxyInterface)realmObject).realmGet$cumulativeDistance());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it produces text such
     * as LocalTrackPoint =
     * proxy[{latitude:25.0},{longitude:121.5},{altitude:10.0},{cumulativeDistance:0.0}].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalTrackPoint = proxy[");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{altitude:");
        stringBuilder.append(realmGet$altitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cumulativeDistance:");
        stringBuilder.append(realmGet$cumulativeDistance());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; the static helpers read b().c() and b().d() from it to test which Realm
     * an object belongs to and to get its row index.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines the path, the table name and the row index in the 17/31 scheme, with a null string
     * contributing 0. The long index is folded by XOR-ing its high and low halves, so an index of
     * 5 contributes 5 ^ 0 = 5. It uses the same three values that equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The exact class check means a plain LocalTrackPoint never equals a proxy. Two separate proxy
     * instances are equal when their paths, table names and row indexes all match; field values
     * are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (LocalTrackPointRealmProxy.class != o.getClass()) return false;

        LocalTrackPointRealmProxy aLocalTrackPoint = (LocalTrackPointRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aLocalTrackPoint.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aLocalTrackPoint.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aLocalTrackPoint.proxyState.d().getIndex()) return false;

        return true;
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the four DOUBLE properties in the same order as FIELD_NAMES, each with the same
     * three flags, false, false, true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalTrackPoint");
        builder.a("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("altitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("cumulativeDistance", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

    /**
     * The class name prefixed with class_; validateTable looks up exactly this string.
     */
    public static String getTableName() {
        return "class_LocalTrackPoint";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Throws RealmMigrationNeededException when the table is missing, has fewer than 4 columns, or
     * has more than 4 without allowExtraColumns. With allowExtraColumns, 5 columns are only logged
     * and checking continues. It also throws when table.j() is true, or when any field is missing,
     * is not DOUBLE, or is reported nullable by table.m.
     */
    @SuppressWarnings("cast")
    public static LocalTrackPointRealmProxy.LocalTrackPointColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.g("class_LocalTrackPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalTrackPoint' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.f("class_LocalTrackPoint");
        final long columnCount = table.d();
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps every column name to its type through table.g(i) and table.h(i), so the per-field
        // checks below work by name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.g(i), table.h(i));
        }

        // Built before the per-field checks because the nullability tests need its column indexes.
        final LocalTrackPointRealmProxy.LocalTrackPointColumnInfo columnInfo = new LocalTrackPointRealmProxy.LocalTrackPointColumnInfo(sharedRealm, table);

        // The message names the column at index table.f().
        if (table.j()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.g(table.f()) + " was removed.");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        // The nullability check uses the index from columnInfo, after the name and type of the
        // column have been confirmed.
        if (table.m(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.m(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("altitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'altitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("altitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'altitude' in existing Realm file.");
        }
        if (table.m(columnInfo.altitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'altitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'altitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cumulativeDistance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cumulativeDistance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cumulativeDistance") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'cumulativeDistance' in existing Realm file.");
        }
        if (table.m(columnInfo.cumulativeDistanceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cumulativeDistance' does support null values in the existing Realm file. Use corresponding boxed type for field 'cumulativeDistance' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only if all four fields pass every check; callers use this column info for later
        // reads and writes.
        return columnInfo;
    }
}
