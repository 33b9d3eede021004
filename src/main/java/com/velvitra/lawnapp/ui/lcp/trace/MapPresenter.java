/*
 * Turns map taps, marker clicks, drags and undo requests into traced lawn outlines on a Google
 * map. It keeps each lawn's vertex markers, edge polylines and finished polygon in three
 * SparseArrays keyed by lawn index. A tap outside every polygon adds a vertex to the newest lawn,
 * and clicking that lawn's first vertex once it has at least three closes it into a filled polygon
 * and opens a fresh lawn index. A tap inside a polygon shows a delete marker whose click removes
 * that lawn, while drags rewrite the affected polygon points and edges in place. Closing, undo,
 * deletion and drag end recompute the total area and report it, with draw progress, through
 * LawnDrawingCallback, and onMapReady must run before vertices are added so the icons are loaded.
 */
package com.velvitra.lawnapp.ui.lcp.trace;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MapPresenter extends BasePresenter<MapView> {
    /**
     * Snippet prefix that marks the delete marker; vertex markers carry "lawn-marker" snippets
     * instead, which is how onMarkerClick tells the two apart.
     */
    private static final String DELETE_PREFIX = "D";

    private final Resources res;
    private final TrackingHelper trackingHelper;
    private final LawnDrawingCallback callback;

    /**
     * Last total area reported to the callback, so computeArea can report only changes, together
     * with the previous value.
     */
    private double computedArea;

    /**
     * Keyed by lawn index. SparseArray keeps keys in ascending order, so the last key is the
     * newest lawn; a deleted lawn keeps its key with a null value.
     */
    private final SparseArray<List<Marker>> markersMap = new SparseArray<>();
    private final SparseArray<List<Polyline>> polylinesMap = new SparseArray<>();
    private final SparseArray<Polygon> polygonMap = new SparseArray<>();
    /**
     * Re-reads polygonMap on every subscription and emits each stored polygon in key order,
     * synchronously; subscribers filter out nulls before use.
     */
    private final Observable.OnSubscribe<Polygon> polygons = subscriber -> {
        for (int i = 0, numPolygons = polygonMap.size(); i < numPolygons; i++) {
            subscriber.onNext(polygonMap.valueAt(i));
        }
        subscriber.onCompleted();
    };

    /**
     * Non-null only while a delete marker is shown; the next map tap, undo or delete dismisses it.
     */
    private Marker deleteMarker;

    private BitmapDescriptor markerIcon;
    private BitmapDescriptor deleteMarkerIcon;

    /**
     * Lawn and vertex index parsed from the dragged marker's snippet at drag start and used by
     * every onMarkerDrag call of that drag.
     */
    private int dragLawnIndex;
    private int dragMarkerIndex;

    /**
     * The activity doubles as the draw callback; an activity that does not implement
     * LawnDrawingCallback is rejected with IllegalStateException.
     */
    public MapPresenter(@NonNull Activity activity, TrackingHelper trackingHelper) {
        res = activity.getResources();
        this.trackingHelper = trackingHelper;
        if (activity instanceof LawnDrawingCallback) {
            callback = (LawnDrawingCallback) activity;
        } else {
            throw new IllegalStateException(String.format(
                    "%s must implement LawnDrawingCallback",
                    activity.getClass().getSimpleName())
            );
        }
    }

    /**
     * Vertex and delete markers both read these icons, so this has to run before either kind is
     * added.
     */
    public void onMapReady(GoogleMap map) {
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.lcp_progress_cursor);
        deleteMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.delete_marker);
    }

    @Override
    protected void initialize() { }

    /**
     * While a delete marker is visible, a tap only dismisses it. Otherwise the first stored
     * polygon containing the point, or null when none does, decides between showing a delete
     * marker and adding a vertex.
     */
    public void onMapClick(LatLng latLng) {
        // we are currently displaying a delete marker, handle it here
        if (deleteMarker != null) {
            removeDeleteMarker();
        } else {
            Observable.create(polygons)
                    .filter(this::isNotNull)
                    .filter(p -> pointIsInPolygon(latLng, p))
                    .firstOrDefault(null)
                    .subscribe(
                            // p == null signifies latLng is outside of polygon boundaries
                            p -> {
                                if (p == null) {
                                    addGeometry(latLng);
                                } else {
                                    onPolygonClick(p);
                                }
                            },
                            this::logError
                    );
        }
    }

    /**
     * Passes the polygon's own geodesic flag so the containment test uses the same edge type as
     * the drawn outline.
     */
    private boolean pointIsInPolygon(LatLng latLng, Polygon polygon) {
        return PolyUtil.containsLocation(latLng, polygon.getPoints(), polygon.isGeodesic());
    }

    /**
     * Builds bounding-box corners from the minimum and maximum vertex latitude and longitude and
     * places the delete marker at their midpoint; vertices at latitudes 10 and 12 and longitudes
     * 20 and 24 give corners (10,20) and (12,24).
     */
    private void onPolygonClick(@NonNull Polygon polygon) {
        RxUtil.min(Observable.from(polygon.getPoints()).map(latLng -> latLng.latitude))
                .zipWith(
                        RxUtil.min(Observable.from(polygon.getPoints()).map(latLng -> latLng.longitude)),
                        LatLng::new
                )
                .zipWith(
                        RxUtil.max(Observable.from(polygon.getPoints()).map(latLng -> latLng.latitude))
                        .zipWith(
                                RxUtil.max(Observable.from(polygon.getPoints()).map(latLng -> latLng.longitude)),
                                LatLng::new
                        ),
                        (lower, upper) -> midPoint(lower, upper)
                )
                .subscribe(
                        latLng -> addDeleteMarker(latLng, polygon),
                        this::logError
                );
    }

    private void addDeleteMarker(LatLng position, Polygon polygon) {
        if (view == null) {
            return;
        }
        // The lawn index is found as this polygon's key in polygonMap, so a lawn stored under key
        // 2 yields "D2", which deletePolygon parses back.
        String snippet = DELETE_PREFIX + polygonMap.keyAt(polygonMap.indexOfValue(polygon));
        deleteMarker = view.addMarker(new MarkerOptions().position(position).snippet(snippet).icon(
                deleteMarkerIcon));
    }

    /**
     * Great-circle midpoint: bx and by project the second point relative to the first's longitude,
     * and atan2 turns the summed vectors back into angles. Two equator points at longitudes 0 and
     * 90 give latitude 0, longitude 45.
     */
    private LatLng midPoint(LatLng lower, LatLng upper) {
        double deltaLng = Math.toRadians(upper.longitude - lower.longitude);
        double lat1 = Math.toRadians(lower.latitude);
        double lat2 = Math.toRadians(upper.latitude);
        double lng1 = Math.toRadians(lower.longitude);

        double bx = Math.cos(lat2) * Math.cos(deltaLng);
        double by = Math.cos(lat2) * Math.sin(deltaLng);
        double lat3 = Math.atan2(
                Math.sin(lat1) + Math.sin(lat2),
                Math.sqrt((Math.cos(lat1) + bx) * (Math.cos(lat1) + bx) + by * by)
        );
        double lng3 = lng1 + Math.atan2(by, Math.cos(lat1) + bx);

        return new LatLng(Math.toDegrees(lat3), Math.toDegrees(lng3));
    }

    private void addGeometry(LatLng latLng) {
        if (view == null) {
            return;
        }

        int lawnIndex = getLastLawnIndex();

        // Equal vertex and edge counts mean the newest lawn is closed (a triangle has 3 and 3), so
        // the tap starts the next lawn index; an open path has one edge fewer than vertices.
        if (markersMap.get(lawnIndex) != null && polylinesMap.get(lawnIndex) != null &&
                markersMap.get(lawnIndex).size() == polylinesMap.get(lawnIndex).size()){
            lawnIndex++;
        }

        // A new list means a new lawn, announced to the callback before its first vertex is
        // placed.
        if (markersMap.get(lawnIndex) == null) {
            markersMap.put(lawnIndex, new ArrayList<>());
            callback.onLawnDrawStarted(lawnIndex);
        }

        int markerIndex = markersMap.get(lawnIndex).size();

        // The vertex's list position goes into its snippet, e.g. "1-3" for the fourth vertex of
        // lawn 1, which onMarkerDragStart parses back.
        MarkerOptions markerOptions = new MarkerOptions().draggable(true).anchor(.5f, .5f)
                .icon(markerIcon).snippet(String.format("%d-%d", lawnIndex, markerIndex))
                .position(latLng);

        List<Marker> markers = markersMap.get(lawnIndex);
        Marker marker = view.addMarker(markerOptions);
        markers.add(marker);

        int numMarkers = markers.size();

        // From the second vertex on, an edge joins the previous vertex to the new one; drawLine
        // files it under the newest lawn.
        if (numMarkers > 1) {
            Marker firstMarker = markers.get(numMarkers - 2);
            drawLine(firstMarker.getPosition(), latLng);
        }

        List<Polyline> polylines = polylinesMap.get(lawnIndex);

        // The second flag is true only when the counts match, i.e. the lawn is closed.
        callback.onLawnDrawn(true, polylines != null && markers.size() == polylines.size());
    }

    /**
     * Returns true only for a delete-marker click or a click on the newest lawn's first vertex
     * once it has at least three vertices.
     */
    public boolean onMarkerClick(Marker marker) {
        if (view == null) {
            return false;
        }

        String snippet = marker.getSnippet();
        if (snippet != null && snippet.startsWith(DELETE_PREFIX)) {
            return deletePolygon(snippet);
        }

        int lawnIndex = getLastLawnIndex();
        List<Marker> markers = markersMap.get(lawnIndex);

        // The closing edge runs from the last vertex back to the first, leaving equal vertex and
        // edge counts.
        if (markers != null && markers.size() > 2 && markers.get(0).equals(marker)) {
            Marker lastMarker = markers.get(markers.size() - 1);

            drawLine(lastMarker.getPosition(), marker.getPosition());
            PolygonOptions polygonOptions = new PolygonOptions()
                    .fillColor(res.getColor(R.color.velvitra_green_lawn))
                    .strokeWidth(0);
            // options aliases polygonOptions, and Observable.from emits synchronously, so every
            // vertex position is added before addPolygon below.
            PolygonOptions options = polygonOptions;

            Observable.from(markersMap.get(lawnIndex))
                    .map(Marker::getPosition)
                    .subscribe(
                            options::add,
                            this::logError
                    );

            polygonMap.put(lawnIndex, view.addPolygon(polygonOptions));
            callback.onLawnDrawFinished(lawnIndex);
            computeArea();

            callback.onLawnDrawn(true, true);

            // Reserving an empty list under the next key moves getLastLawnIndex to a fresh lawn,
            // so the next tap starts a new outline rather than extending the closed one.
            markersMap.put(lawnIndex + 1, new ArrayList<>());
            return true;
        } else {
            return false;
        }
    }

    /**
     * For a closed square (4 vertices, 4 edges) the first call removes the polygon and closing
     * edge, leaving 4 and 3; later calls remove one vertex and one edge each down to 1 and 0, then
     * the last vertex.
     */
    public void undo() {
        if (deleteMarker != null) {
            removeDeleteMarker();
            return;
        }

        int lawnIndex = getLastLawnIndex();
        List<Marker> markers = markersMap.get(lawnIndex);
        List<Polyline> polylines = polylinesMap.get(lawnIndex);

        if (markers == null) {
            return;
        } else if (markers.isEmpty()) {
            markersMap.remove(lawnIndex);
            undo();
            return;
        } else if (markers.size() != 1 && (polylines == null || polylines.size() == markers.size())) {
            if (polygonMap.get(lawnIndex) != null) {
                removePolygon(lawnIndex);
            }
        } else {
            // Open path: the newest vertex is removed from the map and from the list.
            Observable.from(markers).last().doOnNext(Marker::remove).subscribe(markers::remove, this::logError);
        }
        if (polylines != null && !polylines.isEmpty()) {
            Observable.from(polylines).last().doOnNext(Polyline::remove).subscribe(polylines::remove, this::logError);
        }

        if (polygonMap.get(lawnIndex) != null) {
            polygonMap.get(lawnIndex).remove();
            polygonMap.remove(lawnIndex);
        }

        // Once the last vertex is gone the key is dropped, so getLastLawnIndex falls back to the
        // previous lawn.
        if (markers.isEmpty()) {
            markersMap.remove(lawnIndex);
        }

        int numLawns = markersMap.size();
        // The first flag reports whether any lawn key remains, the second whether the newest lawn
        // is closed.
        callback.onLawnDrawn(numLawns > 0, polylines != null && markers.size() == polylines.size());

        computeArea();
    }

    private void removePolygon(int lawnIndex) {
        polygonMap.get(lawnIndex).remove();
        polygonMap.remove(lawnIndex);
    }

    private boolean deletePolygon(@NonNull String snippet) {
        // The snippet is the prefix plus the lawn index, so substring(1) yields the key. The
        // lawn's markers and edges are then removed from the map and their entries set to null
        // rather than deleted, so the key stays.
        int lawnIndex = Integer.valueOf(snippet.substring(1));

        polygonMap.get(lawnIndex).remove();
        polygonMap.remove(lawnIndex);
        removeDeleteMarker();

        Observable.from(markersMap.get(lawnIndex)).subscribe(Marker::remove, this::logError);
        Observable.from(polylinesMap.get(lawnIndex)).subscribe(Polyline::remove, this::logError);

        markersMap.put(lawnIndex, null);
        polylinesMap.put(lawnIndex, null);

        computeArea();

        // Counts the polygons still stored; that count sets both callback flags.
        int remainingLawns = Observable.create(polygons).filter(this::isNotNull).count().toBlocking().first();
        callback.onLawnDrawn(remainingLawns > 0, remainingLawns > 0);

        trackingHelper.trackAction("Edit Lawn Size | Trace | Lawn Trace Delete");

        return true;
    }

    /**
     * Highest key in markersMap, which SparseArray keeps sorted, or 0 when empty; keys holding
     * null after a deletion still count.
     */
    private int getLastLawnIndex() {
        int lawnIndex;
        int numMarkers = markersMap.size();
        if (numMarkers == 0) {
            lawnIndex = 0;
        } else {
            lawnIndex = markersMap.keyAt(numMarkers - 1);
        }
        return lawnIndex;
    }

    /**
     * Edges are always filed under the newest lawn, in a list created on first use.
     */
    private void drawLine(LatLng startPoint, LatLng endPoint) {
        if (view == null) {
            return;
        }

        int lawnIndex = getLastLawnIndex();
        PolylineOptions polylineOptions = new PolylineOptions().color(res.getColor(R.color.white))
                .width(4).add(startPoint).add(endPoint);

        if (polylinesMap.get(lawnIndex) == null) {
            polylinesMap.put(lawnIndex, new ArrayList<>());
        }
        polylinesMap.get(lawnIndex).add(view.addPolyline(polylineOptions));
    }

    public void onMarkerDragStart(Marker marker) {
        // Snippets have the form "lawn-marker", e.g. "0-2" gives lawn 0, vertex 2.
        String[] parts = marker.getSnippet().split("-");
        dragLawnIndex = Integer.parseInt(parts[0]);
        dragMarkerIndex = Integer.parseInt(parts[1]);
    }

    public void onMarkerDrag(Marker marker) {
        // The polygon point at the dragged index is replaced by the marker position; for index 0
        // the last point is also dropped, which the code treats as the ring's repeated copy of the
        // first vertex.
        if (polygonMap.get(dragLawnIndex) != null) {
            Polygon polygon = polygonMap.get(dragLawnIndex);
            polygon.setFillColor(res.getColor(R.color.velvitra_green_lawn));
            List<LatLng> points = polygon.getPoints();
            points.remove(dragMarkerIndex);

            if (dragMarkerIndex == 0) {
                points.remove(points.size() - 1);
            }

            points.add(dragMarkerIndex, marker.getPosition());
            polygon.setPoints(points);
        }

        List<Polyline> polylines = polylinesMap.get(dragLawnIndex);

        if (polylines == null) {
            return;
        }

        int numPolylines = polylines.size();

        // On a closed lawn vertex i ends edge i-1 (wrapping) and starts edge i; with 4 edges,
        // dragging vertex 0 moves the end of edge 3 and the start of edge 0.
        if (polygonMap.get(dragLawnIndex) != null) {
            Polyline firstPolyline = polylines.get((dragMarkerIndex - 1 + numPolylines) % numPolylines);
            Polyline secondPolyline = polylines.get(dragMarkerIndex);
            replaceSecondPoint(marker, firstPolyline);
            replaceFirstPoint(marker, secondPolyline);

        } else if (!polylines.isEmpty()) {
            // On an open path the first vertex only starts edge 0 and the last vertex (index equal
            // to the edge count) only ends the last edge; inner vertices move both neighbours.
            if (dragMarkerIndex == 0) {
                replaceFirstPoint(marker, polylines.get(0));
            } else if (dragMarkerIndex == numPolylines) {
                replaceSecondPoint(marker, polylines.get(numPolylines - 1));
            } else {
                Polyline firstPolyline = polylines.get((dragMarkerIndex - 1 + numPolylines) % numPolylines);
                Polyline secondPolyline = polylines.get(dragMarkerIndex);
                replaceSecondPoint(marker, firstPolyline);
                replaceFirstPoint(marker, secondPolyline);
            }
        }
    }

    /**
     * Area is recomputed once per drag, at its end, not on every move.
     */
    public void onMarkerDragEnd(Marker marker) {
        computeArea();
    }

    private void computeArea() {
        // Sums SphericalUtil.computeArea, in square meters, over the stored polygons and calls
        // updateArea with old and new totals only when the sum differs from the last reported one.
        RxUtil.sumDoubles(Observable.create(polygons).filter(this::isNotNull).map(Polygon::getPoints).map(SphericalUtil::computeArea))
                .subscribe(
                        area -> {
                            if (area != computedArea) {
                                callback.updateArea(computedArea, area);
                                computedArea = area;
                            }
                        },
                        this::logError
                );
    }

    /**
     * Edges hold two points; this swaps the start point for the marker's position.
     */
    private void replaceFirstPoint(Marker marker, Polyline polyline) {
        List<LatLng> points = polyline.getPoints();
        points.remove(0);
        points.add(0, marker.getPosition());
        polyline.setPoints(points);
    }

    private void replaceSecondPoint(Marker marker, Polyline polyline) {
        List<LatLng> points = polyline.getPoints();
        // Removing index 1 and appending replaces the end point of the two-point edge.
        points.remove(1);
        points.add(marker.getPosition());
        polyline.setPoints(points);
    }

    private void removeDeleteMarker() {
        deleteMarker.remove();
        deleteMarker = null;
    }

    /**
     * Counts polygons currently stored, i.e. closed lawns not deleted or undone.
     */
    public int getNumLawnsEntered() {
        return polygonMap.size();
    }

    private boolean isNotNull(Object object) {
        return object != null;
    }

    @Override
    protected void onDestroy() { }
}
