/*
 * Matches a URI through test and dispatches itself to a DeeplinkVisitor through visit.
 */
package com.velvitra.lawnapp.base.deeplink;

import android.net.Uri;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public interface Deeplink extends Predicate<Uri> {

    Consumer<DeeplinkVisitor> visit();
}
