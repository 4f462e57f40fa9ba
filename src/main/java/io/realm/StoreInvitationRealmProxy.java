/*
 * A Realm proxy for StoreInvitation records, stored as rows of the class_StoreInvitation table
 * with six columns: an Integer primary key inviterId, four nullable strings and a required boolean
 * isRegister. Each proxy instance reads and writes one row through its ProxyState, using column
 * indices held in a StoreInvitationColumnInfo. The static methods work on the whole table: they
 * build and check the expected schema, create or update rows from JSON, and copy or insert plain
 * objects into a Realm. They also turn managed rows back into detached objects. Every row lookup
 * goes through inviterId, so a primary key is needed both when a row is created and when one is
 * found for update.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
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

import tw.com.prinevia.ridelifegc.model.store.StoreInvitation;

/**
 * Each getter and setter here works on the row held by proxyState instead of the fields of the
 * StoreInvitation base class.
 */
@SuppressWarnings("all")
public class StoreInvitationRealmProxy extends StoreInvitation
    implements RealmObjectProxy, StoreInvitationRealmProxyInterface {

    /**
     * Caches the column index of each of the six fields so that accessors do not look up columns
     * by name on every call.
     */
    static final class StoreInvitationColumnInfo extends ColumnInfo {

        /**
         * One index per field, filled by name in the table constructor and copied over by the copy
         * constructor.
         */
        long inviterIdIndex;
        long inviterNameIndex;
        long storeCodeIndex;
        long storeNameIndex;
        long appStartTypeIndex;
        long isRegisterIndex;

        /**
         * Looks up each field's column in the given table by name and checks the declared type;
         * the order of these calls matches FIELD_NAMES.
         */
        StoreInvitationColumnInfo(SharedRealm realm, Table table) {
            // The 6 is the number of fields this info tracks and must change along with the
            // addColumnDetails calls below.
            super(6);
            this.inviterIdIndex = addColumnDetails(table, "inviterId", RealmFieldType.INTEGER);
            this.inviterNameIndex = addColumnDetails(table, "inviterName", RealmFieldType.STRING);
            this.storeCodeIndex = addColumnDetails(table, "storeCode", RealmFieldType.STRING);
            this.storeNameIndex = addColumnDetails(table, "storeName", RealmFieldType.STRING);
            this.appStartTypeIndex = addColumnDetails(table, "appStartType", RealmFieldType.STRING);
            this.isRegisterIndex = addColumnDetails(table, "isRegister", RealmFieldType.BOOLEAN);
        }

        /**
         * Builds a copy of src with the given mutability; copy(src, this) then moves the six index
         * values across.
         */
        StoreInvitationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Makes a new copy of this info through the copy constructor with the given mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoreInvitationColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be StoreInvitationColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StoreInvitationColumnInfo src = (StoreInvitationColumnInfo) rawSrc;
            final StoreInvitationColumnInfo dst = (StoreInvitationColumnInfo) rawDst;
            dst.inviterIdIndex = src.inviterIdIndex;
            dst.inviterNameIndex = src.inviterNameIndex;
            dst.storeCodeIndex = src.storeCodeIndex;
            dst.storeNameIndex = src.storeNameIndex;
            dst.appStartTypeIndex = src.appStartTypeIndex;
            dst.isRegisterIndex = src.isRegisterIndex;
        }
    }

    /**
     * Built once when the class loads, from the same property list that validateTable checks
     * against an existing file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until a() runs; every accessor below dereferences them, so a() must run
     * before any field access.
     */
    private StoreInvitationColumnInfo columnInfo;
    private ProxyState<StoreInvitation> proxyState;
    /**
     * Field names in column order, wrapped as unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The insertion order here matches the order of columns in createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("inviterId");
        fieldNames.add("inviterName");
        fieldNames.add("storeCode");
        fieldNames.add("storeName");
        fieldNames.add("appStartType");
        fieldNames.add("isRegister");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    StoreInvitationRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its setup only once: later calls return at once because proxyState is already set. On
     * the first call it takes the column info and four more values from the thread-local object
     * context, so that context must already be filled when a() runs.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (StoreInvitationColumnInfo) objectContext.c();
        proxyState = new ProxyState<StoreInvitation>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Reads the primary key from the row and returns null when the column holds null instead of a
     * number.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$inviterId() {
        proxyState.c().O();
        // The null test must come first, because the numeric read below has no null form.
        if (proxyState.d().e(columnInfo.inviterIdIndex)) {
            return null;
        }
        // The stored value is a long and is narrowed to int, which keeps only its low 32 bits; a
        // stored 5 comes back as 5.
        return (int) proxyState.d().c(columnInfo.inviterIdIndex);
    }

    /**
     * The primary key cannot be changed on a managed row: one branch returns without writing
     * anything and the other throws a RealmException.
     */
    public void realmSet$inviterId(Integer value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().O();
        throw new RealmException("Primary key field 'inviterId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored inviterName, which may be null since the column is not required.
     */
    public String realmGet$inviterName() {
        proxyState.c().O();
        return proxyState.d().n(columnInfo.inviterNameIndex);
    }

    /**
     * Has two write paths. In the first, the write goes through the row's table using the row
     * index and a trailing true flag, and it is skipped entirely when a() returns false. In the
     * second, the write goes straight to the row, and null goes to a separate call from non-null
     * values.
     */
    public void realmSet$inviterName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                // The null case uses the table overload without a value argument, so no string is
                // written.
                proxyState.d().a().a(columnInfo.inviterNameIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().a().a(columnInfo.inviterNameIndex, proxyState.d().getIndex(), value, true);
            }
            return;
        }
        proxyState.c().O();
        // null is routed to its own call because the string write below takes a value to store;
        // storeCode, storeName and appStartType repeat this pattern.
        if (value == null) {
            proxyState.d().i(columnInfo.inviterNameIndex);
            return;
        }
        proxyState.d().a(columnInfo.inviterNameIndex, value);
    }

    public String realmGet$storeCode() {
        proxyState.c().O();
        return proxyState.d().n(columnInfo.storeCodeIndex);
    }

    /**
     * Same two-path write as realmSet$inviterName, applied to the storeCode column.
     */
    public void realmSet$storeCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().a().a(columnInfo.storeCodeIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().a().a(columnInfo.storeCodeIndex, proxyState.d().getIndex(), value, true);
            }
            return;
        }
        proxyState.c().O();
        if (value == null) {
            proxyState.d().i(columnInfo.storeCodeIndex);
            return;
        }
        proxyState.d().a(columnInfo.storeCodeIndex, value);
    }

    public String realmGet$storeName() {
        proxyState.c().O();
        return proxyState.d().n(columnInfo.storeNameIndex);
    }

    /**
     * Same two-path write as realmSet$inviterName, applied to the storeName column.
     */
    public void realmSet$storeName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().a().a(columnInfo.storeNameIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().a().a(columnInfo.storeNameIndex, proxyState.d().getIndex(), value, true);
            }
            return;
        }
        proxyState.c().O();
        if (value == null) {
            proxyState.d().i(columnInfo.storeNameIndex);
            return;
        }
        proxyState.d().a(columnInfo.storeNameIndex, value);
    }

    public String realmGet$appStartType() {
        proxyState.c().O();
        return proxyState.d().n(columnInfo.appStartTypeIndex);
    }

    /**
     * Same two-path write as realmSet$inviterName, applied to the appStartType column.
     */
    public void realmSet$appStartType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().a().a(columnInfo.appStartTypeIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().a().a(columnInfo.appStartTypeIndex, proxyState.d().getIndex(), value, true);
            }
            return;
        }
        proxyState.c().O();
        if (value == null) {
            proxyState.d().i(columnInfo.appStartTypeIndex);
            return;
        }
        proxyState.d().a(columnInfo.appStartTypeIndex, value);
    }

    /**
     * Has no null check, unlike the inviterId getter, because the expected schema marks isRegister
     * as required.
     */
    public boolean realmGet$isRegister() {
        proxyState.c().O();
        return (boolean) proxyState.d().b(columnInfo.isRegisterIndex);
    }

    /**
     * Same two paths as the string setters, but with no null branch because a primitive boolean
     * cannot be null.
     */
    public void realmSet$isRegister(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().a().a(columnInfo.isRegisterIndex, proxyState.d().getIndex(), value, true);
            return;
        }
        proxyState.c().O();
        proxyState.d().a(columnInfo.isRegisterIndex, value);
    }

    /**
     * Describes the schema this proxy expects. Only inviterId is a primary key and indexed, and
     * only isRegister is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreInvitation");
        // name, type, primary key, indexed, required
        builder.addProperty("inviterId", RealmFieldType.INTEGER, true, true, false);
        // The four string columns are neither indexed nor required, so they accept null.
        builder.addProperty("inviterName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("storeCode", RealmFieldType.STRING, false, false, false);
        builder.addProperty("storeName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("appStartType", RealmFieldType.STRING, false, false, false);
        // Because the last flag is true, this column may not hold null; the JSON loaders reject a
        // JSON null for it.
        builder.addProperty("isRegister", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing table against the expected schema and returns column info for it, or
     * throws RealmMigrationNeededException on the first mismatch. The checks run in a fixed order:
     * the table exists, the column count, the primary key, then each field's presence, type and
     * the m() test.
     */
    public static StoreInvitationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.g("class_StoreInvitation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'StoreInvitation' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.f("class_StoreInvitation");
        // The count covers every column in the table, including ones this class does not know
        // about.
        final long columnCount = table.d();
        // For example, 5 columns always throws, 6 passes, and 7 throws unless allowExtraColumns is
        // set, in which case it is only logged.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // Maps each column name to its type so that the per-field checks below can test presence
        // and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.g(i), table.h(i));
        }

        // Built before the field checks, so the primary key test below can compare against the
        // index found for inviterId.
        final StoreInvitationColumnInfo columnInfo = new StoreInvitationColumnInfo(sharedRealm, table);

        // The table must have a primary key at all before its column is compared with inviterId.
        if (!table.j()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'inviterId' in existing Realm file. @PrimaryKey was added.");
        }
        // If the key column is a different one, the message names that column as found in the
        // table.
        if (table.f() != columnInfo.inviterIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.g(table.f()) + " to field inviterId");
        }
        if (!columnTypes.containsKey("inviterId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inviterId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Stored type must be INTEGER to match the Integer field.
        if (columnTypes.get("inviterId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'inviterId' in existing Realm file.");
        }
        // inviterId must pass the m() test, matching the expected schema, where it is not
        // required.
        if (!table.m(columnInfo.inviterIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'inviterId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column must have a search index, matching the indexed flag in the expected
        // schema.
        if (!table.l(table.a("inviterId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'inviterId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each string field gets the same three checks in turn: present, STRING type, and passing
        // m(), which matches its not-required flag.
        if (!columnTypes.containsKey("inviterName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inviterName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inviterName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'inviterName' in existing Realm file.");
        }
        if (!table.m(columnInfo.inviterNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'inviterName' is required. Either set @Required to field 'inviterName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storeCode' in existing Realm file.");
        }
        if (!table.m(columnInfo.storeCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storeCode' is required. Either set @Required to field 'storeCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storeName' in existing Realm file.");
        }
        if (!table.m(columnInfo.storeNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storeName' is required. Either set @Required to field 'storeName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("appStartType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'appStartType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("appStartType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'appStartType' in existing Realm file.");
        }
        if (!table.m(columnInfo.appStartTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'appStartType' is required. Either set @Required to field 'appStartType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isRegister")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isRegister' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRegister") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isRegister' in existing Realm file.");
        }
        // This test is the reverse of the string fields: isRegister must fail m(), matching its
        // required flag in the expected schema.
        if (table.m(columnInfo.isRegisterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isRegister' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRegister' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The stored table name is the model name with the class_ prefix, the same name validateTable
     * looks up.
     */
    public static String getTableName() {
        return "class_StoreInvitation";
    }

    /**
     * Returns the shared unmodifiable list, so callers see fields in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the row for the JSON object's inviterId. When update is true and a row with that key
     * exists, that row is reused; otherwise a new row is created. Only keys present in the JSON
     * are written, and a missing key leaves the column as it was.
     */
    @SuppressWarnings("cast")
    public static StoreInvitation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        StoreInvitation obj = null;
        // When update is false no lookup runs and a new row is always created, keyed by the JSON
        // primary key.
        if (update) {
            Table table = realm.c(StoreInvitation.class);
            long pkColumnIndex = table.f();
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            // A JSON null key searches for a row whose key is null, since the key column allows
            // null.
            if (json.isNull("inviterId")) {
                rowIndex = table.e(pkColumnIndex);
            } else {
                // The key is read as a long for the lookup, but as an int when a new row is
                // created below.
                rowIndex = table.c(pkColumnIndex, json.getLong("inviterId"));
            }
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                // The context is filled with the Realm, the found row and the column info just
                // before the proxy is built. The finally block runs objectContext.a() even if
                // construction throws, so the context is reset every time.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.j(rowIndex), realm.e.a(StoreInvitation.class), false, Collections.emptyList());
                    obj = new io.realm.StoreInvitationRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or the lookup found no row; a new row needs the key, so its
        // absence throws.
        if (obj == null) {
            if (json.has("inviterId")) {
                if (json.isNull("inviterId")) {
                    // Creates a row whose primary key is null.
                    obj = (io.realm.StoreInvitationRealmProxy) realm.a(StoreInvitation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.StoreInvitationRealmProxy) realm.a(StoreInvitation.class, json.getInt("inviterId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'inviterId'.");
            }
        }

        // Each optional field follows the same pattern: absent leaves the value alone, JSON null
        // writes null, and anything else writes the value read as a string.
        if (json.has("inviterName")) {
            if (json.isNull("inviterName")) {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$inviterName(null);
            } else {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$inviterName((String) json.getString("inviterName"));
            }
        }
        if (json.has("storeCode")) {
            if (json.isNull("storeCode")) {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$storeCode(null);
            } else {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$storeCode((String) json.getString("storeCode"));
            }
        }
        if (json.has("storeName")) {
            if (json.isNull("storeName")) {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$storeName(null);
            } else {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$storeName((String) json.getString("storeName"));
            }
        }
        if (json.has("appStartType")) {
            if (json.isNull("appStartType")) {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$appStartType(null);
            } else {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$appStartType((String) json.getString("appStartType"));
            }
        }
        // Fields are applied in order, so a null isRegister throws after the string fields have
        // already been written to the row.
        if (json.has("isRegister")) {
            if (json.isNull("isRegister")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRegister' to null.");
            } else {
                ((StoreInvitationRealmProxyInterface) obj).realmSet$isRegister((boolean) json.getBoolean("isRegister"));
            }
        }
        // The row stays in the Realm even when the JSON set no fields other than the key.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged StoreInvitation, then hands it to realm.b.
     * Names may arrive in any order, and names it does not know are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static StoreInvitation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The fields are filled on a plain object first, so no row exists until the whole object
        // has been read.
        final StoreInvitation obj = new StoreInvitation();
        // Set true when an inviterId name is seen, even if its value is null; it is checked only
        // after the object ends.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("inviterId")) {
                // The reader must consume the null token with skipValue, or the next nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$inviterId(null);
                } else {
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$inviterId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("inviterName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$inviterName(null);
                } else {
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$inviterName((String) reader.nextString());
                }
            } else if (name.equals("storeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$storeCode(null);
                } else {
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$storeCode((String) reader.nextString());
                }
            } else if (name.equals("storeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$storeName(null);
                } else {
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$storeName((String) reader.nextString());
                }
            } else if (name.equals("appStartType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$appStartType(null);
                } else {
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$appStartType((String) reader.nextString());
                }
            } else if (name.equals("isRegister")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Throws after consuming the null token, leaving the reader inside the
                    // unfinished object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRegister' to null.");
                } else {
                    ((StoreInvitationRealmProxyInterface) obj).realmSet$isRegister((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their values skipped, including nested objects and arrays, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key is only detected after the whole object has been read, since inviterId may
        // be the last name.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'inviterId'.");
        }
        return realm.b(obj);
    }

    /**
     * Returns a managed StoreInvitation for the given object. If it is already managed by a Realm
     * at the same path, it is returned unchanged. Otherwise, when update is true and a row with
     * the same key exists, update copies the other fields into it. In all other cases copy creates
     * a new row. The cache maps source objects to the results already made in this call tree.
     */
    public static StoreInvitation copyOrUpdate(Realm realm, StoreInvitation object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects from a Realm whose a_4 value differs from this one's are rejected before any
        // other check runs.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object managed by a Realm at the same path is returned as-is, with no copy made and
        // nothing cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit here returns the result made earlier for the same source object, without reading
        // it again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreInvitation) cachedRealmObject;
        }

        StoreInvitation realmObject = null;
        // Starts as update and is cleared when no row with the key exists, which sends the call to
        // copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(StoreInvitation.class);
            long pkColumnIndex = table.f();
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            Integer value = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId();
            // A null key searches for the row whose key column holds null.
            if (value == null) {
                rowIndex = table.e(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
            }
            if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.j(rowIndex), realm.e.a(StoreInvitation.class), false, Collections.emptyList());
                    realmObject = new io.realm.StoreInvitationRealmProxy();
                    // Cached before update writes the fields, so any later request for the same
                    // source object gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Note that copy still receives the original update flag, even when canUpdate has turned
        // false.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's inviterId and writes the five other fields into it. A
     * cached result for newObject is returned instead, if there is one.
     */
    public static StoreInvitation copy(Realm realm, StoreInvitation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreInvitation) cachedRealmObject;
        }

        // The primary key is passed in when the row is created, because the inviterId setter will
        // not change it afterwards.
        StoreInvitation realmObject = realm.a(StoreInvitation.class, ((StoreInvitationRealmProxyInterface) newObject).realmGet$inviterId(), false, Collections.emptyList());
        // Cached before the fields are copied, so the source object maps to this row from here on.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$inviterName(((StoreInvitationRealmProxyInterface) newObject).realmGet$inviterName());
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$storeCode(((StoreInvitationRealmProxyInterface) newObject).realmGet$storeCode());
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$storeName(((StoreInvitationRealmProxyInterface) newObject).realmGet$storeName());
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$appStartType(((StoreInvitationRealmProxyInterface) newObject).realmGet$appStartType());
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$isRegister(((StoreInvitationRealmProxyInterface) newObject).realmGet$isRegister());
        // The isRegister value is copied as a primitive, so an unmanaged source with the default
        // false writes false.
        return realmObject;

    }

    /**
     * Writes the object into the table through the native calls without building proxies, and
     * returns its row index. If a row with the same key exists, that row is used and Table.a is
     * called with the key. A null string field is not written, so the column keeps whatever the
     * row held before.
     */
    public static long insert(Realm realm, StoreInvitation object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm's path gets its current row index back, and
        // nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.c(StoreInvitation.class);
        long tableNativePtr = table.getNativePtr();
        StoreInvitationColumnInfo columnInfo = (StoreInvitationColumnInfo) realm.e.a(StoreInvitation.class);
        long pkColumnIndex = table.f();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        // Looks up the key once, then finds the row by a null search or an integer search,
        // depending on whether the key is null.
        Integer primaryKeyValue = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
        }
        // NO_MATCH means no row has this key, so a new row is made with the key set.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = io.realm.internal.OsObject.a(table, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
        } else {
            Table.a(primaryKeyValue);
        }
        // Records the row for this object before its fields are written, so repeated visits to it
        // are skipped.
        cache.put(object, rowIndex);
        // A null string is not written; on a fresh row the column keeps its default value.
        String realmGet$inviterName = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterName();
        if (realmGet$inviterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterNameIndex, rowIndex, realmGet$inviterName, false);
        }
        String realmGet$storeCode = ((StoreInvitationRealmProxyInterface) object).realmGet$storeCode();
        if (realmGet$storeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeCodeIndex, rowIndex, realmGet$storeCode, false);
        }
        String realmGet$storeName = ((StoreInvitationRealmProxyInterface) object).realmGet$storeName();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
        }
        String realmGet$appStartType = ((StoreInvitationRealmProxyInterface) object).realmGet$appStartType();
        if (realmGet$appStartType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appStartTypeIndex, rowIndex, realmGet$appStartType, false);
        }
        // isRegister is written every time, since a primitive always has a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegisterIndex, rowIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$isRegister(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table handle and one column info across all objects.
     * Objects already in the cache are skipped, and managed objects at the same path only get
     * their row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(StoreInvitation.class);
        long tableNativePtr = table.getNativePtr();
        StoreInvitationColumnInfo columnInfo = (StoreInvitationColumnInfo) realm.e.a(StoreInvitation.class);
        long pkColumnIndex = table.f();
        StoreInvitation object = null;
        while (objects.hasNext()) {
            object = (StoreInvitation) objects.next();
            // Skipping cached objects keeps an object that appears twice from being written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their existing row and are not
            // rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                continue;
            }
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            Integer primaryKeyValue = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
            }
            if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                rowIndex = io.realm.internal.OsObject.a(table, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
            } else {
                Table.a(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$inviterName = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterName();
            if (realmGet$inviterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviterNameIndex, rowIndex, realmGet$inviterName, false);
            }
            String realmGet$storeCode = ((StoreInvitationRealmProxyInterface) object).realmGet$storeCode();
            if (realmGet$storeCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeCodeIndex, rowIndex, realmGet$storeCode, false);
            }
            String realmGet$storeName = ((StoreInvitationRealmProxyInterface) object).realmGet$storeName();
            if (realmGet$storeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
            }
            String realmGet$appStartType = ((StoreInvitationRealmProxyInterface) object).realmGet$appStartType();
            if (realmGet$appStartType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appStartTypeIndex, rowIndex, realmGet$appStartType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegisterIndex, rowIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$isRegister(), false);
        }
    }

    /**
     * Like insert, but reuses an existing row with the same key without calling Table.a. It also
     * writes null for null strings, so old values are cleared. For example, if a row held
     * storeName "A" and the object has null, insertOrUpdate leaves it null, while insert would
     * keep "A".
     */
    public static long insertOrUpdate(Realm realm, StoreInvitation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.c(StoreInvitation.class);
        long tableNativePtr = table.getNativePtr();
        StoreInvitationColumnInfo columnInfo = (StoreInvitationColumnInfo) realm.e.a(StoreInvitation.class);
        long pkColumnIndex = table.f();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        Integer primaryKeyValue = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
        }
        // Only a missing row leads to a new one; an existing row is updated in place.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = io.realm.internal.OsObject.a(table, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
        }
        cache.put(object, rowIndex);
        String realmGet$inviterName = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterName();
        if (realmGet$inviterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterNameIndex, rowIndex, realmGet$inviterName, false);
        } else {
            // An explicit null write clears any value left on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.inviterNameIndex, rowIndex, false);
        }
        String realmGet$storeCode = ((StoreInvitationRealmProxyInterface) object).realmGet$storeCode();
        if (realmGet$storeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeCodeIndex, rowIndex, realmGet$storeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeCodeIndex, rowIndex, false);
        }
        String realmGet$storeName = ((StoreInvitationRealmProxyInterface) object).realmGet$storeName();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeNameIndex, rowIndex, false);
        }
        String realmGet$appStartType = ((StoreInvitationRealmProxyInterface) object).realmGet$appStartType();
        if (realmGet$appStartType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appStartTypeIndex, rowIndex, realmGet$appStartType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appStartTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegisterIndex, rowIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$isRegister(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are skipped and managed objects of this Realm only have their row recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(StoreInvitation.class);
        long tableNativePtr = table.getNativePtr();
        StoreInvitationColumnInfo columnInfo = (StoreInvitationColumnInfo) realm.e.a(StoreInvitation.class);
        long pkColumnIndex = table.f();
        StoreInvitation object = null;
        while (objects.hasNext()) {
            object = (StoreInvitation) objects.next();
            // Cache hits are skipped, so each source object is written at most once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                continue;
            }
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            Integer primaryKeyValue = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
            }
            if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                rowIndex = io.realm.internal.OsObject.a(table, ((StoreInvitationRealmProxyInterface) object).realmGet$inviterId());
            }
            cache.put(object, rowIndex);
            String realmGet$inviterName = ((StoreInvitationRealmProxyInterface) object).realmGet$inviterName();
            if (realmGet$inviterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviterNameIndex, rowIndex, realmGet$inviterName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inviterNameIndex, rowIndex, false);
            }
            String realmGet$storeCode = ((StoreInvitationRealmProxyInterface) object).realmGet$storeCode();
            if (realmGet$storeCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeCodeIndex, rowIndex, realmGet$storeCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeCodeIndex, rowIndex, false);
            }
            String realmGet$storeName = ((StoreInvitationRealmProxyInterface) object).realmGet$storeName();
            if (realmGet$storeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeNameIndex, rowIndex, false);
            }
            String realmGet$appStartType = ((StoreInvitationRealmProxyInterface) object).realmGet$appStartType();
            if (realmGet$appStartType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appStartTypeIndex, rowIndex, realmGet$appStartType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appStartTypeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegisterIndex, rowIndex, ((StoreInvitationRealmProxyInterface) object).realmGet$isRegister(), false);
        }
    }

    /**
     * Builds an unmanaged StoreInvitation from a managed one, up to maxDepth levels deep. The
     * cache holds the copy for each source and the smallest depth at which that copy was filled.
     */
    public static StoreInvitation createDetachedCopy(StoreInvitation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 returns a copy and a call at depth 1 returns null; a
        // null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache miss makes a new unmanaged object and records it at the current depth before any
        // field is copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreInvitation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoreInvitation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at depth 2 is reused as-is for a request at depth 2 or 3; a request at
            // depth 1 fills it again and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (StoreInvitation) cachedObject.object;
            }
            unmanagedObject = (StoreInvitation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((StoreInvitationRealmProxyInterface) unmanagedObject).realmSet$inviterId(((StoreInvitationRealmProxyInterface) realmObject).realmGet$inviterId());
        ((StoreInvitationRealmProxyInterface) unmanagedObject).realmSet$inviterName(((StoreInvitationRealmProxyInterface) realmObject).realmGet$inviterName());
        ((StoreInvitationRealmProxyInterface) unmanagedObject).realmSet$storeCode(((StoreInvitationRealmProxyInterface) realmObject).realmGet$storeCode());
        ((StoreInvitationRealmProxyInterface) unmanagedObject).realmSet$storeName(((StoreInvitationRealmProxyInterface) realmObject).realmGet$storeName());
        ((StoreInvitationRealmProxyInterface) unmanagedObject).realmSet$appStartType(((StoreInvitationRealmProxyInterface) realmObject).realmGet$appStartType());
        ((StoreInvitationRealmProxyInterface) unmanagedObject).realmSet$isRegister(((StoreInvitationRealmProxyInterface) realmObject).realmGet$isRegister());
        return unmanagedObject;
    }

    /**
     * Writes every field except inviterId from newObject into the managed realmObject. The key is
     * left out because the managed setter will not change it. The cache argument is not read.
     */
    static StoreInvitation update(Realm realm, StoreInvitation realmObject, StoreInvitation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$inviterName(((StoreInvitationRealmProxyInterface) newObject).realmGet$inviterName());
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$storeCode(((StoreInvitationRealmProxyInterface) newObject).realmGet$storeCode());
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$storeName(((StoreInvitationRealmProxyInterface) newObject).realmGet$storeName());
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$appStartType(((StoreInvitationRealmProxyInterface) newObject).realmGet$appStartType());
        ((StoreInvitationRealmProxyInterface) realmObject).realmSet$isRegister(((StoreInvitationRealmProxyInterface) newObject).realmGet$isRegister());
        return realmObject;
    }

    /**
     * Returns proxyState, which stays null until a() has run.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: the Realm path, the table name value and
     * the row index, so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        // Starts at 17 and folds in each part with a factor of 31; a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 gives 5, and index 4294967297 gives
        // (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, the same Realm path, the same table
     * name value and the same row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so a plain StoreInvitation is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        StoreInvitationRealmProxy aStoreInvitation = (StoreInvitationRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aStoreInvitation.proxyState.c().getPath();
        // Two null paths count as equal; a null path and a non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aStoreInvitation.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Checked last, after path and table name, since the same index can appear in other tables
        // or Realms.
        if (proxyState.d().getIndex() != aStoreInvitation.proxyState.d().getIndex()) return false;

        return true;
    }

}
