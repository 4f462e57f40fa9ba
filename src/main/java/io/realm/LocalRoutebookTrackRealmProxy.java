/*
 * Stores LocalRoutebookTrack objects in the table "class_LocalRoutebookTrack", which has four
 * columns: startPoint and endPoint each link to one LocalWayPoint, waypoints is a list of
 * LocalWayPoint, and routeTrack is a list of LocalTrackPoint. The instance accessors read and
 * write the row held in proxyState, at column indexes taken from LocalRoutebookTrackColumnInfo, so
 * realm$injectObjectContext must run before any accessor. The static methods check an existing
 * table against these four columns, build objects from JSON, deep-copy object graphs into a Realm,
 * insert rows straight through native table calls, and make unmanaged copies down to a depth
 * limit. Each copy and insert path passes one cache map down through its nested calls, so an
 * object reached twice maps to one row and a cycle ends instead of recursing.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookTrack;
import tw.com.prinevia.ridelifegc.model.routebook.LocalTrackPoint;
import tw.com.prinevia.ridelifegc.model.routebook.LocalWayPoint;

public class LocalRoutebookTrackRealmProxy extends LocalRoutebookTrack
    implements RealmObjectProxy, LocalRoutebookTrackRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields. The indexes are looked up by field name,
     * so the accessors keep working whatever position each column has in the stored table.
     */
    static final class LocalRoutebookTrackColumnInfo extends ColumnInfo {
        long startPointIndex;
        long waypointsIndex;
        long endPointIndex;
        long routeTrackIndex;

        /**
         * super(4) sizes the info for exactly four columns. Each addColumnDetails call is given a
         * field name and its expected type and returns the index that the accessors and insert
         * methods later pass to the row and the native calls.
         */
        LocalRoutebookTrackColumnInfo(SharedRealm sharedRealm, Table table) {
            super(4);
            this.startPointIndex = addColumnDetails(table, "startPoint", RealmFieldType.OBJECT);
            this.waypointsIndex = addColumnDetails(table, "waypoints", RealmFieldType.LIST);
            this.endPointIndex = addColumnDetails(table, "endPoint", RealmFieldType.OBJECT);
            this.routeTrackIndex = addColumnDetails(table, "routeTrack", RealmFieldType.LIST);
        }

        /**
         * super(src, mutable) sets up the base part, and copy(src, this) then fills the four
         * subclass index fields from src, because those fields belong only to this subclass.
         */
        LocalRoutebookTrackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance built by the copy constructor, so the result holds its own copies
         * of the four index fields and later changes to one instance do not reach the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalRoutebookTrackColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing info built for another class throws
         * ClassCastException before any field is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalRoutebookTrackColumnInfo src = (LocalRoutebookTrackColumnInfo) rawSrc;
            final LocalRoutebookTrackColumnInfo dst = (LocalRoutebookTrackColumnInfo) rawDst;
            dst.startPointIndex = src.startPointIndex;
            dst.waypointsIndex = src.waypointsIndex;
            dst.endPointIndex = src.endPointIndex;
            dst.routeTrackIndex = src.routeTrackIndex;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext fills them. The accessors, hashCode and
     * equals all dereference proxyState, so none of them may run on an instance that has not been
     * given its context.
     */
    private LocalRoutebookTrackColumnInfo columnInfo;
    private ProxyState<LocalRoutebookTrack> proxyState;
    /**
     * Each list wrapper is built on the first get and kept afterwards, so repeated gets on the
     * same proxy return the same RealmList object instead of a new wrapper over the same links.
     */
    private RealmList<LocalWayPoint> waypointsList;
    private RealmList<LocalTrackPoint> routeTrackList;

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it describes the same four fields, types and linked classes that validateTable checks.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    LocalRoutebookTrackRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs the setup only once: if proxyState is already set it returns at once, so a second call
     * cannot replace the state of a proxy in use. Otherwise it reads the per-thread context from
     * BaseRealm.objectContext, takes the column info from it, and copies four more context values
     * into a new ProxyState that wraps this object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is read from a thread-local, so it must have been filled on this same thread
        // before the proxy was set up; another thread would see its own context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LocalRoutebookTrackColumnInfo) context.c();
        proxyState = new ProxyState<LocalRoutebookTrack>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns null when the row's h() check on the startPoint column holds. Otherwise it loads a
     * LocalWayPoint for the value l() gives for that column, with an empty list of excluded
     * fields, so each call builds a fresh object rather than a cached one.
     */
    @Override
    public LocalWayPoint realmGet$startPoint() {
        this.proxyState.c().O();
        if (this.proxyState.d().h(columnInfo.startPointIndex)) {
            return null;
        }
        return this.proxyState.c().a(LocalWayPoint.class, this.proxyState.d().l(columnInfo.startPointIndex), false, Collections.<String> emptyList());
    }

    /**
     * Two paths, chosen by proxyState.f(). In the first path the setter returns without writing
     * when a() is false or "startPoint" is named in b(); an unmanaged value is passed through b()
     * on the Realm first, and the link is written through the row's table. In the other path an
     * unmanaged value is rejected with an exception rather than converted.
     */
    @Override
    public void realmSet$startPoint(LocalWayPoint value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a() || this.proxyState.b().contains("startPoint")) {
                return;
            }
            // Only a non-null value that is not yet managed is passed on; a managed value, or
            // null, goes straight to the checks below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.c()).b(value);
            }

            final Row row = this.proxyState.d();
            if (value == null) {
                row.g(columnInfo.startPointIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The two Realm instances are compared by identity, so a value from another open
                // instance is rejected even if that instance points at the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().c() != this.proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes the link through the Table from row.a(), giving the startPoint column,
                // this row's index and the index of the target's row; the final argument is passed
                // as true here, while the other branch writes through the row itself.
                row.a().a(columnInfo.startPointIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            // In this path the value must already be managed and valid; null clears the link
            // through g() on the row, and any other value is checked for the same Realm before the
            // row index of its target is stored.
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().g(columnInfo.startPointIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().c() != this.proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            this.proxyState.d().a(columnInfo.startPointIndex, ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * The first call wraps this row's waypoints link view in a RealmList tied to the same Realm
     * and caches it; later calls return that cached list, which keeps following this row's links.
     */
    @Override
    public RealmList<LocalWayPoint> realmGet$waypoints() {
        this.proxyState.c().O();
        // use the cached value if available
        if (waypointsList != null) {
            return waypointsList;
        } else {
            LinkView linkView = this.proxyState.d().a(columnInfo.waypointsIndex);
            waypointsList = new RealmList<LocalWayPoint>(LocalWayPoint.class, linkView, this.proxyState.c());
            return waypointsList;
        }
    }

    /**
     * When f() holds and the list is unmanaged, a new list is built: null and managed items are
     * kept as they are, and each unmanaged item is replaced by what realm.b returns for it. The
     * caller's list is left unchanged. In both paths the stored links are then replaced by the
     * elements of value, in order.
     */
    @Override
    public void realmSet$waypoints(RealmList<LocalWayPoint> value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a() || this.proxyState.b().contains("waypoints")) {
                return;
            }
            // The early return above applies only in the f() path; outside it an unmanaged list
            // goes straight on and the first unmanaged element fails the check below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.c();
                final RealmList<LocalWayPoint> original = value;
                value = new RealmList<LocalWayPoint>();
                for (LocalWayPoint item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        this.proxyState.c().O();
        LinkView links = this.proxyState.d().a(columnInfo.waypointsIndex);
        // The stored links are cleared before the null check, so setting null leaves an empty
        // waypoints list, not the old contents.
        links.a();
        if (value == null) {
            return;
        }
        // Elements are checked one by one while links are added, so if a later element fails the
        // earlier ones stay linked and the old contents are already gone. For example, with three
        // items where the third belongs to another Realm, the list ends holding the first two and
        // the call throws.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().c() != this.proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * Works as the startPoint getter but on the endPoint column: null when h() holds for it,
     * otherwise a fresh LocalWayPoint for the value l() gives.
     */
    @Override
    public LocalWayPoint realmGet$endPoint() {
        this.proxyState.c().O();
        if (this.proxyState.d().h(columnInfo.endPointIndex)) {
            return null;
        }
        return this.proxyState.c().a(LocalWayPoint.class, this.proxyState.d().l(columnInfo.endPointIndex), false, Collections.<String> emptyList());
    }

    /**
     * Follows the same two paths and checks as the startPoint setter, but for the endPoint column;
     * in the f() path the setter does nothing when "endPoint" is named in b().
     */
    @Override
    public void realmSet$endPoint(LocalWayPoint value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a() || this.proxyState.b().contains("endPoint")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.c()).b(value);
            }

            final Row row = this.proxyState.d();
            if (value == null) {
                row.g(columnInfo.endPointIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().c() != this.proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is written through the row's table with this row's index and the
                // target's row index, as for startPoint.
                row.a().a(columnInfo.endPointIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            this.proxyState.c().O();
            if (value == null) {
                this.proxyState.d().g(columnInfo.endPointIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().c() != this.proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            this.proxyState.d().a(columnInfo.endPointIndex, ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * Caches the RealmList wrapper around this row's routeTrack link view on the first call,
     * exactly as the waypoints getter does, so later calls return the same list.
     */
    @Override
    public RealmList<LocalTrackPoint> realmGet$routeTrack() {
        this.proxyState.c().O();
        // use the cached value if available
        if (routeTrackList != null) {
            return routeTrackList;
        } else {
            LinkView linkView = this.proxyState.d().a(columnInfo.routeTrackIndex);
            routeTrackList = new RealmList<LocalTrackPoint>(LocalTrackPoint.class, linkView, this.proxyState.c());
            return routeTrackList;
        }
    }

    /**
     * Same steps as the waypoints setter for the routeTrack list of LocalTrackPoint: in the f()
     * path an unmanaged list is first rebuilt with its unmanaged items passed through realm.b,
     * then the stored links are cleared and refilled in order.
     */
    @Override
    public void realmSet$routeTrack(RealmList<LocalTrackPoint> value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a() || this.proxyState.b().contains("routeTrack")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.c();
                final RealmList<LocalTrackPoint> original = value;
                value = new RealmList<LocalTrackPoint>();
                for (LocalTrackPoint item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        this.proxyState.c().O();
        LinkView links = this.proxyState.d().a(columnInfo.routeTrackIndex);
        // Cleared before the null check, so null leaves routeTrack empty; an element that fails
        // the checks below throws after the earlier elements were already linked.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().c() != this.proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * Returns the shared schema description built when the class loaded; every call returns the
     * same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks, in this order, that the table exists, that its column count is right, that it has no
     * primary key, and that each field is present with the right type and link target; the first
     * failure throws RealmMigrationNeededException. A count below 4 always fails. A count above 4
     * fails unless allowExtraColumns is true, in which case it is only logged: 5 columns with
     * allowExtraColumns logs and goes on, while 3 columns throws either way.
     */
    public static LocalRoutebookTrackColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.g("class_LocalRoutebookTrack")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalRoutebookTrack' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.f("class_LocalRoutebookTrack");
        final long columnCount = table.d();
        if (columnCount != 4L) {
            if (columnCount < 4L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Records the name and type of every column, extra ones included, so the field checks
        // below go by name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.g(i), table.h(i));
        }

        // Built from the live table, so the returned indexes are the columns' real positions in
        // this file, which may differ from the order of FIELD_NAMES.
        final LocalRoutebookTrackColumnInfo columnInfo = new LocalRoutebookTrackColumnInfo(sharedRealm, table);

        // A primary key found on this table is an error, since the expected schema declares none.
        if (table.j()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.g(table.f()) + " was removed.");
        }

        if (!columnTypes.containsKey("startPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startPoint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startPoint") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LocalWayPoint' for field 'startPoint'");
        }
        if (!sharedRealm.g("class_LocalWayPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LocalWayPoint' for field 'startPoint'");
        }
        Table startPointTable = sharedRealm.f("class_LocalWayPoint");
        // Compares the table that the startPoint column links to with the class_LocalWayPoint
        // table through a(); the message names both tables, taken from e().
        if (!table.i(columnInfo.startPointIndex).a(startPointTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'startPoint': '" + table.i(columnInfo.startPointIndex).e() + "' expected - was '" + startPointTable.e() + "'");
        }

        if (!columnTypes.containsKey("waypoints")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'waypoints'");
        }
        if (columnTypes.get("waypoints") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LocalWayPoint' for field 'waypoints'");
        }
        // The class_LocalWayPoint table is checked again for each field that links to it, so each
        // field gets a message that names that field.
        if (!sharedRealm.g("class_LocalWayPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LocalWayPoint' for field 'waypoints'");
        }
        Table waypointsTable = sharedRealm.f("class_LocalWayPoint");
        if (!table.i(columnInfo.waypointsIndex).a(waypointsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'waypoints': '" + table.i(columnInfo.waypointsIndex).e() + "' expected - was '" + waypointsTable.e() + "'");
        }

        if (!columnTypes.containsKey("endPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endPoint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endPoint") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LocalWayPoint' for field 'endPoint'");
        }
        if (!sharedRealm.g("class_LocalWayPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LocalWayPoint' for field 'endPoint'");
        }
        Table endPointTable = sharedRealm.f("class_LocalWayPoint");
        if (!table.i(columnInfo.endPointIndex).a(endPointTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'endPoint': '" + table.i(columnInfo.endPointIndex).e() + "' expected - was '" + endPointTable.e() + "'");
        }

        if (!columnTypes.containsKey("routeTrack")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'routeTrack'");
        }
        if (columnTypes.get("routeTrack") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LocalTrackPoint' for field 'routeTrack'");
        }
        // routeTrack is the one field whose target is class_LocalTrackPoint, so its list target is
        // checked against that table instead.
        if (!sharedRealm.g("class_LocalTrackPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LocalTrackPoint' for field 'routeTrack'");
        }
        Table routeTrackTable = sharedRealm.f("class_LocalTrackPoint");
        if (!table.i(columnInfo.routeTrackIndex).a(routeTrackTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'routeTrack': '" + table.i(columnInfo.routeTrackIndex).e() + "' expected - was '" + routeTrackTable.e() + "'");
        }

        // Returned only after all four fields pass; the caller gets indexes that match the file as
        // it is.
        return columnInfo;
    }

    /**
     * The stored table name is the class name with the "class_" prefix; this is the same string
     * that validateTable looks up.
     */
    public static String getTableName() {
        return "class_LocalRoutebookTrack";
    }

    /**
     * The list cannot be modified; callers get the same four names in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * An invalid object is printed as "Invalid object" without touching its row. Otherwise links
     * are printed only as their type name or null, and lists as their size: a track with a start
     * point, 3 waypoints, no end point and no track points gives "LocalRoutebookTrack =
     * proxy[{startPoint:LocalWayPoint},{waypoints:RealmList<LocalWayPoint>[3]},{endPoint:null},{routeTrack:RealmList<LocalTrackPoint>[0]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalRoutebookTrack = proxy[");
        stringBuilder.append("{startPoint:");
        stringBuilder.append(realmGet$startPoint() != null ? "LocalWayPoint" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waypoints:");
        stringBuilder.append("RealmList<LocalWayPoint>[").append(realmGet$waypoints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPoint:");
        stringBuilder.append(realmGet$endPoint() != null ? "LocalWayPoint" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeTrack:");
        stringBuilder.append("RealmList<LocalTrackPoint>[").append(realmGet$routeTrack().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares, the Realm path, the table name and the
     * row index, so equal proxies always get the same hash. Each step multiplies by 31, and the
     * long row index is folded to an int by XOR of its high and low halves, so a row index of 5
     * adds just 5.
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
     * Only another proxy of exactly this class can be equal, so an unmanaged LocalRoutebookTrack
     * never equals a proxy. Two different proxy objects are equal when they point at the same row
     * of the same table in a Realm with the same path; null paths or table names count as equal
     * only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (LocalRoutebookTrackRealmProxy.class != o.getClass()) return false;

        LocalRoutebookTrackRealmProxy aLocalRoutebookTrack = (LocalRoutebookTrackRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aLocalRoutebookTrack.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aLocalRoutebookTrack.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aLocalRoutebookTrack.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * The order of the names matches createExpectedObjectSchemaInfo and the column info
     * constructor.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("startPoint");
        fieldNames.add("waypoints");
        fieldNames.add("endPoint");
        fieldNames.add("routeTrack");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Each builder.a call adds one field with its type and the name of the class it links to; the
     * four calls match what validateTable checks and what FIELD_NAMES lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalRoutebookTrack");
        builder.a("startPoint", RealmFieldType.OBJECT, "LocalWayPoint");
        builder.a("waypoints", RealmFieldType.LIST, "LocalWayPoint");
        builder.a("endPoint", RealmFieldType.OBJECT, "LocalWayPoint");
        builder.a("routeTrack", RealmFieldType.LIST, "LocalTrackPoint");
        return builder.a();
    }

    /**
     * Every key present in the JSON, even with a null value, is added to excludeFields before the
     * object is made, and then each of those keys is applied. A JSON null clears the link or list,
     * a nested object is built by LocalWayPointRealmProxy, and keys that are absent leave the
     * field as realm.a made it. update is only passed on to the nested calls.
     */
    public static LocalRoutebookTrack createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ArrayList<String> excludeFields = new ArrayList<String>(4);
        if (json.has("startPoint")) {
            excludeFields.add("startPoint");
        }
        if (json.has("waypoints")) {
            excludeFields.add("waypoints");
        }
        if (json.has("endPoint")) {
            excludeFields.add("endPoint");
        }
        if (json.has("routeTrack")) {
            excludeFields.add("routeTrack");
        }
        // Sized for four because at most the four known field names can be excluded.
        LocalRoutebookTrack obj = realm.a(LocalRoutebookTrack.class, true, excludeFields);

        if (json.has("startPoint")) {
            if (json.isNull("startPoint")) {
                obj.realmSet$startPoint(null);
            } else {
                LocalWayPoint startPointObj = LocalWayPointRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("startPoint"), update);
                obj.realmSet$startPoint(startPointObj);
            }
        }
        if (json.has("waypoints")) {
            if (json.isNull("waypoints")) {
                obj.realmSet$waypoints(null);
            } else {
                // The list is cleared and then filled in array order, so {"waypoints":[]} leaves
                // it empty and an array of two objects leaves exactly two entries. An array
                // element that is not an object makes getJSONObject throw JSONException partway
                // through, with the earlier items already added.
                obj.realmGet$waypoints().clear();
                JSONArray array = json.getJSONArray("waypoints");
                for (int i = 0; i < array.length(); i++) {
                    LocalWayPoint item = LocalWayPointRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$waypoints().add(item);
                }
            }
        }
        if (json.has("endPoint")) {
            if (json.isNull("endPoint")) {
                obj.realmSet$endPoint(null);
            } else {
                LocalWayPoint endPointObj = LocalWayPointRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("endPoint"), update);
                obj.realmSet$endPoint(endPointObj);
            }
        }
        if (json.has("routeTrack")) {
            if (json.isNull("routeTrack")) {
                obj.realmSet$routeTrack(null);
            } else {
                // Same clear-then-fill steps as waypoints, with each element built by
                // LocalTrackPointRealmProxy.
                obj.realmGet$routeTrack().clear();
                JSONArray array = json.getJSONArray("routeTrack");
                for (int i = 0; i < array.length(); i++) {
                    LocalTrackPoint item = LocalTrackPointRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$routeTrack().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object in stream order into a new unmanaged LocalRoutebookTrack; names other
     * than the four fields are skipped, and a JSON null sets the link or list to null. Nested
     * objects and array elements are read from the same reader by the nested classes' own
     * createUsingJsonStream, so each call consumes exactly its own object. The finished object is
     * then passed to realm.b and that result is returned.
     */
    @TargetApi(11)
    public static LocalRoutebookTrack createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        LocalRoutebookTrack obj = new LocalRoutebookTrack();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed with skipValue; otherwise the next nextName
                    // call would find a value where it expects a name.
                    reader.skipValue();
                    obj.realmSet$startPoint(null);
                } else {
                    LocalWayPoint item = LocalWayPointRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$startPoint(item);
                }
            }
            else if (name.equals("waypoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$waypoints(null);
                } else {
                    // A fresh list is set before the array is read so that realmGet$waypoints
                    // returns it for the appends; if the same key appears twice, the later array
                    // replaces the earlier one.
                    obj.realmSet$waypoints(new RealmList<LocalWayPoint>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LocalWayPoint item = LocalWayPointRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$waypoints().add(item);
                    }
                    reader.endArray();
                }
            }
            else if (name.equals("endPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endPoint(null);
                } else {
                    LocalWayPoint item = LocalWayPointRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$endPoint(item);
                }
            }
            else if (name.equals("routeTrack")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$routeTrack(null);
                } else {
                    // Same as waypoints: a new list is attached first, then filled from the array,
                    // and endArray consumes the closing bracket before the next field name is
                    // read.
                    obj.realmSet$routeTrack(new RealmList<LocalTrackPoint>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LocalTrackPoint item = LocalTrackPointRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$routeTrack().add(item);
                    }
                    reader.endArray();
                }
            }
            else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b((LocalRoutebookTrack) obj);
    }

    /**
     * The thread check runs first, so a proxy from another thread is rejected even when its Realm
     * has the same path. A proxy whose Realm has the same path as this one is returned unchanged
     * without copying. Otherwise an object already in the cache returns its earlier copy, and
     * anything else goes to copy.
     */
    public static LocalRoutebookTrack copyOrUpdate(Realm realm, LocalRoutebookTrack object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoutebookTrack) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed object and puts it in the cache before any link is followed, so a link
     * that leads back to newObject finds the new object in the cache instead of recursing without
     * end. Each link and list item is taken from the cache when present, or else copied through
     * the linked class's copyOrUpdate with the same cache and update flag.
     */
    public static LocalRoutebookTrack copy(Realm realm, LocalRoutebookTrack newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRoutebookTrack) cachedRealmObject;
        } else {
            LocalRoutebookTrack realmObject = realm.a(LocalRoutebookTrack.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Deep copy of startPoint
            LocalWayPoint startPointObj = newObject.realmGet$startPoint();
            // A null start point writes null to the new object's link through the setter.
            if (startPointObj == null) {
                ((LocalRoutebookTrackRealmProxy)realmObject).realmSet$startPoint(null);
            } else {
                LocalWayPoint cachestartPoint = (LocalWayPoint) cache.get(startPointObj);
                if (cachestartPoint != null) {
                    ((LocalRoutebookTrackRealmProxy)realmObject).realmSet$startPoint(cachestartPoint);
                } else {
                    ((LocalRoutebookTrackRealmProxy)realmObject).realmSet$startPoint(LocalWayPointRealmProxy.copyOrUpdate(realm, startPointObj, update, cache));
                }
            }

            // Deep copy of waypoints
            RealmList<LocalWayPoint> waypointsList = newObject.realmGet$waypoints();
            // A null source list is skipped. Items are appended in source order, so a source with
            // waypoints [A, B, A] gives three entries, with the second A taken from the cache.
            if (waypointsList != null) {
                RealmList<LocalWayPoint> waypointsRealmList = ((LocalRoutebookTrackRealmProxy)realmObject).realmGet$waypoints();
                for (int i = 0; i < waypointsList.size(); i++) {
                    LocalWayPoint waypointsItem = waypointsList.get(i);
                    LocalWayPoint cachewaypoints = (LocalWayPoint) cache.get(waypointsItem);
                    if (cachewaypoints != null) {
                        waypointsRealmList.add(cachewaypoints);
                    } else {
                        waypointsRealmList.add(LocalWayPointRealmProxy.copyOrUpdate(realm, waypointsItem, update, cache));
                    }
                }
            }

            // Deep copy of endPoint
            LocalWayPoint endPointObj = newObject.realmGet$endPoint();
            // Handled like startPoint: null is written as a null link, and otherwise the cached
            // copy or a new copyOrUpdate result is linked.
            if (endPointObj == null) {
                ((LocalRoutebookTrackRealmProxy)realmObject).realmSet$endPoint(null);
            } else {
                LocalWayPoint cacheendPoint = (LocalWayPoint) cache.get(endPointObj);
                if (cacheendPoint != null) {
                    ((LocalRoutebookTrackRealmProxy)realmObject).realmSet$endPoint(cacheendPoint);
                } else {
                    ((LocalRoutebookTrackRealmProxy)realmObject).realmSet$endPoint(LocalWayPointRealmProxy.copyOrUpdate(realm, endPointObj, update, cache));
                }
            }

            // Deep copy of routeTrack
            RealmList<LocalTrackPoint> routeTrackList = newObject.realmGet$routeTrack();
            // Same as waypoints, but for LocalTrackPoint items copied through
            // LocalTrackPointRealmProxy.copyOrUpdate.
            if (routeTrackList != null) {
                RealmList<LocalTrackPoint> routeTrackRealmList = ((LocalRoutebookTrackRealmProxy)realmObject).realmGet$routeTrack();
                for (int i = 0; i < routeTrackList.size(); i++) {
                    LocalTrackPoint routeTrackItem = routeTrackList.get(i);
                    LocalTrackPoint cacherouteTrack = (LocalTrackPoint) cache.get(routeTrackItem);
                    if (cacherouteTrack != null) {
                        routeTrackRealmList.add(cacherouteTrack);
                    } else {
                        routeTrackRealmList.add(LocalTrackPointRealmProxy.copyOrUpdate(realm, routeTrackItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * An object already managed by a Realm with the same path returns its own row index and
     * nothing is written. Otherwise a new row is made and its index is put in the cache before any
     * link is written, so a nested object that leads back here reuses that index. Only non-null
     * links and lists are written, each target coming from the cache or from the linked class's
     * insert.
     */
    public static long insert(Realm realm, LocalRoutebookTrack object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.c(LocalRoutebookTrack.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoutebookTrackColumnInfo columnInfo = (LocalRoutebookTrackColumnInfo) realm.e.a(LocalRoutebookTrack.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, Long.valueOf(rowIndex));

        LocalWayPoint startPointObj = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$startPoint();
        if (startPointObj != null) {
            Long cachestartPoint = cache.get(startPointObj);
            if (cachestartPoint == null) {
                cachestartPoint = LocalWayPointRealmProxy.insert(realm, startPointObj, cache);
            }
            // Sets the link on the new row to the target's row index, taken from the cache or just
            // inserted.
            Table.nativeSetLink(tableNativePtr, columnInfo.startPointIndex, rowIndex, cachestartPoint, false);
        }

        RealmList<LocalWayPoint> waypointsList = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$waypoints();
        if (waypointsList != null) {
            // The link view is fetched only when the source list is not null, and each item's row
            // index is appended in source order.
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.waypointsIndex, rowIndex);
            for (LocalWayPoint waypointsItem : waypointsList) {
                Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                if (cacheItemIndexwaypoints == null) {
                    cacheItemIndexwaypoints = LocalWayPointRealmProxy.insert(realm, waypointsItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexwaypoints.longValue());
            }
        }

        LocalWayPoint endPointObj = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$endPoint();
        if (endPointObj != null) {
            Long cacheendPoint = cache.get(endPointObj);
            if (cacheendPoint == null) {
                cacheendPoint = LocalWayPointRealmProxy.insert(realm, endPointObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endPointIndex, rowIndex, cacheendPoint, false);
        }

        RealmList<LocalTrackPoint> routeTrackList = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$routeTrack();
        if (routeTrackList != null) {
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.routeTrackIndex, rowIndex);
            for (LocalTrackPoint routeTrackItem : routeTrackList) {
                Long cacheItemIndexrouteTrack = cache.get(routeTrackItem);
                if (cacheItemIndexrouteTrack == null) {
                    cacheItemIndexrouteTrack = LocalTrackPointRealmProxy.insert(realm, routeTrackItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexrouteTrack.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are fetched once and shared by every
     * object. An object already in the cache is skipped, so an object that appears twice in the
     * iterator is inserted once. A managed object from a Realm with the same path only has its
     * existing row index recorded.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(LocalRoutebookTrack.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoutebookTrackColumnInfo columnInfo = (LocalRoutebookTrackColumnInfo) realm.e.a(LocalRoutebookTrack.class);
        LocalRoutebookTrack object = null;
        while (objects.hasNext()) {
            object = (LocalRoutebookTrack) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, Long.valueOf(rowIndex));

                LocalWayPoint startPointObj = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$startPoint();
                if (startPointObj != null) {
                    Long cachestartPoint = cache.get(startPointObj);
                    if (cachestartPoint == null) {
                        cachestartPoint = LocalWayPointRealmProxy.insert(realm, startPointObj, cache);
                    }
                    // Here the link is written through a() on the Table, while the single-object
                    // insert uses Table.nativeSetLink; both pass the column, this row and the
                    // target row.
                    table.a(columnInfo.startPointIndex, rowIndex, cachestartPoint.longValue(), false);
                }

                RealmList<LocalWayPoint> waypointsList = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$waypoints();
                if (waypointsList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.waypointsIndex, rowIndex);
                    for (LocalWayPoint waypointsItem : waypointsList) {
                        Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                        if (cacheItemIndexwaypoints == null) {
                            cacheItemIndexwaypoints = LocalWayPointRealmProxy.insert(realm, waypointsItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexwaypoints.longValue());
                    }
                }

                LocalWayPoint endPointObj = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$endPoint();
                if (endPointObj != null) {
                    Long cacheendPoint = cache.get(endPointObj);
                    if (cacheendPoint == null) {
                        cacheendPoint = LocalWayPointRealmProxy.insert(realm, endPointObj, cache);
                    }
                    table.a(columnInfo.endPointIndex, rowIndex, cacheendPoint.longValue(), false);
                }

                RealmList<LocalTrackPoint> routeTrackList = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$routeTrack();
                if (routeTrackList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.routeTrackIndex, rowIndex);
                    for (LocalTrackPoint routeTrackItem : routeTrackList) {
                        Long cacheItemIndexrouteTrack = cache.get(routeTrackItem);
                        if (cacheItemIndexrouteTrack == null) {
                            cacheItemIndexrouteTrack = LocalTrackPointRealmProxy.insert(realm, routeTrackItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexrouteTrack.longValue());
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, this writes every field even when it is empty: a null link is nullified and
     * each list is cleared before it is filled, so the row ends up with exactly the object's
     * contents. Nested objects go through the linked classes' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, LocalRoutebookTrack object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.c(LocalRoutebookTrack.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoutebookTrackColumnInfo columnInfo = (LocalRoutebookTrackColumnInfo) realm.e.a(LocalRoutebookTrack.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, Long.valueOf(rowIndex));

        LocalWayPoint startPointObj = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$startPoint();
        if (startPointObj != null) {
            Long cachestartPoint = cache.get(startPointObj);
            if (cachestartPoint == null) {
                cachestartPoint = LocalWayPointRealmProxy.insertOrUpdate(realm, startPointObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startPointIndex, rowIndex, cachestartPoint, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.startPointIndex, rowIndex);
        }

        // The waypoints link view is fetched and cleared even when the source list is null, so
        // null leaves an empty list on the row.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.waypointsIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<LocalWayPoint> waypointsList = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$waypoints();
        if (waypointsList != null) {
            for (LocalWayPoint waypointsItem : waypointsList) {
                Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                if (cacheItemIndexwaypoints == null) {
                    cacheItemIndexwaypoints = LocalWayPointRealmProxy.insertOrUpdate(realm, waypointsItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexwaypoints.longValue());
            }
        }

        LocalWayPoint endPointObj = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$endPoint();
        if (endPointObj != null) {
            Long cacheendPoint = cache.get(endPointObj);
            if (cacheendPoint == null) {
                cacheendPoint = LocalWayPointRealmProxy.insertOrUpdate(realm, endPointObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endPointIndex, rowIndex, cacheendPoint, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.endPointIndex, rowIndex);
        }

        // The same variable is reused for the routeTrack link view, which is also cleared before
        // it is filled.
        linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.routeTrackIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<LocalTrackPoint> routeTrackList = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$routeTrack();
        if (routeTrackList != null) {
            for (LocalTrackPoint routeTrackItem : routeTrackList) {
                Long cacheItemIndexrouteTrack = cache.get(routeTrackItem);
                if (cacheItemIndexrouteTrack == null) {
                    cacheItemIndexrouteTrack = LocalTrackPointRealmProxy.insertOrUpdate(realm, routeTrackItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexrouteTrack.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object in the iterator, with the table and column
     * info looked up once and objects already in the cache skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(LocalRoutebookTrack.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoutebookTrackColumnInfo columnInfo = (LocalRoutebookTrackColumnInfo) realm.e.a(LocalRoutebookTrack.class);
        LocalRoutebookTrack object = null;
        while (objects.hasNext()) {
            object = (LocalRoutebookTrack) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.b(table);
                cache.put(object, Long.valueOf(rowIndex));

                LocalWayPoint startPointObj = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$startPoint();
                if (startPointObj != null) {
                    Long cachestartPoint = cache.get(startPointObj);
                    if (cachestartPoint == null) {
                        cachestartPoint = LocalWayPointRealmProxy.insertOrUpdate(realm, startPointObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.startPointIndex, rowIndex, cachestartPoint, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.startPointIndex, rowIndex);
                }

                long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.waypointsIndex, rowIndex);
                LinkView.nativeClear(linkViewNativePtr);
                RealmList<LocalWayPoint> waypointsList = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$waypoints();
                if (waypointsList != null) {
                    for (LocalWayPoint waypointsItem : waypointsList) {
                        Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                        if (cacheItemIndexwaypoints == null) {
                            cacheItemIndexwaypoints = LocalWayPointRealmProxy.insertOrUpdate(realm, waypointsItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexwaypoints.longValue());
                    }
                }

                LocalWayPoint endPointObj = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$endPoint();
                if (endPointObj != null) {
                    Long cacheendPoint = cache.get(endPointObj);
                    if (cacheendPoint == null) {
                        cacheendPoint = LocalWayPointRealmProxy.insertOrUpdate(realm, endPointObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.endPointIndex, rowIndex, cacheendPoint, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.endPointIndex, rowIndex);
                }

                linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.routeTrackIndex, rowIndex);
                LinkView.nativeClear(linkViewNativePtr);
                RealmList<LocalTrackPoint> routeTrackList = ((LocalRoutebookTrackRealmProxyInterface)object).realmGet$routeTrack();
                if (routeTrackList != null) {
                    for (LocalTrackPoint routeTrackItem : routeTrackList) {
                        Long cacheItemIndexrouteTrack = cache.get(routeTrackItem);
                        if (cacheItemIndexrouteTrack == null) {
                            cacheItemIndexrouteTrack = LocalTrackPointRealmProxy.insertOrUpdate(realm, routeTrackItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexrouteTrack.longValue());
                    }
                }
            }
        }
    }

    /**
     * Returns null for null input or when currentDepth is past maxDepth. The cache maps each
     * managed object to its unmanaged copy together with the smallest depth it was copied at. With
     * maxDepth 0, the track is copied with startPoint and endPoint null, because the nested calls
     * run at depth 1, and with both lists set to null.
     */
    public static LocalRoutebookTrack createDetachedCopy(LocalRoutebookTrack realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalRoutebookTrack unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalRoutebookTrack();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // an object already copied at the same or a lower depth is reused as it is
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalRoutebookTrack) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged instance is kept, so
            // earlier references to it stay valid, its minDepth is lowered, and its fields are
            // filled again below with the extra depth now allowed.
            unmanagedObject = (LocalRoutebookTrack) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of startPoint
        int nextDepth = currentDepth + 1;
        // Single links are always copied through the nested call; at currentDepth equal to
        // maxDepth, nextDepth is past the limit and that call returns null, so the link ends up
        // null.
        unmanagedObject.realmSet$startPoint(LocalWayPointRealmProxy.createDetachedCopy(realmObject.realmGet$startPoint(), nextDepth, maxDepth, cache));

        // Deep copy of waypoints
        if (currentDepth == maxDepth) {
            // At the depth limit the list field is set to null, not to an empty list. For example,
            // with maxDepth 2 a track reached at depth 2 gets null waypoints.
            unmanagedObject.realmSet$waypoints(null);
        } else {
            RealmList<LocalWayPoint> managedwaypointsList = realmObject.realmGet$waypoints();
            RealmList<LocalWayPoint> unmanagedwaypointsList = new RealmList<LocalWayPoint>();
            // The new list is attached before it is filled. Here currentDepth is below maxDepth,
            // so nextDepth is within the limit and each item is a real copy unless the source item
            // is null.
            unmanagedObject.realmSet$waypoints(unmanagedwaypointsList);
            int size = managedwaypointsList.size();
            for (int i = 0; i < size; i++) {
                LocalWayPoint item = LocalWayPointRealmProxy.createDetachedCopy(managedwaypointsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwaypointsList.add(item);
            }
        }

        // Deep copy of endPoint
        unmanagedObject.realmSet$endPoint(LocalWayPointRealmProxy.createDetachedCopy(realmObject.realmGet$endPoint(), nextDepth, maxDepth, cache));

        // Deep copy of routeTrack
        if (currentDepth == maxDepth) {
            // Like waypoints, routeTrack is set to null at the depth limit and is otherwise
            // rebuilt item by item at nextDepth.
            unmanagedObject.realmSet$routeTrack(null);
        } else {
            RealmList<LocalTrackPoint> managedrouteTrackList = realmObject.realmGet$routeTrack();
            RealmList<LocalTrackPoint> unmanagedrouteTrackList = new RealmList<LocalTrackPoint>();
            unmanagedObject.realmSet$routeTrack(unmanagedrouteTrackList);
            int size = managedrouteTrackList.size();
            for (int i = 0; i < size; i++) {
                LocalTrackPoint item = LocalTrackPointRealmProxy.createDetachedCopy(managedrouteTrackList.get(i), nextDepth, maxDepth, cache);
                unmanagedrouteTrackList.add(item);
            }
        }
        // The same instance is returned for every later request whose depth is not below its
        // recorded minDepth.
        return unmanagedObject;
    }

}
