/*
 * Converts a User to and from one JSON object using Gson's streaming reader and writer. write
 * emits the User's scalar fields under fixed keys. It always emits the store_info and friend_rank
 * sub-objects. It emits the list-valued fields as arrays only when they hold entries. read starts
 * from a fresh User and walks the incoming object one key at a time, building nested PrivateArea,
 * EmergencySms, EmergencyNotification, StoreInfo, Rank and RealmString values as their keys
 * appear. Keys it does not recognise are skipped, so absent keys leave the User's defaults in
 * place. Neither method keeps state, so one adapter instance can serve any number of calls.
 */
package tw.com.prinevia.ridelifegc.model.auth

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import io.realm.RealmList

import tw.com.prinevia.ridelifegc.model.RealmString

/**
 * Holds no fields; all work happens inside write and read on the stream passed in.
 */
class UserTypeAdapter : TypeAdapter<User>() {
    /**
     * Does nothing when out is null. A null value still produces an object: each scalar is passed
     * as null, and the writer either emits a JSON null or drops the pair, per its serializeNulls
     * setting.
     */
    override fun write(out: JsonWriter?, value: User?) {
        out?.let {
            it.beginObject()
            it.name("_id").value(value?.id)
            it.name("isLocalData").value(value?.isLocalData)
            it.name("user_id").value(value?.userId)
            it.name("access_token").value(value?.accessToken)
            it.name("dline_token").value(value?.getdLineToken())
            it.name("account").value(value?.account)
            it.name("nickname").value(value?.nickname)
            it.name("gender").value(value?.gender)
            it.name("area_id").value(value?.areaId)
            it.name("height").value(value?.height)
            it.name("weight").value(value?.weight)
            it.name("birthday").value(value?.birthday)
            it.name("picture").value(value?.picture)
            it.name("phone").value(value?.phone)
            it.name("email").value(value?.email)
            it.name("year_ranking").value(value?.yearRanking)
            it.name("month_ranking").value(value?.monthRanking)
            it.name("year_integral").value(value?.yearIntegral)
            it.name("motorcade_ranking").value(value?.motorcadeRanking)
            it.name("private_target").value(value?.privateTarget)
            it.name("official_target").value(value?.officialTarget)
            it.name("target_mode").value(value?.targetMode)
            it.name("private_set").value(value?.privateSet)
            // A null or empty list leaves the private_area key out entirely rather than writing
            // [], so a reader simply finds no key.
            if (value?.privateAreas?.isNotEmpty() == true) {
                it.name("private_area").beginArray()
                // Null elements are skipped, so a three-element list holding one null yields a
                // two-object array.
                value.privateAreas?.forEach { privateArea ->
                    if (privateArea != null) {
                        it.beginObject()
                        it.name("_id").value(privateArea.id)
                        it.name("address").value(privateArea.address)
                        it.name("latitude").value(privateArea.latitude)
                        it.name("longitude").value(privateArea.longitude)
                        // The key is spelled "statue", matching the key that read looks for.
                        it.name("statue").value(privateArea.statue)
                        it.endObject()
                    }
                }
                it.endArray()
            }

            // These flags are Boolean properties on User, since read assigns them from
            // comparisons; each one is written through JsonWriter's Boolean overload.
            it.name("post_permission").value(value?.postPermission)
            it.name("allow_friend_add").value(value?.allowFriendAdd)
            it.name("notification_like").value(value?.notificationLike)
            it.name("notification_communicate").value(value?.notificationCommunicate)
            it.name("notification_friend").value(value?.notificationFriend)
            it.name("notification_motorcade").value(value?.notificationMotorcade)
            // updatedAt keeps this camelCase key while created_at uses snake_case; read matches
            // each spelling exactly.
            it.name("updatedAt").value(value?.updatedAt)
            it.name("created_at").value(value?.createdAt)

            // Same rule as private_area: the key appears only for a non-empty list, and null
            // entries are dropped.
            if (value?.emergencySmses?.isNotEmpty() == true) {
                it.name("emergency_sms").beginArray()
                value.emergencySmses?.forEach { sms ->
                    if (sms != null) {
                        it.beginObject()
                        it.name("_id").value(sms.id)
                        it.name("name").value(sms.name)
                        it.name("phone").value(sms.phone)
                        it.endObject()
                    }
                }
                it.endArray()
            }

            // Each notification object carries _id, nickname, gender, area_id and picture, the
            // same keys read accepts for these entries.
            if (value?.emergencyNotifications?.isNotEmpty() == true) {
                it.name("emergency_notification").beginArray()
                value.emergencyNotifications?.forEach { notify ->
                    if (notify != null) {
                        it.beginObject()
                        it.name("_id").value(notify.id)
                        it.name("nickname").value(notify.nickname)
                        it.name("gender").value(notify.gender)
                        it.name("area_id").value(notify.areaId)
                        it.name("picture").value(notify.picture)
                        it.endObject()
                    }
                }
                it.endArray()
            }
            // Unlike the arrays, store_info is always opened. When storeInfo is null, the object
            // is still written with its three fields passed as null.
            it.name("store_info").beginObject()
            it.name("_id").value(value?.storeInfo?.id)
            it.name("name").value(value?.storeInfo?.name)
            it.name("shopNo").value(value?.storeInfo?.shopNo)
            it.endObject()

            it.name("has_bikes").value(value?.hasBikes)
            it.name("has_friends").value(value?.hasFriends)
            it.name("has_club").value(value?.hasClub)
            // friend_rank is always written too, with year, month and week passed as null when
            // friendRank is absent.
            it.name("friend_rank").beginObject()
            it.name("year").value(value?.friendRank?.year)
            it.name("month").value(value?.friendRank?.month)
            it.name("week").value(value?.friendRank?.week)
            it.endObject()

            it.name("isFriend").value(value?.isFriend)
            it.name("invited").value(value?.invited)
            // oauth2 is a flat array of strings; null entries are left out.
            if (value?.oauth2?.isNotEmpty() == true) {
                it.name("oauth2").beginArray()
                value.oauth2?.forEach { str ->
                    if (str != null) {
                        it.value(str)
                    }
                }
                it.endArray()
            }

            // Each member type is written as its inner value string, and read wraps each string
            // back into a RealmString.
            if (value?.memberTypes?.isNotEmpty() == true) {
                it.name("user_type").beginArray()
                value.memberTypes?.forEach { member ->
                    it.value(member.value)
                }
                it.endArray()
            }

            // Closes the top-level object opened at the start; each nested object and array above
            // is closed before this point.
            it.endObject()
        }
    }

