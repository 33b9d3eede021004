/*
 * Builds the Dagger component that injects SubscriptionActivity and its subscription-plan and
 * shipment-details fragments. It draws app-wide bindings from VelvitraAppComponent and
 * activity-scoped adapters from SubscriptionActivityModule. @PerActivity objects are shared only
 * among targets injected from the same component instance.
 */
package com.velvitra.lawnapp.dagger.components

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.annotation.PerActivity
import com.velvitra.lawnapp.dagger.modules.SubscriptionActivityModule
import com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity
import com.velvitra.lawnapp.ui.home.subscription.shipments.ShipmentDetailsFragment
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.SubscriptionPlanFragment
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(VelvitraAppComponent::class), modules = arrayOf(SubscriptionActivityModule::class))
interface SubscriptionActivityComponent : BaseActivityComponent {

    fun inject(activity: SubscriptionActivity)
    fun inject(subscriptionPlanFragment: SubscriptionPlanFragment)
    fun inject(subscriptionPlanFragment: ShipmentDetailsFragment)

    /**
     * Exists only for its static factory; the throwing init block prevents instantiation.
     */
    class Initializer private constructor() {
        init {
            throw AssertionError("No instances")
        }

        companion object {
            /**
             * Takes a SubscriptionActivity rather than any BaseActivity because
             * SubscriptionActivityModule is built from that concrete type. The parent component is
             * looked up through the application context.
             */
            fun init(activity: SubscriptionActivity): SubscriptionActivityComponent {
                return DaggerSubscriptionActivityComponent.builder()
                        .velvitraAppComponent(Injector.obtain(activity.applicationContext, VelvitraAppComponent::class.java))
                        .subscriptionActivityModule(SubscriptionActivityModule(activity))
                        .build()
            }
        }
    }
}
