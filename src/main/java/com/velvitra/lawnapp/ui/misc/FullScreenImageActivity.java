/*
 * Displays the image at the URL given to start and closes on the close button. It loads the image
 * with the Picasso instance bound under the Lspaas qualifier. The URL travels only in the intent
 * extra and is read once, in onCreate.
 */
package com.velvitra.lawnapp.ui.misc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.dagger.components.FullScreenImageActivityComponent;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Shows one image across the whole screen, with a close button.
 */
public class FullScreenImageActivity extends BaseActivity {
    private static final String EXTRA_IMAGE_URL = "image_url";

    @BindView(R.id.image)
    ImageView image;

    /**
     * The qualifier selects which Picasso binding the component injects.
     */
    @Qualifiers.Lspaas
    @Inject
    Picasso picasso;

    /**
     * A null or empty URL is accepted and ends with the placeholder image.
     */
    public static void start(Context context, String imageUrl) {
        context.startActivity(new Intent(context, FullScreenImageActivity.class)
                .putExtra(EXTRA_IMAGE_URL, imageUrl));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_screen_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        // Picasso rejects an empty path; null shows the placeholder.
        picasso.load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.drawable.ic_pdp_placeholder)
                .error(R.drawable.ic_pdp_placeholder)
                .into(image);
    }

    @OnClick(R.id.close_button)
    void onCloseClicked() {
        finish();
    }

    @Override
    protected void initializeDependencyInjector() {
        // Builds the component from this activity and injects the picasso field.
        FullScreenImageActivityComponent.Initializer.init(this).inject(this);
    }
}
