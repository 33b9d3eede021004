/*
 * Builds the Dagger component for the LsPaas quiz flow, injecting LsPaasActivity and its question,
 * slider, zip code, zone address and quiz-complete fragments. These targets share the @PerActivity
 * subjects and adapters from LsPaasActivityModule only when injected from the same component
 * instance. Unscoped bindings, such as the presenters, are created anew for each injection.
 */
package com.velvitra.lawnapp.lspaas.dagger

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.annotation.PerActivity
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity
import com.velvitra.lawnapp.lspaas.ui.mcq.QuestionFragment
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragment
import com.velvitra.lawnapp.lspaas.ui.slider.SliderQuestionFragment
import com.velvitra.lawnapp.lspaas.ui.zone.address.ZoneAddressFragment
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragment
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(VelvitraAppComponent::class), modules = arrayOf(LsPaasActivityModule::class))
interface LsPaasActivityComponent : BaseActivityComponent {

    fun inject(activity: LsPaasActivity)
    fun inject(fragment: QuestionFragment)
    fun inject(fragment: SliderQuestionFragment)
    fun inject(fragment: ZipCodeFragment)
    fun inject(fragment: ZoneAddressFragment)
    fun inject(fragment: QuizCompleteFragment)

    class Initializer private constructor() {
        init {
            throw AssertionError("No instances")
        }

        companion object {
            /**
             * App-level bindings come from the VelvitraAppComponent registered on the application
             * context. The module keeps a reference to this activity, so the component's lifetime
             * is tied to that activity.
             */
            fun init(activity: LsPaasActivity): LsPaasActivityComponent {
                return DaggerLsPaasActivityComponent.builder()
                        .velvitraAppComponent(Injector.obtain(activity.applicationContext, VelvitraAppComponent::class.java))
                        .lsPaasActivityModule(LsPaasActivityModule(activity))
                        .build()
            }
        }
    }
}
