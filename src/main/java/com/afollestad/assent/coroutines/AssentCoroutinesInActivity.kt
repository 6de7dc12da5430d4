package com.afollestad.assent.coroutines

import android.app.Activity
import com.afollestad.assent.AssentResult
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.rationale.RationaleHandler
import com.afollestad.assent.runWithPermissions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Ask for permissions the same way [Activity.askForPermissions] does, but instead return an [AssentResult] object
 * by suspending the coroutine until permission dialogs are responded to.
 *
 * @param permissions An array of permissions that you request, usually a declaration of `arrayOf(Permission.BLAH)`.
 * @param requestCode A unique integer for the request, generally you can leave the default. You only need to
 *   change this if you are making more than one request from this activity at the same time, but that's not recommended.
 * @param rationaleHandler An optional rationale handler.
 *
 * @return An [AssentResult], which contains the results of all permissions that were asked.
 */
suspend fun Activity.awaitPermissionsResult(
  permissions: Array<Permission>,
  requestCode: Int = 20,
  rationaleHandler: RationaleHandler? = null
): AssentResult {
  // Throws IllegalStateException before anything is requested when called off the main thread, so
  // a wrong-thread call fails at once instead of suspending.
  checkMainThread()
  // Waits only until the callback runs; suspendCoroutine does not react to cancellation, and a
  // second callback call would throw IllegalStateException on the repeated resume.
  return suspendCoroutine { continuation ->
    this.askForPermissions(
        *permissions, requestCode = requestCode,
        rationaleHandler = rationaleHandler
    ) { result ->
      continuation.resume(result)
    }
  }
}

/**
 * Ask for permissions the same way [Activity.runWithPermissions] does, but instead return an [AssentResult] object
 * by suspending the coroutine until permission dialogs are responded to.
 *
 * @param permissions An array of permissions that you request, usually a declaration of `arrayOf(Permission.BLAH)`.
 * @param requestCode A unique integer for the request, generally you can leave the default. You only need to
 *   change this if you are making more than one request from this activity at the same time, but that's not recommended.
 * @param rationaleHandler An optional rationale handler.
 *
 * @return An [AssentResult], which contains the results of all permissions that were asked.
 */
suspend fun Activity.awaitPermissionsGranted(
  permissions: Array<Permission>,
  requestCode: Int = 40,
  rationaleHandler: RationaleHandler? = null
): AssentResult {
  // The default request code is 40, not 20, so this helper and awaitPermissionsResult do not share
  // a code by default.
  checkMainThread()
  // Same single-resume rule as awaitPermissionsResult: the callback must run exactly once for the
  // caller to continue.
  return suspendCoroutine { continuation ->
    this.runWithPermissions(
        *permissions, requestCode = requestCode,
        rationaleHandler = rationaleHandler
    ) { result ->
      continuation.resume(result)
    }
  }
}
