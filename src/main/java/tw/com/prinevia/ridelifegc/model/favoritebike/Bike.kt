package tw.com.prinevia.ridelifegc.model.favoritebike

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import kotlinx.android.parcel.Parcelize

import tw.com.prinevia.ridelifegc.api.BooleanByIntTypeAdapter

/**
 * 最愛車輛的車輛資料
 *
 * @property id 車輛ID
 * @property name 車輛名稱
 * @property mileage 里程
 * @property isDefault 是否為預設車輛
 * @property canDelete 是否可刪除車輛
 * @property picture 車輛預設圖片
 * @property gcId GcId
 * @property tireSize 車輛輪胎大小
 * @property model 車輛型號
 * @property brand 車輛品牌
 * @property year 出廠年份
 * @property qrcodeId GC QRCODE
 * @property frameNumber 車輛車身號碼
 * @property purchaseDate 購入日期
 * @property type 車輛類型
 */
@Keep
@Parcelize
open class Bike(
    @PrimaryKey @Expose var id: String = "",
    @Expose var name: String = "",
    @Expose var mileage: Float = 0F,
    @Expose @JsonAdapter(BooleanByIntTypeAdapter::class) @SerializedName("default") var isDefault: Boolean = false,
    @Expose @SerializedName("can_delete") var canDelete: Boolean = false,
    @Expose var picture: String = "",
    @Expose @SerializedName("gc_id") var gcId: String = "",
    @Expose @SerializedName("tire_size") var tireSize: String = "",
    @Expose var model: String = "",
    @Expose var brand: String = "",
    @Expose var year: Int = 1900,
    @Expose @SerializedName("qrcode_id") var qrcodeId: Int = 0,
    @Expose @SerializedName("bike_id") var frameNumber: String = "",
    @Expose @SerializedName("act_date") var purchaseDate: String = "",
    @Expose var type: String = "0",
    @Expose var status: String = "0"
) : RealmObject(), Parcelable {

    /**
     * Bike is an open class, not a data class, so no toString is generated; every property is
     * listed here by hand and a new property must be added to this string too.
     */
    override fun toString(): String {
        return "Bike(id='$id', name='$name', mileage=$mileage, isDefault=$isDefault, canDelete=$canDelete, picture='$picture', gcId='$gcId', tireSize='$tireSize', model='$model', brand='$brand', year=$year, qrcodeId=$qrcodeId, frameNumber='$frameNumber', purchaseDate='$purchaseDate', type='$type', status='$status')"
    }

    /**
     * 將此資料轉換為一般預設車輛 NormalBike 資料
     *
     * @return 一般預設車輛 資料
     */
    fun toNormalBike(): NormalBike {
        // Only id, name, brand, tireSize, model, year, isDefault and picture carry over; mileage,
        // gcId, qrcodeId, frameNumber, purchaseDate, type and status are dropped. The first seven
        // are passed by position, so they depend on NormalBike's parameter order.
        return NormalBike(
            id,
            name,
            brand,
            tireSize,
            model,
            year,
            isDefault,
            pictureForUpdate = picture
        )
    }
}
