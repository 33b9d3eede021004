/*
 * Holds the view holders for every kind of card in the home task list, each one tied to its own
 * item layout. Each holder's constructor runs once per inflated item view, looks up the child
 * views by resource ID and keeps them in public fields. This lets binding code reuse those
 * references whenever the RecyclerView recycles the holder, without searching the view tree again.
 * Listener fields are never assigned here: they start null and are set by whatever binds the
 * holder. Apart from view and listener references, the holders carry only one boolean flag and one
 * string.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.velvitra.lawnapp.ui.home.tasks.delegate.FirstTimeDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.MultipleLawnsDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.NoteDelegate;

/**
 * Serves only as a namespace for the static nested holder classes. Because they are static, a
 * holder can be created without any instance of this outer class.
 */
public class TaskAdapterHolders {

    /**
     * The private constructor means this class is never instantiated. Callers reach the holders as
     * TaskAdapterHolders.SomeViewHolder.
     */
    private TaskAdapterHolders() {
    }

    /**
     * The ResourceType lint check is suppressed on each holder, so lint does not flag the
     * resource-type use of the ID arguments passed to findViewById.
     */
    @SuppressLint("ResourceType")
    public static class EndOfSeasonViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView description;

        public TextView next_season_description;

        public TextView next_season_date;

        public LinearLayout footer;

