/*
 * Unchecked exception the permission requester throws for misuse and unknown requests.
 */
package com.solnolix.rxpermission

class PermissionException(error: String) : RuntimeException(error)
