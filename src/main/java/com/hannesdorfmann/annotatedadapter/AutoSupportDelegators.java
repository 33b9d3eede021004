/*
 * Picks the delegator that handles view types for an annotated RecyclerView adapter by matching
 * the adapter's canonical class name against a fixed chain of fully qualified names. The caller
 * passes in the adapter instance, and the chain returns a new delegator built for that adapter
 * class. No state is kept between calls, and an adapter whose name matches none of the entries
 * ends in an exception instead of a default.
 */
package com.hannesdorfmann.annotatedadapter;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerDelegators;
import com.velvitra.lawnapp.ui.chat.AskAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.chat.help.HelpAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.HomeMenuAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.overview.OverviewAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.pdp.localstore.list.LocalStoreAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.search.SearchAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.settings.SettingAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.tips.HeroItemsAdapterAdapterDelegator;
import com.velvitra.lawnapp.ui.tips.TipsAdapterAdapterDelegator;

/**
 * Implements the lookup that SupportRecyclerDelegators defines, with one branch for each of the
 * twenty known adapter classes.
 */
public class AutoSupportDelegators implements SupportRecyclerDelegators {

	/**
	 * Has no fields to set up, so an instance can be created once and reused for any number of
	 * lookups.
	 */
	public AutoSupportDelegators() {
	}

	/**
	 * Creates a new delegator on every call, so a caller that needs the same delegator again must
	 * keep the returned object itself.
	 */
	@Override
	public SupportRecyclerAdapterDelegator getDelegator(SupportAnnotatedAdapter adapter) {

		// The match uses the exact runtime class, so a subclass of a listed adapter has its own
		// name and falls through to the exception. getCanonicalName returns null for anonymous or
		// local classes, and the equals call below then throws NullPointerException.
		String className = adapter.getClass().getCanonicalName();

		
		// The names are tested in order and the first match returns. The names are all different,
		// so the order only changes how many comparisons run. For example, TaskAdapter fails
		// twelve comparisons and matches the thirteenth, which returns a
		// TaskAdapterAdapterDelegator.
		if (className.equals("com.velvitra.lawnapp.ui.tips.TipsAdapter")) {
			return new TipsAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.tips.HeroItemsAdapter")) {
			return new HeroItemsAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter")) {
			return new EditLcpAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapter")) {
			return new GrassTypeAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionAdapter")) {
			return new PurchaseOptionAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleAdapter")) {
			return new PurchaseBundleAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdAdapter")) {
			return new PurchaseProdAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapter")) {
			return new SpreaderAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineAdapter")) {
			return new SeedSuccessTimelineAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapter")) {
			return new ChartDetailAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.history.LawnHistoryAdapter")) {
			return new LawnHistoryAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.search.SearchAdapter")) {
			return new SearchAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.tasks.TaskAdapter")) {
			return new TaskAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.HomeMenuAdapter")) {
			return new HomeMenuAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.pdp.localstore.list.LocalStoreAdapter")) {
			return new LocalStoreAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionAdapter")) {
			return new ChooseLawnActionAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.overview.OverviewAdapter")) {
			return new OverviewAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.settings.SettingAdapter")) {
			return new SettingAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.home.settings.SettingDetailAdapter")) {
			return new SettingDetailAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.chat.AskAdapter")) {
			return new AskAdapterAdapterDelegator();
		} else 		
		if (className.equals("com.velvitra.lawnapp.ui.chat.help.HelpAdapter")) {
			return new HelpAdapterAdapterDelegator();
		} else 		
		{
			// Any adapter class outside the list ends here with an unchecked exception, so a new
			// annotated adapter needs its own branch and import added above.
			throw new RuntimeException("Could not find adapter delegate for "+adapter);
		}

	}

}
