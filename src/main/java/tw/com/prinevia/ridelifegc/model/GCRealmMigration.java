/*
 * Upgrades the on-device Realm schema one version at a time. Each block matches exactly one old
 * version, changes the schema, then raises oldVersion by one so the next block matches; a database
 * at version 5 thus passes through the blocks for 5, 6 and onward up to 24 in a single call.
 * Because each block tests the value left by the one before it, their order matters. Most table
 * names come from model classes' simple names, so renaming a model class changes the name looked
 * up here.
 */
package tw.com.prinevia.ridelifegc.model;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import tw.com.prinevia.ridelifegc.model.advertising.Advertising;
import tw.com.prinevia.ridelifegc.model.advertising.AdvertisingTypeData;
import tw.com.prinevia.ridelifegc.model.area.Province;
import tw.com.prinevia.ridelifegc.model.area.StoreArea;
import tw.com.prinevia.ridelifegc.model.area.StoreCity;
import tw.com.prinevia.ridelifegc.model.area.StoreCountry;
import tw.com.prinevia.ridelifegc.model.area.StoreProvince;
import tw.com.prinevia.ridelifegc.model.auth.EmergencyNotification;
import tw.com.prinevia.ridelifegc.model.auth.Rank;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.device.Device;
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.model.logger.Logger;
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice;
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent;
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookTrack;
import tw.com.prinevia.ridelifegc.model.routebook.LocalTrackPoint;
import tw.com.prinevia.ridelifegc.model.routebook.LocalWayPoint;
import tw.com.prinevia.ridelifegc.model.statistics.Statistics;
import tw.com.prinevia.ridelifegc.model.store.Store;
import tw.com.prinevia.ridelifegc.model.store.StoreEntity;
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation;

public class GCRealmMigration implements RealmMigration {
	@Override
	public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
		// The schema is fetched once, and every block edits it in place.
		final RealmSchema schema = realm.getSchema();

		// Add Statistics
		if (oldVersion == 1) {
			final RealmObjectSchema statisticsSchema = schema
				.create(Statistics.class.getSimpleName())
				.addField("id", String.class)
				.addField("type", int.class)
				.addField("cumulativeSecond", int.class)
				.addField("cumulativeDistance", float.class)
				.addField("cumulativeCalories", float.class)
				.addField("cumulativeAltitude", int.class)
				.addField("cumulativeNumberOfTimes", int.class);
			// The primary key is added only after the field exists, since addPrimaryKey needs an
			// existing field to mark.
			statisticsSchema.addPrimaryKey("id");

			// Advancing oldVersion here is what lets a version 1 database fall through into the
			// version 2 block below.
			oldVersion += 1;
		}

		// Add Rank, User: club and friend rank
		if (oldVersion == 2) {
			// Rank is created first because the new friendRank field on User must reference an
			// existing object schema.
			final RealmObjectSchema rankSchema = schema.create(Rank.class.getSimpleName())
				.addField("year", int.class)
				.addField("week", int.class);
			// Existing users get hasClub as 0 and a null friendRank.
			schema.get(User.class.getSimpleName())
				.addField("hasClub", int.class)
				.addRealmObjectField("friendRank", rankSchema);

			oldVersion += 1;
		}

		// Statistics: Altitude int -> double
		if (oldVersion == 3) {
			// The type change goes through a temporary double column: add it, copy each int value
			// across, drop the old column, then give the new one its name. For example, a stored
			// 120 becomes 120.0.
			schema.get(Statistics.class.getSimpleName())
				.addField("cumulativeAltitude_tmp", double.class)
				.transform(obj -> obj.setDouble("cumulativeAltitude_tmp", (double) obj.getInt("cumulativeAltitude")))
				.removeField("cumulativeAltitude")
				.renameField("cumulativeAltitude_tmp", "cumulativeAltitude");

			oldVersion += 1;
		}

		// Remove Warranty
		if (oldVersion == 4) {
			// Dropping these tables discards whatever rows they held; nothing is copied out first.
			schema.remove("Warranty");
			schema.remove("WarrantyBike");
			schema.remove("WarrantyUser");

			oldVersion += 1;
		}

