/*
 * Builds the Dagger component for LawnProfileActivity and LawnProfileFragment. It combines the
 * bindings exposed by the app-wide VelvitraAppComponent with the activity-scoped ones from
 * LawnProfileActivityModule. Callers get the component through Initializer.init, then call the
 * matching inject overload on the activity or the fragment.
 */
package com.velvitra.lawnapp.dagger.components

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent
import com.velvitra.lawnapp.base.ui.BaseActivity
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.annotation.PerActivity
import com.velvitra.lawnapp.dagger.modules.LawnProfileActivityModule
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileFragment
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(VelvitraAppComponent::class), modules = arrayOf(LawnProfileActivityModule::class))
interface LawnProfileActivityComponent : BaseActivityComponent {

    fun inject(lawnProfileFragment: LawnProfileFragment)
    fun inject(activity: LawnProfileActivity)

    /**
     * Holds only the static factory. The private constructor and the throwing init block stop any
     * instance from being created, even through reflection.
     */
    class Initializer private constructor() {
        init {
            throw AssertionError("No instances")
        }

        companion object {
            fun init(activity: BaseActivity): LawnProfileActivityComponent {
                return DaggerLawnProfileActivityComponent.builder()
                        .velvitraAppComponent(Injector.obtain(activity.applicationContext, VelvitraAppComponent::class.java))
                        .lawnProfileActivityModule(LawnProfileActivityModule(activity))
                        .build()
            }
        }
    }
}
