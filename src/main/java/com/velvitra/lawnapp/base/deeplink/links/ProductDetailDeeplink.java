/*
 * Matches product URIs and remembers what it found. test() records either a product id or a first
 * path segment, and the getters read those fields afterwards, so they only carry meaning after a
 * true test(). visit() sends this object to the visitor's product-detail handler.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkConstants;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ProductDetailDeeplink implements Deeplink {
    private String path;
    private String productId;
    @Inject
    ProductDetailDeeplink() {}

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        final List<String> path = uri.getPathSegments();
        // For example, /products/123 sets productId to "123" and returns true. Each branch writes
        // only its own field, so the other keeps whatever an earlier call left, which is null on a
        // fresh instance.
        if(!path.isEmpty() && path.get(0).equals("products") && path.size() > 1) {
            productId = path.get(1);
            return true;
        } else if (!path.isEmpty() && DeeplinkConstants.pdpActions.contains(path.get(0))) {
            this.path = path.get(0);
            return true;
        }
        return false;
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return deeplinkVisitor -> deeplinkVisitor.onProductDetailLink(this);
    }

    public String getProductId() {
        return productId;
    }

    public String getPath() {
        return path;
    }
}