		// Emergency Notification: add columns
		if (oldVersion == 5) {
			// Removing notificationUserId discards its values, while the four new string columns
			// are null on existing rows.
			schema.get(EmergencyNotification.class.getSimpleName())
				.addField("nickname", String.class)
				.addField("gender", String.class)
				.addField("areaId", String.class)
				.addField("picture", String.class)
				.removeField("notificationUserId");

			// User gains two int columns that are 0 on existing rows.
			schema.get(User.class.getSimpleName())
				.addField("isFriend", int.class)
				.addField("invited", int.class);

			schema.remove("MonthStatistics");
			schema.remove("TotalStatistics");
			schema.remove("WeekStatistics");


			oldVersion += 1;
		}

		// Banner
		if (oldVersion == 6) {
			// Existing Rank rows get 0 in the new month column.
			schema.get(Rank.class.getSimpleName())
				.addField("month", int.class);

			// BannerEntity has to exist before Banner, whose list field points to it; both are
			// removed again in the version 18 step.
			final RealmObjectSchema bannerEntitySchema = schema.create("BannerEntity");
			bannerEntitySchema.addField("id", String.class)
				.addField("picture", String.class)
				.addField("link", String.class);

			schema.create("Banner")
				.addField("version", String.class)
				.addRealmListField("list", bannerEntitySchema);

			oldVersion += 1;
		}

		// StoreEntity
		if (oldVersion == 7) {
			// Store becomes a container: its per-store columns move into the new StoreEntity
			// schema, and Store keeps only a version number and a list of StoreEntity objects. The
			// old column values are dropped, not copied into that list.
			final RealmObjectSchema storeSchema = schema.get(Store.class.getSimpleName());

			final RealmObjectSchema storeEntitySchema = schema.create(StoreEntity.class.getSimpleName())
				.addField("sname", String.class)
				.addField("name", String.class)
				.addField("shopNo", String.class)
				.addField("tel1", String.class)
				.addField("tel2", String.class)
				.addField("provno", String.class)
				.addField("cityno", String.class)
				.addField("zipcode", String.class)
				.addField("addr1", String.class)
				.addField("longitude", double.class)
				.addField("latitude", double.class)
				.addField("getstatus", String.class)
				.addField("fax", String.class);

			storeSchema.removeField("id")
				.removeField("sname")
				.removeField("name")
				.removeField("shopNo")
				.removeField("shopType")
				.removeField("spmanno")
				.removeField("userId")
				.removeField("tel1")
				.removeField("tel2")
				.removeField("sptag6")
				.removeField("provno")
				.removeField("cityno")
				.removeField("zipcode")
				.removeField("addr1")
				.removeField("longitude")
				.removeField("latitude")
				.removeField("spfloor")
				.removeField("spproperty")
				.removeField("cycno")
				.removeField("getstatus")
				.removeField("fax")
				.removeField("createDate")
				.removeField("updateDate")
				.removeField("sbucode")
				.removeField("gcId")
				.addField("version", long.class)
				.addRealmListField("stores", storeEntitySchema);


			// StoreArea's list first reuses the existing Province schema; the version 8 step
			// replaces that list.
			final RealmObjectSchema provinceSchema = schema.get(Province.class.getSimpleName());

			schema.create(StoreArea.class.getSimpleName())
				.addField("version", long.class)
				.addRealmListField("provinces", provinceSchema);


			oldVersion += 1;
		}

