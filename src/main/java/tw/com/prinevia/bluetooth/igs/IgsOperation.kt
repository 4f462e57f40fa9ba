/*
 * Names the three requests IgsManager can send. The when in IgsCommandFactory must cover every
 * subclass, so adding one needs a branch there.
 */
package tw.com.prinevia.bluetooth.igs

/**
 * IGS 設備支援的檔案操作類型。
 */
sealed class IgsOperation {

    object ListFilesOperation : IgsOperation()

    data class GetFileOperation(
        val id: Long
    ) : IgsOperation() {

        override fun toString(): String {
            return "GetLorraRel(id=$id)"
        }
    }

    data class DeleteFileOperation(
        val id: Long
    ) : IgsOperation() {

        override fun toString(): String {
            return "DeleteLorraRel(id=$id)"
        }
    }
}
