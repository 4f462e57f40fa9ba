/*
 * A Realm proxy for EmergencySms that keeps the model's three string fields (id, name, phone) in a
 * row of the "class_EmergencySms" table rather than in Java fields, plus static helpers that copy
 * objects in, bulk-insert them, build them from JSON, check the stored table against the expected
 * schema and make detached copies. An instance reads column positions from its
 * EmergencySmsColumnInfo and reaches its row through proxyState; both are filled in by a(), and
 * every getter and setter needs them first. The insert and copy helpers share a caller-supplied
 * map from source objects to results, so one source object is written once per call tree.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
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

import tw.com.prinevia.ridelifegc.model.auth.EmergencySms;

@SuppressWarnings("all")
public class EmergencySmsRealmProxy extends EmergencySms
    implements RealmObjectProxy, EmergencySmsRealmProxyInterface {

    /**
     * Holds the table column index for each of the three fields, so accessors and the static
     * writers can address cells by index instead of looking up names on each access.
     */
    static final class EmergencySmsColumnInfo extends ColumnInfo {
        /**
         * Each index field is written in the table constructor or copied by a(ColumnInfo,
         * ColumnInfo); the three fields carry no other state.
         */
        long idColumnIndex;
        long nameColumnIndex;
        long phoneColumnIndex;

        /**
         * Resolves each field's index from the given table, each checked against
         * RealmFieldType.STRING; validateTable builds one of these after it has checked the column
         * count.
         */
        EmergencySmsColumnInfo(SharedRealm realm, Table table) {
            super(3);
            this.idColumnIndex = a(table, "id", RealmFieldType.STRING);
            this.nameColumnIndex = a(table, "name", RealmFieldType.STRING);
            this.phoneColumnIndex = a(table, "phone", RealmFieldType.STRING);
        }

        /**
         * Copy constructor, which gets its indices through a(src, this) below, so any new index
         * field must also be added there or the copy will keep it at zero.
         */
        EmergencySmsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a fresh copy of this info with the requested mutability; the three indices are
         * carried over by the copy constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new EmergencySmsColumnInfo(this, mutable);
        }

        /**
         * Both casts assume the two arguments are EmergencySmsColumnInfo, so a ColumnInfo of
         * another model here would throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EmergencySmsColumnInfo src = (EmergencySmsColumnInfo) rawSrc;
            final EmergencySmsColumnInfo dst = (EmergencySmsColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.phoneColumnIndex = src.phoneColumnIndex;
        }
    }

    /**
     * Built once when the class is loaded; this initializer comes before the static block, so it
     * runs first, which is fine because buildSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    private EmergencySmsColumnInfo columnInfo;
    private ProxyState<EmergencySms> proxyState;
    /**
     * Field names in declaration order; getFieldNames returns this same list, and it cannot be
     * modified, so callers can share it but not change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("phone");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    EmergencySmsRealmProxy() {
        proxyState.i();
    }

    // Pulls the column info and proxy state from the current thread's object context.
    @Override
    public void a() {
        // Returning early when proxyState is already set makes repeated calls harmless and keeps
        // the first context's column info and state from being replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext basRealmThreadState = BaseRealm.n.get();
        this.columnInfo = (EmergencySmsColumnInfo) basRealmThreadState.c();
        this.proxyState = new ProxyState<EmergencySms>(this);
        proxyState.a(basRealmThreadState.e());
        proxyState.b(basRealmThreadState.f());
        proxyState.a(basRealmThreadState.b());
        proxyState.a(basRealmThreadState.d());
    }

    /**
     * The value read from the row is cast straight to String; the name and phone getters below
     * follow the same two-step pattern on their own column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().O();
        return (java.lang.String) proxyState.d().n(columnInfo.idColumnIndex);
    }

    /**
     * Picks one of two write paths based on proxyState.f(); in the first path the value is dropped
     * with no error when proxyState.a() is false. The name and phone setters repeat this logic
     * exactly, each on its own column index.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // A null value goes through a separate overload with no value argument, since the
                // string overload is not used for null.
                row.a().a(columnInfo.idColumnIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.idColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().O();
            if (value == null) {
                proxyState.d().i(columnInfo.idColumnIndex);
            } else {
                proxyState.d().a(columnInfo.idColumnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().O();
        return (java.lang.String) proxyState.d().n(columnInfo.nameColumnIndex);
    }

    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.nameColumnIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.nameColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().O();
            if (value == null) {
                proxyState.d().i(columnInfo.nameColumnIndex);
            } else {
                proxyState.d().a(columnInfo.nameColumnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.c().O();
        return (java.lang.String) proxyState.d().n(columnInfo.phoneColumnIndex);
    }

    public void realmSet$phone(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.phoneColumnIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.phoneColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().O();
            if (value == null) {
                proxyState.d().i(columnInfo.phoneColumnIndex);
            } else {
                proxyState.d().a(columnInfo.phoneColumnIndex, value);
            }
        }
    }

    /**
     * Declares the "EmergencySms" class with three STRING properties, listed in the same order as
     * FIELD_NAMES and passing the same three false flags for each.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmergencySms");
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("phone", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The "class_" prefixed name must match the literal that validateTable looks up; changing one
     * without the other makes validation throw a missing-class error.
     */
    public static String getTableName() {
        return "class_EmergencySms";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so the getters below are never called for an object that fails
        // RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmergencySms = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice when its value is non-null. With id "7", a null name and phone
        // "x" the result is EmergencySms = proxy[{id:7},{name:null},{phone:x}].
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines the same three keys that equals compares (Realm path, table name, row index), so
     * objects that are equal also hash equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; row 5 adds 5,
        // while row 4294967297 (high word 1, low word 1) adds 0, the same as row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a plain EmergencySms or a subclass never equals a proxy,
        // even with the same field values.
        if (o == null || EmergencySmsRealmProxy.class != o.getClass()) return false;

        EmergencySmsRealmProxy aEmergencySms = (EmergencySmsRealmProxy)o;

        String realmName = proxyState.c().getPath();
        String otherRealmName = aEmergencySms.proxyState.c().getPath();
        // Null-tolerant comparison: two null paths count as equal, but a null and a non-null path
        // do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aEmergencySms.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, so two objects are equal only if they share path, table
        // and row.
        if (proxyState.d().getIndex() != aEmergencySms.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Returns one of three things: the source itself when it already belongs to a Realm at the
     * same path, an earlier copy found in cache, or a new copy from copy().
     */
    public static EmergencySms copyOrUpdate(Realm realm, EmergencySms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed source whose realm's a_4 differs from realm.a_4 is rejected with
            // IllegalArgumentException before anything is written.
            if (proxy.b().c() != null && proxy.b().c().a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }

        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Paths are compared with String.equals, so a source from another Realm instance at
            // the same file path is also returned unchanged.
            if (proxy.b().c() != null && proxy.b().c().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext threadState = BaseRealm.n.get();
        // Looking up cache first means a source that appears twice in one call tree gets only one
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmergencySms) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed object and copies the three fields across through the setters,
     * checking the cache again so this method can be called directly.
     */
    public static EmergencySms copy(Realm realm, EmergencySms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (EmergencySms) realmObject;
        }

        // The empty list means no fields are excluded when the object is created.
        EmergencySms realmObject2 = realm.a(EmergencySms.class, false, Collections.<String>emptyList());
        // The new object is cached before its fields are filled, so any lookup of the same source
        // made during the copy finds this object instead of making a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject2);
        EmergencySms realmObjectSource = newObject;
        EmergencySms realmObjectCopy = realmObject2;

        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$phone(realmObjectSource.realmGet$phone());
        return realmObject2;
    }

    // Writes every column, explicitly storing null for missing values.
    public static long insert(Realm realm, EmergencySms object, Map<RealmModel, Long> cache) {
        // A source already managed by a Realm at this path is not written again; its current row
        // index is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().getPath().equals(realm.getPath())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.c(EmergencySms.class);
        long tableNativePtr = table.getNativePtr();
        EmergencySmsColumnInfo columnInfo = (EmergencySmsColumnInfo) realm.e.a(EmergencySms.class);
        // Each call adds a new row, so calling insert twice with the same unmanaged object gives
        // two rows unless the caller checks the cache first.
        long rowIndex = OsObject.b(table);
        // The row index is cached before the cells are written, keyed by the source object, for
        // callers that share the cache across inserts.
        cache.put(object, rowIndex);
        EmergencySms realmObjectSource = (EmergencySms) object;

        String realmGet$id = realmObjectSource.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }

        String realmGet$name = realmObjectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }

        String realmGet$phone = realmObjectSource.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object writes as insert, but the table, its native pointer and the column info are
     * looked up once for the whole iterator, not once per object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(EmergencySms.class);
        long tableNativePtr = table.getNativePtr();
        EmergencySmsColumnInfo columnInfo = (EmergencySmsColumnInfo) realm.e.a(EmergencySms.class);
        EmergencySms object = null;
        while (objects.hasNext()) {
            object = (EmergencySms) objects.next();
            // Objects already in cache are skipped, so an object seen earlier in this iterator or
            // in an earlier call with the same map gets no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A same-path managed object is recorded with its existing row index and
                    // skipped, so later duplicates in the iterator are skipped too.
                    if (proxy.b().c() != null && proxy.b().c().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.b().d().getIndex());
                        continue;
                    }
                }
                // Only objects not yet cached reach this point, so exactly one new row is added
                // per distinct unmanaged object.
                long rowIndex = OsObject.b(table);
                cache.put(object, rowIndex);
                EmergencySmsRealmProxyInterface realmObjectSource = (EmergencySmsRealmProxyInterface) object;

                String realmGet$id = realmObjectSource.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
                }

                String realmGet$name = realmObjectSource.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
                }

                String realmGet$phone = realmObjectSource.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, false);
                }
            }
        }
    }

    // Writes only the non-null columns of a freshly created row.
    public static long insertIgnoreNulls(Realm realm, EmergencySms object, Map<RealmModel, Long> cache) {
        // Unlike insert, a null value leaves the new row's cell at whatever the new row starts
        // with instead of writing null explicitly; the same-path shortcut and cache handling are
        // the same.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().getPath().equals(realm.getPath())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.c(EmergencySms.class);
        long tableNativePtr = table.getNativePtr();
        EmergencySmsColumnInfo columnInfo = (EmergencySmsColumnInfo) realm.e.a(EmergencySms.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        EmergencySms realmObjectSource = (EmergencySms) object;

        String realmGet$id = realmObjectSource.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }

        String realmGet$name = realmObjectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }

        String realmGet$phone = realmObjectSource.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$phone, false);
        }
        return rowIndex;
    }

    /**
     * List form of insertIgnoreNulls with the same cache skipping as insertList; null fields are
     * not written.
     */
    public static void insertListIgnoreNulls(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(EmergencySms.class);
        long tableNativePtr = table.getNativePtr();
        EmergencySmsColumnInfo columnInfo = (EmergencySmsColumnInfo) realm.e.a(EmergencySms.class);
        EmergencySms object = null;
        while (objects.hasNext()) {
            object = (EmergencySms) objects.next();
            // The duplicate check happens before the managed-object check, so a cached object is
            // never examined again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.b().c() != null && proxy.b().c().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.b().d().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, rowIndex);
                EmergencySmsRealmProxyInterface realmObjectSource = (EmergencySmsRealmProxyInterface) object;

                String realmGet$id = realmObjectSource.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
                }

                String realmGet$name = realmObjectSource.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                }

                String realmGet$phone = realmObjectSource.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$phone, false);
                }
            }
        }
    }

    /**
     * Always creates a new object; the update flag is not read here. A key that is absent leaves
     * its field unchanged, while an explicit JSON null stores null.
     */
    public static EmergencySms createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        EmergencySms obj = realm.a(EmergencySms.class, true, excludeFields);
        EmergencySmsRealmProxyInterface objProxy = (EmergencySmsRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // Android's JSONObject.getString turns non-string values into text, so a numeric
                // JSON value such as 123 is stored as "123".
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EmergencySms createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged from the stream first and only handed to realm.b at the
        // end, so a parse error partway through leaves no object behind from this call.
        EmergencySms obj = new EmergencySms();
        EmergencySmsRealmProxyInterface objProxy = (EmergencySmsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would fail because the reader has not moved past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // JsonReader.nextString also accepts a number token and returns it as text, so
                    // numeric values are stored as strings.
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                } else {
                    objProxy.realmSet$phone((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, value included, so extra JSON properties are ignored
                // instead of causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b(obj);
    }

    // Checks that the stored table matches the expected schema of three nullable string columns.
    public static EmergencySmsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order: class exists, column count, no primary key, then for each
        // field its presence, STRING type and nullability; the first failure throws
        // RealmMigrationNeededException.
        if (!sharedRealm.g("class_EmergencySms")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'EmergencySms' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.f("class_EmergencySms");
        final long columnCount = table.d();
        // Fewer than three columns always fails; more than three only fails when allowExtraColumns
        // is false. For example, four columns with extras allowed only logs a message and
        // validation goes on.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below find their columns by name no matter where they sit in the table.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.g(i), table.h(i));
        }

        final EmergencySmsColumnInfo columnInfo = new EmergencySmsColumnInfo(sharedRealm, table);

        // This model declares no primary key, so a table reporting one fails, with the message
        // naming the key column.
        if (table.j()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.g(table.f()) + " was removed.");
        }

        // Presence is checked before type so that a missing column gives its own message instead
        // of a type mismatch with a null type.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The table must report each of the three columns as accepted by table.m; otherwise it
        // fails with the "is required" message for that field.
        if (!table.m(columnInfo.idColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.m(columnInfo.nameColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phone' in existing Realm file.");
        }
        if (!table.m(columnInfo.phoneColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phone' is required. Either set @Required to field 'phone' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns null past maxDepth or for a null source. With maxDepth 0, a call at depth 0 copies
     * the fields and a call at depth 1 returns null.
     */
    public static EmergencySms createDetachedCopy(EmergencySms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EmergencySms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EmergencySms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is; for
            // example, an entry recorded at depth 1 and reached again at depth 3 is returned
            // without copying again.
            if (currentDepth >= cachedObject.a) {
                return (EmergencySms)cachedObject.b;
            }

            // Reaching a cached object at a shallower depth than before reuses the same instance,
            // refills its fields and records the new, smaller depth.
            unmanagedObject = (EmergencySms)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        EmergencySmsRealmProxyInterface unmanagedCopy = (EmergencySmsRealmProxyInterface) unmanagedObject;
        EmergencySmsRealmProxyInterface realmSource = (EmergencySmsRealmProxyInterface) realmObject;

        // Fields are copied through the getters and setters, so the detached object holds the
        // string values read at this moment and is not linked to the row.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());

        return unmanagedObject;
    }
}
