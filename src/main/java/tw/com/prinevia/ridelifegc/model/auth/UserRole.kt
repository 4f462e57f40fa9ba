/*
 * Compile-time role name strings, inlined where used; note the mixed-case value storeManager.
 */
package tw.com.prinevia.ridelifegc.model.auth

object UserRole {
    const val TECHNICIAN = "technician"
    const val MASTER = "master"
    const val ADMIN = "admin"
    const val GENERAL = "general"
    const val OWNER = "owner"
    const val EMPLOYEE = "employee"
    const val STORE_MANAGER = "storeManager"
    const val DEALER = "dealer"
    const val SBU = "sbu"
}
