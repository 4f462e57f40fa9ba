/*
 * Maps the StoreCountry model, which has two string fields, areaId and areaName, onto a table
 * named class_StoreCountry. Static helpers describe that schema, check an existing table against
 * it, and bring data in from JSON objects, JSON streams, single objects or iterators. Instance
 * methods read and write the two cells of the row this proxy points at. Column positions are
 * resolved once into StoreCountryColumnInfo, and every accessor and insert path addresses cells
 * through those positions. An instance's a() must fill columnInfo and proxyState before any getter
 * or setter runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

import tw.com.prinevia.ridelifegc.model.area.StoreCountry;

public class StoreCountryRealmProxy extends StoreCountry
    implements RealmObjectProxy, StoreCountryRealmProxyInterface {

    /**
     * Holds the column positions of the two model fields. The first constructor fills them from a
     * table by name and STRING type; the second copies them from another instance through the
     * a(c1, c2) override below.
     */
    static final class StoreCountryColumnInfo extends io.realm.ColumnInfo {

        long areaIdIndex;
        long areaNameIndex;

        StoreCountryColumnInfo(SharedRealm realm, Table table) {
            super(2);
            this.areaIdIndex = this.a(table, "areaId", RealmFieldType.STRING);
            this.areaNameIndex = this.a(table, "areaName", RealmFieldType.STRING);
        }

        /**
         * The a(src, this) call dispatches to the override at the end of this class, so both
         * indexes are copied from src into the new instance.
         */
        StoreCountryColumnInfo(io.realm.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        /**
         * Builds a new instance with the same two indexes through the copying constructor, passing
         * the flag on as its mutable argument.
         */
        @Override
        protected final io.realm.ColumnInfo a(boolean z) {
            return new StoreCountryColumnInfo(this, z);
        }

        /**
         * Both arguments are cast, so passing a ColumnInfo of any other model type throws
         * ClassCastException. Values flow from c1 into c2, never the other way.
         */
        @Override
        protected final void a(io.realm.ColumnInfo c1, io.realm.ColumnInfo c2) {
            StoreCountryColumnInfo info1 = (StoreCountryColumnInfo) c1;
            StoreCountryColumnInfo info2 = (StoreCountryColumnInfo) c2;
            info2.areaIdIndex = info1.areaIdIndex;
            info2.areaNameIndex = info1.areaNameIndex;
        }
    }

    /**
     * Built once when the class loads. createSchemaInfo reads no other static field, so its place
     * before the FIELD_NAMES block does not matter.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    private StoreCountryColumnInfo columnInfo;
    private ProxyState<StoreCountry> proxyState;
    /**
     * Listed in declaration order, areaId then areaName. Callers of getFieldNames all share this
     * one list, and adding to it throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("areaId");
        fieldNames.add("areaName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    StoreCountryRealmProxy() {
        proxyState.i();
    }

    /**
     * Lazy set-up: the null check turns every call after the first into a no-op. The column info
     * from the context is cast to StoreCountryColumnInfo, so the context must hold this model's
     * info when the first call happens.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (StoreCountryColumnInfo) context.c();
        proxyState = new ProxyState<StoreCountry>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns null until a() has run. copyOrUpdate and the insert methods call b() on other
     * proxies to find their BaseRealm and row index.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Reads the string at areaIdIndex from the row held by proxyState; the index comes from
     * columnInfo, which a() must already have set.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$areaId() {
        proxyState.c().O();
        return proxyState.d().n(columnInfo.areaIdIndex);
    }

    /**
     * proxyState.f() picks between two write paths. When it is true, the setter does nothing
     * unless proxyState.a() is also true; otherwise it writes through row.a() at the row's index
     * with a true flag. When f() is false, it writes straight to the row. In both paths a null
     * value goes to a separate null-writing call rather than the string call.
     */
    @Override
    public void realmSet$areaId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.areaIdIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.areaIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().O();
            if (value == null) {
                proxyState.d().i(columnInfo.areaIdIndex);
            } else {
                proxyState.d().a(columnInfo.areaIdIndex, value);
            }
        }
    }

    /**
     * Same read as areaId, but at areaNameIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$areaName() {
        proxyState.c().O();
        return proxyState.d().n(columnInfo.areaNameIndex);
    }

    /**
     * Mirrors realmSet$areaId branch for branch, with areaNameIndex in place of areaIdIndex.
     */
    @Override
    public void realmSet$areaName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.areaNameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.areaNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().O();
            if (value == null) {
                proxyState.d().i(columnInfo.areaNameIndex);
            } else {
                proxyState.d().a(columnInfo.areaNameIndex, value);
            }
        }
    }

    /**
     * validateTable checks the same two field names and the STRING type, so any change here must
     * be made there too and in FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("StoreCountry");
        builder.a("areaId", RealmFieldType.STRING, false, false, false);
        builder.a("areaName", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The same literal is repeated inside validateTable, so renaming the table means changing
     * every copy.
     */
    public static String getTableName() {
        return "class_StoreCountry";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    // Checks that the stored table matches the expected columns and types
    public static StoreCountryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A false answer for the table name ends validation at once with the missing-class error,
        // before any columns are read.
        if (!sharedRealm.g("class_StoreCountry")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "The 'StoreCountry' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.f("class_StoreCountry");
        final long columnCount = table.d();
        // Fewer than two columns always fails. More than two fails unless allowExtraColumns is
        // set, in which case the count is only logged. For example, a count of 3 with
        // allowExtraColumns true logs and goes on, while a count of 1 throws either way.
        if (columnCount != 2L) {
            if (columnCount < 2L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 2 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 2 but was %1$d", Long.valueOf(columnCount));
        }
        // Keys the map by column name, extra columns included, so the field checks below do not
        // depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.g(i), table.h(i));
        }

        // Created before the per-field checks because the nullability checks below need its
        // indexes. It is also the object returned on success.
        final StoreCountryColumnInfo columnInfo = new StoreCountryColumnInfo(sharedRealm, table);

        if (table.j()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Primary Key defined for field " + table.g(table.f()) + " was removed.");
        }

        // Each field passes three checks in order: it is present, it is of STRING type, and m() at
        // its index is true. The first failure throws. For example, an areaId stored as INTEGER
        // fails the type check, and areaName is never examined.
        if (!columnTypes.containsKey("areaId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'areaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areaId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'areaId' in existing Realm file.");
        }
        if (!table.m(columnInfo.areaIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'areaId' is required. Either set @Required to field 'areaId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("areaName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'areaName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areaName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'areaName' in existing Realm file.");
        }
        if (!table.m(columnInfo.areaNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'areaName' is required. Either set @Required to field 'areaName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Callers hand this info to proxies, which read and write cells by its two indexes.
        return columnInfo;
    }

    /**
     * The managed object is created first, and then only keys present in the JSON are applied. An
     * absent key leaves the field untouched, while an explicit JSON null sets it to null. For
     * example, {"areaId":"A1"} sets areaId only.
     */
    @SuppressWarnings("cast")
    public static StoreCountry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        StoreCountry obj = realm.a(StoreCountry.class, true, excludeFields);
        if (json.has("areaId")) {
            if (json.isNull("areaId")) {
                obj.realmSet$areaId(null);
            } else {
                obj.realmSet$areaId((String) json.getString("areaId"));
            }
        }
        if (json.has("areaName")) {
            if (json.isNull("areaName")) {
                obj.realmSet$areaName(null);
            } else {
                obj.realmSet$areaName((String) json.getString("areaName"));
            }
        }
        return obj;
    }

    /**
     * The reader must be at the start of an object, or beginObject throws.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StoreCountry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Filled as a plain instance and handed to realm.b only after endObject, so a malformed
        // stream throws before anything is passed to the realm.
        StoreCountry obj = new StoreCountry();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("areaId")) {
                // A null token has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would find the null still waiting.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$areaId(null);
                } else {
                    obj.realmSet$areaId((String) reader.nextString());
                }
            } else if (name.equals("areaName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$areaName(null);
                } else {
                    obj.realmSet$areaName((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, with their whole value, so the reader stays on the key
                // sequence.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b(obj);
    }

    /**
     * An object that is already a proxy with a BaseRealm is checked first. A different threadId
     * throws IllegalArgumentException, and a matching path returns the object unchanged. Anything
     * else goes through the cache and then copy.
     */
    public static StoreCountry copyOrUpdate(Realm realm, StoreCountry object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.b().c() != null) {
                BaseRealm otherRealm = objProxy.b().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                    " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreCountry) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new object is put in the cache before its fields are copied, so a later lookup for the
     * same source gets this object and no second row is created.
     */
    public static StoreCountry copy(Realm realm, StoreCountry newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreCountry) cachedRealmObject;
        }
        // Values are read through the source's getters, so a proxy from another realm path is
        // copied field by field like a plain object.
        StoreCountry realmObject = realm.a(StoreCountry.class, false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$areaId(newObject.realmGet$areaId());
        realmObject.realmSet$areaName(newObject.realmGet$areaName());
        return realmObject;
    }

    // Null values are written as null, overwriting existing values
    public static long insertOrUpdate(Realm realm, StoreCountry object, Map<RealmModel, Long> cache) {
        // An object already managed in a realm with the same path returns its existing row index,
        // and nothing is written.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.b().c() != null && objProxy.b().c().getPath().equals(realm.getPath())) {
                return objProxy.b().d().getIndex();
            }
        }
        Table table = realm.c(StoreCountry.class);
        long tableNativePtr = table.getNativePtr();
        StoreCountryColumnInfo columnInfo = (StoreCountryColumnInfo) realm.e.a(StoreCountry.class);
        // The returned value is used as the row index for both writes and is recorded in the cache
        // before they happen.
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        String realmGet$areaId = object.realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
        }
        String realmGet$areaName = object.realmGet$areaName();
        if (realmGet$areaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Each element is cast to StoreCountry, so any other type throws ClassCastException. Objects
     * already in the cache are skipped, so an object repeated in the iterator is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(StoreCountry.class);
        long tableNativePtr = table.getNativePtr();
        StoreCountryColumnInfo columnInfo = (StoreCountryColumnInfo) realm.e.a(StoreCountry.class);
        StoreCountry object = null;
        while (objects.hasNext()) {
            object = (StoreCountry) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects with the same path are recorded under their existing index and
                // left unwritten.
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.b().c() != null && objProxy.b().c().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.b().d().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, rowIndex);
                String realmGet$areaId = object.realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
                }
                String realmGet$areaName = object.realmGet$areaName();
                if (realmGet$areaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaNameIndex, rowIndex, false);
                }
            }
        }
    }

    // Null values are left unset
    public static long insert(Realm realm, StoreCountry object, Map<RealmModel, Long> cache) {
        // Same early return as insertOrUpdate: a proxy on this path reuses its row index.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.b().c() != null && objProxy.b().c().getPath().equals(realm.getPath())) {
                return objProxy.b().d().getIndex();
            }
        }

        Table table = realm.c(StoreCountry.class);
        long tableNativePtr = table.getNativePtr();
        StoreCountryColumnInfo columnInfo = (StoreCountryColumnInfo) realm.e.a(StoreCountry.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        String realmGet$areaId = object.realmGet$areaId();
        // Unlike insertOrUpdate, a null field causes no write at all, so that cell keeps whatever
        // the new row holds.
        if (realmGet$areaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
        }
        String realmGet$areaName = object.realmGet$areaName();
        if (realmGet$areaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
        }
        return rowIndex;
    }

    /**
     * Same loop as the iterator form of insertOrUpdate, except that null fields are skipped rather
     * than written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(StoreCountry.class);
        long tableNativePtr = table.getNativePtr();
        StoreCountryColumnInfo columnInfo = (StoreCountryColumnInfo) realm.e.a(StoreCountry.class);
        StoreCountry object = null;
        while (objects.hasNext()) {
            object = (StoreCountry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.b().c() != null && objProxy.b().c().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.b().d().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, rowIndex);
                String realmGet$areaId = object.realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
                }
                String realmGet$areaName = object.realmGet$areaName();
                if (realmGet$areaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. For example, currentDepth 3 with maxDepth 2
     * gives null.
     */
    public static StoreCountry createDetachedCopy(StoreCountry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Every copy made here is cached together with the depth it was made at, so each source
        // object maps to one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        StoreCountry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoreCountry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy is reused as is when the current depth is not shallower than the
            // recorded one. If it is shallower, the copy is refilled and the recorded depth
            // lowered; for example, recorded 2 and current 1 refills and records 1.
            if (currentDepth >= cachedObject.a) {
                return (StoreCountry) cachedObject.b;
            }
            unmanagedObject = (StoreCountry) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
        unmanagedObject.realmSet$areaName(realmObject.realmGet$areaName());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text and never reaches the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, areaId A1 and areaName null give StoreCountry =
        // proxy[{areaId:A1},{areaName:null}].
        StringBuilder stringBuilder = new StringBuilder("StoreCountry = proxy[");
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

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares: realm path, table name and row index, so
        // equal proxies hash alike.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its two halves; for example, index 5 gives
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly this proxy class, so a plain StoreCountry never equals a proxy, even
        // with the same field values.
        if (StoreCountryRealmProxy.class != o.getClass()) return false;

        StoreCountryRealmProxy aStoreCountry = (StoreCountryRealmProxy)o;

        String realmName = proxyState.c().getPath();
        String otherRealmName = aStoreCountry.proxyState.c().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aStoreCountry.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances on the same path, table and row index are equal; field
        // values are never compared.
        if (proxyState.d().getIndex() != aStoreCountry.proxyState.d().getIndex()) return false;

        return true;
    }

}
