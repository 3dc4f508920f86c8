/*
 * Bridges the permission helper to the verification screen: a camera grant opens the system
 * camera, and a denial returns false.
 */
package com.lorlanex.android.distribution.ui.activity

import permission.PermissionHelper

internal class CameraPermissionCallback(private val activity: DistributionRealVerificationActivity) : PermissionHelper.Callback {
    override fun onGrant() {
        activity.jumpToSystemCamera()
    }

    override fun onDenied(shouldRetry: Boolean): Boolean {
        return false
    }
}
