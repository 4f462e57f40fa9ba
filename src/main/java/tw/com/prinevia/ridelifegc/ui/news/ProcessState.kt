package tw.com.prinevia.ridelifegc.ui.news

/**
 * Processing state. Only PROCESS means the work is still running.
 */
enum class ProcessState {
    PROCESS, // 進行中
    FINISH,  // 已完成
    TIMEOUT, // 逾時
    ERROR    // 錯誤
}
