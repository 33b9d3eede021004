/*
 * Puts each concrete deep-link handler into one Set<Deeplink> multibinding, so code that injects
 * Set<Deeplink> receives one entry per binding method here. Each @Binds method only maps an
 * implementation type to the Deeplink interface, and Dagger builds that implementation from its
 * own binding in the graph. That is why the module can be an interface with no bodies, and why
 * VelvitraAppComponent.Initializer passes no instance of it to the builder. Adding a handler takes
 * one more @Binds @IntoSet method, and deleting a method drops that handler from the set.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.links.ActivitiesDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ArticleDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.AskFeedSeedDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.AskLawnCarePlanDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.AskRainFallDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.DashboardDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.HelpDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.LawnActionDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.LawnProfileDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.OverViewDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.ProductDetailDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileDetailDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileFeedbackDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.RetakeQuizDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.SubscriptionDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.TipsDeeplink;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module public interface DeepLinkModule {

  @Binds @IntoSet Deeplink bindActivitiesDeeplink(ActivitiesDeeplink impl);

  @Binds @IntoSet Deeplink bindArticleDeeplink(ArticleDeeplink impl);

  @Binds @IntoSet Deeplink bindAskFeedSeedDeeplink(AskFeedSeedDeepLink impl);

  @Binds @IntoSet Deeplink bindAskLawnCareDeeplink(AskLawnCarePlanDeepLink impl);

  @Binds @IntoSet Deeplink bindAskRainFallDeeplink(AskRainFallDeepLink impl);

  @Binds @IntoSet Deeplink bindDashboardDeeplink(DashboardDeeplink impl);

  @Binds @IntoSet Deeplink bindHelpScreenDeeplink(HelpDeeplink impl);

  @Binds @IntoSet Deeplink bindLawnActionDeeplink(LawnActionDeeplink impl);
  /**
   * Written without a blank line, but these methods act the same as the others; each one adds
   * exactly one set element.
   */
  @Binds @IntoSet Deeplink bindLawnProfileDeeplink(LawnProfileDeeplink impl);
  @Binds @IntoSet Deeplink bindOverViewDeeplink(OverViewDeepLink impl);

  @Binds @IntoSet Deeplink bindProductDetailDeeplink(ProductDetailDeeplink impl);

  @Binds @IntoSet Deeplink bindProfilDetaileDeeplink(ProfileDetailDeeplink impl);

  @Binds @IntoSet Deeplink bindProfileFeedbackDeeplink(ProfileFeedbackDeeplink impl);

  @Binds @IntoSet Deeplink bindProfileScreenDeeplink(ProfileDeeplink impl);

  @Binds @IntoSet Deeplink bindRetakeQuizDeeplink(RetakeQuizDeepLink impl);

  @Binds @IntoSet Deeplink bindSubscriptionDeeplink(SubscriptionDeepLink impl);
  @Binds @IntoSet Deeplink bindTipsScreenDeeplink(TipsDeeplink impl);
}