		// LocalTrackPoint
		if (oldVersion == 8) {
			// Creation order follows the references: waypoints and track points first, then the
			// track that refers to them, then the content that holds one track.
			final RealmObjectSchema wayPointSchema = schema.create(LocalWayPoint.class.getSimpleName())
				.addField("latitude", double.class)
				.addField("longitude", double.class)
				.addField("title", String.class);

			final RealmObjectSchema trackPointSchema = schema.create(LocalTrackPoint.class.getSimpleName())
				.addField("latitude", double.class)
				.addField("longitude", double.class)
				.addField("altitude", double.class)
				.addField("cumulativeDistance", double.class);


			final RealmObjectSchema routebookTrackSchema = schema.create(LocalRoutebookTrack.class.getSimpleName())
				.addRealmObjectField("startPoint", wayPointSchema)
				.addRealmListField("waypoints", wayPointSchema)
				.addRealmObjectField("endPoint", wayPointSchema)
				.addRealmListField("routeTrack", trackPointSchema);

			schema.create(LocalRoutebookContent.class.getSimpleName())
				.addField("id", String.class)
				.addField("number", int.class)
				.addField("title", String.class)
				.addField("meters", double.class)
				.addField("altitude", double.class)
				.addField("gradient", double.class)
				.addField("trackId", String.class)
				.addRealmObjectField("track", routebookTrackSchema)
				.addField("coverBinary", byte[].class);


			schema.get("AutoUpload")
				.addField("routebookId", String.class);

			// isLocalData is a required boolean, false on existing users.
			schema.get(User.class.getSimpleName())
				.addField("isLocalData", boolean.class);


			// The store area hierarchy is built bottom-up, so each level's list can refer to the
			// schema of the level below.
			final RealmObjectSchema storeCountrySchema = schema.create(StoreCountry.class.getSimpleName())
				.addField("areaId", String.class)
				.addField("areaName", String.class);

			final RealmObjectSchema storeCitySchema = schema.create(StoreCity.class.getSimpleName())
				.addField("areaId", String.class)
				.addField("areaName", String.class)
				.addRealmListField("counties", storeCountrySchema);

			final RealmObjectSchema storeProvinceSchema = schema.create(StoreProvince.class.getSimpleName())
				.addField("areaId", String.class)
				.addField("areaName", String.class)
				.addRealmListField("cities", storeCitySchema);


			// After the list field is swapped, the transform deletes every existing StoreArea
			// object, so the table is empty once this step ends.
			schema.get(StoreArea.class.getSimpleName())
				.removeField("provinces")
				.addRealmListField("provinceList", storeProvinceSchema)
				.transform(obj -> obj.deleteFromRealm());

			oldVersion += 1;
		}

		if (oldVersion == 9) {
			schema.get(User.class.getSimpleName())
				.addField("socialType", byte[].class);

			// AdvertisingTypeData comes before Advertising, which holds one as typeData. Boxed
			// types such as Integer and Long give nullable columns, while the primitive enable
			// column is required.
			final RealmObjectSchema advertisingTypeSchema = schema.create(AdvertisingTypeData.class.getSimpleName())
				.addField("url", String.class)
				.addField("sub", Integer.class)
				.addField("id", String.class)
				.addField("track", String.class);

			schema.create(Advertising.class.getSimpleName())
				.addField("startTime", Long.class)
				.addField("endTime", Long.class)
				.addField("repeated", Boolean.class)
				.addField("type", Integer.class)
				.addRealmObjectField("typeData", advertisingTypeSchema)
				.addField("enable", boolean.class)
				.addField("updatedAt", Long.class)
				.addField("id", String.class)
				.addField("image", byte[].class)
				.addField("order", Integer.class);


			schema.remove("BikeBrand");
			schema.remove("BikeBrandList");

			oldVersion += 1;
		}

		// LocalRoutebookContent
		if (oldVersion == 10) {
			// Adding a primary key to a table that already has rows requires their id values to be
			// distinct at upgrade time.
			schema.get(LocalRoutebookContent.class.getSimpleName())
				.addField("shouldUpdate", boolean.class)
				.addField("updatedAt", long.class)
				.addPrimaryKey("id");


			// dLineToken is a nullable string, null for existing users.
			schema.get(User.class.getSimpleName())
				.addField("dLineToken", String.class);

			oldVersion += 1;
		}

		if (oldVersion == 11) {
			schema.get("AutoUpload")
				.addField("uploadFrequency", int.class);


			// Here addPrimaryKey is chained straight after its own field, which works because that
			// field already exists at that point.
			schema.create(UnreadNotice.class.getSimpleName())
				.addField("id", String.class)
				.addPrimaryKey("id")
				.addField("type", String.class)
				.addField("redirectContent", String.class)
				.addField("createdAt", Long.class);

			oldVersion += 1;
		}

		if (oldVersion == 12) {
			// AutoUploadV2 is a new table beside AutoUpload; existing AutoUpload rows are not
			// copied into it.
			schema.create("AutoUploadV2")
				.addField("id", String.class)
				.addPrimaryKey("id")
				.addField("time", long.class)
				.addField("data", byte[].class)
				.addField("type", int.class)
				.addField("routebookId", String.class)
				.addField("uploadFrequency", int.class);

			oldVersion += 1;
		}


		if (oldVersion == 13) {
			schema.create(Device.class.getSimpleName())
				.addField("name", String.class)
				.addField("mac", String.class)
				.addField("isSelect", boolean.class)
				.addField("deviceType", int.class)
				.addField("passKey", String.class);


			// Existing waypoints get passed as false.
			schema.get(LocalWayPoint.class.getSimpleName())
					.addField("passed", boolean.class);

			schema.get("AutoUploadV2")
					.addField("isCompleteRoutebook", boolean.class);

			oldVersion += 1;
		}


