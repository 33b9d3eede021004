/*
 * Shows the online sellers for one product and opens the one the user taps. newInstance stores the
 * product id, name and category as arguments. onViewCreated attaches the injected adapter and asks
 * the presenter to load, and the presenter answers through showLoading, then onDataLoaded or
 * showError. Taps reach onItemClick through the adapter listener, which logs an analytics action
 * built from those arguments and then opens the seller URL.
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BuyOnlineFragment extends BaseFragment<BuyOnlinePresenter> implements BuyOnlineView,
    BuyOnlineAdapter.onItemClickListener {

  /**
   * Argument keys written by newInstance and read back in onItemClick and getPageName.
   */
  private static final String PROD_ID = "prod_id";
  private static final String PROD_NAME = "prod_name";
  private static final String PROD_CAT = "prod_cat";

  public static BuyOnlineFragment newInstance(String prodId, String prodName, String prodCat) {
    BuyOnlineFragment fragment = new BuyOnlineFragment();
    Bundle args = new Bundle();
    args.putString(PROD_ID, prodId);
    args.putString(PROD_NAME, prodName);
    args.putString(PROD_CAT, prodCat);
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.progress) View progress;
  @BindView(android.R.id.list) RecyclerView list;
  @Inject BuyOnlineAdapter adapter;
  @Qualifiers.ProductName @Inject String productName;
  @Inject AdobeTrackingHelper adobeTrackingHelper;

  @Override protected int getLayoutId() {
    return R.layout.fragment_buy_online;
  }

  @Override protected void initializeDependencyInjector() {
    Injector.obtain(getActivity(), ProductDetailActivityComponent.class).inject(this);
  }

  /**
   * The adapter and its listener are set before loadData, since onDataLoaded fills that same
   * adapter.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    list.setLayoutManager(new LinearLayoutManager(getActivity()));
    list.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
    presenter.loadData();
  }

  @Override public void showLoading() {
    progress.setVisibility(View.VISIBLE);
  }

  /**
   * Any load failure closes the screen: both the OK button and any other dismissal finish the host
   * activity.
   */
  @Override public void showError(Throwable throwable) {
    progress.setVisibility(View.GONE);
    Timber.e(throwable, throwable.getMessage());
    AlertDialog dialog =
        Dialogs.createSimpleDialog(getActivity(), R.string.dialog_error_title, R.string.no_stores_error,
            R.string.dialog_btn_ok, v -> getActivity().finish());

    dialog.setOnDismissListener(dialog1 -> getActivity().finish());
    dialog.show();
  }

  @Override public void onDataLoaded(List<LocalStoreResponse.Seller> sellers) {
    progress.setVisibility(View.GONE);
    boolean hasVelvitra = false;
    // Move the first in-stock Velvitra seller to the top, followed by a blank separator entry
    for (int i = 0; i < sellers.size(); i++) {
      // Only the two listed spellings match, and the first in-stock match wins. For [A, B, C] with
      // B matching, the swap gives [B, A, C] and the insert gives [B, blank, A, C].
      if (sellers.get(i).SellerName != null && (sellers.get(i).SellerName.contains("Velvitra")
          || sellers.get(i).SellerName.contains("velvitra")) && sellers.get(i).InStock) {
        Collections.swap(sellers, 0, i);
        // This grows the list the presenter passed in by one entry.
        sellers.add(1, new LocalStoreResponse.Seller());
        hasVelvitra = true;
        break;
      }
    }
    // hasVelvitra tells the adapter that index 0 holds the promoted seller and index 1 the blank
    // separator.
    adapter.addItems(sellers, hasVelvitra);
  }

  @Override public void onItemClick(int position) {

    final LocalStoreResponse.Seller seller = adapter.getItemAtPosition(position);

    ArrayMap<String, String> data = new ArrayMap<>();
    data.put("a.wheretobuyseller", seller.SellerName);
    data.put("a.productid", getArguments().getString(PROD_ID));
    data.put("a.productname",getArguments().getString(PROD_NAME));
    data.put("a.productcategory",getArguments().getString(PROD_CAT));
    // For product id 123 this gives ";123;;;".
    data.put("&&products", String.format(";%s;;;", getArguments().getString(PROD_ID)));
    trackingHelper.trackActionWithComplexData("Buy onlineStore Select", data);


    // In-stock sellers with a non-empty add-to-cart URL go to that URL; all others, out-of-stock
    // ones included, use RedirectURL.
    String url =
        seller.InStock && !TextUtils.isEmpty(seller.AddToCartRedirectURL) ? seller.AddToCartRedirectURL
            : seller.RedirectURL;

    // AdobeTrackingHelper.appendUri combines the chosen URL with the visitor URL, and the result
    // goes to whatever app handles ACTION_VIEW.
    startActivity(new Intent(Intent.ACTION_VIEW,
        AdobeTrackingHelper.appendUri(url, adobeTrackingHelper.getVisitorUrl())));
  }

  /**
   * For product name X this gives "mylawn|lawncareplan|productdetailpage|buyonline|X".
   */
  @Override protected String getPageName() {
    return String.format("mylawn|lawncareplan|productdetailpage|buyonline|%s", getArguments().getString(PROD_NAME));
  }
}
