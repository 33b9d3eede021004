/*
 * Events raised while tracing a lawn: start and finish by lawn id, drawn state, and measured area.
 */
package com.velvitra.lawnapp.ui.lcp.trace;

public interface LawnDrawingCallback {

    void onLawnDrawStarted(int lawnId);

    void onLawnDrawn(boolean lawnDrawn, boolean isFirstLawn);

    void onLawnDrawFinished(int lawnId);

    void updateArea(Double area_sqft, Double area_acres);
}
