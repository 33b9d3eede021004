/*
 * Displays one grass type handed over by start, which wraps it with Parceler into the launching
 * intent. onCreate unwraps it and fills the toolbar title, image, name, description and trait
 * rows. The image loads through the injected Picasso, and the page name comes from the injected
 * SessionManager. Both are set by the injector that initializeDependencyInjector runs. Tapping the
 * toolbar's home arrow closes the screen.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Shows everything known about one grass type: picture, description and its traits. Opened from
 * the info button of a grass type card.
 */
public class GrassTypeDetailsActivity extends BaseActivity {

    /**
     * start stores the wrapped grass type under this key and onCreate reads it back, so both must
     * use this same constant.
     */
    private static final String EXTRA_GRASS_TYPE = "extra_grass_type";

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.grass_name)
    TextView grassName;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.width)
    TextView width;

    @BindView(R.id.tip_blade)
    TextView tipBlade;

    @BindView(R.id.color)
    TextView color;

    @BindView(R.id.feel)
    TextView feel;

    @BindView(R.id.growth)
    TextView growth;

    @BindView(R.id.additional_info)
    TextView additionalInfo;

    @Inject
    Picasso picasso;

    @Inject
    SessionManager sessionManager;

    /**
     * The grass type travels as a Parcelable wrapper, so it must be a type that Parceler can wrap.
     */
    public static void start(Activity activity, GrassType grassType) {
        activity.startActivity(new Intent(activity, GrassTypeDetailsActivity.class)
                .putExtra(EXTRA_GRASS_TYPE, Parcels.wrap(grassType)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry the extra set by start, because the rest of onCreate uses the
        // grass type without a null check.
        GrassType grassType = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_GRASS_TYPE));
        setUpSupportActionBar(toolbar, grassType.grassTypeName(), R.drawable.ic_arrow_back_white);

        // Unlike the grid card, which prefers the thumbnail, this screen always uses the full
        // image url. An empty url is turned into null so Picasso shows the placeholder.
        String url = grassType.getImageUrl();
        picasso.load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(image);
        grassName.setText(grassType.grassTypeName());
        // Falls back to the short description only when the long one is null or empty.
        description.setText(TextUtils.isEmpty(grassType.longDescription())
                ? grassType.shortDescription() : grassType.longDescription());
        setTrait(width, R.string.grass_width, grassType.width());
        setTrait(tipBlade, R.string.grass_tip_blade, grassType.tipBlade());
        setTrait(color, R.string.grass_color, grassType.color());
        setTrait(feel, R.string.grass_feel, grassType.feel());
        setTrait(growth, R.string.grass_growth, grassType.growth());
        // Additional info has no label, so it is set as it is and hidden when null or empty, in
        // the same way setTrait treats the labelled traits.
        additionalInfo.setText(grassType.additionalInfo());
        additionalInfo.setVisibility(TextUtils.isEmpty(grassType.additionalInfo()) ? View.GONE : View.VISIBLE);
    }

    /**
     * A trait the record leaves empty is hidden rather than shown with a bare label.
     */
    private void setTrait(TextView view, int labelRes, String value) {
        // getString fills the value into the label resource as its format argument. For example,
        // an empty growth value hides the growth row, while any non-empty value shows it with the
        // label.
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(getString(labelRes, value));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow set up in onCreate closes this screen. Any other item goes to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grass_type_details;
    }

    @Override
    protected void initializeDependencyInjector() {
        // Sets picasso and sessionManager, which onCreate and getPageName read.
        LawnCarePlanActivityComponent.Initializer.init(this).inject(this);
    }

    @Override
    protected String getPageName() {
        // The same screen reports a different page name depending on the session user. A user who
        // already has a lawn care plan counts as adding another lawn; a user without one counts as
        // onboarding.
        return sessionManager.getUser().hasLawnCarePlan()
                ? PageNames.ADDITIONAL_LAWN_GRASSTYPE_DETAILS
                : PageNames.ONBOARD_GRASSTYPE_DETAILS;
    }
}
