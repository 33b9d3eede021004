/*
 * Shows the timeline for one seeding passed in through the intent. The product name becomes the
 * toolbar title, the product image loads into the header, and the stages fill a vertical list
 * through the injected adapter.
 */
package com.velvitra.lawnapp.ui.seedsuccess;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.dagger.components.SeedSuccessTimelineActivityComponent;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * The timeline of one seeding: the product, then each stage from newly seeded to success.
 */
public class SeedSuccessTimelineActivity extends BaseActivity {

  /**
   * Private, so start is the only way to build a matching intent, and onCreate relies on this
   * extra being present.
   */
  private static final String EXTRA_SEED_SUCCESS = "seed_success";

  @Inject Resources res;
  @Inject SeedSuccessTimelineAdapter adapter;
  @Inject Picasso picasso;
  @Inject TrackingHelper trackingHelper;

  public static void start(Context context, SeedSuccess seedSuccess) {
    // Parcels.wrap turns the model into a Parcelable so it can travel as an intent extra; onCreate
    // reverses this with Parcels.unwrap.
    context.startActivity(new Intent(context, SeedSuccessTimelineActivity.class)
        .putExtra(EXTRA_SEED_SUCCESS, Parcels.wrap(seedSuccess)));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SeedSuccess seedSuccess = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SEED_SUCCESS));

    // fromHtml followed by toString keeps only the text of any markup in the product name.
    setUpSupportActionBar(findViewById(R.id.toolbar), Strings.fromHtml(seedSuccess.productName).toString(),
        R.drawable.ic_close);
    // The grey placeholder shows until the image loads.
    picasso.load(seedSuccess.productImageUrl)
        .placeholder(R.drawable.grey_rect_shape_placeholder)
        .into((ImageView) findViewById(R.id.product_image));

    RecyclerView list = findViewById(R.id.list);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);
    // The adapter is attached before its data arrives; swapData then supplies the stages in the
    // order stages() returns them.
    adapter.swapData(seedSuccess.stages());
  }

  @Override
  protected void initializeDependencyInjector() {
    SeedSuccessTimelineActivityComponent.Initializer.init(this).inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_seed_success_timeline;
  }
}
