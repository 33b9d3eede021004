/*
 * Constants for the plan argument key and click-throttle window in milliseconds.
 */
@file:JvmName("SubscriptionPlanFragmentKt")

package com.velvitra.lawnapp.ui.home.subscription.subscriptionplan

const val EXTRA_PLAN = "extra_plan"

const val THROTTLE_DURATION = 300L
