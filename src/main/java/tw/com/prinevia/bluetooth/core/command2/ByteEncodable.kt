/*
 * ByteEncodable is the contract for types that serialize themselves into a byte list.
 */
package tw.com.prinevia.bluetooth.core.command2

/**
 * 可轉換為位元組串列的資料
 */
interface ByteEncodable{
    /**
     * The return type ArrayList gives callers a mutable list.
     */
    fun toByteList() : ArrayList<Byte>
}
