/*
 * Binds and releases the product image of one product cell. The constructor looks up the image
 * view in the inflated cell and stores it on the holder. unbind clears that field and the
 * binding's own reference, so a second call fails.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class SubscribeNowDelegate$ProductListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    private SubscribeNowDelegate.ProductListAdapter.ProductViewHolder target;

    @UiThread
    public SubscribeNowDelegate$ProductListAdapter$ProductViewHolder_ViewBinding(SubscribeNowDelegate.ProductListAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or is not an ImageView; the quoted field name
        // is used in that error message.
        target.productImg = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubscribeNowDelegate.ProductListAdapter.ProductViewHolder target = this.target;
        // The reference is set to null below, so calling unbind twice lands here on the second
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productImg = null;
    }
}
