/*
 * Lets the user pick a purchase bundle for a lawn care plan and go on to the plan summary.
 * onActivityCreated sets up the list, reads the current progress and lawn state from the shared
 * subjects, and asks the presenter for bundles, which come back through showPurchaseBundle or
 * showError. Card clicks rebuild the options menu, so Next shows only while a bundle is selected.
 * The footer opens a popup offering to go back, start over or email support. Pressing Next writes
 * the bundle into the lawn state builder, republishes both subjects and starts
 * PlanSummaryActivity.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseBundle;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PurchaseBundleFragment extends BaseFragment<PurchaseBundlePresenter> implements
		PurchaseBundleView, MenuCallback {

	@BindView(com.velvitra.lawnapp.base.R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(android.R.id.list)
	RecyclerView recyclerView;
	@BindView(R.id.lower_popup_lay)
	View cantFindPopupLay;
	@BindView(R.id.no_product_available_card)
	View noProductAvailable;
	@BindView(R.id.header_progress)
	LcpProgressBar headerProgressBar;
	@BindView(2131427985)
	View loadingView;
	@BindView(R.id.popup_sub_title)
	TextView popupSubTitle;
	@BindView(R.id.npa_title)
	TextView noProgramAvailableTitle;
	@BindView(R.id.npa_sub_title)
	TextView noProgramAvailableSubTitle;
	@Inject
	PurchaseBundleAdapter adapter;
	@Inject
	SessionManager sessionManager;
	@Inject
	BehaviorSubject<LcpProgress> lcpProgressSubject;
	@Inject
	BehaviorSubject<LawnState.Builder> lawnStateSubject;

	private LawnState.Builder builder;
	private CompositeSubscription compositeSubscription;
	private LcpProgress lcpProgress;
	/**
	 * Footer handler: clears the card selection, records the tap for analytics and shows the
	 * can't-find popup.
	 */
	final PurchaseBundleAdapter.CantFindProgramListener cantFindProgramListener = new
			PurchaseBundleAdapter.CantFindProgramListener() {
				@Override
				public void onClick(View view) {
					adapter.clearSelectedIndex();
					trackingHelper.trackActionWithData("Can't find my program",
							"a.cantfindprogram", getPageName());
					showCantFindPopup();
				}
			};

	public static PurchaseBundleFragment newInstance() {
		return new PurchaseBundleFragment();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
		// Created here and unsubscribed in onDestroyView, so each view lifetime has its own
		// subscription set.
		compositeSubscription = new CompositeSubscription();
		headerProgressBar.setVisibility(View.VISIBLE);
		setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
		toolbarTitle.setText(R.string.header_purchase_bundle);
		popupSubTitle.setText(String.format(getString(R.string.sorry_hear_subtitle_popup), "Programs"));
		noProgramAvailableTitle.setText(String.format(getString(R.string.no_product_availabe),
				"multi-step program"));
		noProgramAvailableSubTitle.setText(String.format(getString(R.string.no_product_availabe_sub_title),
				"multi-step programs"));
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		// A BehaviorSubject replays its latest value on subscribe, so lcpProgress and builder are
		// filled synchronously here when the subjects already hold values. The reads further down
		// depend on that.
		compositeSubscription.add(lcpProgressSubject.subscribe(
				lcpProgress -> this.lcpProgress = lcpProgress,
				failure -> Timber.e(failure, failure.getMessage())));

		compositeSubscription.add(lawnStateSubject.subscribe(
				builder1 -> this.builder = builder1,
				failure -> Timber.e(failure, failure.getMessage())));

		// Animates the header bar from the stored progress to 100, then records 100 in the shared
		// progress object, which onNextMenuItemClick republishes.
		headerProgressBar.setProgressAnim(lcpProgress.currentProgress, 100);
		lcpProgress.currentProgress = 100;

		adapter.clearSelectedIndex();
		// Each card click rebuilds the options menu, letting onCreateOptionsMenu switch between
		// the empty menu and Next.
		adapter.setSelectionListener(position -> getActivity().supportInvalidateOptionsMenu());
		adapter.setCantFindProgramListener(cantFindProgramListener);

		// Requests bundles for a built snapshot of the current lawn state; the presenter answers
		// through showPurchaseBundle or showError.
		presenter.getPurchaseCategory(builder.build());
	}

	private void setLoading(boolean loading) {
		loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showLoading() {
		setLoading(true);
	}

	@Override
	public void hideLoading() {
		setLoading(false);
	}

	@Override
	public void showPurchaseBundle(List<PurchaseBundle> purchaseBundles) {
		// A null or empty result hides the list and shows the no-program card instead of a list
		// holding only the footer.
		if (purchaseBundles != null && purchaseBundles.size() > 0) {
			hideNoProductAvailable();
			// The selection is cleared before the data swap, so an old index cannot point into the
			// new list.
			adapter.clearSelectedIndex();
			adapter.swapData(purchaseBundles);
			recyclerView.getLayoutManager().scrollToPosition(0);
		} else {
			showNoProductAvailable();
		}
	}

	private void showNoProductAvailable() {
		noProductAvailable.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.GONE);
	}

	private void hideNoProductAvailable() {
		noProductAvailable.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(String error) {
		setLoading(false);

		Dialogs.createSimpleDialog(getActivity(),
				getString(R.string.dialog_error_title), error, getString(R.string.dialog_btn_ok)).show();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pre_purchase_bundle;
	}

	@Override
	public void onMenuItemClick(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case R.id.action_next:
				onNextMenuItemClick();
				break;
			default:
		}
	}

	@OnClick(R.id.close)
	public void onCrossPopup() {
		hideCantFindPopup();
	}

	@OnClick(R.id.start_at_any_popup)
	public void onStartOverPopup() {
		trackingHelper.trackAction("Change my info");
		hideCantFindPopup();
		// Popping with a null name and the inclusive flag empties this fragment manager's whole
		// back stack.
		getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	@OnClick(R.id.take_me_back)
	public void onTakeMeBackButton() {
		trackingHelper.trackAction("Change my info");
		hideCantFindPopup();
		// Removes the back stack entry named with the grass-type title string and every entry
		// above it.
		getFragmentManager().popBackStack(getString(R.string.title_grass_type), FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	@OnClick(R.id.contact_us_popup)
	public void onContactUsPopup() {
		trackingHelper.trackAction("Contact us");
		hideCantFindPopup();
		// Starts an ACTION_SENDTO intent whose data URI is formatted from string resources: the
		// support address, the subject, and a body containing the lawn state's zip code.
		startActivity(new Intent(Intent.ACTION_SENDTO)
				.setData(Uri.parse(getString(R.string.url_chat_email,
						getString(R.string.chat_email),
						getString(R.string.chat_email_subject),
						getString(R.string.chat_body,
								builder.zipCode())))));
	}

	private void showCantFindPopup() {
		cantFindPopupLay.setVisibility(View.VISIBLE);
		// The analytics state string depends on whether the user already has a lawn care plan.
		trackingHelper.trackAppState(sessionManager.getUser().hasLawnCarePlan() ?
				"mylawn|additionallawn|productassistance" :
				"mylawn|onboard|productassistance");
	}

	private void hideCantFindPopup() {
		cantFindPopupLay.setVisibility(View.GONE);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Cleared first, so only one of the two menus is present after each rebuild.
		menu.clear();
		// The empty menu shows while nothing is selected; Next shows only once getSelectedItem
		// returns a bundle.
		if (getSelectedBundle() == null) {
			inflater.inflate(R.menu.empty_item, menu);
		} else {
			inflater.inflate(R.menu.next, menu);
		}
	}

	private void onNextMenuItemClick() {
		PurchaseBundle purchaseBundle = getSelectedBundle();
		// Needs a selected bundle, which holds because the Next item is inflated only when one
		// exists.
		builder.bundleId(purchaseBundle.getPurchaseId());
		builder.setOnboardingTypeWithPurchaseCat(PurchaseCategory.PurchaseCat.BUNDLE.toString());
		Map<String, String> data = new HashMap<>();
		data.put("a.programname", purchaseBundle.getBundleName());
		String pageName = sessionManager.getUser().hasLawnCarePlan() ?
				"mylawn|additionallawn|completed" :
				"mylawn|onboard|completed";
		trackingHelper.nextStepEvent(getPageName(), pageName, data);

		// Republishes both values, so other subscribers of these subjects see the chosen bundle
		// and the progress of 100.
		lawnStateSubject.onNext(builder);
		lcpProgressSubject.onNext(lcpProgress);

		FragmentActivity activity = getActivity();
		// The lawn state is passed as a built, Parcels-wrapped snapshot, and the guest and
		// logged_in flags are copied from the hosting activity's intent, defaulting to false.
		activity.startActivity(
				new Intent(activity, PlanSummaryActivity.class)
						.putExtra("lawn_state", Parcels.wrap(builder.build()))
						.putExtra("guest",
								activity.getIntent()
										.getBooleanExtra(
												"guest",
												false))
						.putExtra("logged_in",
								activity.getIntent()
										.getBooleanExtra(
												"logged_in",
												false))
		);
	}

	private PurchaseBundle getSelectedBundle() {
		return adapter.getSelectedItem();
	}

	@Override
	protected void initializeDependencyInjector() {
		// Fills the @Inject fields from the hosting activity's LawnCarePlanActivityComponent.
		Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Ends both subject subscriptions, so they stop writing into this fragment once its view
		// is gone.
		compositeSubscription.unsubscribe();
	}

	@Override
	protected String getPageName() {
		// The analytics page name depends on whether the user already has a lawn care plan.
		return sessionManager.getUser().hasLawnCarePlan() ?
				"mylawn|additionallawn|alternate" :
				"mylawn|onboard|alternate";
	}
}
