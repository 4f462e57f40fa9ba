/*
 * Binds the StoreCity model to its Realm table "class_StoreCity", which has two nullable string
 * columns (areaId, areaName) and a link list (counties) to StoreCountry rows. Each managed
 * instance reads and writes its row through a ProxyState that realm$injectObjectContext fills from
 * the thread's object context, with column positions taken from StoreCityColumnInfo. Static
 * helpers copy plain objects into a Realm, build objects from JSON, bulk-insert rows, check an
 * existing table against the expected layout, and make detached copies. Every recursive helper
 * shares an identity cache with the matching StoreCountryRealmProxy helper, so shared or cyclic
 * references become one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import tw.com.prinevia.ridelifegc.model.area.StoreCity;
import tw.com.prinevia.ridelifegc.model.area.StoreCountry;

public class StoreCityRealmProxy extends StoreCity
implements RealmObjectProxy, StoreCityRealmProxyInterface
{

	/**
	 * Holds the column positions of the three StoreCity fields, resolved by name against a given
	 * table, so accessors never search for a column by name.
	 */
	static final class StoreCityColumnInfo extends ColumnInfo {

		long areaIdIndex;
		long areaNameIndex;
		long countiesIndex;

		StoreCityColumnInfo(
			SharedRealm sharedRealm,
			Table table)
		{
			// The argument is the number of columns this info will register, one for each
			// addColumnDetails call below.
			super(3);
			areaIdIndex = addColumnDetails(
				table, "areaId", RealmFieldType.STRING);
			areaNameIndex = addColumnDetails(
				table, "areaName", RealmFieldType.STRING);
			countiesIndex = addColumnDetails(
				table, "counties", RealmFieldType.LIST);
		}

		/**
		 * Returns a new info with the same three indices, built through the copying constructor
		 * below.
		 */
		@Override
		protected final ColumnInfo copy(boolean mutable) 
		{
			return new StoreCityColumnInfo(this, mutable);
		}

		/**
		 * Copies each index field; a column added to this class must also be copied here, or
		 * copies keep a stale value.
		 */
		@Override
		protected final void copy(
			ColumnInfo columnInfo,
			ColumnInfo newColumnInfo)
		{
			StoreCityColumnInfo src = (StoreCityColumnInfo) columnInfo;
			StoreCityColumnInfo dst =
				(StoreCityColumnInfo) newColumnInfo;
			dst.areaIdIndex = src.areaIdIndex;
			dst.areaNameIndex = src.areaNameIndex;
			dst.countiesIndex = src.countiesIndex;
		}

		StoreCityColumnInfo(ColumnInfo src, boolean mutable)
		{
			super(src, mutable);
			copy(src, this);
		}
	}

	/**
	 * Set only by realm$injectObjectContext, together with proxyState.
	 */
	private StoreCityColumnInfo columnInfo;

	private ProxyState<StoreCity> proxyState;

	/**
	 * Lazily built wrapper around the row's counties link list, reused by later reads of the same
	 * proxy.
	 */
	private RealmList<StoreCountry> countiesList;
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
	/**
	 * Field names in column order, wrapped so callers can't change the shared list.
	 */
	private static final List<String> FIELD_NAMES;
	static
	{
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("areaId");
		fieldNames.add("areaName");
		fieldNames.add("counties");
		FIELD_NAMES = Collections.unmodifiableList(fieldNames);
	}

	/**
	 * Assumes realm$injectObjectContext has already set proxyState; the field has no initializer,
	 * so a value assigned during superclass construction survives, and without one this line
	 * throws NullPointerException.
	 */
	StoreCityRealmProxy()
	{
		proxyState.setConstructionFinished();
	}

	@Override
	@SuppressWarnings("cast")
	public void realm$injectObjectContext()
	{
		// Runs at most once per instance: an existing proxyState means the context is already
		// bound.
		if (this.proxyState != null)
			return;

		// The Realm, row, column info, default-value flag and excluded fields all come from the
		// per-thread context, so this must run on the thread that prepared that context.
		final BaseRealm.RealmObjectContext context =
			BaseRealm.objectContext.get();
		this.columnInfo =
			(StoreCityColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<StoreCity>(this);
		proxyState.setRealm(context.getRealm());
		proxyState.setRow(context.getRow());
		proxyState.setAcceptDefaultValue(
			context.getAcceptDefaultValue());
		proxyState.setExcludeFields(context.getExcludeFields());
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$areaId()
	{
		// Throws if the Realm is closed or used from the wrong thread, before the row is touched.
		proxyState.getRealm().checkIfValid();
		return (java.lang.String) proxyState.getRow().getString(columnInfo.areaIdIndex);
	}

	@SuppressWarnings("cast")
	@Override
	public void realmSet$areaId(String value)
	{
		// While the object is still being built, a field initializer's value is written only if
		// the context accepts default values; otherwise it is dropped.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.isAcceptingDefaultValue())
				return;
			Row row = proxyState.getRow();
			if (value == null) {
				// The trailing true marks the write as a default value, in contrast to the plain
				// row setters used after construction.
				row.getTable().setNull(columnInfo.areaIdIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.areaIdIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.getRealm().checkIfValid();
		// A null value clears the column rather than storing an empty string.
		if (value == null) {
			proxyState.getRow().setNull(columnInfo.areaIdIndex);
			return;
		}
		proxyState.getRow().setString(columnInfo.areaIdIndex, value);
	}

	@Override
	public String realmGet$areaName()
	{
		proxyState.getRealm().checkIfValid();
		return (java.lang.String) proxyState.getRow().getString(columnInfo.areaNameIndex);
	}

	@Override
	public void realmSet$areaName(String value)
	{
		// Same construction rule as realmSet$areaId: default values are written only when
		// accepted, and flagged as defaults.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.isAcceptingDefaultValue())
				return;
			Row row = proxyState.getRow();
			if (value == null) {
				row.getTable().setNull(columnInfo.areaNameIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.areaNameIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.getRealm().checkIfValid();
		if (value == null) {
			proxyState.getRow().setNull(columnInfo.areaNameIndex);
			return;
		}
		proxyState.getRow().setString(columnInfo.areaNameIndex, value);
	}

	@Override
	@SuppressWarnings("cast")
	public RealmList<StoreCountry> realmGet$counties()
	{
		// The validity check runs before the cached list is returned, so a stale proxy fails here
		// too.
		proxyState.getRealm().checkIfValid();
		// use the cached value if available
		if (countiesList != null) {
			return countiesList;
		}
		// Wraps the row's native link list; the RealmList reads and writes through it, so caching
		// it stays current.
		LinkView lvr = (LinkView) proxyState.getRow().getLinkList(columnInfo.countiesIndex);
		countiesList = new RealmList<StoreCountry>(StoreCountry.class, lvr, proxyState.getRealm());
		return countiesList;
	}

	@Override
	public void realmSet$counties(RealmList<StoreCountry> value)
	{
		// During construction, a skipped default or an excluded field returns early, while an
		// accepted value falls through to the shared write below.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.isAcceptingDefaultValue())
				return;
			// Excluded when the caller fills counties itself, as createOrUpdateUsingJsonObject
			// does when its JSON holds the key.
			if ((proxyState.getExcludeFields().contains("counties")))
				return;
			// An unmanaged list is rebuilt so that unmanaged elements are first copied into this
			// Realm; managed and null elements are kept as they are.
			if ((value != null) && (!value.isManaged())) {
				final Realm realm = (Realm)proxyState.getRealm();
				final RealmList<StoreCountry> original = value;
				value = new RealmList<StoreCountry>();
				for (StoreCountry item : original) {
					if (item != null && !RealmObject.isManaged(item)) {
						value.add(realm.copyToRealm(item));
					}
					else {
						value.add(item);
					}
				}
			}
		}
		proxyState.getRealm().checkIfValid();
		LinkView links = proxyState.getRow().getLinkList(columnInfo.countiesIndex);
		// The existing links are cleared first, so the call replaces the list; a null value leaves
		// it empty.
		links.clear();
		if (value == null) {
			return;
		}
		for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
			// Outside construction no copying is done, so an unmanaged, deleted or closed element
			// makes the call throw, after the clear above has already run.
			if (!(RealmObject.isManaged(linkedObject) &&
				RealmObject.isValid(linkedObject))) {
				throw new IllegalArgumentException("Each element of 'value' must be a " +
					"valid managed object.");
			}
			// Realm instances are compared by reference, not by path.
			if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm() !=
				proxyState.getRealm()) {
				throw new IllegalArgumentException("Each element of 'value' must belong to " +
					"the same Realm.");
			}
			links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow().getIndex());
		}
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Creates a new managed StoreCity row and copies newObject's fields into it; copyOrUpdate has
	 * already ruled out a cache hit and an object from this same Realm.
	 */
	public static StoreCity copy(
		Realm realm,
		StoreCity newObject,
		boolean update,
		Map<RealmModel, RealmObjectProxy> cache)
	{
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (StoreCity) cachedRealmObject;
		}
		else {
			// Created with default values turned off and nothing excluded, so only the values
			// copied below reach the row.
			StoreCity realmObject = realm.createObjectInternal(
				StoreCity.class,
				false,
				Collections.<String>emptyList());
			// The source is mapped to its new copy before the fields are copied, so a cycle that
			// leads back to this source resolves to the copy instead of recursing forever.
			cache.put(newObject, (RealmObjectProxy) realmObject);
			StoreCity realmObjectSource = (StoreCity) newObject;
			StoreCity realmObjectCopy = (StoreCity) realmObject;
			realmObjectCopy.realmSet$areaId(realmObjectSource.realmGet$areaId());
			realmObjectCopy.realmSet$areaName(realmObjectSource.realmGet$areaName());
			RealmList<StoreCountry> countiesList0 = realmObjectSource.realmGet$counties();
			if (countiesList0 != null) {
				RealmList<StoreCountry> countiesList1 = realmObjectCopy.realmGet$counties();
				// Each StoreCountry already copied in this pass is reused from the cache; any
				// other is copied or updated by StoreCountryRealmProxy with the same update flag
				// and cache.
				for (int i0 = 0; i0 < countiesList0.size(); i0++) {
					StoreCountry countiesItem = countiesList0.get(i0);
					StoreCountry cachecountiesList0 = (StoreCountry) cache.get(countiesItem);
					if (cachecountiesList0 != null) {
						countiesList1.add(cachecountiesList0);
					}
					else {
						countiesList1.add(StoreCountryRealmProxy.copyOrUpdate(realm, countiesItem, update, cache));
					}
				}
			}
			return realmObject;
		}
	}

	public static String getTableName() {
		return "class_StoreCity";
	}

	@SuppressWarnings("cast")
	public static  tw.com.prinevia.ridelifegc.model.area.StoreCity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
		throws JSONException {
		// When the JSON holds counties, that field is excluded from default values, so an
		// initializer's list is not written before the JSON list replaces it.
		final List<String> excludeFields = new ArrayList<String>(1);
		if (json.has("counties")) {
			excludeFields.add("counties");
		}
		// Only keys present in the JSON are set below; a missing key leaves the field with
		// whatever value creation gave it.
		StoreCity obj = realm.createObjectInternal(StoreCity.class, true, excludeFields);
		final StoreCityRealmProxyInterface objProxy = (StoreCityRealmProxyInterface) obj;
		if (json.has("areaId")) {
			// A JSON null clears the field instead of storing the string "null".
			if (json.isNull("areaId")) {
				objProxy.realmSet$areaId(null);
			}
			else {
				objProxy.realmSet$areaId((String) json.getString("areaId"));
			}
		}
		if (json.has("areaName")) {
			if (json.isNull("areaName")) {
				objProxy.realmSet$areaName(null);
			}
			else {
				objProxy.realmSet$areaName((String) json.getString("areaName"));
			}
		}
		if (json.has("counties")) {
			if (json.isNull("counties")) {
				objProxy.realmSet$counties(null);
			}
			else {
				// Existing elements are cleared, then each array entry is built by
				// StoreCountryRealmProxy and appended in array order.
				objProxy.realmGet$counties().clear();
				JSONArray array = json.getJSONArray("counties");
				for (int i = 0; i < array.length(); i++) {
					StoreCountry item = StoreCountryRealmProxy.createUsingJsonObject(realm, array.getJSONObject(i), update);
					objProxy.realmGet$counties().add(item);
				}
			}
		}
		return obj;
	}

	public static StoreCity copyOrUpdate(
		Realm realm,
		StoreCity object,
		boolean update,
		Map<RealmModel, RealmObjectProxy> cache)
	{
		// An object managed by a Realm on another thread is rejected before anything is copied.
		if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().threadId != realm.threadId) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
				" threads cannot be copied into this Realm instance.");
		}
		// An object already managed by a Realm at the same file path is returned as it is, without
		// copying.
		if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
			return object;
		}
		final BaseRealm.RealmObjectContext threadContext =
			BaseRealm.objectContext.get();
		// The cache maps source objects to copies made earlier in the same operation, so a
		// repeated object yields one copy.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (StoreCity) cachedRealmObject;
		}
		else {
			return copy(realm, object, update, cache);
		}
	}

	/**
	 * Checks the existing "class_StoreCity" table against the layout this proxy expects, and
	 * returns the resolved column indices or throws RealmMigrationNeededException on the first
	 * mismatch.
	 */
	public static StoreCityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
		if (!sharedRealm.hasTable("class_StoreCity")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'StoreCity' class is missing from the schema for this Realm.");
		}
		Table table = sharedRealm.getTable("class_StoreCity");
		final long columnCount = table.getColumnCount();
		// Fewer than 3 columns always fails; more than 3 is only logged when allowExtraColumns is
		// true. For example, 4 columns with allowExtraColumns false throws.
		if (columnCount != 3) {
			if (columnCount < 3) {
				throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
			}
			if (allowExtraColumns) {
				RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
			}
			else {
				throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
			}
		}
		// Column name to type map used for the presence and type checks below.
		Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
		for (long i = 0; i < columnCount; i++) {
			columnTypes.put(table.getColumnName(i), table.getColumnType(i));
		}
		// Indices are resolved by name, so checks on nullability and link target use the right
		// columns whatever their order in the table.
		final StoreCityColumnInfo columnInfo = new StoreCityColumnInfo(sharedRealm, table);
		// StoreCity has no primary key, so any primary key on the table counts as a mismatch.
		if (table.hasPrimaryKey()) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
		}
		if (!columnTypes.containsKey("areaId")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'areaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("areaId") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'areaId' in existing Realm file.");
		}
		// Both string columns must be nullable, matching the setters that store null.
		if (!table.isColumnNullable(columnInfo.areaIdIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'areaId' is required. Either set @Required to field 'areaId' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("areaName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'areaName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("areaName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'areaName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.areaNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'areaName' is required. Either set @Required to field 'areaName' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("counties")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'counties'");
		}
		if (columnTypes.get("counties") != RealmFieldType.LIST) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'StoreCountry' for field 'counties'");
		}
		// The counties link must point at a table with the same schema as "class_StoreCountry".
		if (!sharedRealm.hasTable("class_StoreCountry")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_StoreCountry' for field 'counties'");
		}
		Table table_3 = sharedRealm.getTable("class_StoreCountry");
		if (!table.getLinkTarget(columnInfo.countiesIndex).hasSameSchema(table_3)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'counties': '" + table.getLinkTarget(columnInfo.countiesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
		}
		return columnInfo;
	}

	@SuppressWarnings("cast")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static StoreCity createUsingJsonStream(Realm realm, JsonReader reader)
		throws IOException {
		// obj is a plain StoreCity, so every setter below acts on the unmanaged instance; nothing
		// reaches the Realm until copyToRealm at the end.
		StoreCity obj = new StoreCity();
		final StoreCityRealmProxyInterface objProxy = (StoreCityRealmProxyInterface) obj;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("areaId")) {
				// A JSON null token has to be consumed with skipValue before the reader can move
				// to the next name.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$areaId(null);
				}
				else {
					objProxy.realmSet$areaId((String) reader.nextString());
				}
			}
			else if (name.equals("areaName")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$areaName(null);
				}
				else {
					objProxy.realmSet$areaName((String) reader.nextString());
				}
			}
			else if (name.equals("counties")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$counties(null);
				}
				else {
					// A fresh list is set before elements are read, so each item built by
					// StoreCountryRealmProxy from the stream is appended to it.
					objProxy.realmSet$counties(new RealmList<StoreCountry>());
					reader.beginArray();
					while (reader.hasNext()) {
						StoreCountry item = StoreCountryRealmProxy.createUsingJsonStream(realm, reader);
						objProxy.realmGet$counties().add(item);
					}
					reader.endArray();
				}
			}
			else {
				// Unknown names are skipped along with their whole value, nested objects and
				// arrays included.
				reader.skipValue();
			}
		}
		reader.endObject();
		return realm.copyToRealm(obj);
	}

	/**
	 * Writes one StoreCity as a new row through the native table calls, with no proxy, and returns
	 * its row index; an object from this same Realm returns its existing index instead.
	 */
	public static long insert(
		Realm realm,
		StoreCity object,
		Map<RealmModel, Long> cache)
	{
		if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
		}
		Table table = realm.getTable(StoreCity.class);
		long tableNativePtr = table.getNativePtr();
		StoreCityColumnInfo columnInfo = (StoreCityColumnInfo) realm.schema.getColumnInfo(StoreCity.class);
		long rowIndex = OsObject.createRow(table);
		// The row index is cached before the links are written, so a StoreCountry that refers back
		// to this object reuses this row.
		cache.put(object, rowIndex);
		StoreCityRealmProxyInterface objectSource = (StoreCityRealmProxyInterface) object;
		String realmGet$areaId = objectSource.realmGet$areaId();
		// Null strings are not written, so those columns keep the new row's default value.
		if (realmGet$areaId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
		}
		String realmGet$areaName = objectSource.realmGet$areaName();
		if (realmGet$areaName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
		}
		RealmList<StoreCountry> counties = objectSource.realmGet$counties();
		if (counties != null) {
			long countiesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.countiesIndex, rowIndex);
			// Each linked StoreCountry already inserted in this pass reuses its cached row index;
			// any other is inserted by StoreCountryRealmProxy.insert. For example, a country
			// listed twice is inserted once and linked twice.
			for (StoreCountry countiesItem : counties) {
				Long cacheItemIndexcounties = cache.get(countiesItem);
				if (cacheItemIndexcounties == null) {
					cacheItemIndexcounties = StoreCountryRealmProxy.insert(realm, countiesItem, cache);
				}
				LinkView.nativeAdd(countiesNativeLinkViewPtr, cacheItemIndexcounties);
			}
		}
		return rowIndex;
	}

	/**
	 * Bulk form of insert: it fetches the table and column info once for all objects instead of
	 * once per object.
	 */
	public static void insert(
		Realm realm,
		Iterator<? extends RealmModel> objects,
		Map<RealmModel, Long> cache)
	{
		Table table = realm.getTable(StoreCity.class);
		long tableNativePtr = table.getNativePtr();
		StoreCityColumnInfo columnInfo = (StoreCityColumnInfo) realm.schema.getColumnInfo(StoreCity.class);
		while (objects.hasNext()) {
			StoreCity object = (StoreCity) objects.next();
			// An object already handled in this pass, as a duplicate or through another object's
			// links, is skipped.
			if (cache.containsKey(object)) {
				continue;
			}
			// An object from this same Realm only records its existing row index, so later links
			// to it point at that row.
			if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
				continue;
			}
			long rowIndex = OsObject.createRow(table);
			cache.put(object, rowIndex);
			StoreCityRealmProxyInterface objectSource = (StoreCityRealmProxyInterface) object;
			String realmGet$areaId = objectSource.realmGet$areaId();
			if (realmGet$areaId != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
			}
			String realmGet$areaName = objectSource.realmGet$areaName();
			if (realmGet$areaName != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
			}
			RealmList<StoreCountry> counties = objectSource.realmGet$counties();
			if (counties != null) {
				long countiesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.countiesIndex, rowIndex);
				for (StoreCountry countiesItem : counties) {
					Long cacheItemIndexcounties = cache.get(countiesItem);
					if (cacheItemIndexcounties == null) {
						cacheItemIndexcounties = StoreCountryRealmProxy.insert(realm, countiesItem, cache);
					}
					LinkView.nativeAdd(countiesNativeLinkViewPtr, cacheItemIndexcounties);
				}
			}
		}
	}

	/**
	 * Like insert, except that null strings are written as explicit nulls and the link list is
	 * cleared before it is filled; without a primary key, every object outside this Realm still
	 * gets a new row.
	 */
	public static long insertOrUpdate(
		Realm realm,
		StoreCity object,
		Map<RealmModel, Long> cache)
	{
		if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
		}
		Table table = realm.getTable(StoreCity.class);
		long tableNativePtr = table.getNativePtr();
		StoreCityColumnInfo columnInfo = (StoreCityColumnInfo) realm.schema.getColumnInfo(StoreCity.class);
		long rowIndex = OsObject.createRow(table);
		cache.put(object, rowIndex);
		StoreCityRealmProxyInterface objectSource = (StoreCityRealmProxyInterface) object;
		String realmGet$areaId = objectSource.realmGet$areaId();
		if (realmGet$areaId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
		}
		String realmGet$areaName = objectSource.realmGet$areaName();
		if (realmGet$areaName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.areaNameIndex, rowIndex, false);
		}
		long countiesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.countiesIndex, rowIndex);
		// Clearing first makes the list end up holding exactly the source elements.
		LinkView.nativeClear(countiesNativeLinkViewPtr);
		RealmList<StoreCountry> counties = objectSource.realmGet$counties();
		if (counties != null) {
			for (StoreCountry countiesItem : counties) {
				Long cacheItemIndexcounties = cache.get(countiesItem);
				if (cacheItemIndexcounties == null) {
					// Linked countries that aren't cached go through
					// StoreCountryRealmProxy.insertOrUpdate, not insert.
					cacheItemIndexcounties = StoreCountryRealmProxy.insertOrUpdate(realm, countiesItem, cache);
				}
				LinkView.nativeAdd(countiesNativeLinkViewPtr, cacheItemIndexcounties);
			}
		}
		return rowIndex;
	}

	/**
	 * Bulk form of insertOrUpdate, with the same rules on skipping cached objects and same-Realm
	 * objects as the bulk insert.
	 */
	public static void insertOrUpdate(
		Realm realm,
		Iterator<? extends RealmModel> objects,
		Map<RealmModel, Long> cache)
	{
		Table table = realm.getTable(StoreCity.class);
		long tableNativePtr = table.getNativePtr();
		StoreCityColumnInfo columnInfo = (StoreCityColumnInfo) realm.schema.getColumnInfo(StoreCity.class);
		while (objects.hasNext()) {
			StoreCity object = (StoreCity) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
				continue;
			}
			long rowIndex = OsObject.createRow(table);
			cache.put(object, rowIndex);
			StoreCityRealmProxyInterface objectSource = (StoreCityRealmProxyInterface) object;
			String realmGet$areaId = objectSource.realmGet$areaId();
			if (realmGet$areaId != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
			}
			String realmGet$areaName = objectSource.realmGet$areaName();
			if (realmGet$areaName != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.areaNameIndex, rowIndex, realmGet$areaName, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.areaNameIndex, rowIndex, false);
			}
			long countiesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.countiesIndex, rowIndex);
			// The clear runs even when the source list is null, so a null list leaves the row with
			// no links.
			LinkView.nativeClear(countiesNativeLinkViewPtr);
			RealmList<StoreCountry> counties = objectSource.realmGet$counties();
			if (counties != null) {
				for (StoreCountry countiesItem : counties) {
					Long cacheItemIndexcounties = cache.get(countiesItem);
					if (cacheItemIndexcounties == null) {
						cacheItemIndexcounties = StoreCountryRealmProxy.insertOrUpdate(realm, countiesItem, cache);
					}
					LinkView.nativeAdd(countiesNativeLinkViewPtr, cacheItemIndexcounties);
				}
			}
		}
	}

	/**
	 * Builds an unmanaged StoreCity from a managed one, following counties at most maxDepth levels
	 * down and returning null beyond that or for a null input.
	 */
	public static StoreCity createDetachedCopy(StoreCity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		// Check if object is already cached
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		StoreCity unmanagedObject;
		// An object seen for the first time is cached with its depth before its fields are copied,
		// so cycles resolve to the same unmanaged instance.
		if (cachedObject == null) {
			unmanagedObject = new StoreCity();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		}
		else {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				return (StoreCity) cachedObject.object;
			}
			else {
				unmanagedObject = (StoreCity) cachedObject.object;
				cachedObject.minDepth = currentDepth;
			}
		}
		StoreCityRealmProxyInterface unmanagedCopy = (StoreCityRealmProxyInterface) unmanagedObject;
		StoreCityRealmProxyInterface realmSource = (StoreCityRealmProxyInterface) realmObject;
		// Deep copy of areaId
		unmanagedCopy.realmSet$areaId(realmSource.realmGet$areaId());
		// Deep copy of areaName
		unmanagedCopy.realmSet$areaName(realmSource.realmGet$areaName());
		// Deep copy of counties
		if (currentDepth == maxDepth) {
			unmanagedCopy.realmSet$counties(null);
		}
		else {
			RealmList<StoreCountry> managedcountiesList = realmSource.realmGet$counties();
			RealmList<StoreCountry> unmanagedcountiesList = new RealmList<StoreCountry>();
			// The list is set on the copy before it is filled; elements are added to that same
			// instance.
			unmanagedCopy.realmSet$counties(unmanagedcountiesList);
			int nextDepth = currentDepth + 1;
			int size = managedcountiesList.size();
			for (int i = 0; i < size; i++) {
				// Each element is copied one level deeper with the shared cache; a null result,
				// such as for a null element, is still added.
				StoreCountry item = StoreCountryRealmProxy.createDetachedCopy(managedcountiesList.get(i), nextDepth, maxDepth, cache);
				unmanagedcountiesList.add(item);
			}
		}
		return unmanagedObject;
	}

	@Override
	public String toString() {
		// A deleted or closed object returns a fixed text instead of reading its row.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("StoreCity = proxy[");
		stringBuilder.append("{areaId:");
		stringBuilder.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{areaName:");
		stringBuilder.append(realmGet$areaName() != null ? realmGet$areaName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{counties:");
		// Only the size of counties is shown, for example "{counties:RealmList<StoreCountry>[2]}",
		// not its elements.
		stringBuilder.append("RealmList<StoreCountry>[").append(realmGet$counties().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Hashes row identity (Realm path, table name, row index), the same three parts equals
	 * compares, so equal proxies hash alike.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm().getPath();
		String tableName = proxyState.getRow().getTable().getName();
		long rowIndex = proxyState.getRow().getIndex();
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit index into an int by XOR of its high and low halves; for index 5 the
		// high half is 0, so 5 is added.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	/**
	 * Two proxies are equal when they refer to the same row in the same Realm file, whatever their
	 * field values; only this exact proxy class can match.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || StoreCityRealmProxy.class != o.getClass()) return false;
		StoreCityRealmProxy aStoreCity = (StoreCityRealmProxy)o;
		String path = proxyState.getRealm().getPath();
		String otherPath = aStoreCity.proxyState.getRealm().getPath();
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
		String tableName = proxyState.getRow().getTable().getName();
		String otherTableName = aStoreCity.proxyState.getRow().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
		if (proxyState.getRow().getIndex() != aStoreCity.proxyState.getRow().getIndex()) return false;
		return true;
	}

	public static List<String> getFieldNames() {
		return FIELD_NAMES;
	}

	/**
	 * Builds the schema the StoreCity model expects: areaId and areaName as STRING, counties as a
	 * LIST of StoreCountry.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreCity");
		builder.a("areaId", RealmFieldType.STRING, false, false, false);
		builder.a("areaName", RealmFieldType.STRING, false, false, false);
		builder.a("counties", RealmFieldType.LIST, "StoreCountry");
		return builder.build();
	}

	/**
	 * Returns the single schema built when the class is initialized; callers all share that one
	 * instance.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}
}
