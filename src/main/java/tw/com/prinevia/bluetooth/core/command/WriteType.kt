/*
 * Selects whether Command.send waits for a verified response.
 */
package tw.com.prinevia.bluetooth.core.command

enum class WriteType {
    WithOutResponse,
    WithResponse, // 需等待回應驗證通過才算完成
}
