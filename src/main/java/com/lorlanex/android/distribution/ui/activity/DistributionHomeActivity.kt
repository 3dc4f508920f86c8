/*
 * Starts this activity: the companion's start builds an explicit intent from any given Context and
 * launches it with no extras.
 */
package com.lorlanex.android.distribution.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 分销商 - 推广首页
 */
class DistributionHomeActivity : Activity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DistributionHomeActivity::class.java))
        }
    }
}
