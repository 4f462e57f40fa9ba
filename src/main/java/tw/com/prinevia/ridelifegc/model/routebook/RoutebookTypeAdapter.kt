/*
 * Converts Routebook objects to and from a flat JSON object for Gson, using the same keys as
 * RoutebookBookmarkTypeAdapter. Unlike that adapter, id is written under "id" and bookId under
 * "book_id". write emits every key in a fixed order with categories as an array. read fills a
 * fresh Routebook key by key and wraps the counts and flags in new observable instances.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class RoutebookTypeAdapter : TypeAdapter<Routebook>() {

    /**
     * A null out writes nothing. A null value still writes every key, with JSON null for scalars
     * and [] for categories.
     */
    override fun write(out: JsonWriter?, value: Routebook?) {
        out?.let {
            it.beginObject()
            it.name("id").value(value?.id)
            // Keep this mapping in step with the "id" and "book_id" branches in read, or ids get
            // swapped on a round trip.
            it.name("book_id").value(value?.bookId)
            it.name("meters").value(value?.meters)
            it.name("altitude").value(value?.altitude)
            it.name("gradient").value(value?.gradient)
            it.name("level").value(value?.level)
            // Each count is a string held in an ObservableField, so it is written as a JSON
            // string, such as "5", while read expects an int.
            it.name("downloads").value(value?.downloadCount?.get())
            it.name("bookmarks").value(value?.bookmarkCount?.get())
            it.name("likes").value(value?.likeCount?.get())
            it.name("comments").value(value?.commentCount?.get())
            it.name("title").value(value?.title)
            it.name("description").value(value?.description)
            it.name("track").value(value?.trackId)
            it.name("cover").value(value?.coverId)
            it.name("user_id").value(value?.userId)
            it.name("user_nickname").value(value?.userNickname)
            it.name("user_gender").value(value?.userGender)
            it.name("user_picture").value(value?.userPictureId)
            it.name("bookmarked").value(value?.isBookmarked?.get())
            it.name("liked").value(value?.isLiked?.get())
            it.name("number").value(value?.number)
            it.name("updated_at").value(value?.updatedAt)
            it.name("is_public").value(value?.isOpen)
            // The array is always written, so a Routebook with null categories serializes as [].
            it.name("categories").beginArray()
            value?.categories?.forEach { item -> it.value(item) }
            it.endArray()
            it.endObject()

        }
    }

    /**
     * A null reader returns a Routebook holding only constructor defaults. Absent keys keep those
     * defaults, and a duplicated key keeps the value read last.
     */
    override fun read(reader: JsonReader?): Routebook {
        val routebook = Routebook()

        reader?.let {
            it.beginObject()
            while (it.hasNext()) {
                // Known keys other than user_picture must not hold JSON null, because the next*
                // calls throw on null.
                // Unknown keys are skipped.
                when (it.nextName()) {
                    "id" -> routebook.id = it.nextString()
                    "book_id" -> routebook.bookId = it.nextString()
                    "meters" -> routebook.meters = it.nextDouble()
                    "altitude" -> routebook.altitude = it.nextDouble()
                    "gradient" -> routebook.gradient = it.nextDouble()
                    "level" -> routebook.level = it.nextInt()
                    "downloads" -> routebook.downloadCount = ObservableField(it.nextInt().toString())
                    "bookmarks" -> routebook.bookmarkCount = ObservableField(it.nextInt().toString())
                    "likes" -> routebook.likeCount = ObservableField(it.nextInt().toString())
                    "comments" -> routebook.commentCount = ObservableField(it.nextInt().toString())
                    "title" -> routebook.title = it.nextString()
                    "description" -> routebook.description = it.nextString()
                    "track" -> routebook.trackId = it.nextString()
                    "cover" -> routebook.coverId = it.nextString()
                    "user_id" -> routebook.userId = it.nextString()
                    "user_nickname" -> routebook.userNickname = it.nextString()
                    "user_gender" -> routebook.userGender = it.nextString()
                    "user_picture" -> routebook.userPictureId = if (it.peek() == JsonToken.NULL) {
                        // nextNull consumes the null token so the following nextName call finds
                        // the next key.
                        it.nextNull()
                        null
                    } else it.nextString()
                    "bookmarked" -> routebook.isBookmarked = ObservableBoolean(it.nextBoolean())
                    "liked" -> routebook.isLiked = ObservableBoolean(it.nextBoolean())
                    "number" -> routebook.number = it.nextInt()
                    "updated_at" -> routebook.updatedAt = it.nextLong()
                    "is_public" -> routebook.isOpen = it.nextBoolean()
                    "categories" -> {
                        // A new list is created for each categories key, replacing any earlier
                        // one; an empty array leaves an empty list, not null.
                        routebook.categories = arrayListOf()
                        it.beginArray()
                        while (it.hasNext()) {
                            // Every element must be readable by nextString; a nested object or
                            // array here makes read throw.
                            routebook.categories?.add(it.nextString())
                        }
                        it.endArray()
                    }
                    else -> it.skipValue()
                }
            }
            // endObject consumes the closing brace so the reader is positioned after this object
            // for any enclosing structure.
            it.endObject()
        }

        return routebook
    }
}
