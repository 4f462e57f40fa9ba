/*
 * Connects the Bike model to a storage table named "class_Bike" with sixteen columns, keyed by the
 * string column id. Static helpers do four jobs: check an existing table against the expected
 * layout (validateTable), copy or upsert plain Bike objects (copy, copyOrUpdate, updateFields),
 * write rows directly through native table calls (insert, insertOrUpdate), and build objects from
 * JSON or make unmanaged copies. Each instance is bound to one row. a() fills proxyState and
 * columnInfo from the per-thread BaseRealm.n context, and after that every realmGet$ and realmSet$
 * reaches that row through the indices held in BikeColumnInfo. Column order is the same in
 * BikeColumnInfo, fieldNames and createExpectedObjectSchemaInfo, so a new field has to be added to
 * all of them and to the count 16 in validateTable.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;

/**
 * Overrides every Bike accessor so reads and writes reach the bound row instead of the fields
 * inherited from Bike. equals and hashCode are overridden to compare by realm path, table name and
 * row index, not by field values.
 */
public class BikeRealmProxy extends Bike
    implements RealmObjectProxy, BikeRealmProxyInterface {

    /**
     * Holds the position of each of the sixteen Bike columns, so accessors and native writes can
     * address a column by number. super(16) tells the base class how many entries to expect, which
     * must match the number of index fields below.
     */
    static final class BikeColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long mileageIndex;
        long isDefaultIndex;
        long canDeleteIndex;
        long pictureIndex;
        long gcIdIndex;
        long tireSizeIndex;
        long modelIndex;
        long brandIndex;
        long yearIndex;
        long qrcodeIdIndex;
        long frameNumberIndex;
        long purchaseDateIndex;
        long typeIndex;
        long statusIndex;

        /**
         * Resolves each column by name and expected type through a(table, name, type). The order
         * follows fieldNames, but the stored numbers come from the table itself, so they need not
         * run 0 to 15 in that order.
         */
        BikeColumnInfo(SharedRealm sharedRealm, Table table) {
            super(16);
            this.idIndex = a(table, "id", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.mileageIndex = a(table, "mileage", RealmFieldType.FLOAT);
            this.isDefaultIndex = a(table, "isDefault", RealmFieldType.BOOLEAN);
            this.canDeleteIndex = a(table, "canDelete", RealmFieldType.BOOLEAN);
            this.pictureIndex = a(table, "picture", RealmFieldType.STRING);
            this.gcIdIndex = a(table, "gcId", RealmFieldType.STRING);
            this.tireSizeIndex = a(table, "tireSize", RealmFieldType.STRING);
            this.modelIndex = a(table, "model", RealmFieldType.STRING);
            this.brandIndex = a(table, "brand", RealmFieldType.STRING);
            this.yearIndex = a(table, "year", RealmFieldType.INTEGER);
            this.qrcodeIdIndex = a(table, "qrcodeId", RealmFieldType.INTEGER);
            this.frameNumberIndex = a(table, "frameNumber", RealmFieldType.STRING);
            this.purchaseDateIndex = a(table, "purchaseDate", RealmFieldType.STRING);
            this.typeIndex = a(table, "type", RealmFieldType.STRING);
            this.statusIndex = a(table, "status", RealmFieldType.STRING);
        }

        /**
         * Copy constructor used by a(boolean). After the base constructor copies its own state,
         * a(columnInfo, this) copies all sixteen indices, so the new instance addresses exactly
         * the same columns as the source.
         */
        BikeColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            a(columnInfo, this);
        }

        /**
         * Returns a fresh BikeColumnInfo holding the same indices as this one, with the mutable
         * flag passed through unchanged to the base constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new BikeColumnInfo(this, mutable);
        }

        /**
         * Copies every index from src to dst. Both must really be BikeColumnInfo, or the casts
         * below throw ClassCastException. Any index field added to the class must also be copied
         * here, or copies keep the default value 0 for it.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            BikeColumnInfo source = (BikeColumnInfo) src;
            BikeColumnInfo target = (BikeColumnInfo) dst;
            target.idIndex = source.idIndex;
            target.nameIndex = source.nameIndex;
            target.mileageIndex = source.mileageIndex;
            target.isDefaultIndex = source.isDefaultIndex;
            target.canDeleteIndex = source.canDeleteIndex;
            target.pictureIndex = source.pictureIndex;
            target.gcIdIndex = source.gcIdIndex;
            target.tireSizeIndex = source.tireSizeIndex;
            target.modelIndex = source.modelIndex;
            target.brandIndex = source.brandIndex;
            target.yearIndex = source.yearIndex;
            target.qrcodeIdIndex = source.qrcodeIdIndex;
            target.frameNumberIndex = source.frameNumberIndex;
            target.purchaseDateIndex = source.purchaseDateIndex;
            target.typeIndex = source.typeIndex;
            target.statusIndex = source.statusIndex;
        }
    }

    /**
     * Built once during class initialization. Static initializers run in textual order, so this
     * runs before the fieldNames block, which it does not depend on.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in column order, wrapped read-only in the static block so callers sharing the
     * list cannot alter it.
     */
    private static final List<String> fieldNames;
    /**
     * Column indices for this instance, taken from the per-thread context in a(). Accessors read
     * every column position from here.
     */
    private BikeColumnInfo columnInfo;
    /**
     * Row binding for this instance, created once in a(). Every accessor below dereferences it, so
     * a() must have run before any field is read or written.
     */
    private ProxyState<Bike> proxyState;

    static {
        // The order of the names matters: it matches the index fields of BikeColumnInfo and the
        // property order in createExpectedObjectSchemaInfo.
        ArrayList arrayList = new ArrayList();
        arrayList.add("id");
        arrayList.add("name");
        arrayList.add("mileage");
        arrayList.add("isDefault");
        arrayList.add("canDelete");
        arrayList.add("picture");
        arrayList.add("gcId");
        arrayList.add("tireSize");
        arrayList.add("model");
        arrayList.add("brand");
        arrayList.add("year");
        arrayList.add("qrcodeId");
        arrayList.add("frameNumber");
        arrayList.add("purchaseDate");
        arrayList.add("type");
        arrayList.add("status");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    BikeRealmProxy() {
        this.proxyState.i();
    }

    /**
     * Creates a new managed row with bike's id through realm.a and copies the fifteen other fields
     * onto it. The source is put into map before the setters run, so a later request for the same
     * source object returns this row instead of creating a second one with the same key.
     */
    public static Bike copy(Realm realm, Bike bike, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // A hit means this source object was already copied during the current operation, so that
        // earlier result is reused and no new row is made.
        RealmObjectProxy realmObjectProxy = map.get(bike);
        if (realmObjectProxy != null) {
            return (Bike) realmObjectProxy;
        }
        // id is passed when the row is created, not through a setter, because realmSet$id on a
        // bound proxy throws unless proxyState.f() is true.
        Bike bike2 = realm.a(Bike.class, bike.realmGet$id(), false, Collections.emptyList());
        map.put(bike, (RealmObjectProxy) bike2);
        bike2.realmSet$name(bike.realmGet$name());
        bike2.realmSet$mileage(bike.realmGet$mileage());
        bike2.realmSet$isDefault(bike.realmGet$isDefault());
        bike2.realmSet$canDelete(bike.realmGet$canDelete());
        bike2.realmSet$picture(bike.realmGet$picture());
        bike2.realmSet$gcId(bike.realmGet$gcId());
        bike2.realmSet$tireSize(bike.realmGet$tireSize());
        bike2.realmSet$model(bike.realmGet$model());
        bike2.realmSet$brand(bike.realmGet$brand());
        bike2.realmSet$year(bike.realmGet$year());
        bike2.realmSet$qrcodeId(bike.realmGet$qrcodeId());
        bike2.realmSet$frameNumber(bike.realmGet$frameNumber());
        bike2.realmSet$purchaseDate(bike.realmGet$purchaseDate());
        bike2.realmSet$type(bike.realmGet$type());
        bike2.realmSet$status(bike.realmGet$status());
        return bike2;
    }

    /**
     * Returns a managed Bike for bike in realm. The steps run in this order: reject objects from
     * an instance whose a_4 differs, return objects already in the same realm path, reuse a result
     * cached in map, and otherwise either overwrite the row that shares bike's id (only when
     * update is true and such a row exists) or create a new row through copy.
     */
    public static Bike copyOrUpdate(Realm realm, Bike bike, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        boolean canUpdate;
        if (bike instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bike;
            // When b().c() is non-null and its a_4 differs from realm.a_4, the object is refused
            // with IllegalArgumentException before anything is written. A bike whose b().c() is
            // null skips this check.
            if (realmObjectProxy.b().c() != null && realmObjectProxy.b().c().a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (bike instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) bike;
            // A matching path means the object already belongs to this realm, so it is returned as
            // is and no fields are copied or rewritten.
            if (realmObjectProxy2.b().c() != null && realmObjectProxy2.b().c().getPath().equals(realm.getPath())) {
                return bike;
            }
        }
        // The per-thread context is fetched up front. It is loaded only on the update path, and
        // the finally block below always runs after that load.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        RealmObjectProxy realmObjectProxy3 = map.get(bike);
        if (realmObjectProxy3 != null) {
            return (Bike) realmObjectProxy3;
        }
        BikeRealmProxy bikeRealmProxy = null;
        if (update) {
            Table table = realm.c(Bike.class);
            long pkColumnIndex = table.f();
            String primaryKeyValue = bike.realmGet$id();
            // A null id is searched with table.e and a non-null one with table.c on pkColumnIndex.
            // A result of -1 sets canUpdate to false, which sends the call on to copy.
            long rowIndex = primaryKeyValue == null ? table.e(pkColumnIndex) : table.c(pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // Loads the found row into the same per-thread context that the proxy's a()
                    // reads its column info and state from, so the BikeRealmProxy built next can
                    // take that row. realmObjectContext.a() in the finally block runs whether or
                    // not construction throws.
                    realmObjectContext.a(realm, table.j(rowIndex), realm.e.a(Bike.class), false, Collections.emptyList());
                    bikeRealmProxy = new BikeRealmProxy();
                    // Cached before updateFields runs, so a source object that shows up again in
                    // the same operation maps to this same proxy.
                    map.put(bike, bikeRealmProxy);
                } finally {
                    realmObjectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: with update true and a row carrying bike's id, canUpdate is true and
        // updateFields overwrites that row's fields. With update false, or with no matching row,
        // the call goes to copy, which creates a new row.
        return canUpdate ? updateFields(realm, bikeRealmProxy, bike, map) : copy(realm, bike, update, map);
    }

    /**
     * Declares the sixteen properties in column order, each with the three flags of builder.a.
     * Only id gets true in the first two flags. Only the five numeric and boolean fields (mileage,
     * isDefault, canDelete, year, qrcodeId) get true in the third flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Bike");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("mileage", RealmFieldType.FLOAT, false, false, true);
        builder.a("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("canDelete", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("picture", RealmFieldType.STRING, false, false, false);
        builder.a("gcId", RealmFieldType.STRING, false, false, false);
        builder.a("tireSize", RealmFieldType.STRING, false, false, false);
        builder.a("model", RealmFieldType.STRING, false, false, false);
        builder.a("brand", RealmFieldType.STRING, false, false, false);
        builder.a("year", RealmFieldType.INTEGER, false, false, true);
        builder.a("qrcodeId", RealmFieldType.INTEGER, false, false, true);
        builder.a("frameNumber", RealmFieldType.STRING, false, false, false);
        builder.a("purchaseDate", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built once at class load, so every call shares one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Same literal that validateTable uses to find and open the table, so renaming the table means
     * changing both places.
     */
    public static String getTableName() {
        return "class_Bike";
    }

    /**
     * Returns the read-only list from the static block. Its order matches the column order used
     * everywhere else in the class.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Checks an existing "class_Bike" table against the Bike layout and returns the resolved
     * column indices, or throws RealmMigrationNeededException at the first mismatch. The checks
     * run in a fixed order: table presence, column count, the key setup for id, then for each
     * field its presence, its type and the result of table.m on its column.
     */
    public static BikeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.g("class_Bike")) {
            Table table = sharedRealm.f("class_Bike");
            long columnCount = table.d();
            // Fewer than 16 columns always throws. More than 16 throws unless allowExtraColumns is
            // true, in which case the count is only logged. Example: 17 columns with
            // allowExtraColumns true logs the count and continues to the per-field checks.
            if (columnCount != 16) {
                if (columnCount < 16) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Field count is less than expected - expected 16 but was ");
                    sb.append(columnCount);
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), sb.toString());
                } else if (!allowExtraColumns) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Field count is more than expected - expected 16 but was ");
                    sb2.append(columnCount);
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), sb2.toString());
                } else {
                    RealmLog.a("Field count is more than expected - expected 16 but was %1$d", Long.valueOf(columnCount));
                }
            }
            // Maps each column name to its type over all columnCount columns, extra ones included,
            // so the checks below find fields by name and not by position.
            HashMap columnTypes = new HashMap();
            for (long columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                columnTypes.put(table.g(columnIndex), table.h(columnIndex));
            }
            // Indices are resolved by name here, before the checks below confirm that each column
            // has the type that a(table, name, type) was given.
            BikeColumnInfo bikeColumnInfo = new BikeColumnInfo(sharedRealm, table);
            // A false table.j() throws at once, and none of the field checks run.
            if (!table.j()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            } else if (table.f() != bikeColumnInfo.idIndex) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append("Primary Key annotation definition was changed, from field ");
                sb4.append(table.g(table.f()));
                sb4.append(" to field id");
                throw new RealmMigrationNeededException(sharedRealm.getPath(), sb4.toString());
            } else if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if (!table.l(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("mileage")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mileage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("mileage") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'mileage' in existing Realm file.");
            } else if (table.m(bikeColumnInfo.mileageIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mileage' does support null values in the existing Realm file. Use corresponding boxed type for field 'mileage' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("isDefault")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDefault' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("isDefault") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDefault' in existing Realm file.");
            } else if (table.m(bikeColumnInfo.isDefaultIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDefault' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDefault' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("canDelete")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'canDelete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("canDelete") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'canDelete' in existing Realm file.");
            } else if (table.m(bikeColumnInfo.canDeleteIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'canDelete' does support null values in the existing Realm file. Use corresponding boxed type for field 'canDelete' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("picture")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'picture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("picture") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'picture' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.pictureIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'picture' is required. Either set @Required to field 'picture' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("gcId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gcId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("gcId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gcId' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.gcIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gcId' is required. Either set @Required to field 'gcId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("tireSize")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tireSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("tireSize") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tireSize' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.tireSizeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tireSize' is required. Either set @Required to field 'tireSize' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("model")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("model") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'model' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.modelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'model' is required. Either set @Required to field 'model' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("brand")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'brand' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("brand") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'brand' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.brandIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'brand' is required. Either set @Required to field 'brand' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("year")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'year' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("year") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'year' in existing Realm file.");
            } else if (table.m(bikeColumnInfo.yearIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'year' does support null values in the existing Realm file. Use corresponding boxed type for field 'year' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("qrcodeId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'qrcodeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("qrcodeId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'qrcodeId' in existing Realm file.");
            } else if (table.m(bikeColumnInfo.qrcodeIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'qrcodeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'qrcodeId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("frameNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'frameNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("frameNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'frameNumber' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.frameNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'frameNumber' is required. Either set @Required to field 'frameNumber' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("purchaseDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'purchaseDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("purchaseDate") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'purchaseDate' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.purchaseDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'purchaseDate' is required. Either set @Required to field 'purchaseDate' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
            } else if (!table.m(bikeColumnInfo.typeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("status")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("status") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
            } else if (table.m(bikeColumnInfo.statusIndex)) {
                return bikeColumnInfo;
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
            }
        } else {
            // A missing table throws immediately, before any column is looked at.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Bike' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Writes bike straight into the table without creating a proxy and returns its row index. An
     * object already in this realm path returns its own index and nothing is written. Otherwise
     * the row is found or created from id, and each field is written with a native setter. String
     * fields that are null are skipped, so a reused row keeps its earlier value in those columns.
     */
    public static long insert(Realm realm, Bike bike, Map<RealmModel, Long> map) {
        if ((bike instanceof RealmObjectProxy) && ((RealmObjectProxy) bike).b().c() != null && ((RealmObjectProxy) bike).b().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) bike).b().d().getIndex();
        }
        long rowIndex;
        Table table = realm.c(Bike.class);
        long nativePtr = table.getNativePtr();
        // Column indices come from the realm's cached info for Bike, because no proxy and no
        // columnInfo field exist on this path.
        BikeColumnInfo bikeColumnInfo = (BikeColumnInfo) realm.e.a(Bike.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = bike.realmGet$id();
        // A null id uses nativeFindFirstNull and any other id uses nativeFindFirstString on the
        // pkColumnIndex column. A result of -1 means no row matched, and a new one is created with
        // OsObject.a for that key.
        long nativeFindFirstNull = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        if (nativeFindFirstNull == -1) {
            rowIndex = OsObject.a(table, primaryKeyValue);
        } else {
            // When a row with this id already exists, Table.a is called with the key before that
            // row's index is reused for the writes below.
            Table.a((Object) primaryKeyValue);
            rowIndex = nativeFindFirstNull;
        }
        // Recorded before any field is written, mapping the source object to the row index that is
        // also returned.
        map.put(bike, Long.valueOf(rowIndex));
        // A null name leaves the column unwritten, whether the row is new or reused;
        // insertOrUpdate writes null explicitly in the same case.
        String nameValue = bike.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.nameIndex, rowIndex, nameValue, false);
        }
        // Primitive fields have no null state in Bike, so they are always written, overwriting any
        // earlier value on a reused row.
        Table.nativeSetFloat(nativePtr, bikeColumnInfo.mileageIndex, rowIndex, bike.realmGet$mileage(), false);
        Table.nativeSetBoolean(nativePtr, bikeColumnInfo.isDefaultIndex, rowIndex, bike.realmGet$isDefault(), false);
        Table.nativeSetBoolean(nativePtr, bikeColumnInfo.canDeleteIndex, rowIndex, bike.realmGet$canDelete(), false);
        String pictureValue = bike.realmGet$picture();
        if (pictureValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.pictureIndex, rowIndex, pictureValue, false);
        }
        String gcIdValue = bike.realmGet$gcId();
        if (gcIdValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.gcIdIndex, rowIndex, gcIdValue, false);
        }
        String tireSizeValue = bike.realmGet$tireSize();
        if (tireSizeValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.tireSizeIndex, rowIndex, tireSizeValue, false);
        }
        String modelValue = bike.realmGet$model();
        if (modelValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.modelIndex, rowIndex, modelValue, false);
        }
        String brandValue = bike.realmGet$brand();
        if (brandValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.brandIndex, rowIndex, brandValue, false);
        }
        // year and qrcodeId are int in Bike and widened to long for nativeSetLong, so no range is
        // lost on the way in.
        Table.nativeSetLong(nativePtr, bikeColumnInfo.yearIndex, rowIndex, bike.realmGet$year(), false);
        Table.nativeSetLong(nativePtr, bikeColumnInfo.qrcodeIdIndex, rowIndex, bike.realmGet$qrcodeId(), false);
        String frameNumberValue = bike.realmGet$frameNumber();
        if (frameNumberValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.frameNumberIndex, rowIndex, frameNumberValue, false);
        }
        String purchaseDateValue = bike.realmGet$purchaseDate();
        if (purchaseDateValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.purchaseDateIndex, rowIndex, purchaseDateValue, false);
        }
        String typeValue = bike.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.typeIndex, rowIndex, typeValue, false);
        }
        String statusValue = bike.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.statusIndex, rowIndex, statusValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are fetched once
     * and reused for every element. Objects already present in map are skipped, so a duplicate in
     * the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long rowIndex;
        Table table = realm.c(Bike.class);
        long nativePtr = table.getNativePtr();
        BikeColumnInfo bikeColumnInfo = (BikeColumnInfo) realm.e.a(Bike.class);
        long pkColumnIndex = table.f();
        while (it.hasNext()) {
            // Each element is cast to Bike, so an element of any other model type throws
            // ClassCastException here.
            BikeRealmProxyInterface object = (Bike) it.next();
            if (!map.containsKey(object)) {
                // Objects already in this realm path are recorded under their existing row index,
                // and none of their fields are rewritten.
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
                    ((Map) map).put(object, Long.valueOf(((RealmObjectProxy) object).b().d().getIndex()));
                } else {
                    String primaryKeyValue = object.realmGet$id();
                    long nativeFindFirstNull = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
                    if (nativeFindFirstNull == -1) {
                        rowIndex = OsObject.a(table, primaryKeyValue);
                    } else {
                        // Same handling as the single-object insert: an existing row with this key
                        // is passed through Table.a before reuse.
                        Table.a((Object) primaryKeyValue);
                        rowIndex = nativeFindFirstNull;
                    }
                    ((Map) map).put(object, Long.valueOf(rowIndex));
                    // From here on, each field follows the single-object insert: nulls in string
                    // fields are skipped and primitives are always written.
                    String nameValue = object.realmGet$name();
                    if (nameValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.nameIndex, rowIndex, nameValue, false);
                    }
                    Table.nativeSetFloat(nativePtr, bikeColumnInfo.mileageIndex, rowIndex, object.realmGet$mileage(), false);
                    Table.nativeSetBoolean(nativePtr, bikeColumnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
                    Table.nativeSetBoolean(nativePtr, bikeColumnInfo.canDeleteIndex, rowIndex, object.realmGet$canDelete(), false);
                    String pictureValue = object.realmGet$picture();
                    if (pictureValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.pictureIndex, rowIndex, pictureValue, false);
                    }
                    String gcIdValue = object.realmGet$gcId();
                    if (gcIdValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.gcIdIndex, rowIndex, gcIdValue, false);
                    }
                    String tireSizeValue = object.realmGet$tireSize();
                    if (tireSizeValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.tireSizeIndex, rowIndex, tireSizeValue, false);
                    }
                    String modelValue = object.realmGet$model();
                    if (modelValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.modelIndex, rowIndex, modelValue, false);
                    }
                    String brandValue = object.realmGet$brand();
                    if (brandValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.brandIndex, rowIndex, brandValue, false);
                    }
                    Table.nativeSetLong(nativePtr, bikeColumnInfo.yearIndex, rowIndex, object.realmGet$year(), false);
                    Table.nativeSetLong(nativePtr, bikeColumnInfo.qrcodeIdIndex, rowIndex, object.realmGet$qrcodeId(), false);
                    String frameNumberValue = object.realmGet$frameNumber();
                    if (frameNumberValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.frameNumberIndex, rowIndex, frameNumberValue, false);
                    }
                    String purchaseDateValue = object.realmGet$purchaseDate();
                    if (purchaseDateValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.purchaseDateIndex, rowIndex, purchaseDateValue, false);
                    }
                    String typeValue = object.realmGet$type();
                    if (typeValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.typeIndex, rowIndex, typeValue, false);
                    }
                    String statusValue = object.realmGet$status();
                    if (statusValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.statusIndex, rowIndex, statusValue, false);
                    }
                }
            }
        }
    }

    /**
     * Upsert form of insert. A matched row is reused without calling Table.a, and every null
     * string is written with nativeSetNull. Example: a stored row with brand set, upserted from a
     * Bike whose brand is null, ends with brand null, where insert would have kept the old brand.
     */
    public static long insertOrUpdate(Realm realm, Bike bike, Map<RealmModel, Long> map) {
        long rowIndex;
        if ((bike instanceof RealmObjectProxy) && ((RealmObjectProxy) bike).b().c() != null && ((RealmObjectProxy) bike).b().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) bike).b().d().getIndex();
        }
        Table table = realm.c(Bike.class);
        long nativePtr = table.getNativePtr();
        BikeColumnInfo bikeColumnInfo = (BikeColumnInfo) realm.e.a(Bike.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = bike.realmGet$id();
        long nativeFindFirstNull = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        // No match creates the row with OsObject.a, and a match is simply overwritten field by
        // field.
        if (nativeFindFirstNull == -1) {
            rowIndex = OsObject.a(table, primaryKeyValue);
        } else {
            rowIndex = nativeFindFirstNull;
        }
        map.put(bike, Long.valueOf(rowIndex));
        String nameValue = bike.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            // The explicit null makes the row match the source object even where the source leaves
            // a field empty.
            Table.nativeSetNull(nativePtr, bikeColumnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetFloat(nativePtr, bikeColumnInfo.mileageIndex, rowIndex, bike.realmGet$mileage(), false);
        Table.nativeSetBoolean(nativePtr, bikeColumnInfo.isDefaultIndex, rowIndex, bike.realmGet$isDefault(), false);
        Table.nativeSetBoolean(nativePtr, bikeColumnInfo.canDeleteIndex, rowIndex, bike.realmGet$canDelete(), false);
        String pictureValue = bike.realmGet$picture();
        if (pictureValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.pictureIndex, rowIndex, pictureValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.pictureIndex, rowIndex, false);
        }
        String gcIdValue = bike.realmGet$gcId();
        if (gcIdValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.gcIdIndex, rowIndex, gcIdValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.gcIdIndex, rowIndex, false);
        }
        String tireSizeValue = bike.realmGet$tireSize();
        if (tireSizeValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.tireSizeIndex, rowIndex, tireSizeValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.tireSizeIndex, rowIndex, false);
        }
        String modelValue = bike.realmGet$model();
        if (modelValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.modelIndex, rowIndex, modelValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.modelIndex, rowIndex, false);
        }
        String brandValue = bike.realmGet$brand();
        if (brandValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.brandIndex, rowIndex, brandValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.brandIndex, rowIndex, false);
        }
        // Primitive fields are written the same way as in insert, so only the handling of null
        // strings differs between the two methods.
        Table.nativeSetLong(nativePtr, bikeColumnInfo.yearIndex, rowIndex, bike.realmGet$year(), false);
        Table.nativeSetLong(nativePtr, bikeColumnInfo.qrcodeIdIndex, rowIndex, bike.realmGet$qrcodeId(), false);
        String frameNumberValue = bike.realmGet$frameNumber();
        if (frameNumberValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.frameNumberIndex, rowIndex, frameNumberValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.frameNumberIndex, rowIndex, false);
        }
        String purchaseDateValue = bike.realmGet$purchaseDate();
        if (purchaseDateValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.purchaseDateIndex, rowIndex, purchaseDateValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.purchaseDateIndex, rowIndex, false);
        }
        String typeValue = bike.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.typeIndex, rowIndex, false);
        }
        String statusValue = bike.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(nativePtr, bikeColumnInfo.statusIndex, rowIndex, statusValue, false);
        } else {
            Table.nativeSetNull(nativePtr, bikeColumnInfo.statusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same rules for each element as insertOrUpdate(Realm, Bike, Map), and
     * the same skipping of objects already in map.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long rowIndex;
        Table table = realm.c(Bike.class);
        long nativePtr = table.getNativePtr();
        BikeColumnInfo bikeColumnInfo = (BikeColumnInfo) realm.e.a(Bike.class);
        long pkColumnIndex = table.f();
        while (it.hasNext()) {
            BikeRealmProxyInterface object = (Bike) it.next();
            if (!map.containsKey(object)) {
                // Objects already in this realm path keep their row and are only recorded in map.
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
                    ((Map) map).put(object, Long.valueOf(((RealmObjectProxy) object).b().d().getIndex()));
                } else {
                    String primaryKeyValue = object.realmGet$id();
                    long nativeFindFirstNull = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
                    if (nativeFindFirstNull == -1) {
                        rowIndex = OsObject.a(table, primaryKeyValue);
                    } else {
                        rowIndex = nativeFindFirstNull;
                    }
                    ((Map) map).put(object, Long.valueOf(rowIndex));
                    String nameValue = object.realmGet$name();
                    if (nameValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.nameIndex, rowIndex, nameValue, false);
                    } else {
                        // As in the single-object upsert, a null string clears the column instead
                        // of leaving the earlier value.
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.nameIndex, rowIndex, false);
                    }
                    Table.nativeSetFloat(nativePtr, bikeColumnInfo.mileageIndex, rowIndex, object.realmGet$mileage(), false);
                    Table.nativeSetBoolean(nativePtr, bikeColumnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
                    Table.nativeSetBoolean(nativePtr, bikeColumnInfo.canDeleteIndex, rowIndex, object.realmGet$canDelete(), false);
                    String pictureValue = object.realmGet$picture();
                    if (pictureValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.pictureIndex, rowIndex, pictureValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.pictureIndex, rowIndex, false);
                    }
                    String gcIdValue = object.realmGet$gcId();
                    if (gcIdValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.gcIdIndex, rowIndex, gcIdValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.gcIdIndex, rowIndex, false);
                    }
                    String tireSizeValue = object.realmGet$tireSize();
                    if (tireSizeValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.tireSizeIndex, rowIndex, tireSizeValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.tireSizeIndex, rowIndex, false);
                    }
                    String modelValue = object.realmGet$model();
                    if (modelValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.modelIndex, rowIndex, modelValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.modelIndex, rowIndex, false);
                    }
                    String brandValue = object.realmGet$brand();
                    if (brandValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.brandIndex, rowIndex, brandValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.brandIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(nativePtr, bikeColumnInfo.yearIndex, rowIndex, object.realmGet$year(), false);
                    Table.nativeSetLong(nativePtr, bikeColumnInfo.qrcodeIdIndex, rowIndex, object.realmGet$qrcodeId(), false);
                    String frameNumberValue = object.realmGet$frameNumber();
                    if (frameNumberValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.frameNumberIndex, rowIndex, frameNumberValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.frameNumberIndex, rowIndex, false);
                    }
                    String purchaseDateValue = object.realmGet$purchaseDate();
                    if (purchaseDateValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.purchaseDateIndex, rowIndex, purchaseDateValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.purchaseDateIndex, rowIndex, false);
                    }
                    String typeValue = object.realmGet$type();
                    if (typeValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.typeIndex, rowIndex, typeValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.typeIndex, rowIndex, false);
                    }
                    String statusValue = object.realmGet$status();
                    if (statusValue != null) {
                        Table.nativeSetString(nativePtr, bikeColumnInfo.statusIndex, rowIndex, statusValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bikeColumnInfo.statusIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds or updates a managed Bike from a JSONObject. With update true, a row matching the
     * JSON id is bound to a new proxy. Otherwise, or when no row matches, a new row is created
     * with that id. Only keys present in the JSON are then applied, so absent keys leave the row's
     * existing values as they were.
     */
    public static Bike createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        BikeRealmProxy bikeRealmProxy;
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.c(Bike.class);
            long pkColumnIndex = table.f();
            long rowIndex;
            // org.json's isNull is also true for a missing key, so a JSON object without id takes
            // the table.e branch here.
            if (jSONObject.isNull("id")) {
                rowIndex = table.e(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, jSONObject.getString("id"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
                try {
                    // Same context loading as in copyOrUpdate: the proxy built next reads its
                    // binding from this per-thread context, and the finally block runs even if
                    // construction throws.
                    realmObjectContext.a(realm, table.j(rowIndex), realm.e.a(Bike.class), false, Collections.emptyList());
                    bikeRealmProxy = new BikeRealmProxy();
                } finally {
                    realmObjectContext.a();
                }
            } else {
                bikeRealmProxy = null;
            }
        } else {
            bikeRealmProxy = null;
        }
        // Reached when update is false or no row matched. A JSON object with no id key is refused
        // here, even though the lookup above treated it like a null key.
        if (bikeRealmProxy == null) {
            if (!jSONObject.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (jSONObject.isNull("id")) {
                // The key is given to realm.a when the row is created, since realmSet$id would
                // throw on the returned proxy. A JSON null becomes a null key.
                bikeRealmProxy = (BikeRealmProxy) realm.a(Bike.class, (Object) null, true, excludeFields);
            } else {
                bikeRealmProxy = (BikeRealmProxy) realm.a(Bike.class, (Object) jSONObject.getString("id"), true, excludeFields);
            }
        }
        // For nullable string fields, an explicit JSON null clears the field and any other value
        // is read with getString. The same pattern repeats for every string field below.
        if (jSONObject.has("name")) {
            if (jSONObject.isNull("name")) {
                bikeRealmProxy.realmSet$name((String) null);
            } else {
                bikeRealmProxy.realmSet$name(jSONObject.getString("name"));
            }
        }
        // Primitive fields throw on an explicit JSON null, while a missing key is simply skipped
        // and the stored value stays.
        if (jSONObject.has("mileage")) {
            if (jSONObject.isNull("mileage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileage' to null.");
            }
            // getDouble gives a double that is narrowed to float, so a value such as 0.1 is stored
            // with float precision only.
            bikeRealmProxy.realmSet$mileage((float) jSONObject.getDouble("mileage"));
        }
        if (jSONObject.has("isDefault")) {
            if (jSONObject.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            }
            bikeRealmProxy.realmSet$isDefault(jSONObject.getBoolean("isDefault"));
        }
        if (jSONObject.has("canDelete")) {
            if (jSONObject.isNull("canDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canDelete' to null.");
            }
            bikeRealmProxy.realmSet$canDelete(jSONObject.getBoolean("canDelete"));
        }
        if (jSONObject.has("picture")) {
            if (jSONObject.isNull("picture")) {
                bikeRealmProxy.realmSet$picture((String) null);
            } else {
                bikeRealmProxy.realmSet$picture(jSONObject.getString("picture"));
            }
        }
        if (jSONObject.has("gcId")) {
            if (jSONObject.isNull("gcId")) {
                bikeRealmProxy.realmSet$gcId((String) null);
            } else {
                bikeRealmProxy.realmSet$gcId(jSONObject.getString("gcId"));
            }
        }
        if (jSONObject.has("tireSize")) {
            if (jSONObject.isNull("tireSize")) {
                bikeRealmProxy.realmSet$tireSize((String) null);
            } else {
                bikeRealmProxy.realmSet$tireSize(jSONObject.getString("tireSize"));
            }
        }
        if (jSONObject.has("model")) {
            if (jSONObject.isNull("model")) {
                bikeRealmProxy.realmSet$model((String) null);
            } else {
                bikeRealmProxy.realmSet$model(jSONObject.getString("model"));
            }
        }
        if (jSONObject.has("brand")) {
            if (jSONObject.isNull("brand")) {
                bikeRealmProxy.realmSet$brand((String) null);
            } else {
                bikeRealmProxy.realmSet$brand(jSONObject.getString("brand"));
            }
        }
        if (jSONObject.has("year")) {
            if (jSONObject.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
            }
            // getInt turns the JSON value into an int; a value it cannot convert makes it throw
            // JSONException.
            bikeRealmProxy.realmSet$year(jSONObject.getInt("year"));
        }
        if (jSONObject.has("qrcodeId")) {
            if (jSONObject.isNull("qrcodeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrcodeId' to null.");
            }
            bikeRealmProxy.realmSet$qrcodeId(jSONObject.getInt("qrcodeId"));
        }
        if (jSONObject.has("frameNumber")) {
            if (jSONObject.isNull("frameNumber")) {
                bikeRealmProxy.realmSet$frameNumber((String) null);
            } else {
                bikeRealmProxy.realmSet$frameNumber(jSONObject.getString("frameNumber"));
            }
        }
        if (jSONObject.has("purchaseDate")) {
            if (jSONObject.isNull("purchaseDate")) {
                bikeRealmProxy.realmSet$purchaseDate((String) null);
            } else {
                bikeRealmProxy.realmSet$purchaseDate(jSONObject.getString("purchaseDate"));
            }
        }
        if (jSONObject.has("type")) {
            if (jSONObject.isNull("type")) {
                bikeRealmProxy.realmSet$type((String) null);
            } else {
                bikeRealmProxy.realmSet$type(jSONObject.getString("type"));
            }
        }
        if (jSONObject.has("status")) {
            if (jSONObject.isNull("status")) {
                bikeRealmProxy.realmSet$status((String) null);
            } else {
                bikeRealmProxy.realmSet$status(jSONObject.getString("status"));
            }
        }
        return bikeRealmProxy;
    }

    /**
     * Streams one JSON object into an unmanaged Bike and then hands it to realm.b, so nothing
     * reaches realm until the whole object has parsed. Keys may come in any order because values
     * are held in the Bike until the end. Unknown keys are skipped.
     */
    @TargetApi(11)
    public static Bike createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        Bike bike = new Bike();
        jsonReader.beginObject();
        // Set when an id key is seen, even with a null value. Without it, the method throws only
        // after reading the whole object.
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // A null token must be consumed with skipValue before the next nextName, or the
                // reader would still be sitting on the unread value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$id(null);
                } else {
                    bike.realmSet$id(jsonReader.nextString());
                }
                hasPrimaryKey = true;
            } else if (nextName.equals("name")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$name(null);
                } else {
                    bike.realmSet$name(jsonReader.nextString());
                }
            } else if (nextName.equals("mileage")) {
                // Primitive fields take their value only from a non-null token. A null token is
                // consumed and then rejected with IllegalArgumentException.
                if (jsonReader.peek() != JsonToken.NULL) {
                    bike.realmSet$mileage((float) jsonReader.nextDouble());
                } else {
                    jsonReader.skipValue();
                    // The null is consumed before throwing, but endObject is never reached, so the
                    // reader is left inside the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileage' to null.");
                }
            } else if (nextName.equals("isDefault")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bike.realmSet$isDefault(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
                }
            } else if (nextName.equals("canDelete")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bike.realmSet$canDelete(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canDelete' to null.");
                }
            } else if (nextName.equals("picture")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$picture(null);
                } else {
                    bike.realmSet$picture(jsonReader.nextString());
                }
            } else if (nextName.equals("gcId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$gcId(null);
                } else {
                    bike.realmSet$gcId(jsonReader.nextString());
                }
            } else if (nextName.equals("tireSize")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$tireSize(null);
                } else {
                    bike.realmSet$tireSize(jsonReader.nextString());
                }
            } else if (nextName.equals("model")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$model(null);
                } else {
                    bike.realmSet$model(jsonReader.nextString());
                }
            } else if (nextName.equals("brand")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$brand(null);
                } else {
                    bike.realmSet$brand(jsonReader.nextString());
                }
            } else if (nextName.equals("year")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bike.realmSet$year(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
                }
            } else if (nextName.equals("qrcodeId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bike.realmSet$qrcodeId(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'qrcodeId' to null.");
                }
            } else if (nextName.equals("frameNumber")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$frameNumber(null);
                } else {
                    bike.realmSet$frameNumber(jsonReader.nextString());
                }
            } else if (nextName.equals("purchaseDate")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$purchaseDate(null);
                } else {
                    bike.realmSet$purchaseDate(jsonReader.nextString());
                }
            } else if (nextName.equals("type")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$type(null);
                } else {
                    bike.realmSet$type(jsonReader.nextString());
                }
            } else if (nextName.equals("status")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bike.realmSet$status(null);
                } else {
                    bike.realmSet$status(jsonReader.nextString());
                }
            } else {
                // An unknown key has its value skipped, whatever its shape, so parsing stays
                // aligned on the next name.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (hasPrimaryKey) {
            // realm.b receives the fully built unmanaged object, and its result is what the caller
            // gets back.
            return realm.b(bike);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Makes an unmanaged Bike holding all sixteen values of bike. map records each copy with the
     * depth at which it was made, so one source is copied at most once per call tree. Returns null
     * when bike is null or currentDepth is greater than maxDepth.
     */
    public static Bike createDetachedCopy(Bike bike, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Bike bike2;
        if (currentDepth > maxDepth || bike == null) {
            return null;
        }
        // Example: a source first copied at depth 2 and reached again at depth 1 is refilled and
        // its depth lowered to 1. Reached again at depth 3, the cached copy is returned as it is.
        RealmObjectProxy.CacheData cacheData = map.get(bike);
        if (cacheData == null) {
            bike2 = new Bike();
            map.put(bike, new RealmObjectProxy.CacheData<>(currentDepth, bike2));
        } else if (currentDepth >= cacheData.a) {
            return (Bike) cacheData.b;
        } else {
            bike2 = (Bike) cacheData.b;
            // The lower depth is stored so that later visits compare against the shallowest depth
            // seen so far.
            cacheData.a = currentDepth;
        }
        // Unlike copy, id is set through the setter here, because the target is a plain Bike and
        // not a bound proxy.
        bike2.realmSet$id(bike.realmGet$id());
        bike2.realmSet$name(bike.realmGet$name());
        bike2.realmSet$mileage(bike.realmGet$mileage());
        bike2.realmSet$isDefault(bike.realmGet$isDefault());
        bike2.realmSet$canDelete(bike.realmGet$canDelete());
        bike2.realmSet$picture(bike.realmGet$picture());
        bike2.realmSet$gcId(bike.realmGet$gcId());
        bike2.realmSet$tireSize(bike.realmGet$tireSize());
        bike2.realmSet$model(bike.realmGet$model());
        bike2.realmSet$brand(bike.realmGet$brand());
        bike2.realmSet$year(bike.realmGet$year());
        bike2.realmSet$qrcodeId(bike.realmGet$qrcodeId());
        bike2.realmSet$frameNumber(bike.realmGet$frameNumber());
        bike2.realmSet$purchaseDate(bike.realmGet$purchaseDate());
        bike2.realmSet$type(bike.realmGet$type());
        bike2.realmSet$status(bike.realmGet$status());
        return bike2;
    }

    /**
     * Overwrites the fifteen non-key fields of bike with those of bike2 and returns bike. id is
     * left out because copyOrUpdate found the row by bike2's id, and realmSet$id would throw on a
     * bound row.
     */
    static Bike updateFields(Realm realm, Bike bike, Bike bike2, Map<RealmModel, RealmObjectProxy> map) {
        bike.realmSet$name(bike2.realmGet$name());
        bike.realmSet$mileage(bike2.realmGet$mileage());
        bike.realmSet$isDefault(bike2.realmGet$isDefault());
        bike.realmSet$canDelete(bike2.realmGet$canDelete());
        bike.realmSet$picture(bike2.realmGet$picture());
        bike.realmSet$gcId(bike2.realmGet$gcId());
        bike.realmSet$tireSize(bike2.realmGet$tireSize());
        bike.realmSet$model(bike2.realmGet$model());
        bike.realmSet$brand(bike2.realmGet$brand());
        bike.realmSet$year(bike2.realmGet$year());
        bike.realmSet$qrcodeId(bike2.realmGet$qrcodeId());
        bike.realmSet$frameNumber(bike2.realmGet$frameNumber());
        bike.realmSet$purchaseDate(bike2.realmGet$purchaseDate());
        bike.realmSet$type(bike2.realmGet$type());
        bike.realmSet$status(bike2.realmGet$status());
        return bike;
    }

    // Returns the proxy state of this object.
    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void a() {
        // Only the first call sets up state. Later calls keep the existing binding even if the
        // thread context has changed since then.
        if (this.proxyState == null) {
            // Reads the per-thread context that copyOrUpdate and createOrUpdateUsingJsonObject
            // load just before constructing a proxy. Called at any other time, it takes whatever
            // that context holds.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
            // The cast requires the context's column info to be a BikeColumnInfo, or a
            // ClassCastException is thrown.
            this.columnInfo = (BikeColumnInfo) realmObjectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(realmObjectContext.e());
            this.proxyState.b(realmObjectContext.f());
            this.proxyState.a(realmObjectContext.b());
            this.proxyState.a(realmObjectContext.d());
        }
    }

    @Override
    public String realmGet$id() {
        // proxyState.c().O() runs before every row read in these getters. The value then comes
        // from the row at the column stored in columnInfo.
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.f() is true the call returns with no effect. Otherwise it runs c().O()
        // and then always throws, so the key of a bound row cannot be changed.
        if (this.proxyState.f()) {
            return;
        }
        this.proxyState.c().O();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Two write paths. When proxyState.f() is false, the row is written directly after
        // c().O(), using i() for null. When it is true, the write goes through row.a() with a
        // trailing true, and only if proxyState.a() also holds; otherwise the value is dropped.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.nameIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.nameIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public float realmGet$mileage() {
        this.proxyState.c().O();
        // Float columns are read through m(), string columns through n() and boolean columns
        // through b().
        return this.proxyState.d().m(this.columnInfo.mileageIndex);
    }

    @Override
    public void realmSet$mileage(float value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            // mileage is a primitive, so it has no null branch; the two write paths otherwise
            // match realmSet$name.
            this.proxyState.d().a(this.columnInfo.mileageIndex, value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.a().a(this.columnInfo.mileageIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public boolean realmGet$isDefault() {
        this.proxyState.c().O();
        // Boolean columns are read with b(), and the result goes back unchanged.
        return this.proxyState.d().b(this.columnInfo.isDefaultIndex);
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            // isDefault follows the same two write paths as mileage, with a boolean value.
            this.proxyState.d().a(this.columnInfo.isDefaultIndex, value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.a().a(this.columnInfo.isDefaultIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public boolean realmGet$canDelete() {
        this.proxyState.c().O();
        return this.proxyState.d().b(this.columnInfo.canDeleteIndex);
    }

    @Override
    public void realmSet$canDelete(boolean value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            // canDelete is written the same way as isDefault, at its own column index.
            this.proxyState.d().a(this.columnInfo.canDeleteIndex, value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.a().a(this.columnInfo.canDeleteIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String realmGet$picture() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.pictureIndex);
    }

    @Override
    public void realmSet$picture(String value) {
        // picture uses the same two write paths as realmSet$name, including the separate call for
        // null.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.pictureIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.pictureIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.pictureIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.pictureIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$gcId() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.gcIdIndex);
    }

    @Override
    public void realmSet$gcId(String value) {
        // gcId follows the realmSet$name pattern, so passing null clears the column on either
        // path.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.gcIdIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.gcIdIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.gcIdIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.gcIdIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$tireSize() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.tireSizeIndex);
    }

    @Override
    public void realmSet$tireSize(String value) {
        // tireSize follows the same pattern, with the index taken from columnInfo.tireSizeIndex.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.tireSizeIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.tireSizeIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.tireSizeIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.tireSizeIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$model() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.modelIndex);
    }

    @Override
    public void realmSet$model(String value) {
        // model follows the same pattern. When proxyState.f() is true and proxyState.a() is false,
        // the write is silently dropped.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.modelIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.modelIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.modelIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.modelIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$brand() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.brandIndex);
    }

    @Override
    public void realmSet$brand(String value) {
        // brand follows the same two write paths as the other string setters.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.brandIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.brandIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.brandIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.brandIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public int realmGet$year() {
        this.proxyState.c().O();
        // The stored long is cast to int, so only the low 32 bits survive. For example, a stored
        // 4294967297 would read back as 1. Values written by realmSet$year always fit.
        return (int) this.proxyState.d().c(this.columnInfo.yearIndex);
    }

    @Override
    public void realmSet$year(int value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            // The int is widened to long for the column write. Integer columns use b() where
            // string and float columns use a().
            this.proxyState.d().b(this.columnInfo.yearIndex, (long) value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.yearIndex, row.getIndex(), (long) value, true);
        }
    }

    @Override
    public int realmGet$qrcodeId() {
        this.proxyState.c().O();
        // Same narrowing from long to int as realmGet$year.
        return (int) this.proxyState.d().c(this.columnInfo.qrcodeIdIndex);
    }

    @Override
    public void realmSet$qrcodeId(int value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            // Written the same way as year, through the integer setter b().
            this.proxyState.d().b(this.columnInfo.qrcodeIdIndex, (long) value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.qrcodeIdIndex, row.getIndex(), (long) value, true);
        }
    }

    @Override
    public String realmGet$frameNumber() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.frameNumberIndex);
    }

    @Override
    public void realmSet$frameNumber(String value) {
        // frameNumber follows the string setter pattern, with null handled by i() on the direct
        // path.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.frameNumberIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.frameNumberIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.frameNumberIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.frameNumberIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$purchaseDate() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.purchaseDateIndex);
    }

    @Override
    public void realmSet$purchaseDate(String value) {
        // purchaseDate is kept as a plain string column; no date parsing happens in this accessor.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.purchaseDateIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.purchaseDateIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.purchaseDateIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.purchaseDateIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // type follows the same string setter pattern as the fields above.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.typeIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.typeIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.typeIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$status() {
        this.proxyState.c().O();
        return this.proxyState.d().n(this.columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // status is the last column in the order used throughout the class, and its setter follows
        // the same pattern.
        if (!this.proxyState.f()) {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.statusIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.statusIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.statusIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Two proxies are equal when they are bound to the same row: same realm path, same table name
     * from d().a().e(), and same row index. An object of any other class, even a plain Bike, is
     * never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || BikeRealmProxy.class != o.getClass()) {
            return false;
        }
        BikeRealmProxy other = (BikeRealmProxy) o;
        String path = this.proxyState.c().getPath();
        String otherPath = other.proxyState.c().getPath();
        // Null-safe comparison: two null paths count as equal, and exactly one null path means not
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.d().a().e();
        String otherTableName = other.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Row index is compared last, after path and table name have matched.
        return this.proxyState.d().getIndex() == other.proxyState.d().getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. Example:
     * with path and table name null and index 5, (527+0)*31 = 16337, then (16337+0)*31 = 506447,
     * plus 5 gives 506452.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.c().getPath();
        String e = this.proxyState.d().a().e();
        long index = this.proxyState.d().getIndex();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (e != null) {
            i = e.hashCode();
        }
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves, the same folding
        // that Long.hashCode uses.
        return ((hashCode + i) * 31) + ((int) ((index >>> 32) ^ index));
    }
}
