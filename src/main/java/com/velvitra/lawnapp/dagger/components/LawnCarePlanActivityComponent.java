/*
 * Builds the Dagger graph for the lawn care plan flow, from naming and zip code through size,
 * grass type, spreader and purchase choices to the plan summary and tracing. Initializer.init gets
 * the shared VelvitraAppComponent and pulls the session manager from it. It then creates
 * LawnCarePlanActivityModule with both the activity and that session manager, and Dagger generates
 * the implementation behind the builder. Hosts call init once, then call the inject overload that
 * matches each activity or fragment.
 */
package com.velvitra.lawnapp.dagger.components;

import android.app.Activity;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule;
import com.velvitra.lawnapp.ui.home.search.SearchFragment;
import com.velvitra.lawnapp.ui.lcp.LawnCarePlanActivity;
import com.velvitra.lawnapp.ui.lcp.condition.LawnConditionFragment;
import com.velvitra.lawnapp.ui.lcp.edit.EditFieldActivity;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeDetailsActivity;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeFragment;
import com.velvitra.lawnapp.ui.lcp.lawnname.LawnNameFragment;
import com.velvitra.lawnapp.ui.lcp.lawnsize.LawnSizeFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.PrePurchaseFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdFragment;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderFragment;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryActivity;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryFragment;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryItemFragment;
import com.velvitra.lawnapp.ui.lcp.trace.MapFragment;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity;
import com.velvitra.lawnapp.ui.lcp.zipcode.ZipCodeFragment;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = LawnCarePlanActivityModule.class
)
public interface LawnCarePlanActivityComponent extends BaseActivityComponent {
    /**
     * SearchFragment and ShareLocationFragment also have overloads in other components, so the
     * module bindings they get depend on which component the caller built.
     */
    void inject(LawnNameFragment fragment);

    void inject(LawnCarePlanActivity activity);

    void inject(SearchFragment fragment);

    void inject(ZipCodeFragment fragment);

    void inject(LawnSizeFragment fragment);

    void inject(GrassTypeFragment fragment);

    void inject(EditFieldActivity activity);

    void inject(PrePurchaseFragment fragment);

    void inject(SpreaderFragment fragment);

    void inject(PlanSummaryItemFragment fragment);

    void inject(PurchaseProdFragment fragment);

    void inject(PurchaseBundleFragment fragment);

    void inject(TraceActivity activity);

    void inject(MapFragment fragment);

    void inject(LawnConditionFragment fragment);

    void inject(GrassTypeDetailsActivity activity);

    void inject(PurchaseOptionFragment fragment);

    void inject(PlanSummaryFragment fragment);

    void inject(ShareLocationFragment fragment);

    void inject(PlanSummaryActivity activity);

    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * The parameter is a plain Activity rather than BaseActivity, so any activity can build
         * this graph.
         */
        public static LawnCarePlanActivityComponent init(Activity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            // The session manager comes from the app component's provision method and goes to the
            // module's constructor as an ordinary argument. The app component must therefore be
            // obtained first, which fixes the order of these two steps.
            return DaggerLawnCarePlanActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .lawnCarePlanActivityModule(new LawnCarePlanActivityModule(activity, velvitraAppComponent.sessionManager()))
                    .build();
        }
    }
}
