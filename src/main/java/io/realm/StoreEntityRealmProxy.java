/*
 * Maps the StoreEntity model onto a Realm table with thirteen columns: eleven nullable string
 * columns plus the non-null doubles longitude and latitude. StoreEntityColumnInfo stores each
 * column's index. Every getter and setter of a managed proxy goes through the ProxyState set up in
 * realm$injectObjectContext and reads or writes the row at those indices. Static helpers move data
 * in and out: copy, copyOrUpdate and the insert family write a plain StoreEntity into a new row;
 * createDetachedCopy reads a managed one back out; the two JSON readers build objects from
 * JSONObject or JsonReader input. validateTable checks an existing file's table against the same
 * layout that _initStoreEntityInfo declares, so the field list, the schema builder, the column
 * info and the validator must change together.
 */
package io.realm;

import android.annotation.TargetApi;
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

import tw.com.prinevia.ridelifegc.model.store.StoreEntity;

/**
 * A managed instance of this StoreEntity subclass reads and writes its table row through
 * proxyState. To do that it overrides every realmGet$ and realmSet$ accessor of the thirteen
 * fields.
 */
public class StoreEntityRealmProxy extends StoreEntity
    implements RealmObjectProxy, StoreEntityRealmProxyInterface
{

    // Column indices of the StoreEntity table
    static final class StoreEntityColumnInfo extends ColumnInfo
    {
        /**
         * Each index is the column's position for the Realm this info was built from. Every
         * accessor and bulk writer passes one of these to Row or Table, so a wrong value here
         * makes that code target a different column.
         */
        long snameIndex;
        long nameIndex;
        long shopNoIndex;
        long tel1Index;
        long tel2Index;
        long provnoIndex;
        long citynoIndex;
        long zipcodeIndex;
        long addr1Index;
        long longitudeIndex;
        long latitudeIndex;
        long getstatusIndex;
        long faxIndex;

        /**
         * Registers all thirteen columns by name and type through addColumnDetails and keeps the
         * index returned for each. The 13 passed to super matches the number of addColumnDetails
         * calls below, so adding a column means changing both.
         */
        StoreEntityColumnInfo(SharedRealm sharedRealm, Table table)
        {
            super(13);
            snameIndex = addColumnDetails(table, "sname", RealmFieldType.STRING);
            nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            shopNoIndex = addColumnDetails(table, "shopNo", RealmFieldType.STRING);
            tel1Index = addColumnDetails(table, "tel1", RealmFieldType.STRING);
            tel2Index = addColumnDetails(table, "tel2", RealmFieldType.STRING);
            provnoIndex = addColumnDetails(table, "provno", RealmFieldType.STRING);
            citynoIndex = addColumnDetails(table, "cityno", RealmFieldType.STRING);
            zipcodeIndex = addColumnDetails(table, "zipcode", RealmFieldType.STRING);
            addr1Index = addColumnDetails(table, "addr1", RealmFieldType.STRING);
            longitudeIndex = addColumnDetails(table, "longitude", RealmFieldType.DOUBLE);
            latitudeIndex = addColumnDetails(table, "latitude", RealmFieldType.DOUBLE);
            getstatusIndex = addColumnDetails(table, "getstatus", RealmFieldType.STRING);
            faxIndex = addColumnDetails(table, "fax", RealmFieldType.STRING);
        }

        /**
         * Copy constructor used by copy(boolean). The base class gets the source and the flag,
         * then copy(source, this) fills in the thirteen index fields this subclass adds.
         */
        StoreEntityColumnInfo(ColumnInfo columninfobase, boolean flag)
        {
            super(columninfobase, flag);
            copy(columninfobase, this);
        }

        /**
         * Copies every index field from the first argument into the second. Both must be
         * StoreEntityColumnInfo or the casts throw ClassCastException. A new index field must be
         * added here too, or copies will leave it at the long default of 0.
         */
        @Override
        protected final void copy(ColumnInfo columninfobase, ColumnInfo columninfobase1)
        {
            StoreEntityColumnInfo storeentitycolumninfo = (StoreEntityColumnInfo)columninfobase;
            StoreEntityColumnInfo storeentitycolumninfo1 = (StoreEntityColumnInfo)columninfobase1;
            storeentitycolumninfo1.snameIndex = storeentitycolumninfo.snameIndex;
            storeentitycolumninfo1.nameIndex = storeentitycolumninfo.nameIndex;
            storeentitycolumninfo1.shopNoIndex = storeentitycolumninfo.shopNoIndex;
            storeentitycolumninfo1.tel1Index = storeentitycolumninfo.tel1Index;
            storeentitycolumninfo1.tel2Index = storeentitycolumninfo.tel2Index;
            storeentitycolumninfo1.provnoIndex = storeentitycolumninfo.provnoIndex;
            storeentitycolumninfo1.citynoIndex = storeentitycolumninfo.citynoIndex;
            storeentitycolumninfo1.zipcodeIndex = storeentitycolumninfo.zipcodeIndex;
            storeentitycolumninfo1.addr1Index = storeentitycolumninfo.addr1Index;
            storeentitycolumninfo1.longitudeIndex = storeentitycolumninfo.longitudeIndex;
            storeentitycolumninfo1.latitudeIndex = storeentitycolumninfo.latitudeIndex;
            storeentitycolumninfo1.getstatusIndex = storeentitycolumninfo.getstatusIndex;
            storeentitycolumninfo1.faxIndex = storeentitycolumninfo.faxIndex;
        }

        /**
         * Returns a new column info carrying this one's indices, built by the copy constructor;
         * flag is passed through untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean flag)
        {
            return new StoreEntityColumnInfo(this, flag);
        }
    }


    /**
     * Schema this proxy expects, built once when the class loads; getExpectedObjectSchemaInfo
     * hands out this same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = _initStoreEntityInfo();
    /**
     * Field names in column order. The static block at the end of the class fills this list and
     * wraps it as unmodifiable before getFieldNames can return it.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Column indices of the Realm this instance belongs to, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its index from here, so it must be set
     * before any getter or setter runs.
     */
    private StoreEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this instance. It is null until
     * realm$injectObjectContext assigns it, and that method is the only place in this class that
     * does.
     */
    private ProxyState<StoreEntity> proxyState;

    /**
     * Marks construction finished, which switches every realmSet$ method from its default-value
     * branch to direct row writes. This line dereferences proxyState, so proxyState must already
     * be assigned when it runs.
     */
    StoreEntityRealmProxy()
    {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed StoreEntity for the given object, checking in this order. A proxy owned by
     * a Realm on another thread is rejected. A proxy already in a Realm with the same file path is
     * returned unchanged. A source already recorded in map returns its recorded proxy. Only
     * otherwise does copy create a new row. The flag is handed to copy, which does not read it.
     */
    public static StoreEntity copyOrUpdate(Realm realm, StoreEntity storeentity, boolean flag, Map<RealmModel, RealmObjectProxy> map)
    {
        boolean flag1 = storeentity instanceof RealmObjectProxy;
        // Both this thread check and the path check below skip proxies whose ProxyState holds no
        // Realm, so such objects go on to be copied like plain instances.
        if (flag1 && ((RealmObjectProxy)storeentity).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)storeentity).realmGet$proxyState().getRealm$realm().threadId != realm.threadId)
        {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already lives in the target Realm, so no row is
        // created. A proxy from a different file on the same thread falls through and gets copied.
        if (flag1 && ((RealmObjectProxy)storeentity).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)storeentity).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            return storeentity;
        }
        BaseRealm.RealmObjectContext realmobjectcontext = BaseRealm.objectContext.get();
        // The map links each source already copied in the current call chain to its proxy, so a
        // source reached twice yields one row, not two.
        RealmObjectProxy realmobjectproxy = map.get(storeentity);
        if (realmobjectproxy != null)
        {
            return (StoreEntity)realmobjectproxy;
        } else
        {
            return copy(realm, storeentity, flag, map);
        }
    }

    /**
     * Creates one new row and copies all thirteen values into it through the managed proxy's
     * setters. The source is recorded in map before any value is set, so a later lookup of the
     * same source finds this proxy. A source already in map returns its proxy without creating
     * anything.
     */
    public static StoreEntity copy(Realm realm, StoreEntity storeentity, boolean flag, Map<RealmModel, RealmObjectProxy> map)
    {
        RealmObjectProxy realmobjectproxy = map.get(storeentity);
        if (realmobjectproxy != null)
        {
            return (StoreEntity)realmobjectproxy;
        }
        StoreEntity storeentity1 = realm.createObjectInternal(StoreEntity.class, false, Collections.<String>emptyList());
        map.put(storeentity, (RealmObjectProxy)storeentity1);
        // Values are read with the source's getters. A managed source from another file is
        // therefore read from its own row at this point, one field at a time.
        storeentity1.realmSet$sname(storeentity.realmGet$sname());
        storeentity1.realmSet$name(storeentity.realmGet$name());
        storeentity1.realmSet$shopNo(storeentity.realmGet$shopNo());
        storeentity1.realmSet$tel1(storeentity.realmGet$tel1());
        storeentity1.realmSet$tel2(storeentity.realmGet$tel2());
        storeentity1.realmSet$provno(storeentity.realmGet$provno());
        storeentity1.realmSet$cityno(storeentity.realmGet$cityno());
        storeentity1.realmSet$zipcode(storeentity.realmGet$zipcode());
        storeentity1.realmSet$addr1(storeentity.realmGet$addr1());
        storeentity1.realmSet$longitude(storeentity.realmGet$longitude());
        storeentity1.realmSet$latitude(storeentity.realmGet$latitude());
        storeentity1.realmSet$getstatus(storeentity.realmGet$getstatus());
        storeentity1.realmSet$fax(storeentity.realmGet$fax());
        return storeentity1;
    }

    /**
     * Declares a table named StoreEntity with thirteen persisted properties in the same order as
     * FIELD_NAMES and the column info. The three boolean arguments are false for every string
     * property. The last one is true only for longitude and latitude. This matches validateTable,
     * which requires nullable string columns and non-nullable double columns.
     */
    private static OsObjectSchemaInfo _initStoreEntityInfo()
    {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreEntity");
        builder.addPersistedProperty("sname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shopNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tel1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tel2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("provno", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cityno", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zipcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addr1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("getstatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fax", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Always returns the one schema instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the unmodifiable name list; any attempt to add or remove through it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames()
    {
        return FIELD_NAMES;
    }

    /**
     * On its first call, attaches this instance to a Realm row by copying five things from the
     * context returned by BaseRealm.objectContext.get(): the column info, the Realm, the row, the
     * accept-default-value flag and the excluded field names. A later call returns at once, so the
     * state assigned first is never replaced.
     */
    @Override
    public void realm$injectObjectContext()
    {
        if (proxyState != null)
        {
            return;
        } else
        {
            BaseRealm.RealmObjectContext realmobjectcontext = BaseRealm.objectContext.get();
            columnInfo = (StoreEntityColumnInfo)realmobjectcontext.getColumnInfo();
            proxyState = new ProxyState<StoreEntity>(this);
            proxyState.setRealm$realm(realmobjectcontext.getRealm());
            proxyState.setRow$realm(realmobjectcontext.getRow());
            proxyState.setAcceptDefaultValue$realm(realmobjectcontext.getAcceptDefaultValue());
            proxyState.setExcludeFields$realm(realmobjectcontext.getExcludeFields());
            return;
        }
    }

    /**
     * Equality is by location, not by values. Two proxies are equal when they share the Realm file
     * path, the table name and the row index.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // A getClass test is used rather than instanceof, so a proxy never equals a plain
        // unmanaged StoreEntity, even one holding identical values, and the relation stays
        // symmetric.
        if (obj == null || StoreEntityRealmProxy.class != obj.getClass())
        {
            return false;
        }
        StoreEntityRealmProxy storeentityrealmproxy = (StoreEntityRealmProxy)obj;
        String s = proxyState.getRealm$realm().getPath();
        String s1 = storeentityrealmproxy.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path are unequal. The table-name check below follows the same rule.
        if (s == null ? s1 != null : !s.equals(s1))
        {
            return false;
        }
        String s2 = proxyState.getRow$realm().getTable().getName();
        String s3 = storeentityrealmproxy.proxyState.getRow$realm().getTable().getName();
        if (s2 == null ? s3 != null : !s2.equals(s3))
        {
            return false;
        }
        // Row indices are compared as longs, so two proxies on the same table differ only when
        // they point at different rows.
        return proxyState.getRow$realm().getIndex() == storeentityrealmproxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies always produce equal
     * hashes. A null path or table name contributes 0. Example: path hash 5, table hash 7 and row
     * index 3 give ((5 + 527) * 31 + 7) * 31 + 3 = 16499 * 31 + 3 = 511472.
     */
    @Override
    public int hashCode()
    {
        String s = proxyState.getRealm$realm().getPath();
        String s1 = proxyState.getRow$realm().getTable().getName();
        long l = proxyState.getRow$realm().getIndex();
        int j;
        int k;
        if (s != null)
        {
            j = s.hashCode();
        } else
        {
            j = 0;
        }
        if (s1 != null)
        {
            k = s1.hashCode();
        } else
        {
            k = 0;
        }
        // (int)(l ^ l >>> 32) folds the long row index into an int by XOR-ing its high half into
        // its low half. For any index below 2^32 the high half is 0, so an index of 3 contributes
        // exactly 3.
        return ((j + 527) * 31 + k) * 31 + (int)(l ^ l >>> 32);
    }

    @Override
    public String realmGet$addr1()
    {
        // Each getter calls checkIfValid on the owning Realm first and reads the row only
        // afterwards, so a failing check stops the read before the row is touched. String columns
        // are nullable, so this can return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addr1Index);
    }

    @Override
    public String realmGet$cityno()
    {
        proxyState.getRealm$realm().checkIfValid();
        // Same check-then-read sequence as realmGet$addr1, addressing the cityno column through
        // citynoIndex.
        return proxyState.getRow$realm().getString(columnInfo.citynoIndex);
    }

    @Override
    public String realmGet$fax()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.faxIndex);
    }

    @Override
    public String realmGet$getstatus()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.getstatusIndex);
    }

    @Override
    public double realmGet$latitude()
    {
        proxyState.getRealm$realm().checkIfValid();
        // Double columns are non-nullable, so this returns a plain double with no null case. The
        // check-then-read order matches the string getters.
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public double realmGet$longitude()
    {
        proxyState.getRealm$realm().checkIfValid();
        // Reads longitude with getDouble at longitudeIndex; like latitude, it is never null.
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    @Override
    public String realmGet$name()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public String realmGet$provno()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.provnoIndex);
    }

    @Override
    public String realmGet$shopNo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shopNoIndex);
    }

    @Override
    public String realmGet$sname()
    {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the first column of the table by its stored index, not by position 0, since the
        // index comes from the Realm file's own layout.
        return proxyState.getRow$realm().getString(columnInfo.snameIndex);
    }

    @Override
    public String realmGet$tel1()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tel1Index);
    }

    @Override
    public String realmGet$tel2()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tel2Index);
    }

    @Override
    public String realmGet$zipcode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zipcodeIndex);
    }

    /**
     * Each string setter has two modes. Once construction has finished, it checks validity and
     * writes straight to the row, storing null as a null cell. While the object is still under
     * construction, the write goes through the Table addressed by column and row index, with true
     * as its final argument, where insert and insertOrUpdate pass false.
     */
    @Override
    public void realmSet$addr1(String s)
    {
        if (!proxyState.isUnderConstruction())
        {
            // Validity is checked only in the finished-construction branch; the under-construction
            // branch below writes without this call.
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.addr1Index);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.addr1Index, s);
                return;
            }
        }
        // While the object is being built, values are only written as defaults when allowed
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            // Null and non-null values take separate Table calls here as well, so a null never
            // reaches setString.
            row.getTable().setNull(columnInfo.addr1Index, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.addr1Index, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$cityno(String s)
    {
        // Same two-mode write as realmSet$addr1, aimed at citynoIndex.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.citynoIndex);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.citynoIndex, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.citynoIndex, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.citynoIndex, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$fax(String s)
    {
        // Same two-mode write for fax, the last column in declaration order.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.faxIndex);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.faxIndex, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.faxIndex, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.faxIndex, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$getstatus(String s)
    {
        // Same two-mode write for getstatus; a null argument clears the cell in either mode.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.getstatusIndex);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.getstatusIndex, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.getstatusIndex, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.getstatusIndex, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$latitude(double d)
    {
        // Same two-mode write as the string setters, but with no null branch, because a primitive
        // double cannot be null and the column is declared non-nullable.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, d);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        } else
        {
            Row row = proxyState.getRow$realm();
            // In the construction branch, the double goes into the table cell addressed by
            // latitudeIndex and this row's index, with true as the final argument.
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), d, true);
            return;
        }
    }

    @Override
    public void realmSet$longitude(double d)
    {
        // Same shape as realmSet$latitude, writing longitudeIndex instead.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, d);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        } else
        {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), d, true);
            return;
        }
    }

    @Override
    public void realmSet$name(String s)
    {
        // Same two-mode write for name, storing null as a null cell when not under construction.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$provno(String s)
    {
        // Same two-mode write for provno.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.provnoIndex);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.provnoIndex, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.provnoIndex, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.provnoIndex, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$shopNo(String s)
    {
        // Same two-mode write for shopNo; nothing here enforces uniqueness, so several rows may
        // share a value.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.shopNoIndex);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.shopNoIndex, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.shopNoIndex, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.shopNoIndex, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$sname(String s)
    {
        // Same two-mode write for sname, the first declared column.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.snameIndex);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.snameIndex, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.snameIndex, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.snameIndex, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$tel1(String s)
    {
        // Same two-mode write for tel1; tel2 below uses the identical path with its own index.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.tel1Index);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.tel1Index, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.tel1Index, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.tel1Index, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$tel2(String s)
    {
        // Same two-mode write for tel2.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.tel2Index);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.tel2Index, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.tel2Index, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.tel2Index, row.getIndex(), s, true);
            return;
        }
    }

    @Override
    public void realmSet$zipcode(String s)
    {
        // Same two-mode write for zipcode, stored as a string column.
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if (s == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.zipcodeIndex);
                return;
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.zipcodeIndex, s);
                return;
            }
        }
        if (!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (s == null)
        {
            row.getTable().setNull(columnInfo.zipcodeIndex, row.getIndex(), true);
            return;
        } else
        {
            row.getTable().setString(columnInfo.zipcodeIndex, row.getIndex(), s, true);
            return;
        }
    }

    /**
     * Shows every field as a {name:value} group, in column order, joined by commas inside
     * proxy[...]; null strings appear as the text null. Example: sname A, all other strings null,
     * longitude 121.5 and latitude 25.0 give StoreEntity =
     * proxy[{sname:A},{name:null},...,{longitude:121.5},{latitude:25.0},{getstatus:null},{fax:null}].
     * An object failing RealmObject.isValid yields Invalid object before any getter runs.
     */
    @Override
    public String toString()
    {
        if (!RealmObject.isValid(this))
        {
            return "Invalid object";
        } else
        {
            StringBuilder stringbuilder = new StringBuilder("StoreEntity = proxy[");
            stringbuilder.append("{sname:");
            String s;
            String s1;
            String s2;
            String s3;
            String s4;
            String s5;
            String s6;
            String s7;
            String s8;
            String s9;
            String s10;
            // Each string getter is called twice, once for the null test and once for the value,
            // so every string field is read from the row twice.
            if (realmGet$sname() != null)
            {
                s = realmGet$sname();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{name:");
            if (realmGet$name() != null)
            {
                s1 = realmGet$name();
            } else
            {
                s1 = "null";
            }
            stringbuilder.append(s1);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{shopNo:");
            if (realmGet$shopNo() != null)
            {
                s2 = realmGet$shopNo();
            } else
            {
                s2 = "null";
            }
            stringbuilder.append(s2);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{tel1:");
            if (realmGet$tel1() != null)
            {
                s3 = realmGet$tel1();
            } else
            {
                s3 = "null";
            }
            stringbuilder.append(s3);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{tel2:");
            if (realmGet$tel2() != null)
            {
                s4 = realmGet$tel2();
            } else
            {
                s4 = "null";
            }
            stringbuilder.append(s4);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{provno:");
            if (realmGet$provno() != null)
            {
                s5 = realmGet$provno();
            } else
            {
                s5 = "null";
            }
            stringbuilder.append(s5);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{cityno:");
            if (realmGet$cityno() != null)
            {
                s6 = realmGet$cityno();
            } else
            {
                s6 = "null";
            }
            stringbuilder.append(s6);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{zipcode:");
            if (realmGet$zipcode() != null)
            {
                s7 = realmGet$zipcode();
            } else
            {
                s7 = "null";
            }
            stringbuilder.append(s7);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{addr1:");
            if (realmGet$addr1() != null)
            {
                s8 = realmGet$addr1();
            } else
            {
                s8 = "null";
            }
            stringbuilder.append(s8);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{longitude:");
            // Doubles are appended directly through StringBuilder's double overload, with no null
            // handling, since they cannot be null.
            stringbuilder.append(realmGet$longitude());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{latitude:");
            stringbuilder.append(realmGet$latitude());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{getstatus:");
            if (realmGet$getstatus() != null)
            {
                s9 = realmGet$getstatus();
            } else
            {
                s9 = "null";
            }
            stringbuilder.append(s9);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{fax:");
            if (realmGet$fax() != null)
            {
                s10 = realmGet$fax();
            } else
            {
                s10 = "null";
            }
            stringbuilder.append(s10);
            stringbuilder.append("}");
            stringbuilder.append("]");
            return stringbuilder.toString();
        }
    }

    /**
     * Writes a plain StoreEntity into a new row with the static native Table setters and returns
     * the new row index. An object already managed by a Realm with the same path is not copied:
     * its existing row index comes back and map is left unchanged. Null strings are skipped, so
     * those cells keep whatever the new row starts with. Both doubles are always written.
     */
    public static long insert(Realm realm, StoreEntity storeentity, Map<RealmModel, Long> map)
    {
        if ((storeentity instanceof RealmObjectProxy) && ((RealmObjectProxy)storeentity).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)storeentity).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            return ((RealmObjectProxy)storeentity).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StoreEntity.class);
        // Native pointer of the table. Each static nativeSet call below addresses the cell through
        // this pointer, a column index and the row index returned by createRow.
        long l = table.getNativePtr();
        StoreEntityColumnInfo storeentitycolumninfo = (StoreEntityColumnInfo)realm.schema.getColumnInfo(StoreEntity.class);
        long l1 = OsObject.createRow(table);
        // The row index is recorded before the fields are written, so the caller's map links this
        // source object to its row even for objects with all-null strings.
        map.put(storeentity, Long.valueOf(l1));
        String s = storeentity.realmGet$sname();
        if (s != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.snameIndex, l1, s, false);
        }
        String s1 = storeentity.realmGet$name();
        if (s1 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.nameIndex, l1, s1, false);
        }
        String s2 = storeentity.realmGet$shopNo();
        if (s2 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.shopNoIndex, l1, s2, false);
        }
        String s3 = storeentity.realmGet$tel1();
        if (s3 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.tel1Index, l1, s3, false);
        }
        String s4 = storeentity.realmGet$tel2();
        if (s4 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.tel2Index, l1, s4, false);
        }
        String s5 = storeentity.realmGet$provno();
        if (s5 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.provnoIndex, l1, s5, false);
        }
        String s6 = storeentity.realmGet$cityno();
        if (s6 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.citynoIndex, l1, s6, false);
        }
        String s7 = storeentity.realmGet$zipcode();
        if (s7 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.zipcodeIndex, l1, s7, false);
        }
        String s8 = storeentity.realmGet$addr1();
        if (s8 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.addr1Index, l1, s8, false);
        }
        // Doubles have no null case, so unlike the strings they are written unconditionally,
        // defaulting to 0.0 only if the source holds 0.0.
        Table.nativeSetDouble(l, storeentitycolumninfo.longitudeIndex, l1, storeentity.realmGet$longitude(), false);
        Table.nativeSetDouble(l, storeentitycolumninfo.latitudeIndex, l1, storeentity.realmGet$latitude(), false);
        String s9 = storeentity.realmGet$getstatus();
        if (s9 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.getstatusIndex, l1, s9, false);
        }
        String s10 = storeentity.realmGet$fax();
        if (s10 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.faxIndex, l1, s10, false);
        }
        return l1;
    }

    /**
     * Bulk version of insert; it fetches the table, its pointer and the column info once for the
     * whole iteration. An object already in map is skipped, so the same instance appearing twice
     * yields one row. Every new row index, and every reused managed index, is recorded in map.
     * Each element is cast to StoreEntity, so an iterator holding another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map)
    {
        Table table = realm.getTable(StoreEntity.class);
        long l = table.getNativePtr();
        StoreEntityColumnInfo storeentitycolumninfo = (StoreEntityColumnInfo)realm.schema.getColumnInfo(StoreEntity.class);
        while (iterator.hasNext())
        {
            StoreEntity obj = (StoreEntity)iterator.next();
            if (map.containsKey(obj))
            {
                continue;
            }
            // Objects already managed by this Realm keep their existing row
            if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy)obj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                map.put(obj, Long.valueOf(((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getIndex()));
                continue;
            }
            // From here on, each element follows the same field-by-field sequence as single
            // insert, including skipping null strings.
            long l1 = OsObject.createRow(table);
            map.put(obj, Long.valueOf(l1));
            String s = obj.realmGet$sname();
            if (s != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.snameIndex, l1, s, false);
            }
            String s1 = obj.realmGet$name();
            if (s1 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.nameIndex, l1, s1, false);
            }
            String s2 = obj.realmGet$shopNo();
            if (s2 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.shopNoIndex, l1, s2, false);
            }
            String s3 = obj.realmGet$tel1();
            if (s3 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.tel1Index, l1, s3, false);
            }
            String s4 = obj.realmGet$tel2();
            if (s4 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.tel2Index, l1, s4, false);
            }
            String s5 = obj.realmGet$provno();
            if (s5 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.provnoIndex, l1, s5, false);
            }
            String s6 = obj.realmGet$cityno();
            if (s6 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.citynoIndex, l1, s6, false);
            }
            String s7 = obj.realmGet$zipcode();
            if (s7 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.zipcodeIndex, l1, s7, false);
            }
            String s8 = obj.realmGet$addr1();
            if (s8 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.addr1Index, l1, s8, false);
            }
            Table.nativeSetDouble(l, storeentitycolumninfo.longitudeIndex, l1, obj.realmGet$longitude(), false);
            Table.nativeSetDouble(l, storeentitycolumninfo.latitudeIndex, l1, obj.realmGet$latitude(), false);
            String s9 = obj.realmGet$getstatus();
            if (s9 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.getstatusIndex, l1, s9, false);
            }
            String s10 = obj.realmGet$fax();
            if (s10 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.faxIndex, l1, s10, false);
            }
        }
    }

    /**
     * Like insert, except that null strings are written as explicit nulls instead of being
     * skipped, so all thirteen cells are set. Nothing here looks up an existing row: any object
     * not already managed by this Realm gets a fresh row from createRow, and a managed one returns
     * its current index untouched.
     */
    public static long insertOrUpdate(Realm realm, StoreEntity storeentity, Map<RealmModel, Long> map)
    {
        if ((storeentity instanceof RealmObjectProxy) && ((RealmObjectProxy)storeentity).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)storeentity).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            return ((RealmObjectProxy)storeentity).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StoreEntity.class);
        long l = table.getNativePtr();
        StoreEntityColumnInfo storeentitycolumninfo = (StoreEntityColumnInfo)realm.schema.getColumnInfo(StoreEntity.class);
        long l1 = OsObject.createRow(table);
        map.put(storeentity, Long.valueOf(l1));
        String s = storeentity.realmGet$sname();
        if (s != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.snameIndex, l1, s, false);
        } else
        {
            // The explicit null write is the only way the string branches here differ from insert;
            // it makes the cell's content independent of what a new row starts with.
            Table.nativeSetNull(l, storeentitycolumninfo.snameIndex, l1, false);
        }
        String s1 = storeentity.realmGet$name();
        if (s1 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.nameIndex, l1, s1, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.nameIndex, l1, false);
        }
        String s2 = storeentity.realmGet$shopNo();
        if (s2 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.shopNoIndex, l1, s2, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.shopNoIndex, l1, false);
        }
        String s3 = storeentity.realmGet$tel1();
        if (s3 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.tel1Index, l1, s3, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.tel1Index, l1, false);
        }
        String s4 = storeentity.realmGet$tel2();
        if (s4 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.tel2Index, l1, s4, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.tel2Index, l1, false);
        }
        String s5 = storeentity.realmGet$provno();
        if (s5 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.provnoIndex, l1, s5, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.provnoIndex, l1, false);
        }
        String s6 = storeentity.realmGet$cityno();
        if (s6 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.citynoIndex, l1, s6, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.citynoIndex, l1, false);
        }
        String s7 = storeentity.realmGet$zipcode();
        if (s7 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.zipcodeIndex, l1, s7, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.zipcodeIndex, l1, false);
        }
        String s8 = storeentity.realmGet$addr1();
        if (s8 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.addr1Index, l1, s8, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.addr1Index, l1, false);
        }
        Table.nativeSetDouble(l, storeentitycolumninfo.longitudeIndex, l1, storeentity.realmGet$longitude(), false);
        Table.nativeSetDouble(l, storeentitycolumninfo.latitudeIndex, l1, storeentity.realmGet$latitude(), false);
        String s9 = storeentity.realmGet$getstatus();
        if (s9 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.getstatusIndex, l1, s9, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.getstatusIndex, l1, false);
        }
        String s10 = storeentity.realmGet$fax();
        if (s10 != null)
        {
            Table.nativeSetString(l, storeentitycolumninfo.faxIndex, l1, s10, false);
        } else
        {
            Table.nativeSetNull(l, storeentitycolumninfo.faxIndex, l1, false);
        }
        return l1;
    }

    /**
     * Bulk version of insertOrUpdate, handling map the same way as the bulk insert. Objects
     * already in map are skipped, managed objects of this Realm keep their row index, and every
     * other element gets a new row with all thirteen cells written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map)
    {
        Table table = realm.getTable(StoreEntity.class);
        long l = table.getNativePtr();
        StoreEntityColumnInfo storeentitycolumninfo = (StoreEntityColumnInfo)realm.schema.getColumnInfo(StoreEntity.class);
        while (iterator.hasNext())
        {
            StoreEntity obj = (StoreEntity)iterator.next();
            if (map.containsKey(obj))
            {
                continue;
            }
            if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy)obj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                map.put(obj, Long.valueOf(((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getIndex()));
                continue;
            }
            // Reached only for objects that are neither in map nor already in this Realm, so each
            // such object costs exactly one new row.
            long l1 = OsObject.createRow(table);
            map.put(obj, Long.valueOf(l1));
            String s = obj.realmGet$sname();
            if (s != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.snameIndex, l1, s, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.snameIndex, l1, false);
            }
            String s1 = obj.realmGet$name();
            if (s1 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.nameIndex, l1, s1, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.nameIndex, l1, false);
            }
            String s2 = obj.realmGet$shopNo();
            if (s2 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.shopNoIndex, l1, s2, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.shopNoIndex, l1, false);
            }
            String s3 = obj.realmGet$tel1();
            if (s3 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.tel1Index, l1, s3, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.tel1Index, l1, false);
            }
            String s4 = obj.realmGet$tel2();
            if (s4 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.tel2Index, l1, s4, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.tel2Index, l1, false);
            }
            String s5 = obj.realmGet$provno();
            if (s5 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.provnoIndex, l1, s5, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.provnoIndex, l1, false);
            }
            String s6 = obj.realmGet$cityno();
            if (s6 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.citynoIndex, l1, s6, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.citynoIndex, l1, false);
            }
            String s7 = obj.realmGet$zipcode();
            if (s7 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.zipcodeIndex, l1, s7, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.zipcodeIndex, l1, false);
            }
            String s8 = obj.realmGet$addr1();
            if (s8 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.addr1Index, l1, s8, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.addr1Index, l1, false);
            }
            Table.nativeSetDouble(l, storeentitycolumninfo.longitudeIndex, l1, obj.realmGet$longitude(), false);
            Table.nativeSetDouble(l, storeentitycolumninfo.latitudeIndex, l1, obj.realmGet$latitude(), false);
            String s9 = obj.realmGet$getstatus();
            if (s9 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.getstatusIndex, l1, s9, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.getstatusIndex, l1, false);
            }
            String s10 = obj.realmGet$fax();
            if (s10 != null)
            {
                Table.nativeSetString(l, storeentitycolumninfo.faxIndex, l1, s10, false);
            } else
            {
                Table.nativeSetNull(l, storeentitycolumninfo.faxIndex, l1, false);
            }
        }
    }

    /**
     * Gives the static helpers access to this instance's Realm and row; it returns null if
     * realm$injectObjectContext has not run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return proxyState;
    }

    /**
     * Builds a plain StoreEntity holding the source's values. i is the depth at which the source
     * is reached and j is the deepest level to copy. Past j, or for a null source, the result is
     * null. map caches one copy per source together with the smallest depth at which that source
     * was seen.
     */
    public static StoreEntity createDetachedCopy(StoreEntity storeentity, int i, int j, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map)
    {
        // Example: with j = 2, a source reached at i = 3 returns null, while one reached at i = 2
        // is copied.
        if (i > j || storeentity == null)
        {
            return null;
        }
        // Example of the cache rules. First reached at depth 3, the copy is stored with minDepth
        // 3. Reached later at depth 1, since 1 < 3, the same copy gets minDepth 1 and its fields
        // are set again. Reached after that at depth 2, since 2 >= 1, the cached copy comes back
        // unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedata = map.get(storeentity);
        StoreEntity storeentity1;
        if (cachedata == null)
        {
            storeentity1 = new StoreEntity();
            map.put(storeentity, new RealmObjectProxy.CacheData<RealmModel>(i, storeentity1));
        } else
        if (i >= cachedata.minDepth)
        {
            return (StoreEntity)cachedata.object;
        } else
        {
            storeentity1 = (StoreEntity)cachedata.object;
            cachedata.minDepth = i;
        }
        // The values are set on the new or reused instance through its accessors. A reused copy is
        // therefore overwritten field by field, and getters on a managed source read its current
        // row values.
        storeentity1.realmSet$sname(storeentity.realmGet$sname());
        storeentity1.realmSet$name(storeentity.realmGet$name());
        storeentity1.realmSet$shopNo(storeentity.realmGet$shopNo());
        storeentity1.realmSet$tel1(storeentity.realmGet$tel1());
        storeentity1.realmSet$tel2(storeentity.realmGet$tel2());
        storeentity1.realmSet$provno(storeentity.realmGet$provno());
        storeentity1.realmSet$cityno(storeentity.realmGet$cityno());
        storeentity1.realmSet$zipcode(storeentity.realmGet$zipcode());
        storeentity1.realmSet$addr1(storeentity.realmGet$addr1());
        storeentity1.realmSet$longitude(storeentity.realmGet$longitude());
        storeentity1.realmSet$latitude(storeentity.realmGet$latitude());
        storeentity1.realmSet$getstatus(storeentity.realmGet$getstatus());
        storeentity1.realmSet$fax(storeentity.realmGet$fax());
        return storeentity1;
    }

    // Checks that the existing table matches the expected StoreEntity schema
    public static StoreEntityColumnInfo validateTable(SharedRealm sharedrealm, boolean flag)
    {
        // Throws RealmMigrationNeededException for the first mismatch found, checking in this
        // order: missing table, column count, primary key, then each field's presence, type and
        // nullability. If every check passes, it returns the column info built from this table.
        if (!sharedrealm.hasTable("class_StoreEntity"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "The 'StoreEntity' class is missing from the schema for this Realm.");
        }
        Table table = sharedrealm.getTable("class_StoreEntity");
        // Exactly 13 columns passes straight on. Fewer columns always fail. More columns fail
        // unless flag is true, in which case a warning is logged and checking continues. So 14
        // columns with flag true reaches the field checks, while 12 columns throws whatever flag
        // is.
        long l = table.getColumnCount();
        if (l != 13L)
        {
            if (l < 13L)
            {
                throw new RealmMigrationNeededException(sharedrealm.getPath(), (new StringBuilder("Field count is less than expected - expected 13 but was ")).append(l).toString());
            }
            if (flag)
            {
                RealmLog.warn("Field count is more than expected - expected 13 but was %1$d", new Object[] {
                    Long.valueOf(l)
                });
            } else
            {
                throw new RealmMigrationNeededException(sharedrealm.getPath(), (new StringBuilder("Field count is more than expected - expected 13 but was ")).append(l).toString());
            }
        }
        // Maps each existing column name to its type, so the per-field checks find columns by name
        // wherever they sit in the table.
        HashMap<String, RealmFieldType> hashmap = new HashMap<String, RealmFieldType>();
        for (long l1 = 0L; l1 < l; l1++)
        {
            hashmap.put(table.getColumnName(l1), table.getColumnType(l1));
        }

        // The column info is built before any field has been checked. Each field's presence test
        // runs before the isColumnNullable call that uses its index from this info.
        StoreEntityColumnInfo storeentitycolumninfo = new StoreEntityColumnInfo(sharedrealm, table);
        // Any primary key on the existing table is rejected, because the expected schema declares
        // none; the message names the key column.
        if (table.hasPrimaryKey())
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), (new StringBuilder("Primary Key defined for field ")).append(table.getColumnName(table.getPrimaryKey())).append(" was removed.").toString());
        }
        if (!hashmap.containsKey("sname"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'sname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("sname") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'sname' in existing Realm file.");
        }
        // String columns must allow null, so a non-nullable sname column stops validation here.
        // The same rule is applied to each of the other ten string fields below.
        if (!table.isColumnNullable(storeentitycolumninfo.snameIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'sname' is required. Either set @Required to field 'sname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("name"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("name") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.nameIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("shopNo"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'shopNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("shopNo") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'shopNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.shopNoIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'shopNo' is required. Either set @Required to field 'shopNo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("tel1"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'tel1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("tel1") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'tel1' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.tel1Index))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'tel1' is required. Either set @Required to field 'tel1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("tel2"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'tel2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("tel2") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'tel2' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.tel2Index))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'tel2' is required. Either set @Required to field 'tel2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("provno"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'provno' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("provno") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'provno' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.provnoIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'provno' is required. Either set @Required to field 'provno' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("cityno"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'cityno' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("cityno") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'cityno' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.citynoIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'cityno' is required. Either set @Required to field 'cityno' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("zipcode"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'zipcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("zipcode") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'zipcode' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.zipcodeIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'zipcode' is required. Either set @Required to field 'zipcode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("addr1"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'addr1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("addr1") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'addr1' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.addr1Index))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'addr1' is required. Either set @Required to field 'addr1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("longitude"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Type is checked by exact enum match, so a float or integer column named longitude fails
        // here as well.
        if (hashmap.get("longitude") != RealmFieldType.DOUBLE)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        // The double columns follow the reverse nullability rule from the strings: a nullable
        // longitude column fails, because the model holds a primitive double.
        if (table.isColumnNullable(storeentitycolumninfo.longitudeIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("latitude"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("latitude") != RealmFieldType.DOUBLE)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        // Same reverse rule for latitude; these are the only two columns that must be
        // non-nullable.
        if (table.isColumnNullable(storeentitycolumninfo.latitudeIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("getstatus"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'getstatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("getstatus") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'getstatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(storeentitycolumninfo.getstatusIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'getstatus' is required. Either set @Required to field 'getstatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashmap.containsKey("fax"))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'fax' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashmap.get("fax") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'String' for field 'fax' in existing Realm file.");
        }
        // Reaching the else branch means all thirteen fields matched in name, type and
        // nullability, so the column info built earlier is handed back.
        if (!table.isColumnNullable(storeentitycolumninfo.faxIndex))
        {
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'fax' is required. Either set @Required to field 'fax' or migrate using RealmObjectSchema.setNullable().");
        } else
        {
            return storeentitycolumninfo;
        }
    }

    /**
     * Internal table name. validateTable looks up the same string with hasTable and getTable, so
     * the two must stay identical.
     */
    public static String getTableName()
    {
        return "class_StoreEntity";
    }

    /**
     * Creates a managed StoreEntity row first, then sets only the keys present in the JSON. Absent
     * keys leave the new row's values as they are, and a JSON null stores null in a string column.
     * flag is not read. A null longitude or latitude throws IllegalArgumentException after the row
     * exists and earlier keys have been written, so a partly filled row remains when the exception
     * leaves this method.
     */
    public static StoreEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonobject, boolean flag)
        throws JSONException
    {
        // Created with true as the second argument, where copy passes false. The realmSet$ calls
        // below then write through this managed object's setters.
        StoreEntity storeentity = realm.createObjectInternal(StoreEntity.class, true, Collections.<String>emptyList());
        if (jsonobject.has("sname"))
        {
            if (jsonobject.isNull("sname"))
            {
                storeentity.realmSet$sname(null);
            } else
            {
                // getString returns the value as text; the setter then stores it in the row, or
                // its default-value branch decides whether it is written during construction.
                storeentity.realmSet$sname(jsonobject.getString("sname"));
            }
        }
        if (jsonobject.has("name"))
        {
            if (jsonobject.isNull("name"))
            {
                storeentity.realmSet$name(null);
            } else
            {
                storeentity.realmSet$name(jsonobject.getString("name"));
            }
        }
        if (jsonobject.has("shopNo"))
        {
            if (jsonobject.isNull("shopNo"))
            {
                storeentity.realmSet$shopNo(null);
            } else
            {
                storeentity.realmSet$shopNo(jsonobject.getString("shopNo"));
            }
        }
        if (jsonobject.has("tel1"))
        {
            if (jsonobject.isNull("tel1"))
            {
                storeentity.realmSet$tel1(null);
            } else
            {
                storeentity.realmSet$tel1(jsonobject.getString("tel1"));
            }
        }
        if (jsonobject.has("tel2"))
        {
            if (jsonobject.isNull("tel2"))
            {
                storeentity.realmSet$tel2(null);
            } else
            {
                storeentity.realmSet$tel2(jsonobject.getString("tel2"));
            }
        }
        if (jsonobject.has("provno"))
        {
            if (jsonobject.isNull("provno"))
            {
                storeentity.realmSet$provno(null);
            } else
            {
                storeentity.realmSet$provno(jsonobject.getString("provno"));
            }
        }
        if (jsonobject.has("cityno"))
        {
            if (jsonobject.isNull("cityno"))
            {
                storeentity.realmSet$cityno(null);
            } else
            {
                storeentity.realmSet$cityno(jsonobject.getString("cityno"));
            }
        }
        if (jsonobject.has("zipcode"))
        {
            if (jsonobject.isNull("zipcode"))
            {
                storeentity.realmSet$zipcode(null);
            } else
            {
                storeentity.realmSet$zipcode(jsonobject.getString("zipcode"));
            }
        }
        if (jsonobject.has("addr1"))
        {
            if (jsonobject.isNull("addr1"))
            {
                storeentity.realmSet$addr1(null);
            } else
            {
                storeentity.realmSet$addr1(jsonobject.getString("addr1"));
            }
        }
        // longitude and latitude are primitive doubles, so a JSON null cannot be stored. It is
        // rejected here instead of being turned into 0.
        if (jsonobject.has("longitude"))
        {
            if (jsonobject.isNull("longitude"))
            {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else
            {
                // A value that getDouble cannot read as a number throws JSONException, also after
                // the row and earlier fields have been written.
                storeentity.realmSet$longitude(jsonobject.getDouble("longitude"));
            }
        }
        if (jsonobject.has("latitude"))
        {
            if (jsonobject.isNull("latitude"))
            {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else
            {
                storeentity.realmSet$latitude(jsonobject.getDouble("latitude"));
            }
        }
        if (jsonobject.has("getstatus"))
        {
            if (jsonobject.isNull("getstatus"))
            {
                storeentity.realmSet$getstatus(null);
            } else
            {
                storeentity.realmSet$getstatus(jsonobject.getString("getstatus"));
            }
        }
        if (jsonobject.has("fax"))
        {
            if (jsonobject.isNull("fax"))
            {
                storeentity.realmSet$fax(null);
            } else
            {
                storeentity.realmSet$fax(jsonobject.getString("fax"));
            }
        }
        return storeentity;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged StoreEntity, then turns it into a
     * managed object with copyToRealm and returns that copy, so nothing reaches the Realm until
     * the whole object has been read. Key matching is exact and case-sensitive. A key repeated in
     * the stream ends with its last value. JsonReader is available from Android API 11, which the
     * annotation reflects.
     */
    @TargetApi(11)
    public static StoreEntity createUsingJsonStream(Realm realm, JsonReader jsonreader)
        throws IOException
    {
        StoreEntity storeentity = new StoreEntity();
        jsonreader.beginObject();
        while (jsonreader.hasNext())
        {
            String s = jsonreader.nextName();
            if (s.equals("sname"))
            {
                // peek checks for a JSON null before reading, because nextString throws on a null
                // token. skipValue consumes the null so the reader moves on to the next name.
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$sname(null);
                } else
                {
                    storeentity.realmSet$sname(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("name"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$name(null);
                } else
                {
                    storeentity.realmSet$name(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("shopNo"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$shopNo(null);
                } else
                {
                    storeentity.realmSet$shopNo(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("tel1"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$tel1(null);
                } else
                {
                    storeentity.realmSet$tel1(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("tel2"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$tel2(null);
                } else
                {
                    storeentity.realmSet$tel2(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("provno"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$provno(null);
                } else
                {
                    storeentity.realmSet$provno(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("cityno"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$cityno(null);
                } else
                {
                    storeentity.realmSet$cityno(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("zipcode"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$zipcode(null);
                } else
                {
                    storeentity.realmSet$zipcode(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("addr1"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$addr1(null);
                } else
                {
                    storeentity.realmSet$addr1(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("longitude"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    // The null is consumed before throwing. The exception still aborts the whole
                    // read, and no row exists yet because copyToRealm only runs at the end.
                    jsonreader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else
                {
                    // nextDouble also accepts a numeric string token. A string that does not parse
                    // throws NumberFormatException, again before any row is created.
                    storeentity.realmSet$longitude(jsonreader.nextDouble());
                }
                continue;
            }
            if (s.equals("latitude"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else
                {
                    storeentity.realmSet$latitude(jsonreader.nextDouble());
                }
                continue;
            }
            if (s.equals("getstatus"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$getstatus(null);
                } else
                {
                    storeentity.realmSet$getstatus(jsonreader.nextString());
                }
                continue;
            }
            if (s.equals("fax"))
            {
                if (jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    storeentity.realmSet$fax(null);
                } else
                {
                    storeentity.realmSet$fax(jsonreader.nextString());
                }
                continue;
            }
            // Any other name lands here, and its value is skipped whole, including a nested object
            // or array, so unknown keys never fail the read.
            jsonreader.skipValue();
        }
        jsonreader.endObject();
        // Only here is a row created. copyToRealm turns the filled unmanaged object into a managed
        // one, and that managed object is what the caller gets back.
        return realm.copyToRealm(storeentity);
    }

    /**
     * Runs after the expectedObjectSchemaInfo initializer, since static initializers execute in
     * textual order. The names follow the same column order as the schema builder and the column
     * info.
     */
    static 
    {
        ArrayList<String> arraylist = new ArrayList<String>();
        arraylist.add("sname");
        arraylist.add("name");
        arraylist.add("shopNo");
        arraylist.add("tel1");
        arraylist.add("tel2");
        arraylist.add("provno");
        arraylist.add("cityno");
        arraylist.add("zipcode");
        arraylist.add("addr1");
        arraylist.add("longitude");
        arraylist.add("latitude");
        arraylist.add("getstatus");
        arraylist.add("fax");
        FIELD_NAMES = Collections.unmodifiableList(arraylist);
    }
}
