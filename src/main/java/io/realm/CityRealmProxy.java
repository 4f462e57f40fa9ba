/*
 * Maps the City model onto a two-column string table named class_City and supplies the operations
 * a Realm needs for it. The nested CityColumnInfo records where areaId and areaName sit in that
 * table. validateTable builds one after checking the stored schema, and a() later pulls a column
 * info and a proxy state into each proxy instance before the realmGet$/realmSet$ accessors read or
 * write the current row. Static helpers move data in and out: parsing from a JSON object or
 * stream, copying a City into a realm, insert paths that write straight into native columns, and
 * detached copies back out. The iterator-based insert paths check a shared cache map so an object
 * already seen is not written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

import tw.com.prinevia.ridelifegc.model.area.City;

/**
 * Every accessor dereferences proxyState and columnInfo, which stay null until a() has run on the
 * instance.
 */
@SuppressWarnings("all")
public class CityRealmProxy extends City
    implements RealmObjectProxy, CityRealmProxyInterface {

    /**
     * Holds the table column indices of the two fields; the count 2 passed to ColumnInfo matches
     * those two fields.
     */
    static final class CityColumnInfo extends ColumnInfo {
        long areaIdIndex;
        long areaNameIndex;

        /**
         * Each index is resolved by column name and STRING type through the inherited a(table,
         * name, type), not by position in the table.
         */
        CityColumnInfo(SharedRealm realm, Table table) {
            super(2);
            this.areaIdIndex = this.a(table, "areaId", RealmFieldType.STRING);
            this.areaNameIndex = this.a(table, "areaName", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: passes mutable to the base, then copies both indices from src with the
         * two-argument a below.
         */
        CityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new CityColumnInfo built from this one through the copy constructor, carrying
         * the given mutable flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new CityRealmProxy.CityColumnInfo(this, mutable);
        }

        /**
         * Copies both indices from src to dst; both arguments are cast, so a ColumnInfo of any
         * other class throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final CityRealmProxy.CityColumnInfo srcInfo = (CityRealmProxy.CityColumnInfo) src;
            final CityRealmProxy.CityColumnInfo dstInfo = (CityRealmProxy.CityColumnInfo) dst;
            dstInfo.areaIdIndex = srcInfo.areaIdIndex;
            dstInfo.areaNameIndex = srcInfo.areaNameIndex;
        }
    }

    /**
     * Built once at class load by createSchemaInfo and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Set only in a(); until then any realmGet$ or realmSet$ call fails on these null references.
     */
    private CityRealmProxy.CityColumnInfo columnInfo;
    private ProxyState<City> proxyState;

    /**
     * Unmodifiable, in the order areaId then areaName; getFieldNames returns this same list, so
     * callers cannot alter it.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("areaId");
        names.add("areaName");
        fieldNames = Collections.unmodifiableList(names);
    }

    CityRealmProxy() {
        this.proxyState.i();
    }

    /**
     * Fills columnInfo and proxyState from the object returned by BaseRealm.n.get(). The early
     * return makes any second call a no-op, so the first state is kept. The four setter calls copy
     * values from localState into the new ProxyState.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.g_3 localState = BaseRealm.n.get();
        this.columnInfo = (CityRealmProxy.CityColumnInfo) localState.c();
        /*
         * 這裏建立了this的這個物件的代理狀態
         */
        this.proxyState = new ProxyState<City>(this);
        proxyState.a(localState.e());
        proxyState.b(localState.f());
        proxyState.a(localState.b());
        proxyState.a(localState.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when both are exactly CityRealmProxy and share realm path, table
     * name and row index; field values are never compared. Two null paths, or two null table
     * names, count as matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CityRealmProxy.class != o.getClass()) return false;

        CityRealmProxy aCity = (CityRealmProxy) o;

        String path = CityRealmProxy.this.proxyState.c().getPath();
        String otherPath = aCity.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = CityRealmProxy.this.proxyState.d().a().e();
        String otherTableName = aCity.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return CityRealmProxy.this.proxyState.d().getIndex() == aCity.proxyState.d().getIndex();

    }

    /**
     * Combines the same three values that equals compares with the usual 17 and 31 scheme, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its high 32 bits into the low ones: row 5
        // gives 5, while row 2^32+1 gives (2^32+1) ^ 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * A valid object prints as City = proxy[{areaId:A1},{areaName:null}], writing the word null
     * for a null field; an invalid one yields only "Invalid object" and its fields are never read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("City = proxy[");
        stringBuilder.append("{areaId:");
        stringBuilder.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaName:");
        stringBuilder.append(realmGet$areaName() != null ? realmGet$areaName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Table name is the class name with a class_ prefix; validateTable looks up the same literal.
     */
    public static String getTableName() {
        return "class_City";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Only keys present in json are written. An absent key leaves that field as it came back from
     * realm.a, while a JSON null sets it to null; for example {"areaId":"7"} sets areaId to "7"
     * and leaves areaName untouched.
     */
    @SuppressWarnings("cast")
    public static City createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        City obj = realm.a(City.class, true, excludeFields);
        final CityRealmProxyInterface objProxy = (CityRealmProxyInterface) obj;
        if (json.has("areaId")) {
            if (json.isNull("areaId")) {
                objProxy.realmSet$areaId(null);
            } else {
                objProxy.realmSet$areaId((String) json.getString("areaId"));
            }
        }
        if (json.has("areaName")) {
            if (json.isNull("areaName")) {
                objProxy.realmSet$areaName(null);
            } else {
                objProxy.realmSet$areaName((String) json.getString("areaName"));
            }
        }
        return obj;
    }

    /**
     * Parses into a new plain City and hands it to realm.b only after endObject, so a parse error
     * partway through passes nothing to the realm. Unrecognised names are consumed with skipValue.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static City createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final City obj = new City();
        final CityRealmProxyInterface objProxy = (CityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("areaId")) {
                // The null token must be consumed with skipValue; otherwise the next nextName call
                // would find the reader still on this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$areaId(null);
                } else {
                    objProxy.realmSet$areaId((String) reader.nextString());
                }
            } else if (name.equals("areaName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$areaName(null);
                } else {
                    objProxy.realmSet$areaName((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b(obj);
    }

    /**
     * Tries cases in order: reject a proxy whose BaseRealm has a different a_4 from this realm,
     * return the object unchanged when its realm has the same path, reuse an entry already in
     * cache, and only then call copy.
     */
    public static City copyOrUpdate(Realm realm, City object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.b().c();
            if (otherRealm != null) {
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final String path = proxy.b().c().getPath();
                // Matching is by path, so an object from another realm instance on the same file
                // is returned as is rather than copied.
                if (path.equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.g_3 localState = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return cachedRealmObject != null
                ? (City) cachedRealmObject
                : copy(realm, object, update, cache);

    }

    /**
     * The new object is put in cache before its fields are set, so a later lookup of newObject in
     * the same cache returns this object instead of making another. Both fields are copied as they
     * are, nulls included.
     */
    public static City copy(Realm realm, City newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (City) cachedRealmObject;
        }

        City realmObject = realm.a(City.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        CityRealmProxyInterface realmObjectSource = (CityRealmProxyInterface) newObject;
        CityRealmProxyInterface realmObjectCopy = (CityRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$areaId(realmObjectSource.realmGet$areaId());
        realmObjectCopy.realmSet$areaName(realmObjectSource.realmGet$areaName());
        return realmObject;
    }

    /**
     * An object already managed by a realm with the same path returns its existing row index and
     * nothing is written. Otherwise a row index comes from OsObject.b(table), is stored in cache
     * under object, and each non-null field is written; a null field gets no write at all.
     */
    public static long insert(Realm realm, City object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.b().c();
            if (otherRealm != null) {
                final String path = proxy.b().c().getPath();
                if (path.equals(realm.getPath())) {
                    return proxy.b().d().getIndex();
                }
            }
        }
        final Table table = realm.c(City.class);
        final long tableNativePtr = table.getNativePtr();
        final CityRealmProxy.CityColumnInfo columnInfo = (CityRealmProxy.CityColumnInfo) realm.e.a(City.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        String realmGet$areaId = ((CityRealmProxyInterface) object).realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
        }

        String realmGet$areaName = ((CityRealmProxyInterface) object).realmGet$areaName();
        if (realmGet$areaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
        }
        return rowIndex;
    }

    /**
     * Table and column info are fetched once, before the loop. Objects already in cache are
     * skipped, so one appearing twice in the iterator is written once. A managed object from the
     * same path is recorded with its existing row index and not written. Each element is cast to
     * City, so an element of another model class throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        final Table table = realm.c(City.class);
        final long tableNativePtr = table.getNativePtr();
        final CityRealmProxy.CityColumnInfo columnInfo = (CityRealmProxy.CityColumnInfo) realm.e.a(City.class);
        while (objects.hasNext()) {
            RealmModel object = (City) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.b().c();
                    if (otherRealm != null) {
                        final String path = proxy.b().c().getPath();
                        if (path.equals(realm.getPath())) {
                            cache.put(object, proxy.b().d().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, rowIndex);
                String realmGet$areaId = ((CityRealmProxyInterface) object).realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
                }

                String realmGet$areaName = ((CityRealmProxyInterface) object).realmGet$areaName();
                if (realmGet$areaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
                }
            }
        }
    }

    /**
     * Same flow as insert(Realm, City, Map), except that a null field is written explicitly with
     * nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, City object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.b().c();
            if (otherRealm != null) {
                final String path = proxy.b().c().getPath();
                if (path.equals(realm.getPath())) {
                    return proxy.b().d().getIndex();
                }
            }
        }
        final Table table = realm.c(City.class);
        final long tableNativePtr = table.getNativePtr();
        final CityRealmProxy.CityColumnInfo columnInfo = (CityRealmProxy.CityColumnInfo) realm.e.a(City.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        String realmGet$areaId = ((CityRealmProxyInterface) object).realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
        }

        String realmGet$areaName = ((CityRealmProxyInterface) object).realmGet$areaName();
        if (realmGet$areaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same skip rules as insert(Realm, Iterator, Map), but writes null fields
     * explicitly, as insertOrUpdate(Realm, City, Map) does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        final Table table = realm.c(City.class);
        final long tableNativePtr = table.getNativePtr();
        final CityRealmProxy.CityColumnInfo columnInfo = (CityRealmProxy.CityColumnInfo) realm.e.a(City.class);
        while (objects.hasNext()) {
            RealmModel object = (City) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.b().c();
                    if (otherRealm != null) {
                        final String path = proxy.b().c().getPath();
                        if (path.equals(realm.getPath())) {
                            cache.put(object, proxy.b().d().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, rowIndex);
                String realmGet$areaId = ((CityRealmProxyInterface) object).realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
                }

                String realmGet$areaName = ((CityRealmProxyInterface) object).realmGet$areaName();
                if (realmGet$areaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth; for example, with
     * maxDepth 1 a call at depth 2 returns null. A new object gets a CacheData holding
     * currentDepth and the fresh City.
     */
    public static City createDetachedCopy(City realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        City unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new City();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the cached entry's a is at most currentDepth, its b is returned as is.
            // Otherwise b is reused, a is lowered to currentDepth and the fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (City) cachedObject.b;
            }
            unmanagedObject = (City) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        CityRealmProxyInterface unmanagedCopy = (CityRealmProxyInterface) unmanagedObject;
        CityRealmProxyInterface realmSource = (CityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$areaId(realmSource.realmGet$areaId());
        unmanagedCopy.realmSet$areaName(realmSource.realmGet$areaName());
        return unmanagedObject;
    }

    /**
     * Calls O() on proxyState.c(), then reads the string at areaIdIndex from the row that
     * proxyState.d() returns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaId() {
        this.proxyState.c().O();
        return (java.lang.String) this.proxyState.d().n(columnInfo.areaIdIndex);
    }

    /**
     * proxyState.f() picks the path. When it is true, the write is dropped silently if
     * proxyState.a() is false; otherwise it goes through the row's table with the row index and a
     * trailing true, and null uses an overload that takes no value. When f() is false, O() is
     * called on proxyState.c() first, then the row is written directly: i() for null, a(index,
     * value) otherwise.
     */
    @Override
    public void realmSet$areaId(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.areaIdIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.areaIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(columnInfo.areaIdIndex);
            } else {
                this.proxyState.d().a(columnInfo.areaIdIndex, value);
            }
        }
    }

    /**
     * Same read as realmGet$areaId, using areaNameIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaName() {
        this.proxyState.c().O();
        return (java.lang.String) this.proxyState.d().n(columnInfo.areaNameIndex);
    }

    /**
     * Same two write paths as realmSet$areaId, applied to areaNameIndex.
     */
    @Override
    public void realmSet$areaName(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.areaNameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.areaNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(columnInfo.areaNameIndex);
            } else {
                this.proxyState.d().a(columnInfo.areaNameIndex, value);
            }
        }
    }

    /**
     * Declares City's two STRING properties, each with all three boolean flags false; the schema
     * name is City, while the stored table is class_City.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("City");
        builder.a("areaId", RealmFieldType.STRING, false, false, false);
        builder.a("areaName", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Checks in a fixed order and throws RealmMigrationNeededException at the first failure: table
     * present, column count, primary key, then for each field its presence, its type and the m()
     * check on its index. Returns the CityColumnInfo built from the table.
     */
    public static CityRealmProxy.CityColumnInfo validateTable(SharedRealm sharedRealm,
        boolean allowExtraColumns) {
        if (!sharedRealm.g("class_City")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'City' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.f("class_City");
        final long columnCount = table.d();
        // Exactly 2 columns passes. Fewer always throws; more throws unless allowExtraColumns is
        // set, in which case the count is only logged. For example, 3 columns with
        // allowExtraColumns true logs "expected 2 but was 3" and validation continues.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Maps each column name to its type so the per-field checks below can look fields up by
        // name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.g(i), table.h(i));
        }

        // Built before the field checks because the m() checks below use its indices.
        final CityRealmProxy.CityColumnInfo columnInfo = new CityRealmProxy.CityColumnInfo(sharedRealm, table);
        // When table.j() is true, validation fails and the message names the column at index
        // table.f().
        if (table.j()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.g(table.f()) + " was removed.");
        }

        if (!columnTypes.containsKey("areaId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'areaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areaId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'areaId' in existing Realm file.");
        }
        if (!table.m(columnInfo.areaIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'areaId' is required. Either set @Required to field 'areaId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("areaName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'areaName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areaName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'areaName' in existing Realm file.");
        }
        if (!table.m(columnInfo.areaNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'areaName' is required. Either set @Required to field 'areaName' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }
}
