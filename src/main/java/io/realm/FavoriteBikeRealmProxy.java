/*
 * Maps the FavoriteBike model onto a 17-column Realm table. The nested column-info type keeps one
 * column index per field, and the proxy's realmGet$/realmSet$ accessors read and write the bound
 * row through proxyState using those indexes. Static helpers check an existing table against the
 * expected layout, build objects from a JSONObject or a JsonReader stream, copy objects into a
 * Realm, write rows directly through native Table setters, and build detached copies up to a depth
 * limit. The instance method a() must run before any accessor, because it fills columnInfo and
 * proxyState from the context returned by o.i.get(). The cache maps let copy and insertList handle
 * a repeated source object only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.c_2;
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

import tw.com.prinevia.ridelifegc.model.bike.FavoriteBike;

/**
 * Extends the model class, so code that expects a FavoriteBike can be given a proxy whose
 * accessors reach a table row instead of Java fields. It implements ad, whose realmGet$/realmSet$
 * methods are overridden below, and io.realm.internal.o, whose e() returns proxyState.
 */
public class FavoriteBikeRealmProxy extends FavoriteBike
        implements ad, io.realm.internal.o {

    /**
     * Holds one column index per persisted field, 17 in all, to match super(17). Indexes are
     * resolved by column name once and then reused by every accessor and native insert, so no read
     * or write looks a column up by name.
     */
    static final class FavoriteBikeColumnInfo extends c_2 {
        /**
         * Each index field is set in two places: the table constructor and the copy method
         * a(rawSrc, rawDst). A new model field also needs entries in the schema builder, in
         * FIELD_NAMES, in validateTable and in every copy and insert helper.
         */
        long idIndex;
        long brandIndex;
        long bikeIdIndex;
        long nameIndex;
        long modelIndex;
        long yearIndex;
        long canDeleteIndex;
        long mileageIndex;
        long pictureIndex;
        long warrantyIndex;
        long isLostIndex;
        long tireTypeIndex;
        long tireSizeIndex;
        long arsIndex;
        long emailIndex;
        long isLostFindInfoIndex;
        long defaultXIndex;

        /**
         * Resolves every index from the live table by name and expected RealmFieldType through the
         * inherited a(table, name, type). validateTable builds this object only after the column
         * count check has passed, then uses the indexes it finds for its nullability checks.
         */
        FavoriteBikeColumnInfo(SharedRealm sharedRealm, Table table) {
            // This count must equal the number of index fields set below. It is also the column
            // count that validateTable demands.
            super(17);
            this.idIndex = a(table, "id", RealmFieldType.STRING);
            this.brandIndex = a(table, "brand", RealmFieldType.STRING);
            this.bikeIdIndex = a(table, "bikeId", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.modelIndex = a(table, "model", RealmFieldType.STRING);
            this.yearIndex = a(table, "year", RealmFieldType.INTEGER);
            this.canDeleteIndex = a(table, "canDelete", RealmFieldType.BOOLEAN);
            this.mileageIndex = a(table, "mileage", RealmFieldType.FLOAT);
            this.pictureIndex = a(table, "picture", RealmFieldType.STRING);
            this.warrantyIndex = a(table, "warranty", RealmFieldType.STRING);
            this.isLostIndex = a(table, "isLost", RealmFieldType.INTEGER);
            this.tireTypeIndex = a(table, "tireType", RealmFieldType.INTEGER);
            this.tireSizeIndex = a(table, "tireSize", RealmFieldType.STRING);
            this.arsIndex = a(table, "ars", RealmFieldType.STRING);
            this.emailIndex = a(table, "email", RealmFieldType.STRING);
            this.isLostFindInfoIndex = a(table, "isLostFindInfo", RealmFieldType.STRING);
            this.defaultXIndex = a(table, "defaultX", RealmFieldType.INTEGER);
        }

        /**
         * super(src, mutable) sets up the base state, then a(src, this) copies all 17 indexes from
         * src, so the new object starts with the same column mapping as the source.
         */
        FavoriteBikeColumnInfo(c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Builds the copy through the copy constructor and passes the mutable flag through
         * unchanged.
         */
        @Override
        protected final c_2 a(boolean mutable) {
            return new FavoriteBikeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to FavoriteBikeColumnInfo, so any other c_2 subtype throws
         * ClassCastException. A field left out here would keep its default of zero in a copy, and
         * accessors would then pass 0 as that column's index.
         */
        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            final FavoriteBikeColumnInfo src = (FavoriteBikeColumnInfo) rawSrc;
            final FavoriteBikeColumnInfo dst = (FavoriteBikeColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.brandIndex = src.brandIndex;
            dst.bikeIdIndex = src.bikeIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.modelIndex = src.modelIndex;
            dst.yearIndex = src.yearIndex;
            dst.canDeleteIndex = src.canDeleteIndex;
            dst.mileageIndex = src.mileageIndex;
            dst.pictureIndex = src.pictureIndex;
            dst.warrantyIndex = src.warrantyIndex;
            dst.isLostIndex = src.isLostIndex;
            dst.tireTypeIndex = src.tireTypeIndex;
            dst.tireSizeIndex = src.tireSizeIndex;
            dst.arsIndex = src.arsIndex;
            dst.emailIndex = src.emailIndex;
            dst.isLostFindInfoIndex = src.isLostFindInfoIndex;
            dst.defaultXIndex = src.defaultXIndex;
        }
    }

    /**
     * Both fields stay null until a() runs. Every accessor, hashCode and equals dereference them,
     * so calling any of those first throws NullPointerException.
     */
    private FavoriteBikeColumnInfo columnInfo;
    private au<FavoriteBike> proxyState;

    /**
     * Built once when the class loads; getExpectedSchema returns this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the 17 properties of the FavoriteBike class in the same order as the column info
     * and FIELD_NAMES. The last boolean is true for exactly the six INTEGER, BOOLEAN and FLOAT
     * properties and false for the eleven STRING ones. validateTable applies the same split when
     * it checks each column with table.b.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("FavoriteBike");
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("brand", RealmFieldType.STRING, false, false, false);
        builder.a("bikeId", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("model", RealmFieldType.STRING, false, false, false);
        builder.a("year", RealmFieldType.INTEGER, false, false, true);
        builder.a("canDelete", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("mileage", RealmFieldType.FLOAT, false, false, true);
        builder.a("picture", RealmFieldType.STRING, false, false, false);
        builder.a("warranty", RealmFieldType.STRING, false, false, false);
        builder.a("isLost", RealmFieldType.INTEGER, false, false, true);
        builder.a("tireType", RealmFieldType.INTEGER, false, false, true);
        builder.a("tireSize", RealmFieldType.STRING, false, false, false);
        builder.a("ars", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("isLostFindInfo", RealmFieldType.STRING, false, false, false);
        builder.a("defaultX", RealmFieldType.INTEGER, false, false, true);
        // The no-argument a() on the builder returns the OsObjectSchemaInfo that is stored in
        // expectedObjectSchemaInfo.
        return builder.a();
    }

    /**
     * Callers share one instance, so it is never rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedSchema() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Property names in schema order, wrapped unmodifiable so the list itself can be handed out;
     * an add or remove by a caller throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("brand");
        fieldNames.add("bikeId");
        fieldNames.add("name");
        fieldNames.add("model");
        fieldNames.add("year");
        fieldNames.add("canDelete");
        fieldNames.add("mileage");
        fieldNames.add("picture");
        fieldNames.add("warranty");
        fieldNames.add("isLost");
        fieldNames.add("tireType");
        fieldNames.add("tireSize");
        fieldNames.add("ars");
        fieldNames.add("email");
        fieldNames.add("isLostFindInfo");
        fieldNames.add("defaultX");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    FavoriteBikeRealmProxy() {
        proxyState.g();
    }

    /**
     * Binds this proxy once; the null check makes any later call return at once. It takes the
     * context from o.i.get(), copies its column info, creates proxyState around this object and
     * passes four context values into it in the order a, b, d, e. It must run before any accessor,
     * since those dereference both columnInfo and proxyState.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final o.c context = (o.c) o.i.get();
        // The cast assumes the context's column info was built for FavoriteBike; any other c_2
        // subtype throws ClassCastException here.
        columnInfo = (FavoriteBikeColumnInfo) context.c();
        proxyState = new au<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Returns null if a() has not yet run, because proxyState is only assigned there.
     */
    @Override
    public au<?> e() {
        return proxyState;
    }

    /**
     * Every getter calls proxyState.a().k() before reading. It then reads the column by its cached
     * index from the row returned by proxyState.b(). String columns are read with k(index) and
     * cast to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * Every setter has two paths, chosen by proxyState.f(). When f() is true, nothing is written
     * unless proxyState.c() is also true; otherwise the value goes through the row's b() with the
     * row's c() and a trailing true. When f() is false, proxyState.a().k() runs first and the
     * value is set directly on the row from proxyState.b().
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            // A null String goes to the overload without a value argument. The early return keeps
            // it from reaching the value overload below.
            if (value == null) {
                row.b().a(columnInfo.idIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.idIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        // In the direct path, null is routed to c(index) instead of the two-argument a(index,
        // value).
        if (value == null) {
            proxyState.b().c(columnInfo.idIndex);
            return;
        }
        proxyState.b().a(columnInfo.idIndex, value);
    }

    /**
     * Reads brandIndex with the same k(index) read and String cast as the id getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$brand() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.brandIndex);
    }

    /**
     * Both JSON readers call this with null when the brand key holds JSON null. The null check
     * below decides between the clearing call and the value call.
     */
    @Override
    public void realmSet$brand(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.brandIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.brandIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.brandIndex);
            return;
        }
        proxyState.b().a(columnInfo.brandIndex, value);
    }

    /**
     * bikeId is read from its own column, separate from id; the two are distinct columns with
     * distinct indexes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bikeId() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.bikeIdIndex);
    }

    /**
     * Writes go to bikeIdIndex only; id is not touched, even though both hold String identifiers.
     */
    @Override
    public void realmSet$bikeId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.bikeIdIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.bikeIdIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.bikeIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.bikeIdIndex, value);
    }

    /**
     * Reads the name column; toString prints its result inside the {name:...} group.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Same two-path write as the other String setters, aimed at nameIndex.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.nameIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.nameIndex);
            return;
        }
        proxyState.b().a(columnInfo.nameIndex, value);
    }

    /**
     * Reads modelIndex, the last of the five String columns that come before the first primitive
     * one in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$model() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.modelIndex);
    }

    /**
     * A null model clears the column through c(modelIndex) on the direct path, or through the
     * three-argument overload when proxyState.f() is true.
     */
    @Override
    public void realmSet$model(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.modelIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.modelIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.modelIndex);
            return;
        }
        proxyState.b().a(columnInfo.modelIndex, value);
    }

    /**
     * INTEGER columns are read with f(index) and cast to int; year, isLost, tireType and defaultX
     * all use this form.
     */
    @Override
    public int realmGet$year() {
        proxyState.a().k();
        return (int) proxyState.b().f(columnInfo.yearIndex);
    }

    /**
     * Primitive setters keep the two write paths of the String ones but have no null branch,
     * because an int cannot be null. A JSON null for these fields is rejected earlier, in the JSON
     * readers.
     */
    @Override
    public void realmSet$year(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            row.b().a(columnInfo.yearIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.yearIndex, value);
    }

    /**
     * The single BOOLEAN column is read with g(index).
     */
    @Override
    public boolean realmGet$canDelete() {
        proxyState.a().k();
        return (boolean) proxyState.b().g(columnInfo.canDeleteIndex);
    }

    /**
     * A boolean value needs no null branch, so each path ends in a single write to canDeleteIndex.
     */
    @Override
    public void realmSet$canDelete(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            row.b().a(columnInfo.canDeleteIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.canDeleteIndex, value);
    }

    /**
     * The single FLOAT column is read with h(index).
     */
    @Override
    public float realmGet$mileage() {
        proxyState.a().k();
        return  proxyState.b().h(columnInfo.mileageIndex);
    }

    /**
     * Values arriving from JSON were narrowed from double to float before this call, so only float
     * precision reaches the column.
     */
    @Override
    public void realmSet$mileage(float value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            row.b().a(columnInfo.mileageIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.mileageIndex, value);
    }

    /**
     * Reads pictureIndex; a null stored here prints as null in toString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$picture() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.pictureIndex);
    }

    /**
     * Same two-path write as the other String setters, aimed at pictureIndex.
     */
    @Override
    public void realmSet$picture(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.pictureIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.pictureIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.pictureIndex);
            return;
        }
        proxyState.b().a(columnInfo.pictureIndex, value);
    }

    /**
     * Reads the warranty String column through warrantyIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$warranty() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.warrantyIndex);
    }

    /**
     * A null warranty clears the column through whichever of the two paths proxyState.f() selects.
     */
    @Override
    public void realmSet$warranty(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.warrantyIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.warrantyIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.warrantyIndex);
            return;
        }
        proxyState.b().a(columnInfo.warrantyIndex, value);
    }

    /**
     * isLost is an INTEGER column in both the schema and validateTable, so it is read through
     * f(index) like year, not through the boolean read g(index).
     */
    @Override
    public int realmGet$isLost() {
        proxyState.a().k();
        return (int) proxyState.b().f(columnInfo.isLostIndex);
    }

    /**
     * Any int is accepted; this setter applies no range check.
     */
    @Override
    public void realmSet$isLost(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            row.b().a(columnInfo.isLostIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.isLostIndex, value);
    }

    /**
     * Reads tireTypeIndex with the INTEGER read f(index) and an int cast.
     */
    @Override
    public int realmGet$tireType() {
        proxyState.a().k();
        return (int) proxyState.b().f(columnInfo.tireTypeIndex);
    }

    /**
     * Writes the int straight to tireTypeIndex; there is no null branch.
     */
    @Override
    public void realmSet$tireType(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            row.b().a(columnInfo.tireTypeIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.tireTypeIndex, value);
    }

    /**
     * tireSize is a String column, unlike tireType, so it is read with k(index).
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tireSize() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.tireSizeIndex);
    }

    /**
     * Same two-path write as the other String setters, aimed at tireSizeIndex.
     */
    @Override
    public void realmSet$tireSize(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.tireSizeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.tireSizeIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.tireSizeIndex);
            return;
        }
        proxyState.b().a(columnInfo.tireSizeIndex, value);
    }

    /**
     * Reads arsIndex with the String read k(index).
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ars() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.arsIndex);
    }

    /**
     * Same two-path write as the other String setters, aimed at arsIndex.
     */
    @Override
    public void realmSet$ars(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.arsIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.arsIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.arsIndex);
            return;
        }
        proxyState.b().a(columnInfo.arsIndex, value);
    }

    /**
     * Reads emailIndex with the String read k(index).
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.emailIndex);
    }

    /**
     * Same two-path write as the other String setters, aimed at emailIndex.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.emailIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.emailIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.emailIndex);
            return;
        }
        proxyState.b().a(columnInfo.emailIndex, value);
    }

    /**
     * A String column despite the is prefix in its name; it is read with k(index), not g(index).
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isLostFindInfo() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().k(columnInfo.isLostFindInfoIndex);
    }

    /**
     * Same two-path write as the other String setters, aimed at isLostFindInfoIndex.
     */
    @Override
    public void realmSet$isLostFindInfo(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.isLostFindInfoIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.isLostFindInfoIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.isLostFindInfoIndex);
            return;
        }
        proxyState.b().a(columnInfo.isLostFindInfoIndex, value);
    }

    /**
     * Reads the last of the 17 columns in schema order, with the INTEGER read f(index).
     */
    @Override
    public int realmGet$defaultX() {
        proxyState.a().k();
        return (int) proxyState.b().f(columnInfo.defaultXIndex);
    }

    /**
     * Same two-path write as the other primitive setters, aimed at defaultXIndex.
     */
    @Override
    public void realmSet$defaultX(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            row.b().a(columnInfo.defaultXIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.defaultXIndex, value);
    }

    /**
     * Checks an existing table against the expected FavoriteBike layout and returns its column
     * indexes. It throws RealmMigrationNeededException, with sharedRealm.i() as the first
     * argument, at the first mismatch. The order is: class presence, column count, primary key,
     * then for each of the 17 fields its presence, its RealmFieldType and its nullability.
     */
    public static FavoriteBikeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_FavoriteBike")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'FavoriteBike' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FavoriteBike");
        final long columnCount = table.f();
        // Fewer than 17 columns always fails. More than 17 fails only when allowExtraColumns is
        // false. With 18 columns and true, RealmLog.b records the count and validation goes on;
        // with 18 and false, it throws; with 16, it throws whatever the flag.
        if (columnCount != 17) {
            if (columnCount < 17) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        // Maps each column's name from table.e(i) to its type from table.f(i) across all columns,
        // extras included. This turns the presence and type checks below into lookups by field
        // name; extra columns are not examined again.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built after the count check, so its name lookups run on a table already known to hold at
        // least 17 columns. The indexes it finds feed the table.b checks below.
        final FavoriteBikeColumnInfo columnInfo = new FavoriteBikeColumnInfo(sharedRealm, table);

        // Fails when table.h() is true, naming the column at index table.g() in the message.
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key defined for field " + table.e(table.g()) + " was removed.");
        }
        // Each field runs three checks in this order: its name must be in columnTypes, its type
        // must match, then table.b on its index must give the expected answer. For the eleven
        // STRING fields, the third check throws when table.b returns false.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("brand")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'brand' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("brand") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'brand' in existing Realm file.");
        }
        if (!table.b(columnInfo.brandIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'brand' is required. Either set @Required to field 'brand' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bikeId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'bikeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bikeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'bikeId' in existing Realm file.");
        }
        if (!table.b(columnInfo.bikeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'bikeId' is required. Either set @Required to field 'bikeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("model") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'model' in existing Realm file.");
        }
        if (!table.b(columnInfo.modelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'model' is required. Either set @Required to field 'model' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("year")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'year' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("year") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'year' in existing Realm file.");
        }
        // For the six INTEGER, BOOLEAN and FLOAT fields the third check is reversed: it throws
        // when table.b returns true. This matches the split in the last flag of
        // createExpectedObjectSchemaInfo.
        if (table.b(columnInfo.yearIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'year' does support null values in the existing Realm file. Use corresponding boxed type for field 'year' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("canDelete")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'canDelete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canDelete") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'canDelete' in existing Realm file.");
        }
        if (table.b(columnInfo.canDeleteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'canDelete' does support null values in the existing Realm file. Use corresponding boxed type for field 'canDelete' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mileage")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'mileage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mileage") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'float' for field 'mileage' in existing Realm file.");
        }
        if (table.b(columnInfo.mileageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'mileage' does support null values in the existing Realm file. Use corresponding boxed type for field 'mileage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("picture")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'picture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("picture") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'picture' in existing Realm file.");
        }
        if (!table.b(columnInfo.pictureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'picture' is required. Either set @Required to field 'picture' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("warranty")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'warranty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("warranty") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'warranty' in existing Realm file.");
        }
        if (!table.b(columnInfo.warrantyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'warranty' is required. Either set @Required to field 'warranty' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isLost")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'isLost' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLost") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'isLost' in existing Realm file.");
        }
        if (table.b(columnInfo.isLostIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'isLost' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLost' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tireType")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'tireType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tireType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'tireType' in existing Realm file.");
        }
        if (table.b(columnInfo.tireTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'tireType' does support null values in the existing Realm file. Use corresponding boxed type for field 'tireType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tireSize")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'tireSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tireSize") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'tireSize' in existing Realm file.");
        }
        if (!table.b(columnInfo.tireSizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'tireSize' is required. Either set @Required to field 'tireSize' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ars")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'ars' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ars") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'ars' in existing Realm file.");
        }
        if (!table.b(columnInfo.arsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'ars' is required. Either set @Required to field 'ars' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.b(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isLostFindInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'isLostFindInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLostFindInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'isLostFindInfo' in existing Realm file.");
        }
        if (!table.b(columnInfo.isLostFindInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'isLostFindInfo' is required. Either set @Required to field 'isLostFindInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("defaultX")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'defaultX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultX") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'defaultX' in existing Realm file.");
        }
        if (table.b(columnInfo.defaultXIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'defaultX' does support null values in the existing Realm file. Use corresponding boxed type for field 'defaultX' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 17 fields pass; the caller gets the index object built before the
        // field checks.
        return columnInfo;
    }

    /**
     * The same name that validateTable looks up: the model name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_FavoriteBike";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a FavoriteBike through realm.a, then sets each of the 17 properties that the JSON
     * object contains, in schema order. Absent keys leave their property untouched, and keys
     * outside the 17 are never read. For example, {"name":"Road","tireType":2} sets just name and
     * tireType.
     */
    @SuppressWarnings("cast")
    public static FavoriteBike createOrUpdateFromJson(ax realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The second argument true and an empty exclude list go to realm.a. Every later write goes
        // through the ad setters of the object it returns.
        FavoriteBike obj = realm.a(FavoriteBike.class, true, excludeFields);
        final ad objProxy = (ad) obj;
        if (json.has("id")) {
            // JSON null on a String field is passed on as a Java null, which the setter turns into
            // a column clear.
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                objProxy.realmSet$brand(null);
            } else {
                objProxy.realmSet$brand((String) json.getString("brand"));
            }
        }
        if (json.has("bikeId")) {
            if (json.isNull("bikeId")) {
                objProxy.realmSet$bikeId(null);
            } else {
                objProxy.realmSet$bikeId((String) json.getString("bikeId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                objProxy.realmSet$model(null);
            } else {
                objProxy.realmSet$model((String) json.getString("model"));
            }
        }
        // JSON null on a primitive field throws IllegalArgumentException. By then id through model
        // have already been written, so the object is left partly filled. A value that getInt
        // cannot convert throws JSONException instead.
        if (json.has("year")) {
            if (json.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
            } else {
                objProxy.realmSet$year((int) json.getInt("year"));
            }
        }
        if (json.has("canDelete")) {
            if (json.isNull("canDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canDelete' to null.");
            } else {
                objProxy.realmSet$canDelete((boolean) json.getBoolean("canDelete"));
            }
        }
        if (json.has("mileage")) {
            if (json.isNull("mileage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileage' to null.");
            } else {
                // getDouble reads a double and the cast narrows it to float, so 0.1 is stored as
                // the nearest float, about 0.100000001.
                objProxy.realmSet$mileage((float) json.getDouble("mileage"));
            }
        }
        if (json.has("picture")) {
            if (json.isNull("picture")) {
                objProxy.realmSet$picture(null);
            } else {
                objProxy.realmSet$picture((String) json.getString("picture"));
            }
        }
        if (json.has("warranty")) {
            if (json.isNull("warranty")) {
                objProxy.realmSet$warranty(null);
            } else {
                objProxy.realmSet$warranty((String) json.getString("warranty"));
            }
        }
        if (json.has("isLost")) {
            if (json.isNull("isLost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLost' to null.");
            } else {
                objProxy.realmSet$isLost((int) json.getInt("isLost"));
            }
        }
        if (json.has("tireType")) {
            if (json.isNull("tireType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tireType' to null.");
            } else {
                objProxy.realmSet$tireType((int) json.getInt("tireType"));
            }
        }
        if (json.has("tireSize")) {
            if (json.isNull("tireSize")) {
                objProxy.realmSet$tireSize(null);
            } else {
                objProxy.realmSet$tireSize((String) json.getString("tireSize"));
            }
        }
        if (json.has("ars")) {
            if (json.isNull("ars")) {
                objProxy.realmSet$ars(null);
            } else {
                objProxy.realmSet$ars((String) json.getString("ars"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("isLostFindInfo")) {
            if (json.isNull("isLostFindInfo")) {
                objProxy.realmSet$isLostFindInfo(null);
            } else {
                objProxy.realmSet$isLostFindInfo((String) json.getString("isLostFindInfo"));
            }
        }
        if (json.has("defaultX")) {
            if (json.isNull("defaultX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultX' to null.");
            } else {
                objProxy.realmSet$defaultX((int) json.getInt("defaultX"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain new FavoriteBike, not a proxy, and
     * returns whatever realm.a returns for it at the end. Keys are matched by name in any order. A
     * repeated key calls its setter again, so the last value wins. The cast to ad succeeds only if
     * FavoriteBike implements ad.
     */
    @TargetApi(11)
    public static FavoriteBike createFromJsonStream(ax realm, JsonReader reader)
            throws IOException {
        final FavoriteBike obj = new FavoriteBike();
        final ad objProxy = (ad) obj;
        // Input that is not a JSON object makes beginObject throw before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                // peek only looks at the next token. A JSON null must be consumed with skipValue
                // before the null is set, or the next nextName call would find a value instead of
                // a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$brand(null);
                } else {
                    objProxy.realmSet$brand((String) reader.nextString());
                }
            } else if (name.equals("bikeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bikeId(null);
                } else {
                    objProxy.realmSet$bikeId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$model(null);
                } else {
                    objProxy.realmSet$model((String) reader.nextString());
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue runs before the throw, but the exception still ends the read with
                    // the reader inside the object and endObject never called.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
                } else {
                    objProxy.realmSet$year((int) reader.nextInt());
                }
            } else if (name.equals("canDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canDelete' to null.");
                } else {
                    objProxy.realmSet$canDelete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mileage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileage' to null.");
                } else {
                    // nextDouble followed by a cast to float, the same narrowing as in
                    // createOrUpdateFromJson.
                    objProxy.realmSet$mileage((float) reader.nextDouble());
                }
            } else if (name.equals("picture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$picture(null);
                } else {
                    objProxy.realmSet$picture((String) reader.nextString());
                }
            } else if (name.equals("warranty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$warranty(null);
                } else {
                    objProxy.realmSet$warranty((String) reader.nextString());
                }
            } else if (name.equals("isLost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLost' to null.");
                } else {
                    objProxy.realmSet$isLost((int) reader.nextInt());
                }
            } else if (name.equals("tireType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tireType' to null.");
                } else {
                    objProxy.realmSet$tireType((int) reader.nextInt());
                }
            } else if (name.equals("tireSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tireSize(null);
                } else {
                    objProxy.realmSet$tireSize((String) reader.nextString());
                }
            } else if (name.equals("ars")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ars(null);
                } else {
                    objProxy.realmSet$ars((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("isLostFindInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isLostFindInfo(null);
                } else {
                    objProxy.realmSet$isLostFindInfo((String) reader.nextString());
                }
            } else if (name.equals("defaultX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultX' to null.");
                } else {
                    objProxy.realmSet$defaultX((int) reader.nextInt());
                }
            } else {
                // An unknown key has its whole value skipped, nested objects and arrays included,
                // so the next nextName call lands on the following key.
                reader.skipValue();
            }
        }
        // Runs only once hasNext reports no more names, closing the object that beginObject
        // opened.
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Returns one of three things. If the input is a proxy whose proxyState.a() matches this realm
     * by o(), it returns the input itself. If this source was handled earlier in the same pass, it
     * returns the cached managed object. Otherwise it returns a fresh copy made by copy.
     */
    public static FavoriteBike copyOrUpdate(ax realm, FavoriteBike object, boolean update, Map<be, io.realm.internal.o> cache) {
        if (object instanceof io.realm.internal.o) {
            final io.realm.internal.o objProxy = (io.realm.internal.o)object;
            // This check runs before the o() comparison, so a proxy whose e field differs from
            // realm.e is rejected even when the two o() values are equal.
            if (objProxy.e().a() != null && objProxy.e().a().e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (objProxy.e().a() != null && objProxy.e().a().o().equals(realm.o())) {
                return object;
            }
        }
        o.c objectContext = (o.c) o.i.get();
        // The cache maps source objects to the objects made from them. Checking it first returns
        // the same object for a source seen twice, instead of creating a second one.
        io.realm.internal.o realmModel = cache.get(object);
        if (realmModel != null) {
            return (FavoriteBike) realmModel;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new FavoriteBike through realm.a with false and no excluded fields, then copies
     * all 17 properties into it through the ad getters and setters.
     */
    public static FavoriteBike copy(ax realm, FavoriteBike newObject, boolean update, Map<be, io.realm.internal.o> cache) {
        io.realm.internal.o realmObject = (io.realm.internal.o) cache.get(newObject);
        if (realmObject != null) {
            return (FavoriteBike) realmObject;
        }

        FavoriteBike createdObject = realm.a(FavoriteBike.class, false, Collections.emptyList());
        // The source is cached before any field is copied, so a lookup of newObject made while the
        // copy is in progress finds createdObject instead of starting another copy.
        cache.put(newObject, (io.realm.internal.o) createdObject);
        final ad realmObjectSource = (ad) newObject;
        final ad realmObjectCopy = (ad) createdObject;

        // All 17 properties are copied in schema order; a field added to the model needs a line
        // here and in createDetachedCopy.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$brand(realmObjectSource.realmGet$brand());
        realmObjectCopy.realmSet$bikeId(realmObjectSource.realmGet$bikeId());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$model(realmObjectSource.realmGet$model());
        realmObjectCopy.realmSet$year(realmObjectSource.realmGet$year());
        realmObjectCopy.realmSet$canDelete(realmObjectSource.realmGet$canDelete());
        realmObjectCopy.realmSet$mileage(realmObjectSource.realmGet$mileage());
        realmObjectCopy.realmSet$picture(realmObjectSource.realmGet$picture());
        realmObjectCopy.realmSet$warranty(realmObjectSource.realmGet$warranty());
        realmObjectCopy.realmSet$isLost(realmObjectSource.realmGet$isLost());
        realmObjectCopy.realmSet$tireType(realmObjectSource.realmGet$tireType());
        realmObjectCopy.realmSet$tireSize(realmObjectSource.realmGet$tireSize());
        realmObjectCopy.realmSet$ars(realmObjectSource.realmGet$ars());
        realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectCopy.realmSet$isLostFindInfo(realmObjectSource.realmGet$isLostFindInfo());
        realmObjectCopy.realmSet$defaultX(realmObjectSource.realmGet$defaultX());
        return createdObject;
    }

    /**
     * Writes one object straight to the table through native setters and returns its row index. An
     * object already bound to this realm, compared by o(), returns its current index from
     * proxyState.b().c() and nothing is written.
     */
    public static long insert(ax realm, FavoriteBike object, Map<be, Long> cache) {
        if (object instanceof io.realm.internal.o && ((io.realm.internal.o) object).e().a() != null && ((io.realm.internal.o) object).e().a().o().equals(realm.o())) {
            return ((io.realm.internal.o) object).e().b().c();
        }
        // The table's native pointer and the column info from realm.h.c are fetched first. Every
        // write below goes to the row index that OsObject.b(table) returns.
        Table table = realm.d(FavoriteBike.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteBikeColumnInfo columnInfo = (FavoriteBikeColumnInfo) realm.h.c(FavoriteBike.class);
        long rowIndex = OsObject.b(table);
        // The index is cached against the source object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$id = ((ad) object).realmGet$id();
        // A null String is skipped, so the column keeps whatever the row held when OsObject.b
        // returned it. insertWithNulls writes an explicit null instead.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$brand = ((ad) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        }
        String realmGet$bikeId = ((ad) object).realmGet$bikeId();
        if (realmGet$bikeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bikeIdIndex, rowIndex, realmGet$bikeId, false);
        }
        String realmGet$name = ((ad) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$model = ((ad) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        }
        // Primitive fields have no null case and are always written. The int getters for year,
        // isLost, tireType and defaultX widen to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((ad) object).realmGet$year(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteIndex, rowIndex, ((ad) object).realmGet$canDelete(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.mileageIndex, rowIndex, ((ad) object).realmGet$mileage(), false);
        String realmGet$picture = ((ad) object).realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureIndex, rowIndex, realmGet$picture, false);
        }
        String realmGet$warranty = ((ad) object).realmGet$warranty();
        if (realmGet$warranty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.warrantyIndex, rowIndex, realmGet$warranty, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isLostIndex, rowIndex, ((ad) object).realmGet$isLost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tireTypeIndex, rowIndex, ((ad) object).realmGet$tireType(), false);
        String realmGet$tireSize = ((ad) object).realmGet$tireSize();
        if (realmGet$tireSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireSizeIndex, rowIndex, realmGet$tireSize, false);
        }
        String realmGet$ars = ((ad) object).realmGet$ars();
        if (realmGet$ars != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arsIndex, rowIndex, realmGet$ars, false);
        }
        String realmGet$email = ((ad) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$isLostFindInfo = ((ad) object).realmGet$isLostFindInfo();
        if (realmGet$isLostFindInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLostFindInfoIndex, rowIndex, realmGet$isLostFindInfo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultXIndex, rowIndex, ((ad) object).realmGet$defaultX(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator the same way insert does, but fetches the table, its
     * pointer and the column info once, before the loop. An empty iterator writes nothing. Each
     * element is cast to FavoriteBike, so any other element type throws ClassCastException.
     */
    public static void insertList(ax realm, Iterator<? extends be> objects, Map<be, Long> cache) {
        Table table = realm.d(FavoriteBike.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteBikeColumnInfo columnInfo = (FavoriteBikeColumnInfo) realm.h.c(FavoriteBike.class);
        FavoriteBike object = null;
        while (objects.hasNext()) {
            object = (FavoriteBike) objects.next();
            // An object already in the cache, such as one that appears twice in the iterator, is
            // skipped, so it gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already bound to this realm is cached with its existing row index and not
            // written again.
            if (object instanceof io.realm.internal.o && ((io.realm.internal.o) object).e().a() != null && ((io.realm.internal.o) object).e().a().o().equals(realm.o())) {
                cache.put(object, ((io.realm.internal.o) object).e().b().c());
                continue;
            }
            // A new row index is taken for each object not skipped above, so n new objects give n
            // rows.
            long rowIndex = OsObject.b(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((ad) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$brand = ((ad) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
            }
            String realmGet$bikeId = ((ad) object).realmGet$bikeId();
            if (realmGet$bikeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bikeIdIndex, rowIndex, realmGet$bikeId, false);
            }
            String realmGet$name = ((ad) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$model = ((ad) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((ad) object).realmGet$year(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteIndex, rowIndex, ((ad) object).realmGet$canDelete(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.mileageIndex, rowIndex, ((ad) object).realmGet$mileage(), false);
            String realmGet$picture = ((ad) object).realmGet$picture();
            if (realmGet$picture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pictureIndex, rowIndex, realmGet$picture, false);
            }
            String realmGet$warranty = ((ad) object).realmGet$warranty();
            if (realmGet$warranty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.warrantyIndex, rowIndex, realmGet$warranty, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isLostIndex, rowIndex, ((ad) object).realmGet$isLost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tireTypeIndex, rowIndex, ((ad) object).realmGet$tireType(), false);
            String realmGet$tireSize = ((ad) object).realmGet$tireSize();
            if (realmGet$tireSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tireSizeIndex, rowIndex, realmGet$tireSize, false);
            }
            String realmGet$ars = ((ad) object).realmGet$ars();
            if (realmGet$ars != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arsIndex, rowIndex, realmGet$ars, false);
            }
            String realmGet$email = ((ad) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$isLostFindInfo = ((ad) object).realmGet$isLostFindInfo();
            if (realmGet$isLostFindInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLostFindInfoIndex, rowIndex, realmGet$isLostFindInfo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultXIndex, rowIndex, ((ad) object).realmGet$defaultX(), false);
        }
    }

    /**
     * Works like insert, except that a null String is written explicitly with nativeSetNull, so
     * every one of the 17 columns in the new row is assigned.
     */
    public static long insertWithNulls(ax realm, FavoriteBike object, Map<be, Long> cache) {
        if (object instanceof io.realm.internal.o && ((io.realm.internal.o) object).e().a() != null && ((io.realm.internal.o) object).e().a().o().equals(realm.o())) {
            return ((io.realm.internal.o) object).e().b().c();
        }
        Table table = realm.d(FavoriteBike.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteBikeColumnInfo columnInfo = (FavoriteBikeColumnInfo) realm.h.c(FavoriteBike.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((ad) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // The null write goes to the same column and row as the String write it replaces,
            // keeping the 17 assignments in schema order.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$brand = ((ad) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
        }
        String realmGet$bikeId = ((ad) object).realmGet$bikeId();
        if (realmGet$bikeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bikeIdIndex, rowIndex, realmGet$bikeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bikeIdIndex, rowIndex, false);
        }
        String realmGet$name = ((ad) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$model = ((ad) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((ad) object).realmGet$year(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteIndex, rowIndex, ((ad) object).realmGet$canDelete(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.mileageIndex, rowIndex, ((ad) object).realmGet$mileage(), false);
        String realmGet$picture = ((ad) object).realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureIndex, rowIndex, realmGet$picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureIndex, rowIndex, false);
        }
        String realmGet$warranty = ((ad) object).realmGet$warranty();
        if (realmGet$warranty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.warrantyIndex, rowIndex, realmGet$warranty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.warrantyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isLostIndex, rowIndex, ((ad) object).realmGet$isLost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tireTypeIndex, rowIndex, ((ad) object).realmGet$tireType(), false);
        String realmGet$tireSize = ((ad) object).realmGet$tireSize();
        if (realmGet$tireSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireSizeIndex, rowIndex, realmGet$tireSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tireSizeIndex, rowIndex, false);
        }
        String realmGet$ars = ((ad) object).realmGet$ars();
        if (realmGet$ars != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arsIndex, rowIndex, realmGet$ars, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arsIndex, rowIndex, false);
        }
        String realmGet$email = ((ad) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$isLostFindInfo = ((ad) object).realmGet$isLostFindInfo();
        if (realmGet$isLostFindInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLostFindInfoIndex, rowIndex, realmGet$isLostFindInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLostFindInfoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultXIndex, rowIndex, ((ad) object).realmGet$defaultX(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertWithNulls. It skips cached objects and handles objects already bound to
     * this realm the same way insertList does.
     */
    public static void insertListWithNulls(ax realm, Iterator<? extends be> objects, Map<be, Long> cache) {
        Table table = realm.d(FavoriteBike.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteBikeColumnInfo columnInfo = (FavoriteBikeColumnInfo) realm.h.c(FavoriteBike.class);
        FavoriteBike object = null;
        while (objects.hasNext()) {
            object = (FavoriteBike) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.o && ((io.realm.internal.o) object).e().a() != null && ((io.realm.internal.o) object).e().a().o().equals(realm.o())) {
                cache.put(object, ((io.realm.internal.o) object).e().b().c());
                continue;
            }
            // Each remaining object gets its own index, which is cached before its 17 columns are
            // written.
            long rowIndex = OsObject.b(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((ad) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$brand = ((ad) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
            }
            String realmGet$bikeId = ((ad) object).realmGet$bikeId();
            if (realmGet$bikeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bikeIdIndex, rowIndex, realmGet$bikeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bikeIdIndex, rowIndex, false);
            }
            String realmGet$name = ((ad) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$model = ((ad) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((ad) object).realmGet$year(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteIndex, rowIndex, ((ad) object).realmGet$canDelete(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.mileageIndex, rowIndex, ((ad) object).realmGet$mileage(), false);
            String realmGet$picture = ((ad) object).realmGet$picture();
            if (realmGet$picture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pictureIndex, rowIndex, realmGet$picture, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pictureIndex, rowIndex, false);
            }
            String realmGet$warranty = ((ad) object).realmGet$warranty();
            if (realmGet$warranty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.warrantyIndex, rowIndex, realmGet$warranty, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.warrantyIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isLostIndex, rowIndex, ((ad) object).realmGet$isLost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tireTypeIndex, rowIndex, ((ad) object).realmGet$tireType(), false);
            String realmGet$tireSize = ((ad) object).realmGet$tireSize();
            if (realmGet$tireSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tireSizeIndex, rowIndex, realmGet$tireSize, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tireSizeIndex, rowIndex, false);
            }
            String realmGet$ars = ((ad) object).realmGet$ars();
            if (realmGet$ars != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arsIndex, rowIndex, realmGet$ars, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arsIndex, rowIndex, false);
            }
            String realmGet$email = ((ad) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String realmGet$isLostFindInfo = ((ad) object).realmGet$isLostFindInfo();
            if (realmGet$isLostFindInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLostFindInfoIndex, rowIndex, realmGet$isLostFindInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLostFindInfoIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultXIndex, rowIndex, ((ad) object).realmGet$defaultX(), false);
        }
    }

    /**
     * Builds or reuses a plain FavoriteBike that holds the 17 values of realmObject. It returns
     * null when realmObject is null or when currentDepth exceeds maxDepth: with maxDepth 0, depth
     * 0 copies and depth 1 returns null. Each cache value pairs the copy, in field b, with the
     * depth it was made at, in field a.
     */
    public static FavoriteBike createDetachedCopy(FavoriteBike realmObject, int currentDepth, int maxDepth, Map<be, io.realm.internal.o.a<be>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.o.a<be> cachedObject = cache.get(realmObject);
        FavoriteBike standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new FavoriteBike();
            cache.put(realmObject, new io.realm.internal.o.a<be>(currentDepth, standaloneObject));
        } else {
            // A cached copy made at depth a is reused as it is when currentDepth is at least a. If
            // the object is now reached at a shallower depth, say 1 after first being copied at 3,
            // the same instance is refilled and its recorded depth drops to 1.
            if (currentDepth >= cachedObject.a) {
                return (FavoriteBike) cachedObject.b;
            }
            standaloneObject = (FavoriteBike) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final ad standaloneAccess = (ad) standaloneObject;
        final ad realmSource = (ad) realmObject;

        // Values are read through the source's getters and written through the setters of the new
        // plain object, so the result carries no link to the source's row.
        standaloneAccess.realmSet$id(realmSource.realmGet$id());
        standaloneAccess.realmSet$brand(realmSource.realmGet$brand());
        standaloneAccess.realmSet$bikeId(realmSource.realmGet$bikeId());
        standaloneAccess.realmSet$name(realmSource.realmGet$name());
        standaloneAccess.realmSet$model(realmSource.realmGet$model());
        standaloneAccess.realmSet$year(realmSource.realmGet$year());
        standaloneAccess.realmSet$canDelete(realmSource.realmGet$canDelete());
        standaloneAccess.realmSet$mileage(realmSource.realmGet$mileage());
        standaloneAccess.realmSet$picture(realmSource.realmGet$picture());
        standaloneAccess.realmSet$warranty(realmSource.realmGet$warranty());
        standaloneAccess.realmSet$isLost(realmSource.realmGet$isLost());
        standaloneAccess.realmSet$tireType(realmSource.realmGet$tireType());
        standaloneAccess.realmSet$tireSize(realmSource.realmGet$tireSize());
        standaloneAccess.realmSet$ars(realmSource.realmGet$ars());
        standaloneAccess.realmSet$email(realmSource.realmGet$email());
        standaloneAccess.realmSet$isLostFindInfo(realmSource.realmGet$isLostFindInfo());
        standaloneAccess.realmSet$defaultX(realmSource.realmGet$defaultX());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A proxy that bf.isValid rejects prints Invalid object without reading any column.
        if (!bf.isValid(this)) {
            return "Invalid object";
        }
        // Produces one {name:value} group per field, joined by commas, such as FavoriteBike =
        // proxy[{id:null},{brand:x},...,{defaultX:0}]. A null String prints as null, and each
        // String getter is called twice: once for the test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("FavoriteBike = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bikeId:");
        stringBuilder.append(realmGet$bikeId() != null ? realmGet$bikeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canDelete:");
        stringBuilder.append(realmGet$canDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileage:");
        stringBuilder.append(realmGet$mileage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picture:");
        stringBuilder.append(realmGet$picture() != null ? realmGet$picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warranty:");
        stringBuilder.append(realmGet$warranty() != null ? realmGet$warranty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLost:");
        stringBuilder.append(realmGet$isLost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tireType:");
        stringBuilder.append(realmGet$tireType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tireSize:");
        stringBuilder.append(realmGet$tireSize() != null ? realmGet$tireSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ars:");
        stringBuilder.append(realmGet$ars() != null ? realmGet$ars() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLostFindInfo:");
        stringBuilder.append(realmGet$isLostFindInfo() != null ? realmGet$isLostFindInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultX:");
        stringBuilder.append(realmGet$defaultX());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines three values with the usual 31 multiplier: the o() value of proxyState.a(), the
     * table name from m(), and the row index. These are the same three values that equals
     * compares, so equal proxies hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by xoring its high and low halves. With null names
        // and row 0 the result is ((17*31)*31)*31 = 506447; row 5 gives 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same runtime class and match on the o() value of
     * proxyState.a(), the table name and the row index. Because of the getClass test, a plain
     * FavoriteBike never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FavoriteBikeRealmProxy aFavoriteBike = (FavoriteBikeRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aFavoriteBike.proxyState.a().o();
        // A null-safe comparison: two nulls count as equal, while a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().m();
        String otherTableName = aFavoriteBike.proxyState.b().b().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, only after the path and table name agree.
        if (proxyState.b().c() != aFavoriteBike.proxyState.b().c()) return false;

        return true;
    }

}
