/*
 * Provides the subscription screen's activity-scoped adapters, each starting with an empty list,
 * along with a Context and a layout manager. Picasso, VelvitraApiClient and Gson are not bound
 * here. Under component dependencies they must therefore be exposed by VelvitraAppComponent, with
 * Picasso matched through the Lspaas qualifier.
 */
package com.velvitra.lawnapp.dagger.modules

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velvitra.lawnapp.api.VelvitraApiClient
import com.velvitra.lawnapp.core.annotation.PerActivity
import com.velvitra.lawnapp.core.annotation.Qualifiers
import com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity
import com.velvitra.lawnapp.ui.home.subscription.shipments.ShipmentDetailProductAdapter
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.ShipmentProductAdapter
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.SubscriptionPlanFaqAdapter
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides

@Module
class SubscriptionActivityModule(val activity: SubscriptionActivity) {
    @Provides
    @PerActivity
    internal fun provideActivity(): Context = activity

    @PerActivity
    @Provides
    fun provideSubscriptionPlanFaqAdapter() = SubscriptionPlanFaqAdapter(activity, ArrayList())

    @PerActivity
    @Provides
    fun provideShipmentProductAdapter(@Qualifiers.Lspaas picasso: Picasso) = ShipmentProductAdapter(activity, picasso, ArrayList())

    /**
     * Scoped per activity, so every fragment injected from the same component receives this one
     * adapter instance.
     */
    @PerActivity
    @Provides
    internal fun provideShipmentDetailProductAdapter(@Qualifiers.Lspaas picasso: Picasso, apiClient: VelvitraApiClient, gson: Gson) = ShipmentDetailProductAdapter(activity, picasso, gson, apiClient, ArrayList())

    /**
     * Left unscoped so each RecyclerView gets its own layout manager.
     */
    @Provides
    fun provideLinearLayoutManager() = LinearLayoutManager(activity)
}