		if (oldVersion == 14) {
			schema.create("EnvironmentVariable")
				.addField("readNoticeInterval", int.class);

			oldVersion += 1;
		}

		if (oldVersion == 15) {
			// Logger rows are keyed by id; the version 16 step adds loggerId to this table.
			schema.create(Logger.class.getSimpleName())
				.addField("id", String.class)
				.addPrimaryKey("id")
				.addField("timestamp", long.class)
				.addField("type", String.class)
				.addField("data", String.class);

			oldVersion += 1;
		}

		if (oldVersion == 16) {
			// A newly added String field is null on existing rows, so each transform backfills an
			// empty string; the null check leaves any non-null value untouched.
			schema.get(Logger.class.getSimpleName())
				.addField("loggerId", String.class)
				.transform(obj -> {
					if (obj.getString("loggerId") == null) {
						obj.setString("loggerId", "");
					}
				});

			schema.get("AutoUploadV2")
				.addField("loggerId", String.class)
				.transform(obj -> {
					if (obj.getString("loggerId") == null) {
						obj.setString("loggerId", "");
					}
				});

			oldVersion += 1;
		}


		if (oldVersion == 17) {
			// ContinueRecord is keyed by id and keeps its record as raw bytes.
			schema.create("ContinueRecord")
				.addField("id", String.class)
				.addPrimaryKey("id")
				.addField("binaryRecord", byte[].class)
				.addField("cyclingId", String.class);


			schema.get("AutoUploadV2")
				.addField("cyclingIdByContinueBiking", String.class);

			oldVersion += 1;
		}

		if (oldVersion == 18) {
			// Same backfill for the field added in the version 17 step: null becomes an empty
			// string.
			schema.get("AutoUploadV2")
				.transform(obj -> {
					if (obj.getString("cyclingIdByContinueBiking") == null) {
						obj.setString("cyclingIdByContinueBiking", "");
					}
				});

			// Removes the Banner and BannerEntity tables created in the version 6 step, together
			// with their rows.
			schema.remove("Banner");
			schema.remove("BannerEntity");


			oldVersion += 1;
		}



		if (oldVersion == 19) {
			// The inviterId primary key is a boxed Integer, so the key column is nullable.
			schema.create(StoreInvitation.class.getSimpleName())
				.addField("inviterId", Integer.class).addPrimaryKey("inviterId")
				.addField("inviterName", String.class)
				.addField("storeCode", String.class)
				.addField("storeName", String.class)
				.addField("appStartType", String.class)
				.addField("isRegister", boolean.class);
			oldVersion += 1;
		}

		if (oldVersion == 20) {
			// Bike is a new table keyed by id; the version 22 step then removes the FavoriteBike
			// table.
			schema.create(Bike.class.getSimpleName())
					.addField("id", String.class).addPrimaryKey("id")
					.addField("name", String.class)
					.addField("mileage", float.class)
					.addField("isDefault", boolean.class)
					.addField("canDelete", boolean.class)
					.addField("picture", String.class)
					.addField("gcId", String.class)
					.addField("tireSize", String.class)
					.addField("model", String.class)
					.addField("brand", String.class)
					.addField("year", int.class)
					.addField("qrcodeId", int.class)
					.addField("frameNumber", String.class)
					.addField("purchaseDate", String.class)
					.addField("type", String.class)
					.addField("status", String.class);

			oldVersion += 1;
		}

		if (oldVersion == 21) {
			// RealmString wraps one string so User can hold a list of them as memberTypes; its
			// schema must exist before the list field refers to it.
			RealmObjectSchema realmStringSchema = schema.create(RealmString.class.getSimpleName())
					.addField("value", String.class);
			schema.get(User.class.getSimpleName()).addRealmListField("memberTypes", realmStringSchema);
			oldVersion += 1;
		}


		if (oldVersion == 22) {
			schema.remove("FavoriteBike");
			oldVersion += 1;
		}

		if (oldVersion == 23) {
			// monthRanking is 0 for existing users.
			schema.get(User.class.getSimpleName())
					.addField("monthRanking", int.class);
			oldVersion += 1;
		}

		if (oldVersion == 24) {
			// Last step in the chain: both tables and all of their rows are removed.
			schema.remove("AutoUploadV2");
			schema.remove("EnvironmentVariable");
		}
	}
}
