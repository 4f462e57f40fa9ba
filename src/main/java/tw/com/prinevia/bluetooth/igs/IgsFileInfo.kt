/*
 * Holds one device file's id, formatted name and size as built by IgsManager.listFiles.
 */
package tw.com.prinevia.bluetooth.igs

data class IgsFileInfo(
  val id: Long,
  val fileName: String,
  val fileSize: Double,
) {

  override fun toString(): String {
    return "IGSFileInfo(id=$id, fileName=$fileName, fileSize=$fileSize)"
  }
}
