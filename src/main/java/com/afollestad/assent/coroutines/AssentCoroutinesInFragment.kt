package com.afollestad.assent.coroutines

import androidx.fragment.app.Fragment
import com.afollestad.assent.AssentResult
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.rationale.RationaleHandler
import com.afollestad.assent.runWithPermissions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Ask for permissions the same way [Fragment.askForPermissions] does, but instead return an [AssentResult] object
 * for use with coroutines.
 *
 * @param permissions An array of permissions that you request, usually a declaration of `arrayOf(Permission.BLAH)`.
 * @param requestCode A unique integer for the request, generally you can leave the default. You only need to
 *   change this if you are making more than one request from this fragment at the same time, but that's not recommended.
 * @param rationaleHandler An optional rationale handler.
 *
 * @return An [AssentResult], which contains the results of all permissions that were asked.
 */
suspend fun Fragment.awaitPermissionsResult(
  permissions: Array<Permission>,
  requestCode: Int = 60,
  rationaleHandler: RationaleHandler? = null
): AssentResult {
  // Throws IllegalStateException before any request is made when not on the main thread.
  checkMainThread()
  // Resumes once with the callback's result; cancelling the caller does not end this wait, and a
  // repeated callback would throw on the second resume.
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
 * Ask for permissions the same way [Fragment.runWithPermissions] does, but instead return an [AssentResult] object
 * for use with coroutines.
 *
 * @param permissions An array of permissions that you request, usually a declaration of `arrayOf(Permission.BLAH)`.
 * @param requestCode A unique integer for the request, generally you can leave the default. You only need to
 *   change this if you are making more than one request from this fragment at the same time, but that's not recommended.
 * @param rationaleHandler An optional rationale handler.
 *
 * @return An [AssentResult], which contains the results of all permissions that were asked.
 */
suspend fun Fragment.awaitPermissionsGranted(
  permissions: Array<Permission>,
  requestCode: Int = 80,
  rationaleHandler: RationaleHandler? = null
): AssentResult {
  // The defaults 20, 40, 60 and 80 keep the four helpers on different request codes unless the
  // caller overrides them.
  checkMainThread()
  // Same single-resume rule as awaitPermissionsResult: the callback must run exactly once.
  return suspendCoroutine { continuation ->
    this.runWithPermissions(
        *permissions, requestCode = requestCode,
        rationaleHandler = rationaleHandler
    ) { result ->
      continuation.resume(result)
    }
  }
}
