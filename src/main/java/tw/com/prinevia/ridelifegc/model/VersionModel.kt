/*
 * Fetches app version data through the version service and keeps only the retVal of each response.
 */
package tw.com.prinevia.ridelifegc.model

import tw.com.prinevia.ridelifegc.api.service.AppVersionService
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel

class VersionModel : BaseApiModel<AppVersionService>(AppVersionService::class.java) {
    fun getAppVersions() = api.getAppVersions().map { it.retVal }
}
