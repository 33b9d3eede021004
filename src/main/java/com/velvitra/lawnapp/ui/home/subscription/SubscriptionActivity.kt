/*
 * Shows the subscription plan screen by putting a new SubscriptionPlanFragment into the container.
 * Its own component is built and injected in initializeDependencyInjector. That component is then
 * handed out through getSystemService to code that asks this context for it. When started with the
 * deep-link extra, Back clears the task and opens HomeActivity instead of going back normally.
 */
package com.velvitra.lawnapp.ui.home.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.velvitra.lawnapp.R
import com.velvitra.lawnapp.base.ui.BaseActivity
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.dagger.components.SubscriptionActivityComponent
import com.velvitra.lawnapp.ui.home.HomeActivity
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.SubscriptionPlanFragment

/**
 * Extra key that startWithDeepLink sets to true and that onCreate reads.
 */
const val EXTRA_DEEP_LINK = "deep_link"

class SubscriptionActivity : BaseActivity() {

  /**
   * Stays false when the intent has no extras or lacks the key, because getBoolean then returns
   * false.
   */
  private var isDeepLink = false

  override fun initializeDependencyInjector() {
    component = SubscriptionActivityComponent.Initializer.init(this)
    component.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val extras = intent.extras
    if (extras != null) {
      isDeepLink = extras.getBoolean(EXTRA_DEEP_LINK)
    }
    // Runs on every onCreate, including recreation, so a fresh fragment replaces any restored one.
    supportFragmentManager.beginTransaction()
        .replace(R.id.container, SubscriptionPlanFragment.newInstance())
        .commit()
  }

  override fun onBackPressed() {
    // NEW_TASK with CLEAR_TASK removes the whole task so HomeActivity becomes its root; finish()
    // then ends this instance.
    if (isDeepLink) {
      startActivity(
          Intent(this, HomeActivity::class.java).setFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK
                  or Intent.FLAG_ACTIVITY_CLEAR_TASK
          )
      )
      finish()
    } else {
      super.onBackPressed()
    }
  }

  /**
   * Only names matched by Injector.matchesService for this component class get the component;
   * other names use the platform lookup.
   */
  override fun getSystemService(name: String): Any? =
      if (Injector.matchesService(name, SubscriptionActivityComponent::class.java)) {
        component
      } else {
        super.getSystemService(name)
      }

  override fun getLayoutId(): Int = R.layout.activity_subscription

  /**
   * Reading it before initializeDependencyInjector assigns it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var component: SubscriptionActivityComponent

  companion object {
    fun startWithDeepLink(context: Context) {
      val intent = Intent(context, SubscriptionActivity::class.java).apply {
        putExtra(EXTRA_DEEP_LINK, true)
      }
      context.startActivity(intent)
    }
  }
}
