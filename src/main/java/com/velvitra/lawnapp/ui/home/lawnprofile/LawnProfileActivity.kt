/*
 * Hosts the lawn profile fragment and exposes its dependency component. Launched through
 * startWithDeepLink, the activity's extras make back navigation restart HomeActivity as a fresh
 * task rather than return to the previous screen. The retake flag from those extras is passed on
 * to the fragment.
 */
package com.velvitra.lawnapp.ui.home.lawnprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvitra.lawnapp.R
import com.velvitra.lawnapp.base.ui.BaseActivity
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.dagger.components.LawnProfileActivityComponent
import com.velvitra.lawnapp.ui.home.HomeActivity

const val EXTRA_DEEP_LINK = "deep_link"

const val EXTRA_RETAKE_DEEP_LINK = "retake_deep_link"

open class LawnProfileActivity : BaseActivity() {

    companion object {
        fun startWithDeepLink(context: Context, isRetakeDeepLink: Boolean) {
            context.startActivity(Intent(context, LawnProfileActivity::class.java)
                .putExtra(EXTRA_DEEP_LINK, true)
                .putExtra(EXTRA_RETAKE_DEEP_LINK, isRetakeDeepLink))
        }
    }

    lateinit var component: LawnProfileActivityComponent
    private var isDeepLink: Boolean = false
    private var isRetakeDeepLink: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_lawnprofile
    }

    override fun initializeDependencyInjector() {
        component = LawnProfileActivityComponent.Initializer.init(this)
        component.inject(this)
    }

    /**
     * Code running in this context gets the component by asking for a service name that Injector
     * matches. Because component is lateinit, this only works after initializeDependencyInjector
     * has set it.
     */
    override fun getSystemService(name: String): Any? {
        return if (Injector.matchesService(name, LawnProfileActivityComponent::class.java)) {
            component
        } else super.getSystemService(name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras both flags stay false, so a plain launch behaves like any other activity.
        val extras = intent.extras
        if(extras != null) {
            isDeepLink = extras.getBoolean(EXTRA_DEEP_LINK)
            isRetakeDeepLink = extras.getBoolean(EXTRA_RETAKE_DEEP_LINK)
        }

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, LawnProfileFragment.newInstance(isRetakeDeepLink)).commit()
        }
    }

    override fun onBackPressed() {
        // NEW_TASK combined with CLEAR_TASK drops the current back stack, leaving HomeActivity as
        // the only activity.
        if (isDeepLink) {
            startActivity(Intent(this, HomeActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
