/*
 * Supplies the lawn profile screen's Context, adapter and layout manager to
 * LawnProfileActivityComponent.
 */
package com.velvitra.lawnapp.dagger.modules

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvitra.lawnapp.base.ui.BaseActivity
import com.velvitra.lawnapp.core.annotation.PerActivity
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileAdapter
import dagger.Module
import dagger.Provides

@Module
class LawnProfileActivityModule(val activity: BaseActivity) {
    @Provides
    @PerActivity
    internal fun provideActivity(): Context = activity

    @Provides
    @PerActivity
    internal fun provideLawnProfileAdapter() = LawnProfileAdapter(activity, ArrayList())

    /**
     * Left unscoped, so Dagger builds a new LinearLayoutManager for each injection point. A layout
     * manager can be attached to only one RecyclerView at a time.
     */
    @Provides
    internal fun provideLinearLayoutManager() = LinearLayoutManager(activity)
}