        /**
         * Each lookup returns null when the inflated layout has no view with that ID. The fields
         * must therefore match the layout this holder is inflated with.
         */
        public EndOfSeasonViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(com.velvitra.lawnapp.R.id.description);
            next_season_description = itemView.findViewById(com.velvitra.lawnapp.R.id.next_season_description);
            next_season_date = itemView.findViewById(com.velvitra.lawnapp.R.id.next_season_date);
            footer = itemView.findViewById(com.velvitra.lawnapp.R.id.footer);
        }
    }

    @SuppressLint("ResourceType")
    public static class FirstTimeViewHolder extends RecyclerView.ViewHolder {
        public ImageView background;

        public TextView title;

        public TextView description;

        public TextView dismiss;

        /**
         * Never assigned by the constructor, so it stays null until the binder sets it. Any code
         * that calls it must run after binding.
         */
        public FirstTimeDelegate.DismissClickListener dismissClickListener;

        /**
         * The lookups are typed by the field they are assigned to. If the layout's view under an
         * ID is not of that type (for example dismiss must be a TextView here), the assignment
         * throws ClassCastException when the holder is created.
         */
        public FirstTimeViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(com.velvitra.lawnapp.R.id.background);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(com.velvitra.lawnapp.R.id.description);
            dismiss = itemView.findViewById(com.velvitra.lawnapp.R.id.dismiss);
        }
    }

    @SuppressLint("ResourceType")
    public static class ReengagementViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView description;

        public Button buttonNegative;

        public Button buttonPositive;

        /**
         * Starts null and is not read inside this class. Whatever wires the two buttons is
         * responsible for setting it before a click can reach it.
         */
        public PositionClickListener clickListener;

        public ReengagementViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(com.velvitra.lawnapp.R.id.description);
            buttonNegative = itemView.findViewById(com.velvitra.lawnapp.R.id.btn_negative);
            buttonPositive = itemView.findViewById(com.velvitra.lawnapp.R.id.btn_positive);
        }
    }

    /**
     * Has the most view references of any product-style card: date text, a tag, a thumbnail, three
     * action buttons and four stage images inside a seed-success container. The binder decides
     * which of these to show, since the constructor leaves every view's visibility as the layout
     * sets it.
     */
    @SuppressLint("ResourceType")
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView addedByMe;

        public TextView dateSubtitle;

        public TextView dateRange;

        public TextView tag;

        public ImageView product;

        public View ctaBackground;

        public Button buttonNegative;

        public Button buttonPositive;

        public Button buyProduct;

        public Button successTimeline;

        /**
         * Typed as a generic ViewGroup, so the layout may use any container for this ID.
         */
        public ViewGroup seedSuccessContainer;

        /**
         * The four stage images are kept as separate fields rather than a list. Code that walks
         * the stages must name each one.
         */
        public ImageView stage1;

        public ImageView stage2;

        public ImageView stage3;

        public ImageView stage4;

        public PositionClickListener clickListener;

        /**
         * Each lookup happens here once, so a recycled holder still shows the values from its last
         * bind until the binder overwrites them.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            addedByMe = itemView.findViewById(com.velvitra.lawnapp.R.id.user_added_activity);
            dateSubtitle = itemView.findViewById(com.velvitra.lawnapp.R.id.date_subtitle);
            dateRange = itemView.findViewById(com.velvitra.lawnapp.R.id.date_range);
            tag = itemView.findViewById(com.velvitra.lawnapp.R.id.tag);
            product = itemView.findViewById(com.velvitra.lawnapp.R.id.product_thumbnail);
            ctaBackground = itemView.findViewById(com.velvitra.lawnapp.R.id.cta_background);
            buttonNegative = itemView.findViewById(com.velvitra.lawnapp.R.id.btn_negative);
            buttonPositive = itemView.findViewById(com.velvitra.lawnapp.R.id.btn_positive);
            buyProduct = itemView.findViewById(com.velvitra.lawnapp.R.id.buy_product);
            successTimeline = itemView.findViewById(com.velvitra.lawnapp.R.id.success_timeline);
            seedSuccessContainer = itemView.findViewById(com.velvitra.lawnapp.R.id.seed_success_container);
            stage1 = itemView.findViewById(com.velvitra.lawnapp.R.id.stage_1);
            stage2 = itemView.findViewById(com.velvitra.lawnapp.R.id.stage_2);
            stage3 = itemView.findViewById(com.velvitra.lawnapp.R.id.stage_3);
            stage4 = itemView.findViewById(com.velvitra.lawnapp.R.id.stage_4);
        }

        /**
         * Declared after the constructor and never assigned in this class. It is null on every new
         * holder until set from outside.
         */
        public String productImageTransition;
    }

    @SuppressLint("ResourceType")
    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView dateRange;

        public TextView description;

        public ImageView taskIcon;

        public Button buttonComplete;

        public PositionClickListener clickListener;

        /**
         * Only the complete button is kept among clickable views. Any other tap target on the task
         * card has to be found from itemView.
         */
        public TaskViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            dateRange = itemView.findViewById(com.velvitra.lawnapp.R.id.date_range);
            description = itemView.findViewById(com.velvitra.lawnapp.R.id.description);
            taskIcon = itemView.findViewById(com.velvitra.lawnapp.R.id.task_icon);
            buttonComplete = itemView.findViewById(com.velvitra.lawnapp.R.id.btn_mark_completed);
        }
    }

    @SuppressLint("ResourceType")
    public static class NoteHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView summary;

        public ImageView arrow;

        /**
         * Set from outside like the other listeners. A header tap has no handler until then.
         */
        public NoteDelegate.CollapsibleClickListener headerClickListener;
        /**
         * A boolean field, so it is false on every new holder until the binder sets it. A recycled
         * holder keeps the last value it was given.
         */
        public boolean isEnabled;

        public NoteHeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            summary = itemView.findViewById(com.velvitra.lawnapp.R.id.summary);
            arrow = itemView.findViewById(com.velvitra.lawnapp.R.id.arrow);
        }
    }

    @SuppressLint("ResourceType")
    public static class NoteEntryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView description;

        public TextView dateRange;

        public ImageView thumbnail;

        public NoteDelegate.NoteEntryClickListener clickListener;

        /**
         * Looks up the same four IDs as NoteFooterViewHolder. The two differ only in class, so an
         * adapter can tell entry rows from the footer row by the holder type.
         */
        public NoteEntryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(com.velvitra.lawnapp.R.id.description);
            dateRange = itemView.findViewById(com.velvitra.lawnapp.R.id.date_range);
            thumbnail = itemView.findViewById(com.velvitra.lawnapp.R.id.thumbnail);
        }
    }

    @SuppressLint("ResourceType")
    public static class NoteFooterViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView description;

        public TextView dateRange;

        public ImageView thumbnail;

        public NoteDelegate.NoteEntryClickListener clickListener;

        /**
         * Takes the same IDs and types as NoteEntryViewHolder and shares its listener type. A
         * layout inflated for either one must provide all four views.
         */
        public NoteFooterViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(com.velvitra.lawnapp.R.id.description);
            dateRange = itemView.findViewById(com.velvitra.lawnapp.R.id.date_range);
            thumbnail = itemView.findViewById(com.velvitra.lawnapp.R.id.thumbnail);
        }
    }

    /**
     * Keeps the largest set of views of any card: three value texts, each with its layout frame
     * and label frame, plus wave and curve views and an undo area. The binder reaches all of them
     * through these fields.
     */
    @SuppressLint("ResourceType")
    public static class RainViewHolder extends RecyclerView.ViewHolder {
        public TextView rainInches;

        public TextView subheader;

        public ImageView expertTipButton;

        /**
         * Declared as a TextView, not a Button. The view under btn_add_water only has to be a
         * TextView or a subclass.
         */
        public TextView addWaterButton;

        public TextView wateredValue;

        public TextView rainfallValue;

        public TextView waterNeededValue;

        public FrameLayout wateredLayout;

        public FrameLayout rainfallLayout;

        public FrameLayout waterNeededLayout;

        public ImageView waterBucket;

        public TextView rainInchesNeeded;

        public FrameLayout waterNeededLabel;

        public FrameLayout rainfallLabel;

        public FrameLayout wateredLabel;

        public TextView wateredLabelValue;

        public View rainfallWave;

        public View wateredWave;

        public View wateredCurve;

        public FrameLayout undoWateredLayout;

        public TextView undoText;

        public TextView wateredText;

        public TextView rainfallLabelText;

        public TextView neededLabelText;

        /**
         * Two separate listeners are kept, so the general card click and the add-water click can
         * be handled apart. Both start null.
         */
        public View.OnClickListener clickListener;

        public View.OnClickListener addWaterClickListener;

        /**
         * Two fields take IDs whose names differ from the field names. Renaming a layout ID means
         * editing the matching line here, as nothing else links them.
         */
        public RainViewHolder(View itemView) {
            super(itemView);
            rainInches = itemView.findViewById(com.velvitra.lawnapp.R.id.rain_inches);
            subheader = itemView.findViewById(com.velvitra.lawnapp.R.id.subheader);
            expertTipButton = itemView.findViewById(com.velvitra.lawnapp.R.id.btn_expert_tip);
            addWaterButton = itemView.findViewById(com.velvitra.lawnapp.R.id.btn_add_water);
            wateredValue = itemView.findViewById(com.velvitra.lawnapp.R.id.watered_value);
            rainfallValue = itemView.findViewById(com.velvitra.lawnapp.R.id.rainfall_value);
            waterNeededValue = itemView.findViewById(com.velvitra.lawnapp.R.id.water_needed_value);
            wateredLayout = itemView.findViewById(com.velvitra.lawnapp.R.id.watered_layout);
            rainfallLayout = itemView.findViewById(com.velvitra.lawnapp.R.id.rainfall_layout);
            waterNeededLayout = itemView.findViewById(com.velvitra.lawnapp.R.id.water_needed_layout);
            waterBucket = itemView.findViewById(com.velvitra.lawnapp.R.id.water_bucket);
            rainInchesNeeded = itemView.findViewById(com.velvitra.lawnapp.R.id.rain_inches_needed);
            waterNeededLabel = itemView.findViewById(com.velvitra.lawnapp.R.id.water_needed_label);
            rainfallLabel = itemView.findViewById(com.velvitra.lawnapp.R.id.rainfall_label);
            wateredLabel = itemView.findViewById(com.velvitra.lawnapp.R.id.watered_label);
            wateredLabelValue = itemView.findViewById(com.velvitra.lawnapp.R.id.watered_label_value);
            rainfallWave = itemView.findViewById(com.velvitra.lawnapp.R.id.rainfall_wave);
            wateredWave = itemView.findViewById(com.velvitra.lawnapp.R.id.watered_wave);
            wateredCurve = itemView.findViewById(com.velvitra.lawnapp.R.id.watered_curve);
            undoWateredLayout = itemView.findViewById(com.velvitra.lawnapp.R.id.undo_watered_layout);
            undoText = itemView.findViewById(com.velvitra.lawnapp.R.id.undo_text);
            wateredText = itemView.findViewById(com.velvitra.lawnapp.R.id.watered_text);
            // rainfallLabelText is read from rainfall_label_value, not rainfall_label, which is
            // the FrameLayout held in rainfallLabel.
            rainfallLabelText = itemView.findViewById(com.velvitra.lawnapp.R.id.rainfall_label_value);
            // neededLabelText is read from needed_label_value. The water_needed_label frame is
            // held separately in waterNeededLabel.
            neededLabelText = itemView.findViewById(com.velvitra.lawnapp.R.id.needed_label_value);
        }
    }

    /**
     * Keeps separate dismiss and accept listener fields, so the two buttons are wired
     * independently by the binder.
     */
    @SuppressLint("ResourceType")
    public static class MultipleLawnsViewHolder extends RecyclerView.ViewHolder {
        public TextView newFeatureText;

        public ImageView background;

        public TextView title;

        public TextView description;

        public Button buttonDismiss;

        public Button buttonAddAnotherPlan;

        public MultipleLawnsDelegate.DismissClickListener dismissClickListener;
        public MultipleLawnsDelegate.AcceptClickListener acceptClickListener;

        public MultipleLawnsViewHolder(View itemView) {
            super(itemView);
            newFeatureText = itemView.findViewById(com.velvitra.lawnapp.R.id.text_new_feature);
            background = itemView.findViewById(com.velvitra.lawnapp.R.id.background);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(com.velvitra.lawnapp.R.id.description);
            // The dismiss ID is also looked up by FirstTimeViewHolder, which needs a TextView
            // there. This holder's layout must supply a Button under that ID instead.
            buttonDismiss = itemView.findViewById(com.velvitra.lawnapp.R.id.dismiss);
            buttonAddAnotherPlan = itemView.findViewById(com.velvitra.lawnapp.R.id.add_another_plan);
        }
    }

    /**
     * Shows a nested product list with buy and dismiss actions, and keeps one click listener per
     * action.
     */
    @SuppressLint("ResourceType")
    public static class LcpBundleViewHolder extends RecyclerView.ViewHolder {
        public Button buyBundle;

        public TextView dismissBundle;

        /**
         * The nested RecyclerView is only found here. Its adapter and layout manager are not set
         * by this constructor, and a RecyclerView shows no items without them.
         */
        public RecyclerView productsRv;

        public View.OnClickListener buyBundleClickListener;
        public View.OnClickListener dismissBundleClickListener;

        public LcpBundleViewHolder(View itemView) {
            super(itemView);
            buyBundle = itemView.findViewById(com.velvitra.lawnapp.R.id.buy_bundle);
            dismissBundle = itemView.findViewById(com.velvitra.lawnapp.R.id.dismiss_bundle);
            productsRv = itemView.findViewById(com.velvitra.lawnapp.R.id.lcp_bundle_rv);
        }
    }

    /**
     * Holds just the get-started button. It has no listener field, so its click handling is
     * attached to the button directly by other code.
     */
    @SuppressLint("ResourceType")
    public static class LcpInCompleteViewHolder extends RecyclerView.ViewHolder {
        public Button getStarted;

        public LcpInCompleteViewHolder(View itemView) {
            super(itemView);
            getStarted = itemView.findViewById(com.velvitra.lawnapp.R.id.get_started);
        }
    }

    @SuppressLint("ResourceType")
    public static class LcpBundleDismissedViewHolder extends RecyclerView.ViewHolder {
        public Button buyBundle;

        /**
         * Looks up the same buy_bundle ID as LcpBundleViewHolder, but keeps no listener field. Its
         * click must be set on the button itself.
         */
        public LcpBundleDismissedViewHolder(View itemView) {
            super(itemView);
            buyBundle = itemView.findViewById(com.velvitra.lawnapp.R.id.buy_bundle);
        }
    }

    @SuppressLint("ResourceType")
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public SwitchCompat toggle;

        /**
         * Typed as a checked-change listener, not a click listener. It receives the new checked
         * state along with the toggle.
         */
        public CompoundButton.OnCheckedChangeListener toggleClickListener;

        /**
         * Only the toggle is stored. Its checked state is whatever the layout or the last bind
         * left, until the binder sets it.
         */
        public NotificationViewHolder(View itemView) {
            super(itemView);
            toggle = itemView.findViewById(com.velvitra.lawnapp.R.id.toggle);
        }
    }

    @SuppressLint("ResourceType")
    public static class ExploreViewHolder extends RecyclerView.ViewHolder {

        public Button explore;

        public View.OnClickListener exploreClickListener;

        /**
         * Only the explore button is stored. exploreClickListener starts null and must be attached
         * by the binder.
         */
        public ExploreViewHolder(View itemView) {
            super(itemView);
            explore = itemView.findViewById(com.velvitra.lawnapp.R.id.explore);
        }
    }

    @SuppressLint("ResourceType")
    public static class SubscribeNowViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView subtitle;

        public TextView alreadyPurchased;

        public Button btn_subscribe;

        public RecyclerView productListRv;

        public View.OnClickListener alreadyPurchasedNowClickListener;
        public View.OnClickListener subscribeNowClickListener;

        /**
         * title and subtitle come through the unqualified R, while the other three lookups name
         * the app's R class explicitly. A layout for this card must define IDs from both.
         */
        public SubscribeNowViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            alreadyPurchased = itemView.findViewById(com.velvitra.lawnapp.R.id.alreadyPurchased);
            // productListRv, like productsRv in the bundle holder, gets no adapter or layout
            // manager here.
            btn_subscribe = itemView.findViewById(com.velvitra.lawnapp.R.id.btn_subscribe);
            productListRv = itemView.findViewById(com.velvitra.lawnapp.R.id.productList);
        }
    }

    @SuppressLint("ResourceType")
    public static class SubscribeYourCustomLCPViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public CardView subscribeCard;

        public View.OnClickListener subscribeCardClickListener;

        /**
         * The whole card view is kept so the binder can make the entire card clickable through
         * subscribeCardClickListener.
         */
        public SubscribeYourCustomLCPViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            // subscribeCard is read from the generic container ID, and it must be a CardView or
            // the assignment throws ClassCastException.
            subscribeCard = itemView.findViewById(com.velvitra.lawnapp.R.id.container);
        }
    }
}
