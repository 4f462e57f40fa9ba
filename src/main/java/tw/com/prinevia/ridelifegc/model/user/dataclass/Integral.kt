package tw.com.prinevia.ridelifegc.model.user.dataclass

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * 點數物件
 */
@Keep
data class Integral(
        @Expose
        val id: String,                     // 事件 ID
        @Expose
        val point: Int,                     // 點數
        @Expose
        val addSub: Int,                    // 正負
        @Expose
        val description: String,           // 事件名稱
        @Expose
        val createTime: Long                // 創建時間
)
