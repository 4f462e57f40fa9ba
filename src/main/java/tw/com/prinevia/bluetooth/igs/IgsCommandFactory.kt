/*
 * Turns each IgsOperation into the matching fitwrapper command. One factory is kept per process
 * through getInstance, built from the application context, and it hands every command the same
 * file path under the app's files directory.
 */
package tw.com.prinevia.bluetooth.igs

import android.content.Context
import com.melnevel.fitwrapper.command.CommandBase
import com.melnevel.fitwrapper.command.DeleteActivitiesCommand
import com.melnevel.fitwrapper.command.GetHistoryListCommand
import com.melnevel.fitwrapper.command.GetMultiActivitiesCommand
import java.io.File

internal class IgsCommandFactory private constructor(context: Context) {

  companion object {

    private var instance: IgsCommandFactory? = null

    fun getInstance(context: Context): IgsCommandFactory {
      if (instance == null) {
        synchronized(this) {
          if (instance == null) {
            instance = IgsCommandFactory(context.applicationContext)
          }
        }
      }
      return instance!!
    }
  }

  /**
   * Every command is given this same path, whichever operation it was built for.
   */
  private val filePath = File(context.filesDir, "igs-command.fit").path

  fun createOperation(operating: IgsOperation): CommandBase {
    return when (operating) {
      is IgsOperation.ListFilesOperation -> {
        GetHistoryListCommand(filePath)
      }

      is IgsOperation.DeleteFileOperation -> {
        // Delete and download each wrap their single id in a one-element list.
        DeleteActivitiesCommand(filePath, listOf(operating.id))
      }

      is IgsOperation.GetFileOperation -> {
        GetMultiActivitiesCommand(filePath, listOf(operating.id))
      }
    }
  }
}