    /**
     * Always returns a new User. If the reader is null, that User is untouched, with every
     * property at its default. Repeated keys overwrite earlier ones: the last scalar wins, and an
     * array key replaces the whole list with a new one.
     */
    override fun read(`in`: JsonReader?): User {
        val user = User()
        `in`?.let {
            // Throws if the stream does not start with an object, for example a top-level JSON
            // null.
            it.beginObject()
            while (it.hasNext()) {
                // Each branch must consume exactly one value so that the next nextName call lands
                // on a key. Unknown keys, including the isLocalData key that write emits, fall to
                // skipValue.
                when (it.nextName()) {
                    "_id" -> {
                        // JsonReader.nextString also accepts a number token and returns its text,
                        // so "_id": 42 is stored as "42". A JSON null here throws instead.
                        user.id = it.nextString()
                    }
                    "user_id" -> {
                        // nextInt also parses a string token, so "user_id": "17" gives 17. A
                        // non-numeric string such as "abc" throws NumberFormatException.
                        user.userId = it.nextInt()
                    }
                    "access_token" -> {
                        user.accessToken = it.nextString()
                    }
                    "dline_token" -> {
                        user.setdLineToken(it.nextString())
                    }
                    "account" -> {
                        user.account = it.nextString()
                    }
                    "nickname" -> {
                        user.nickname = it.nextString()
                    }
                    "gender" -> {
                        user.gender = it.nextString()
                    }
                    "area_id" -> {
                        user.areaId = it.nextString()
                    }
                    "height" -> {
                        user.height = it.nextInt()
                    }
                    "weight" -> {
                        user.weight = it.nextInt()
                    }
                    "birthday" -> {
                        user.birthday = it.nextString()
                    }
                    "picture" -> {
                        user.picture = it.nextString()
                    }
                    "phone" -> {
                        user.phone = it.nextString()
                    }
                    "email" -> {
                        user.email = it.nextString()
                    }
                    "year_ranking" -> {
                        user.yearRanking = it.nextInt()
                    }
                    "month_ranking" -> {
                        user.monthRanking = it.nextInt()
                    }
                    "year_integral" -> {
                        user.yearIntegral = it.nextInt()
                    }
                    "motorcade_ranking" -> {
                        user.motorcadeRanking = it.nextInt()
                    }
                    "private_target" -> {
                        user.privateTarget = it.nextInt()
                    }
                    "official_target" -> {
                        user.officialTarget = it.nextInt()
                    }
                    "target_mode" -> {
                        user.targetMode = it.nextString()
                    }
                    "private_set" -> {
                        user.privateSet = it.nextBoolean()
                    }
                    "private_area" -> { // 區域設定部分，為物件陣列
                        user.privateAreas = RealmList<PrivateArea>()
                        it.beginArray()

                        while (it.hasNext()) {
                            it.beginObject()
                            val privateArea = PrivateArea()
                            // Reads the keys of one area until its closing brace; unknown inner
                            // keys are skipped.
                            while (it.hasNext()) {
                                when (it.nextName()) {
                                    "_id" -> {
                                        privateArea.id = it.nextString()
                                    }
                                    "address" -> {
                                        privateArea.address = it.nextString()
                                    }
                                    "latitude" -> {
                                        privateArea.latitude = it.nextString()
                                    }
                                    "longitude" -> {
                                        privateArea.longitude = it.nextString()
                                    }
                                    "statue" -> {
                                        privateArea.statue = it.nextString()
                                    }
                                    else -> it.skipValue()
                                }
                            }
                            // Each area is appended in array order, after all its keys have been
                            // read.
                            user.privateAreas?.add(privateArea)
                            it.endObject()
                        }
                        it.endArray()
                    }
                    "post_permission" -> {
                        // Only the integer 1 maps to true, so 0 and 2 both give false. A JSON true
                        // or false token here makes nextInt throw.
                        user.postPermission = (it.nextInt() == 1)
                    }
                    "allow_friend_add" -> {
                        user.allowFriendAdd = (it.nextInt() == 1)
                    }
                    "notification_like" -> {
                        user.notificationLike = (it.nextInt() == 1)
                    }
                    "notificationCommunicate", "notification_communicate" -> {
                        user.notificationCommunicate = (it.nextInt() == 1)
                    }
                    "notification_friend" -> {
                        user.notificationFriend = (it.nextInt() == 1)
                    }
                    "notification_motorcade" -> {
                        user.notificationMotorcade = (it.nextInt() == 1)
                    }
                    "updatedAt" -> {
                        // Read as Int, so a value outside Int range, such as 3000000000, makes
                        // nextInt throw NumberFormatException.
                        user.updatedAt = it.nextInt()
                    }
                    "created_at" -> {
                        user.createdAt = it.nextInt()
                    }
                    "emergency_sms" -> { // emergencySmses部分，為物件陣列
                        // A fresh list replaces any earlier one before the entries are added.
                        user.emergencySmses = RealmList<EmergencySms>()
                        it.beginArray()

                        while (it.hasNext()) {
                            it.beginObject()
                            val emergencySms = EmergencySms()
                            while (it.hasNext()) {
                                when (it.nextName()) {
                                    "id", "_id" -> {
                                        emergencySms.id = it.nextString()
                                    }
                                    "name" -> {
                                        emergencySms.name = it.nextString()
                                    }
                                    "phone" -> {
                                        emergencySms.phone = it.nextString()
                                    }
                                    else -> it.skipValue()
                                }
                            }
                            user.emergencySmses?.add(emergencySms)
                            it.endObject()
                        }
                        it.endArray()
                    }
                    "emergency_notification" -> { // emergencyNotification部分，為物件陣列
                        // Same pattern as the other object arrays: a new list is filled with one
                        // EmergencyNotification per element, in order.
                        user.emergencyNotifications = RealmList<EmergencyNotification>()
                        it.beginArray()

                        while (it.hasNext()) {
                            it.beginObject()
                            val emergencyNotification = EmergencyNotification()
                            while (it.hasNext()) {
                                when (it.nextName()) {
                                    "_id" -> {
                                        emergencyNotification.id = it.nextString()
                                    }
                                    "nickname" -> {
                                        emergencyNotification.nickname = it.nextString()
                                    }
                                    "gender" -> {
                                        emergencyNotification.gender = it.nextString()
                                    }
                                    "area_id" -> {
                                        emergencyNotification.areaId = it.nextString()
                                    }
                                    "picture" -> {
                                        emergencyNotification.picture = it.nextString()
                                    }
                                    else -> it.skipValue()
                                }
                            }
                            user.emergencyNotifications?.add(emergencyNotification)
                            it.endObject()
                        }
                        it.endArray()
                    }
                    "store_info" -> { // storeInfo部分，為物件
                        // Expects an object. A JSON null under store_info makes beginObject throw
                        // rather than leaving storeInfo unset.
                        it.beginObject()
                        val storeInfo = StoreInfo()
                        while (it.hasNext()) {
                            when (it.nextName()) {
                                "_id" -> {
                                    storeInfo.id = it.nextString()
                                }
                                "name" -> {
                                    storeInfo.name = it.nextString()
                                }
                                "shopNo" -> {
                                    storeInfo.shopNo = it.nextString()
                                }
                                else -> it.skipValue()
                            }
                        }
                        // The StoreInfo is assigned whole once its keys are read; an empty {}
                        // yields a StoreInfo with default fields.
                        user.storeInfo = storeInfo
                        it.endObject()
                    }
                    "has_bikes" -> {
                        // has_bikes, has_friends and has_club stay as raw integers, unlike
                        // isFriend and invited, which are reduced to Booleans.
                        user.hasBikes = it.nextInt()
                    }
                    "has_friends" -> {
                        user.hasFriends = it.nextInt()
                    }
                    "has_club" -> {
                        user.hasClub = it.nextInt()
                    }
                    "friend_rank" -> { // friendRank部分，為物件
                        it.beginObject()
                        // A Rank is built even for an empty {}, leaving its year, month and week
                        // at their defaults.
                        val rank = Rank()
                        while (it.hasNext()) {
                            when (it.nextName()) {
                                "year" -> {
                                    rank.year = it.nextInt()
                                }
                                "month" -> {
                                    rank.month = it.nextInt()
                                }
                                "week" -> {
                                    rank.week = it.nextInt()
                                }
                                else -> it.skipValue()
                            }
                        }
                        user.friendRank = rank
                        it.endObject()
                    }
                    "isFriend" -> {
                        // As with the notification flags, only 1 counts as true.
                        user.isFriend = (it.nextInt() == 1)
                    }
                    "invited" -> {
                        user.invited = (it.nextInt() == 1)
                    }
                    "oauth2" -> { // oauth2部分，為字串陣列
                        // oauth2 is gathered into a plain ArrayList rather than a RealmList and
                        // assigned once the array is consumed. Each element must be a string or
                        // number token.
                        val oauth2Data = ArrayList<String>()
                        it.beginArray()
                        while (it.hasNext()) {
                            val oauth2String = it.nextString()
                            oauth2Data.add(oauth2String)
                        }
                        user.oauth2 = oauth2Data
                        it.endArray()
                    }
                    "user_type" -> { // memberTypes部分，為RealmString陣列
                        // This is the only branch that tolerates a JSON null. "user_type": null
                        // sets memberTypes to an empty list rather than leaving it unchanged.
                        if (it.peek() == JsonToken.NULL) {
                            it.nextNull()
                            user.memberTypes = RealmList<RealmString>()
                        } else {
                            // For ["a","b"], two RealmString entries are built in that order and
                            // assigned as a new list.
                            val realmStrings = RealmList<RealmString>()
                            it.beginArray()
                            while (it.hasNext()) {
                                val member = it.nextString()
                                member.let { str ->
                                    realmStrings.add(RealmString(str))
                                }
                            }
                            user.memberTypes = realmStrings
                            it.endArray()
                        }
                    }
                    else -> {
                        // skipValue consumes the whole value under the key, including any nested
                        // object or array, so parsing stays aligned.
                        it.skipValue()
                    }
                }
            }
            // Consumes the closing brace of the top-level object; anything after it stays unread
            // in the stream.
            it.endObject()
        }
        // Returned whether or not the reader was present, so callers never receive null from this
        // method.
        return user
    }


}
