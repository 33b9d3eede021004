/*
 * Holds the home screen's lawn data and turns it into HomeItem lists. The data covers per-season
 * actions and tasks, a SKU-keyed product catalog, reengagement offers with the IDs already
 * dismissed, a plan, an LCP bundle and weather history. Instances come either from Parceler,
 * through the public no-argument constructor and direct field access, or from the nested Builder,
 * which copies the two maps into its own HashMaps. getFormattedSeasonalActions enriches each
 * action and task with catalog products found by getProductData. getFormattedLawnActions builds
 * lightweight products straight from DTO fields without the catalog. getMostRecentReengagement and
 * formattedLawnAction answer single-item queries against the same fields.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundle;
import com.velvitra.lawnapp.core.data.model.lspaas.Plan;
import com.velvitra.lawnapp.core.util.Dates;
import com.velvitra.lawnapp.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

import rx.Observable;

import timber.log.Timber;

@Parcel
public class LawnActionState {

    /**
     * The Builder keeps non-null maps, so passing null here still gives EMPTY empty season and
     * product maps rather than null ones, and both formatting methods return empty lists for it.
     * lcpBundle is never set, so it stays null.
     */
    public static final LawnActionState EMPTY = new LawnActionState.Builder()
            .seasonalActions(null)
            .products(null)
            .weatherHistory(null)
            .reengagements(Collections.<Reengagement>emptyList())
            .dismissedReengagementIds(Collections.<Integer>emptyList())
            .isFirstTime(true)
            .newToMultipleLawns(true)
            .plan(null)
            .build();

    /**
     * Keyed by a season string, and each YearActions holds product actions and tasks. The
     * Parcelable wrapper reads and writes these package-private fields directly, so renaming one
     * affects it too.
     */
    Map<String, YearActions> seasonActivityMap;
    /**
     * Catalog keyed by SKU, where getProductData and formattedLawnAction look up products.
     */
    Map<String, Product> productSkuMap;
    WeatherHistory weatherHistory;
    List<Reengagement> reengagements;
    boolean isFirstTime;
    boolean newToMultipleLawns;
    /**
     * IDs the user has dismissed. getMostRecentReengagement treats a null list as having no
     * reengagement to show.
     */
    List<Integer> dismissedReengagementIds;
    Plan plan;
    LcpBundle lcpBundle;

    // Required for Parceler
    public LawnActionState() {
    }

    public Map<String, YearActions> seasonalActions() {
        return seasonActivityMap;
    }

    public Map<String, Product> productMap() {
        return productSkuMap;
    }

    private LawnActionState(Builder builder) {
        this.seasonActivityMap = builder.seasonActivityMap;
        this.productSkuMap = builder.productSkuMap;
        this.weatherHistory = builder.weatherHistory;
        this.reengagements = builder.reengagements;
        this.isFirstTime = builder.isFirstTime;
        this.newToMultipleLawns = builder.newToMultipleLawns;
        this.dismissedReengagementIds = builder.dismissedReengagementIds;
        this.plan = builder.plan;
        this.lcpBundle = builder.lcpBundle;
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public boolean newToMultipleLawns() {
        return newToMultipleLawns;
    }

    public WeatherHistory getWeatherHistory() {
        return weatherHistory;
    }

    public List<Reengagement> getReengagements() {
        return reengagements;
    }

    public List<Integer> getDismissedReengagementIds() {
        return dismissedReengagementIds;
    }

    public Plan getPlan() {
        return plan;
    }

    /**
     * The bundle the current lawn's LCP bundle card offers, or null.
     */
    public LcpBundle getLcpBundle() {
        return lcpBundle;
    }

    /**
     * Builds HomeItems from every season's products and tasks, resolving each one against the
     * catalog. It returns an empty list when either map is null or empty, because the catalog
     * lookup needs productSkuMap. No scheduler is given, so the Rx chains run on the calling
     * thread and the list is complete when returned. An error in one chain is only logged, and
     * items added before it stay in the list.
     */
    public List<HomeItem> getFormattedSeasonalActions() {

        final List<HomeItem> homeItemList = new ArrayList<>();
        if (Preconditions.isNullOrEmpty(seasonActivityMap) || Preconditions.isNullOrEmpty(productSkuMap)) {
            Timber.d("no seasons or products found, returning blank list");
            return homeItemList;
        }

        // Only map values are used and season keys are dropped. Items appear season by season in
        // the map's iteration order.
        Observable.from(seasonActivityMap.entrySet())
                .map(Map.Entry::getValue)
                .subscribe(
                        yearActions -> {
                            Timber.d("Begin HomeItemList Creation");

                            if (yearActions.products != null) {
                                // Null entries are skipped. doOnNext stores the resolved product
                                // on the DTO itself, so this call changes the DTO objects held in
                                // seasonActivityMap. The later distinct step keys on productId,
                                // startDate and endDate joined as text, and only within one
                                // season's product list, so the same action in two seasons appears
                                // twice.
                                Observable.from(yearActions.products)
                                        .filter(lawnActionDTO -> lawnActionDTO != null)
                                        .doOnNext(lawnActionDTO -> lawnActionDTO.productInfo = getProductData(lawnActionDTO.sku, lawnActionDTO.productId))
                                        .map(lawnActionDTO -> {
                                            LawnAction.Builder builder = LawnAction.Builder.from(lawnActionDTO);
                                            // With a catalog match, the item is shown as a lawn
                                            // action carrying the catalog's SKU, ID and a tag from
                                            // its category. Without one, it keeps the DTO's view
                                            // type and is tagged as a task.
                                            if (lawnActionDTO.productInfo != null) {
                                                builder.viewType(HomeItemType.LAWN_ACTION);
                                                builder.sku(lawnActionDTO.productInfo.sku);
                                                builder.productId(lawnActionDTO.productInfo.prodId);
                                                builder.type(Tag.convertProductCategoryToTag(lawnActionDTO.productInfo.appProdCategory));
                                            } else {
                                                builder.type(Tag.TASK);
                                            }
                                            return builder.build();
                                        })
                                        .distinct(lawnAction -> lawnAction.productId + lawnAction.startDate + lawnAction.endDate)
                                        .subscribe(
                                                homeItemList::add,
                                                e -> Timber.e(e, "Unable to add lawnaction to list"));
                            }

                            if (yearActions.tasks != null) {
                                // Tasks without a createdDate are dropped before the lookup. The
                                // same catalog lookup is stored on each task DTO.
                                Observable.from(yearActions.tasks)
                                        .filter(homeTaskDTO -> homeTaskDTO != null)
                                        .filter(homeTaskDTO -> homeTaskDTO.createdDate != null)
                                        .doOnNext(homeTaskDTO -> homeTaskDTO.productInfo = getProductData(homeTaskDTO.sku, homeTaskDTO.productId))
                                        .map(homeTaskDTO -> {
                                            HomeItem homeItem = null;
                                            // notesOrTask decides the item kind, compared
                                            // case-insensitively. Any other value, including null,
                                            // yields null, which the filter below removes. Only
                                            // tasks get catalog data, while notes are built from
                                            // the DTO alone.
                                            if ("Task".equalsIgnoreCase(homeTaskDTO.notesOrTask)) {
                                                Task.Builder taskBuilder = Task.Builder.from(homeTaskDTO);
                                                if (homeTaskDTO.productInfo != null) {
                                                    taskBuilder.sku(homeTaskDTO.productInfo.sku);
                                                    taskBuilder.productId(homeTaskDTO.productInfo.prodId);
                                                    taskBuilder.viewType(HomeItemType.LAWN_ACTION);
                                                }
                                                homeItem = taskBuilder.build();
                                            } else if ("Note".equalsIgnoreCase(homeTaskDTO.notesOrTask)) {
                                                final Note.Builder noteBuilder = Note.Builder.from(homeTaskDTO);
                                                homeItem = noteBuilder.build();
                                            }
                                            return homeItem;
                                        })
                                        .filter(homeItem -> homeItem != null)
                                        .subscribe(
                                                homeItemList::add,
                                                e -> Timber.e(e, "Unable to add task to list"));
                            }
                        },
                        e -> Timber.e(e, "error creating HomeItemList")
                );

        return homeItemList;
    }

    /**
     * Walks the seasons the same way as getFormattedSeasonalActions but without the catalog, so
     * only seasonActivityMap must be non-empty. Each item gets a Product made from the DTO's own
     * name and ID. resources is used only to map the DTO's tagType to a Tag.
     */
    public List<HomeItem> getFormattedLawnActions(Resources resources) {
        final List<HomeItem> homeItemList = new ArrayList<>();
        if (Preconditions.isNullOrEmpty(seasonActivityMap)) {
            return homeItemList;
        }

        Observable.from(seasonActivityMap.entrySet())
                .map(Map.Entry::getValue)
                .subscribe(
                        yearActions -> {
                            if (yearActions.products != null) {
                                Observable.from(yearActions.products)
                                        .filter(lawnActionDTO -> lawnActionDTO != null)
                                        .map(lawnActionDTO -> {
                                            LawnAction.Builder builder = LawnAction.Builder.from(lawnActionDTO);

                                            // A missing product name becomes an empty display name
                                            // rather than null.
                                            String productName = "";
                                            if (lawnActionDTO.productName != null) {
                                                productName = lawnActionDTO.productName;
                                            }

                                            // Every product action here is shown as a lawn action
                                            // with the DTO's own SKU and ID, whether or not the
                                            // catalog has them.
                                            builder.viewType(HomeItemType.LAWN_ACTION);
                                            builder.sku(lawnActionDTO.sku);
                                            builder.productId(lawnActionDTO.productId);
                                            builder.type(Tag.getTagFromType(resources, lawnActionDTO.tagType));
                                            builder.productInfo(
                                                    new Product.Builder()
                                                            .displayName(productName)
                                                            .prodId(lawnActionDTO.productId)
                                                            .build()
                                            );

                                            return builder.build();
                                        })
                                        .distinct(lawnAction -> lawnAction.productId + lawnAction.startDate + lawnAction.endDate)
                                        .subscribe(
                                                homeItemList::add,
                                                e -> Timber.e(e, "Unable to add lawnaction to list"));
                            }

                            if (yearActions.tasks != null) {
                                // Unlike the catalog version, tasks without a createdDate are kept
                                // here.
                                Observable.from(yearActions.tasks)
                                        .filter(homeTaskDTO -> homeTaskDTO != null)
                                        .map(homeTaskDTO -> {
                                            HomeItem homeItem = null;
                                            if ("Task".equalsIgnoreCase(homeTaskDTO.notesOrTask)) {
                                                Task.Builder taskBuilder = Task.Builder.from(homeTaskDTO);
                                                taskBuilder.sku(homeTaskDTO.sku);
                                                taskBuilder.description(homeTaskDTO.description);
                                                taskBuilder.productId(homeTaskDTO.productId);
                                                taskBuilder.viewType(HomeItemType.LAWN_ACTION);
                                                // The display name falls back to the task's type,
                                                // and the product ID falls back to the note ID as
                                                // text. For example, a task with no productId and
                                                // noteId 42 gets prodId "42".
                                                taskBuilder.productInfo(
                                                        new Product.Builder()
                                                                .displayName(homeTaskDTO.productName != null ? homeTaskDTO.productName : homeTaskDTO.type)
                                                                .prodId(homeTaskDTO.productId != null ? homeTaskDTO.productId : String.valueOf(homeTaskDTO.noteId))
                                                                .build()
                                                );
                                                homeItem = taskBuilder.build();
                                            } else if ("Note".equalsIgnoreCase(homeTaskDTO.notesOrTask)) {
                                                final Note.Builder noteBuilder = Note.Builder.from(homeTaskDTO);
                                                homeItem = noteBuilder.build();
                                            }
                                            return homeItem;
                                        })
                                        .filter(homeItem -> homeItem != null)
                                        .subscribe(
                                                homeItemList::add,
                                                e -> Timber.e(e, "Unable to add task to list"));
                            }

                        },
                        e -> Timber.e(e, "error creating HomeItemList")
                );
        return homeItemList;
    }

    /**
     * A non-empty SKU means a direct map lookup only, with no fallback to productId even if that
     * lookup misses. Otherwise the first product whose prodId equals productId in map iteration
     * order wins, and both being empty gives null. productSkuMap must be non-null, which its only
     * caller checks first.
     */
    private Product getProductData(final String sku, final String productId) {
        Product product = null;
        if (!TextUtils.isEmpty(sku)) {
            product = productSkuMap.get(sku);
        } else if (!TextUtils.isEmpty(productId)) {
            for (Product prod : productSkuMap.values()) {
                if (productId.equals(prod.prodId)) {
                    product = prod;
                    break;
                }
            }
        }
        return product;
    }

    /**
     * The two maps are final and never null. build passes these same map objects to the new state,
     * so calling seasonalActions or products on this builder after build also changes the maps of
     * states it already built.
     */
    public static class Builder {
        private List<Integer> dismissedReengagementIds;
        boolean isFirstTime;
        boolean newToMultipleLawns;

        final Map<String, YearActions> seasonActivityMap = new HashMap<>();
        final Map<String, Product> productSkuMap = new HashMap<>();

        private WeatherHistory weatherHistory;
        private List<Reengagement> reengagements;
        private Plan plan;
        private LcpBundle lcpBundle;

        public Builder() {}

        /**
         * Copies every field of source, including lcpBundle. The maps are copied into this
         * builder's own maps, while lists and nested objects are shared with source.
         */
        public Builder(LawnActionState source) {
            seasonalActions(source.seasonActivityMap);
            products(source.productSkuMap);
            isFirstTime(source.isFirstTime);
            newToMultipleLawns = source.newToMultipleLawns;
            weatherHistory(source.weatherHistory);
            reengagements(source.reengagements);
            dismissedReengagementIds(source.dismissedReengagementIds);
            plan(source.plan);
            lcpBundle(source.lcpBundle);
        }

        public static Builder from(LawnActionState source) {
            return new Builder(source);
        }

        /**
         * Replaces rather than merges: the map is cleared first, and null or empty input leaves it
         * empty.
         */
        public Builder seasonalActions(Map<String, YearActions> seasonActivityMap) {
            this.seasonActivityMap.clear();
            if (seasonActivityMap != null && !seasonActivityMap.isEmpty()) {
                this.seasonActivityMap.putAll(seasonActivityMap);
            }
            return this;
        }

        public Builder products(Map<String, Product> productSkuMap) {
            this.productSkuMap.clear();
            if (productSkuMap != null && !productSkuMap.isEmpty()) {
                this.productSkuMap.putAll(productSkuMap);
            }
            return this;
        }

        public Builder weatherHistory(WeatherHistory weatherHistory) {
            this.weatherHistory = weatherHistory;
            return this;
        }

        public Builder reengagements(List<Reengagement> reengagements) {
            this.reengagements = reengagements;
            return this;
        }

        public Builder dismissedReengagementIds(List<Integer> dismissedReengagementIds) {
            this.dismissedReengagementIds = dismissedReengagementIds;
            return this;
        }

        public Builder lcpBundle(LcpBundle lcpBundle) {
            this.lcpBundle = lcpBundle;
            return this;
        }

        public Builder isFirstTime(boolean isFirstTime) {
            this.isFirstTime = isFirstTime;
            return this;
        }

        public Builder newToMultipleLawns(boolean newToMultipleLawns) {
            this.newToMultipleLawns = newToMultipleLawns;
            return this;
        }

        public Builder plan(Plan plan) {
            this.plan = plan;
            return this;
        }

        public LawnActionState build() {
            return new LawnActionState(this);
        }
    }

    /**
     * Returns the first reengagement in list order whose start-to-end range includes today and
     * whose id is not dismissed, so "most recent" depends on the list's order, not on its dates.
     * Returns null when the list is null or empty, when dismissedReengagementIds is null, or when
     * none qualifies.
     */
    @Nullable
    public Reengagement getMostRecentReengagement(@Qualifiers.Today LocalDate today) {

        Reengagement mostRecentUndismissed = null;

        if (reengagements == null || reengagements.isEmpty() || dismissedReengagementIds == null) {
            Timber.d("reengagement not found");
        } else {

            for (Reengagement reengagement : reengagements) {

                final boolean inActiveDateRange = Dates.isBetweenInclusive(reengagement.startDate, reengagement.endDate, today);

                if (inActiveDateRange && !dismissedReengagementIds.contains(reengagement.id)) {
                    Timber.d("got reengagement that has not been dismissed: id = %s", reengagement.id);
                    mostRecentUndismissed = reengagement;
                    break;
                }
            }
        }

        return mostRecentUndismissed;
    }

    /**
     * Resolves the action's product and returns a copy carrying it, or null when no product is
     * found. A null SKU means the action's own productInfo is used. Otherwise only the catalog
     * entry for that SKU counts, even if the action already carries productInfo.
     */
    @Nullable
    public HomeItem formattedLawnAction(LawnAction lawnAction, Tag tag) {
        final Product product;
        Timber.d("adding: %s %s", tag, lawnAction.sku);

        if (lawnAction.sku == null) {
            product = lawnAction.productInfo;
        } else {
            product = productSkuMap.get(lawnAction.sku);
        }

        if (product == null) {
            Timber.e("product with id: %s not found", lawnAction.sku);
            return null;
        } else {
            final LawnAction.Builder builder = LawnAction.Builder.from(lawnAction);

            // Any non-null seedSuccess overrides the given tag with SEED_SUCCESS.
            builder.type(lawnAction.seedSuccess == null ? tag : Tag.SEED_SUCCESS);
            builder.sku(product.sku);
            builder.productId(product.prodId);
            builder.productInfo(product);

            lawnAction = builder.build();

            Timber.d("Added %s Item -> %s:%s", tag, lawnAction.title(), lawnAction.dateRange());
            return lawnAction;
        }
    }
}
