/*
 * Turns a list of HomeItem objects into the home screen's RecyclerView, drawing one card layout
 * per view-type constant. The @ViewType annotations on the int constants describe each card: its
 * layout, the views to look up and any extra holder fields. The generated TaskAdapterHolders
 * classes are what the initViewHolder and bindViewHolder hooks receive, and nearly every hook
 * hands straight off to an injected delegate for that card. User actions come back through the
 * public methods here, which change the item list, post RecyclerView change notices and pass the
 * event on to a single Callback. The note delegate shares the list's layout with the adapter: a
 * collapsed note block hides items and shifts displayed positions, so its header index is
 * recomputed after every list change.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.core.data.model.home.Reengagement;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundleSmallCardItem;
import com.velvitra.lawnapp.core.util.ErrorHandler;
import com.velvitra.lawnapp.ui.home.tasks.delegate.EndOfSeasonDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ExploreDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.FirstTimeDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.LcpBundleDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.LcpBundleDismissedDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.MultipleLawnsDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.NoteDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.NotificationDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ProductDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.RainDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ReengagementDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeCustomLCPDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeNowDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.TaskDelegate;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements TaskAdapterBinder so that the init and bind hooks for each annotated view type are
 * overridden here. Each hook receives a holder that exposes the views named in its annotation as
 * fields, plus the extra fields the annotation declares.
 */
public class TaskAdapter extends BaseSupportAnnotatedAdapter<HomeItem> implements
        TaskAdapterBinder,
        ErrorHandler {

    /**
     * The delegates are filled by field injection, not by the constructor, so each stays null
     * until an injector has populated this adapter. The hooks below use them without a null check,
     * so injection has to happen before RecyclerView creates or binds any holder.
     */
    @Inject
    EndOfSeasonDelegate endOfSeasonDelegate;

    @Inject
    FirstTimeDelegate firstTimeDelegate;

    @Inject
    ReengagementDelegate reengagementDelegate;

    @Inject
    ProductDelegate productDelegate;

    @Inject
    TaskDelegate taskDelegate;

    /**
     * Besides binding the three note row types through its header, entry and footer parts, this
     * delegate tracks whether notes are expanded, the note header's index and how many note items
     * there are. getItemCount, adjustedPosition and every list mutation in this class depend on
     * those values.
     */
    @Inject
    NoteDelegate noteDelegate;

    @Inject
    RainDelegate rainDelegate;

    @Inject
    MultipleLawnsDelegate multipleLawnsDelegate;

    @Inject
    LcpBundleDelegate lcpBundleDelegate;

    @Inject
    LcpBundleDismissedDelegate lcpBundleDismissedDelegate;

    @Inject
    NotificationDelegate notificationDelegate;

    @Inject
    ExploreDelegate exploreDelegate;

    @Inject
    SubscribeNowDelegate subscribeNowDelegate;

    @Inject
    SubscribeCustomLCPDelegate subscribeCustomLCPDelegate;

    /**
     * Receives every user event the adapter reports. It is null until setCallback runs and again
     * after destroy, so the forwarders check it before each call.
     */
    private Callback callback;

    /**
     * View type 12: items whose getViewType returns this value are drawn with this layout. The
     * annotation sets no initMethod, so only a bind hook exists for this type. Each constant's
     * value must be unique among the annotated types and must match what the HomeItem reports.
     */
    @ViewType(
            layout = R.layout.item_end_of_season,
            views = {
                    @ViewField(id = R.id.title, name = "title", type = TextView.class),
                    @ViewField(id = R.id.description, name = "description", type = TextView.class),
                    @ViewField(id = R.id.next_season_description, name = "next_season_description", type = TextView.class),
                    @ViewField(id = R.id.next_season_date, name = "next_season_date", type = TextView.class),
                    @ViewField(id = R.id.footer, name = "footer", type = LinearLayout.class)
            }
    )
    public static final int endOfSeason = 12;

    /**
     * The dismissClickListener field lives on the holder, not in the adapter. initMethod = true
     * adds the initViewHolder hook, which runs when a holder is created, so the delegate can set
     * up per-holder state there instead of on every bind.
     */
    @ViewType(
            layout = R.layout.item_task_first_time,
            views = {
                    @ViewField(
                            id = R.id.background,
                            name = "background",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.description,
                            name = "description",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.dismiss,
                            name = "dismiss",
                            type = TextView.class
                    )
            },
            fields = {
                    @Field(name = "dismissClickListener",
                            type = FirstTimeDelegate.DismissClickListener.class)
            },
            initMethod = true
    )
    public static final int firstTime = 2;

    /**
     * One PositionClickListener field on the holder serves both the negative and the positive
     * button.
     */
    @ViewType(
            layout = R.layout.item_task_reengagement,
            views = {
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.description,
                            name = "description",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.btn_negative,
                            name = "buttonNegative",
                            type = Button.class
                    ),
                    @ViewField(
                            id = R.id.btn_positive,
                            name = "buttonPositive",
                            type = Button.class
                    )
            },
            fields = {
                    @Field(name = "clickListener",
                            type = PositionClickListener.class)
            },
            initMethod = true
    )
    public static final int reengagement = 3;

    /**
     * The largest card. Besides the buy, success-timeline and two action buttons, it holds four
     * stage images inside seedSuccessContainer. productImageTransition is a String field kept per
     * holder, next to the click listener.
     */
    @ViewType(
            layout = R.layout.item_task_product,
            views = {
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.user_added_activity,
                            name = "addedByMe",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.date_subtitle,
                            name = "dateSubtitle",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.date_range,
                            name = "dateRange",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.tag,
                            name = "tag",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.product_thumbnail,
                            name = "product",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.cta_background,
                            name = "ctaBackground",
                            type = View.class
                    ),
                    @ViewField(
                            id = R.id.btn_negative,
                            name = "buttonNegative",
                            type = Button.class
                    ),
                    @ViewField(
                            id = R.id.btn_positive,
                            name = "buttonPositive",
                            type = Button.class
                    ),
                    @ViewField(
                            id = R.id.buy_product,
                            name = "buyProduct",
                            type = Button.class
                    ),
                    @ViewField(
                            id = R.id.success_timeline,
                            name = "successTimeline",
                            type = Button.class
                    ),
                    @ViewField(
                            id = R.id.seed_success_container,
                            name = "seedSuccessContainer",
                            type = ViewGroup.class
                    ),
                    @ViewField(
                            id = R.id.stage_1,
                            name = "stage1",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.stage_2,
                            name = "stage2",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.stage_3,
                            name = "stage3",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.stage_4,
                            name = "stage4",
                            type = ImageView.class
                    )
            },
            fields = {
                    @Field(name = "clickListener",
                            type = PositionClickListener.class),
                    @Field(name = "productImageTransition",
                            type = String.class)
            },
            initMethod = true
    )
    public static final int product = 4;

    /**
     * The task card has a single action button, buttonComplete, driven through a
     * PositionClickListener stored on the holder.
     */
    @ViewType(
            layout = R.layout.item_task_task,
            views = {
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.date_range,
                            name = "dateRange",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.description,
                            name = "description",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.task_icon,
                            name = "taskIcon",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.btn_mark_completed,
                            name = "buttonComplete",
                            type = Button.class
                    )
            },
            fields = {
                    @Field(name = "clickListener",
                            type = PositionClickListener.class),
            },
            initMethod = true
    )
    public static final int task = 5;

    /**
     * Besides its views, the holder carries an isEnabled flag and a CollapsibleClickListener.
     * adjustedPosition never shifts the header's own position, so the header stays reachable while
     * the notes are collapsed.
     */
    @ViewType(
            layout = R.layout.item_task_note_header,
            views = {
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.summary,
                            name = "summary",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.arrow,
                            name = "arrow",
                            type = ImageView.class
                    )
            },
            fields = {
                    @Field(name = "isEnabled",
                            type = boolean.class),
                    @Field(name = "headerClickListener",
                            type = NoteDelegate.CollapsibleClickListener.class),
            },
            initMethod = true
    )
    public static final int noteHeader = 6;

    /**
     * Entry and footer declare the same views and the same NoteEntryClickListener field; only
     * their layouts differ.
     */
    @ViewType(
            layout = R.layout.item_task_note_entry,
            views = {
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.description,
                            name = "description",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.date_range,
                            name = "dateRange",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.thumbnail,
                            name = "thumbnail",
                            type = ImageView.class
                    )
            },
            fields = {
                    @Field(name = "clickListener",
                            type = NoteDelegate.NoteEntryClickListener.class)
            },
            initMethod = true
    )
    public static final int noteEntry = 7;

    @ViewType(
            layout = R.layout.item_task_note_footer,
            views = {
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.description,
                            name = "description",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.date_range,
                            name = "dateRange",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.thumbnail,
                            name = "thumbnail",
                            type = ImageView.class
                    )
            },
            fields = {
                    @Field(name = "clickListener",
                            type = NoteDelegate.NoteEntryClickListener.class)
            },
            initMethod = true
    )
    public static final int noteFooter = 8;

    /**
     * The rain card has two plain View.OnClickListener fields, one general and one for adding
     * water, and a large set of value, label and wave views that only the rain delegate touches.
     */
    @ViewType(
            layout = R.layout.item_task_rain,
            views = {
                    @ViewField(
                            id = R.id.rain_inches,
                            name = "rainInches",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.subheader,
                            name = "subheader",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.btn_expert_tip,
                            name = "expertTipButton",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.btn_add_water,
                            name = "addWaterButton",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.watered_value,
                            name = "wateredValue",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.rainfall_value,
                            name = "rainfallValue",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.water_needed_value,
                            name = "waterNeededValue",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.watered_layout,
                            name = "wateredLayout",
                            type = FrameLayout.class
                    ),
                    @ViewField(
                            id = R.id.rainfall_layout,
                            name = "rainfallLayout",
                            type = FrameLayout.class
                    ),
                    @ViewField(
                            id = R.id.water_needed_layout,
                            name = "waterNeededLayout",
                            type = FrameLayout.class
                    ),
                    @ViewField(
                            id = R.id.water_bucket,
                            name = "waterBucket",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.rain_inches_needed,
                            name = "rainInchesNeeded",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.water_needed_label,
                            name = "waterNeededLabel",
                            type = FrameLayout.class
                    ),
                    @ViewField(
                            id = R.id.rainfall_label,
                            name = "rainfallLabel",
                            type = FrameLayout.class
                    ),
                    @ViewField(
                            id = R.id.watered_label,
                            name = "wateredLabel",
                            type = FrameLayout.class
                    ),
                    @ViewField(
                            id = R.id.watered_label_value,
                            name = "wateredLabelValue",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.rainfall_wave,
                            name = "rainfallWave",
                            type = View.class
                    ),
                    @ViewField(
                            id = R.id.watered_wave,
                            name = "wateredWave",
                            type = View.class
                    ),
                    @ViewField(
                            id = R.id.watered_curve,
                            name = "wateredCurve",
                            type = View.class
                    ),
                    @ViewField(
                            id = R.id.undo_watered_layout,
                            name = "undoWateredLayout",
                            type = FrameLayout.class
                    ),
                    @ViewField(
                            id = R.id.undo_text,
                            name = "undoText",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.watered_text,
                            name = "wateredText",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.rainfall_label_value,
                            name = "rainfallLabelText",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.needed_label_value,
                            name = "neededLabelText",
                            type = TextView.class
                    )
            },
            fields = {
                    @Field(name = "clickListener",
                            type = View.OnClickListener.class),
                    @Field(name = "addWaterClickListener",
                            type = View.OnClickListener.class)
            },
            initMethod = true
    )
    public static final int rain = 9;

    /**
     * Two listener fields of different delegate-specific types keep the dismiss and accept actions
     * apart on the same holder.
     */
    @ViewType(
            layout = R.layout.item_task_multiple_lawns,
            views = {
                    @ViewField(
                            id = R.id.text_new_feature,
                            name = "newFeatureText",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.background,
                            name = "background",
                            type = ImageView.class
                    ),
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.description,
                            name = "description",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.dismiss,
                            name = "buttonDismiss",
                            type = Button.class
                    ),
                    @ViewField(
                            id = R.id.add_another_plan,
                            name = "buttonAddAnotherPlan",
                            type = Button.class
                    )
            },
            fields = {
                    @Field(name = "dismissClickListener",
                            type = MultipleLawnsDelegate.DismissClickListener.class),
                    @Field(name = "acceptClickListener",
                            type = MultipleLawnsDelegate.AcceptClickListener.class)
            },
            initMethod = true
    )
    public static final int multipleLawns = 11;

    /**
     * This card contains its own nested RecyclerView of products, held in productsRv; the two
     * listener fields cover buying and dismissing the bundle.
     */
    @ViewType(
            layout = R.layout.item_lcp_bundle,
            views = {
                    @ViewField(
                            id = R.id.buy_bundle,
                            name = "buyBundle",
                            type = Button.class
                    ),
                    @ViewField(
                            id = R.id.dismiss_bundle,
                            name = "dismissBundle",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.lcp_bundle_rv,
                            name = "productsRv",
                            type = RecyclerView.class
                    )
            },
            fields = {
                    @Field(name = "buyBundleClickListener",
                            type = View.OnClickListener.class),
                    @Field(name = "dismissBundleClickListener",
                            type = View.OnClickListener.class)
            },
            initMethod = true
    )
    public static final int lcpBundle = 13;

    /**
     * This type declares no extra fields and no initMethod, so it only has a bind hook, which goes
     * through lcpBundleDismissedDelegate.
     */
    @ViewType(
            layout = R.layout.item_lcp_bundle_dismissed,
            views = {
                    @ViewField(
                            id = R.id.buy_bundle,
                            name = "buyBundle",
                            type = Button.class
                    )
            },
            fields = {}
    )
    public static final int lcpBundleDismissed = 14;

    /**
     * This type is the only one bound inside this adapter instead of by a delegate; see its
     * bindViewHolder below.
     */
    @ViewType(
            layout = R.layout.item_lcp_incompleted,
            views = {
                    @ViewField(
                            id = R.id.get_started,
                            name = "getStarted",
                            type = Button.class
                    )
            },
            fields = {}
    )
    public static final int lcpInComplete = 15;

    /**
     * The switch reports changes through an OnCheckedChangeListener kept on the holder, not a
     * click listener.
     */
    @ViewType(
            layout = R.layout.item_notification,
            views = {
                    @ViewField(
                            id = R.id.toggle,
                            name = "toggle",
                            type = SwitchCompat.class
                    )
            },
            fields = {
                    @Field(name = "toggleClickListener",
                            type = CompoundButton.OnCheckedChangeListener.class)
            },
            initMethod = true
    )
    public static final int notification = 16;
    
    /**
     * One button with one listener field; the click reaches the callback through onExploreClicked.
     */
    @ViewType(
            layout = R.layout.item_explore,
            views = {
                    @ViewField(
                            id = R.id.explore,
                            name = "explore",
                            type = Button.class
                    )
            },
            fields = {
                    @Field(name = "exploreClickListener",
                            type = View.OnClickListener.class)
            },
            initMethod = true
    )
    public static final int explore = 17;

    /**
     * The subscribe card holds a nested product RecyclerView and two listener fields, one for the
     * subscribe button and one for the already-purchased text.
     */
    @ViewType(
            layout = R.layout.item_subscribe_now,
            views = {
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.subtitle,
                            name = "subtitle",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.alreadyPurchased,
                            name = "alreadyPurchased",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.btn_subscribe,
                            name = "btn_subscribe",
                            type = Button.class
                    ),
                    @ViewField(
                            id = R.id.productList,
                            name = "productListRv",
                            type = RecyclerView.class
                    )
            },
            fields = {
                    @Field(name = "subscribeNowClickListener",
                            type = View.OnClickListener.class),
                    @Field(name = "alreadyPurchasedNowClickListener",
                            type = View.OnClickListener.class)
            },
            initMethod = true
    )
    public static final int subscribeNow = 18;

    /**
     * The holder class is named after this constant, SubscribeYourCustomLCPViewHolder, while the
     * delegate that serves it is subscribeCustomLCPDelegate.
     */
    @ViewType(
            layout = R.layout.item_subscribe_custom_lcp,
            views = {
                    @ViewField(
                            id = R.id.title,
                            name = "title",
                            type = TextView.class
                    ),
                    @ViewField(
                            id = R.id.container,
                            name = "subscribeCard",
                            type = CardView.class
                    )
            },
            fields = {
                    @Field(name = "subscribeCardClickListener",
                            type = View.OnClickListener.class)
            },
            initMethod = true
    )
    public static final int subscribeYourCustomLCP = 19;

    /**
     * Only passes the context up. The delegates arrive later by injection and the callback through
     * setCallback.
     */
    public TaskAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier receiver; events fired before this call are dropped by the null checks.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.EndOfSeasonViewHolder holder, int position) {
        endOfSeasonDelegate.bind(holder, position);
    }


    /**
     * Each init hook runs when a holder of its type is created, and each bind hook runs on every
     * bind. Both only forward to the delegate for that type, which does the view work.
     */
    @Override
    public void initViewHolder(TaskAdapterHolders.FirstTimeViewHolder holder, View itemView, ViewGroup parent) {
        firstTimeDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.FirstTimeViewHolder holder, int position) {
        firstTimeDelegate.bind(holder, position);
    }


    @Override
    public void initViewHolder(TaskAdapterHolders.ReengagementViewHolder holder, View itemView, ViewGroup parent) {
        reengagementDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.ReengagementViewHolder holder, int position) {
        reengagementDelegate.bind(holder, position);
    }


    @Override
    public void initViewHolder(TaskAdapterHolders.ProductViewHolder holder, View itemView, ViewGroup parent) {
        productDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.ProductViewHolder holder, int position) {
        productDelegate.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.TaskViewHolder holder, View itemView, ViewGroup parent) {
        taskDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.TaskViewHolder holder, int position) {
        taskDelegate.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.NoteHeaderViewHolder holder, View itemView, ViewGroup parent) {
        // Header, entry and footer holders go to separate parts of one NoteDelegate, so the
        // collapse state they depend on lives in a single object.
        noteDelegate.header.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.NoteHeaderViewHolder holder, int position) {
        noteDelegate.header.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.NoteEntryViewHolder holder, View itemView, ViewGroup parent) {
        noteDelegate.entry.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.NoteEntryViewHolder holder, int position) {
        noteDelegate.entry.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.NoteFooterViewHolder holder, View itemView, ViewGroup parent) {
        noteDelegate.footer.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.NoteFooterViewHolder holder, int position) {
        noteDelegate.footer.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.RainViewHolder holder, View itemView, ViewGroup parent) {
        rainDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.RainViewHolder holder, int position) {
        rainDelegate.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.NotificationViewHolder holder, View itemView, ViewGroup parent) {
        notificationDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.NotificationViewHolder holder, int position) {
        notificationDelegate.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.ExploreViewHolder holder, View itemView, ViewGroup parent) {
        exploreDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.ExploreViewHolder holder, int position) {
        exploreDelegate.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.SubscribeNowViewHolder holder, View itemView, ViewGroup parent) {
        subscribeNowDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.SubscribeNowViewHolder holder, int position) {
        subscribeNowDelegate.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.SubscribeYourCustomLCPViewHolder holder, View itemView, ViewGroup parent) {
        subscribeCustomLCPDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.SubscribeYourCustomLCPViewHolder holder, int position) {
        subscribeCustomLCPDelegate.bind(holder, position);
    }

    /**
     * The multiple-lawns bind hook sits here and its init hook further down. The order of these
     * overrides has no effect on behaviour.
     */
    @Override
    public void bindViewHolder(TaskAdapterHolders.MultipleLawnsViewHolder holder, int position) {
        multipleLawnsDelegate.bind(holder, position);
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.LcpBundleViewHolder holder, View itemView, ViewGroup parent) {
        lcpBundleDelegate.init(holder, itemView, parent);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.LcpBundleViewHolder holder, int position) {
        lcpBundleDelegate.bind(holder, position);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.LcpBundleDismissedViewHolder holder, int position) {
        lcpBundleDismissedDelegate.bind(holder, position);
    }

    @Override
    public void bindViewHolder(TaskAdapterHolders.LcpInCompleteViewHolder holder, int position) {
        // A new listener is set on every bind. callback is read when the button is clicked, not at
        // bind time, so a callback cleared by destroy in the meantime turns the click into a
        // no-op.
        holder.getStarted.setOnClickListener(view -> {
            if (callback != null) {
                callback.onLcpInCompletedGetStartedClicked();
            }
        });
    }

    @Override
    public void initViewHolder(TaskAdapterHolders.MultipleLawnsViewHolder holder, View itemView, ViewGroup parent) {
        multipleLawnsDelegate.init(holder, itemView, parent);
    }

    /**
     * Gets the adjusted position for the item. This will only adjust the position if the notes
     * are collapsed. Otherwise, the note items are actually displayed and return the original
     * position.
     *
     * @param position the original position of the item to be adjusted
     * @return adjusted position
     */
    public int adjustedPosition(int position) {
        // When notes are collapsed, displayed positions after the header skip over the hidden note
        // items. Example: header at index 3, two note items at 4 and 5, eight items in total.
        // Displayed position 3 stays 3 (the header), displayed position 4 becomes 4 + 2 = 6, and
        // the last displayed position 5 maps to data index 7.
        if (!noteDelegate.isExpanded() && position > noteDelegate.getNoteHeaderIndex()) {
            position += noteDelegate.getNoteItemCount();
        }
        return position;
    }

    @SuppressWarnings("unused")
    @Override
    public int getItemViewType(int position) {
        // Each HomeItem reports its own view type, which has to equal one of the annotated
        // constants. The lookup goes through adjustedPosition so that hidden note items are never
        // asked for their type.
        return getItemAt(adjustedPosition(position)).getViewType();
    }

    @Override
    public int getItemCount() {
        // Collapsed notes are hidden only by shrinking the count. With 8 items and 2 collapsed
        // note items, RecyclerView sees 6, which matches the range adjustedPosition maps back onto
        // all 8 indexes except the hidden two.
        return noteDelegate.isExpanded() ?
                super.getItemCount() : super.getItemCount() - noteDelegate.getNoteItemCount();
    }

    public List<HomeItem> getItems() {
        // Returns the backing list field itself. Changes made through it bypass the notices and
        // header-index updates that this class's own mutators perform.
        return items;
    }

    public void destroy() {
        // Clearing the callback makes the null-checked forwarders below do nothing after teardown.
        callback = null;
    }

    /**
     * The Bundle of shared elements is passed to the callback as received; the adapter itself
     * neither reads nor changes it.
     */
    public void onSuggestedProductClicked(LawnAction suggestion, Bundle sharedElements) {
        if (callback != null) {
            callback.onSuggestedProductClicked(suggestion, sharedElements);
        }
    }

    public void onUserAddedProductClicked(Task userAdded, Bundle sharedElements) {
        if (callback != null) {
            callback.onUserAddedProductClicked(userAdded, sharedElements);
        }
    }

    public void onAddWaterClicked() {
        // Goes to the rain delegate, not to the callback; addWater further down is the path that
        // reaches the callback.
        rainDelegate.onAddWaterClicked();
    }

    public void onTaskClicked(Task task) {
        if (callback != null) {
            callback.onTaskClicked(task);
        }
    }

    public void onNoteClicked(Note note) {
        if (callback != null) {
            callback.onNoteClicked(note);
        }
    }

    public void dismissFirstTime(RecyclerView.ViewHolder item) {
        // The callback fires only if the card was actually removed, so a holder that no longer has
        // a position leaves the list untouched and nothing is reported.
        if (!removeItem(item)) {
            return;
        }
        if (callback != null) {
            callback.dismissFirstTime();
        }
    }

    public void addWater() {
        if (callback != null) {
            callback.addWaterClick();
        }
    }

    @Override
    public void swapData(@Nullable List<HomeItem> items) {
        // super.swapData replaces the list first. The header index and note count are then
        // recomputed from the new list, and getItemCount and adjustedPosition rely on both, so
        // swapping this order would leave stale values.
        super.swapData(items);
        noteDelegate.updateHeaderIndex();
        noteDelegate.countNoteItems(this.items);
    }

    public void onApplyClick(HomeItem task, int position) {
        // The position is handed on unchanged and the item stays in the list; any removal for an
        // applied item happens later through updateItem.
        if (callback != null) {
            callback.setTaskApplied(task, position);
        }
    }

    public void onBuyProductClick(HomeItem task, int position) {
        // The position argument is not used; only the item is reported.
        if (callback != null) {
            callback.buyProduct(task);
        }
    }

    public void onSkipClick(RecyclerView.ViewHolder holder, HomeItem task) {
        // Unlike apply, skip removes the card at once, and the skip is reported only if that
        // removal succeeded.
        if (!removeItem(holder)) {
            return;
        }
        if (callback != null) {
            callback.setTaskSkipped(task);
        }
    }

    public boolean updateItem(HomeItem homeItem) {
        // Seed success items are checked before the status rules, so an APPLIED seed success item
        // is kept and updated rather than removed.
        if (homeItem.tag() == Tag.SEED_SUCCESS) {
            return updateSeedSuccessItem(homeItem);
        }
        // Items that are applied or skipped leave the list; the return value is whether an equal
        // item was found and removed.
        if (homeItem.status() == Status.APPLIED || homeItem.status() == Status.SKIPPED) {
            return removeItem(homeItem);
        }
        // The match is made by equals, so the incoming object takes the place of an existing one
        // that equals it. Removing and then adding at the same index keeps the order, and
        // notifyItemChanged rebinds that row.
        int position = indexOf(homeItem);
        if (position >= 0) {
            items.remove(position);
            items.add(position, homeItem);
            notifyItemChanged(position);
            noteDelegate.updateHeaderIndex();
            return true;
        }
        // False means nothing equal was found. This path never inserts a new item; only seed
        // success items can be added by updateItem.
        return false;
    }

    /**
     * Special handling for seed success items. A skipped item is removed. Otherwise the item
     * replaces the matching one in the list, or, if it is not in the list yet, it is inserted
     * at the note header index.
     *
     * @param homeItem the seed success item
     * @return true if the item was updated, false otherwise
     */
    private boolean updateSeedSuccessItem(HomeItem homeItem) {
        // A skipped seed success item is removed like any other; note that APPLIED does not lead
        // here, unlike the general rule in updateItem.
        if (homeItem.status() == Status.SKIPPED) {
            return removeItem(homeItem);
        }
        // If an equal item is present, it is replaced in place exactly as in updateItem.
        int position = indexOf(homeItem);
        if (position >= 0) {
            items.remove(position);
            items.add(position, homeItem);
            notifyItemChanged(position);
            noteDelegate.updateHeaderIndex();
        } else {
            // A new item is inserted at the note header's current index, so it lands just before
            // the header and pushes the header one slot down. notifyItemInserted reads the index
            // again before updateHeaderIndex runs, so it names the inserted slot. Example: header
            // at 5, the item goes to 5, the header moves to 6, and then the delegate is told to
            // update.
            items.add(noteDelegate.getNoteHeaderIndex(), homeItem);
            notifyItemInserted(noteDelegate.getNoteHeaderIndex());
            noteDelegate.updateHeaderIndex();
        }
        // Returns true on both the replace and the insert paths; only the skipped path can return
        // false.
        return true;
    }

    private int indexOf(HomeItem homeItem) {
        // A null item yields -1, the same as not found, so callers treat it as absent.
        if (homeItem == null) {
            return -1;
        }
        // Linear scan in list order. If several items are equal, the first one wins.
        int count = items.size();
        for (int i = 0; i < count; i++) {
            if (homeItem.equals(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes the first item equal to homeItem and returns whether one was found. The notice uses
     * the data index without any collapse adjustment.
     */
    public boolean removeItem(HomeItem homeItem) {
        int position = indexOf(homeItem);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
            noteDelegate.updateHeaderIndex();
            return true;
        }
        return false;
    }

    public boolean removeItem(RecyclerView.ViewHolder holder) {
        // Both positions are -1, RecyclerView.NO_POSITION, when the holder is no longer tied to an
        // item, for example after its item was removed or while a full data change is pending. The
        // method then logs and returns false so callers skip their callbacks.
        int position = holder.getAdapterPosition();
        int layoutPosition = holder.getLayoutPosition();
        if (position == -1 || layoutPosition == -1) {
            Timber.wtf("position is -1!!!");
            return false;
        }
        // The adapter position, adjusted for collapsed notes, indexes the data list, while the
        // layout position is what is on screen now and is used for the removal notice; the two
        // can differ while updates are pending.
        items.remove(adjustedPosition(position));
        notifyItemRemoved(layoutPosition);
        noteDelegate.updateHeaderIndex();
        return true;
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored silently. The index is used directly on the data
        // list, with no collapse adjustment.
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        noteDelegate.updateHeaderIndex();
    }

    /**
     * Neither the holder nor the list is touched; the action only goes to the callback.
     */
    public void reengagementActionClick(RecyclerView.ViewHolder holder, Reengagement reengagement) {
        if (callback != null) {
            callback.onReengagementActionClicked(reengagement);
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void dismissReengagement(RecyclerView.ViewHolder holder, Reengagement reengagement) {
        // Uses the same removal steps as removeItem(ViewHolder), then reports the reengagement's
        // id. A holder without a position returns before anything is removed or reported.
        int position = holder.getAdapterPosition();
        int layoutPosition = holder.getLayoutPosition();
        if (position == -1 || layoutPosition == -1) {
            Timber.wtf("position is -1!!!");
            return;
        }
        items.remove(adjustedPosition(position));
        notifyItemRemoved(layoutPosition);
        noteDelegate.updateHeaderIndex();
        if (callback != null) {
            callback.dismissReengagement(reengagement.id);
        }
    }

    public void onSuccessTimelineClick(HomeItem homeItem) {
        if (callback != null) {
            callback.onSuccessTimelineClick(homeItem);
        }
    }

    public void onBenefitClick(HomeItem homeItem) {
        if (callback != null) {
            callback.onBenefitClick(homeItem);
        }
    }

    public void dismissMultipleLawns(RecyclerView.ViewHolder holder) {
        // The card is removed first; if the holder has no position, nothing else happens.
        if (!removeItem(holder)) {
            return;
        }
        // After the single-item removal notice, notifyDataSetChanged also asks RecyclerView to
        // rebind every row.
        notifyDataSetChanged();
        if (callback != null) {
            callback.dismissMultipleLawns();
        }
    }

    /**
     * The card stays in the list; only the callback is told.
     */
    public void acceptMultipleLawns(RecyclerView.ViewHolder holder) {
        if (callback != null) {
            callback.acceptMultipleLawns();
        }
    }

    public void onBuyLargeLcpBundleClicked(String productId) {
        if (callback != null) {
            callback.onBuyLargeLcpBundleClicked(productId);
        }
    }

    public void onNotificationToggleClicked(RecyclerView.ViewHolder holder, Boolean isEnabled) {
        // The notification card is removed before the new toggle state is reported, and the report
        // is skipped if the removal failed.
        if (!removeItem(holder)) {
            return;
        }
        if (callback != null) {
            callback.onNotificationToggleClicked(isEnabled);
        }
    }

    /**
     * Like the large-bundle path, the product string goes to the callback as received.
     */
    public void onBuySmallLcpBundleClicked(String product) {
        if (callback != null) {
            callback.onBuySmallLcpBundleClicked(product);
        }
    }

    public void onExploreClicked() {
        if (callback != null) {
            callback.onExploreClicked();
        }
    }

    public void alreadyPurchasedClicked() {
        if (callback != null) {
            callback.alreadyPurchasedClicked();
        }
    }

    /**
     * No view-type hook in this class calls this forwarder; it only reaches the callback when
     * something outside the adapter invokes it.
     */
    public void learnMoreClicked() {
        if (callback != null) {
            callback.learnMoreClicked();
        }
    }

    public void subscribeNowClicked() {
        if (callback != null) {
            callback.subscribeNowClicked();
        }
    }

    public void addLcpBundleDismissedCard(String smallLcpBundleProduct) {
        // The new small card is appended at the end of the data list, after any note items.
        items.add(new LcpBundleSmallCardItem(smallLcpBundleProduct));
        // getItemCount already subtracts hidden notes, so count minus one is the last displayed
        // position. Example: 10 items with 2 collapsed note items; after the append the list holds
        // 11, getItemCount returns 9, and position 8 is the new card's row on screen.
        notifyItemInserted(getItemCount() - 1);
        // The header index is refreshed like after every other mutation, before the dismissal is
        // reported.
        noteDelegate.updateHeaderIndex();
        if (callback != null) {
            callback.onLcpBundleCardDismissed(smallLcpBundleProduct);
        }
    }

    public void isApplicationEndDateExpired() {
        // Calls the callback directly, so it must only be used while a callback is set, between
        // setCallback and destroy.
        callback.isApplicationEndDateExpired();
    }

    /**
     * Events the adapter reports outward. Each method is called from one place in this class,
     * mostly from a forwarder that checks the callback for null first.
     */
    public interface Callback {
        void onSuggestedProductClicked(LawnAction suggestion, Bundle optionalSharedElements);

        void onUserAddedProductClicked(Task userAdded, Bundle optionalSharedElements);

        void addWaterClick();

        void onTaskClicked(Task task);

        void onNoteClicked(Note note);

        void dismissFirstTime();

        /**
         * position is the value passed into onApplyClick, given as received.
         */
        void setTaskApplied(HomeItem homeItem, int position);

        /**
         * Called only after the skipped item's card has been removed from the list.
         */
        void setTaskSkipped(HomeItem homeItem);

        void onReengagementActionClicked(Reengagement reengagement);

        /**
         * Receives the id field of the dismissed Reengagement, after its card has been removed.
         */
        void dismissReengagement(int reengagementId);

        void buyProduct(HomeItem homeItem);

        void onSuccessTimelineClick(HomeItem homeItem);

        void onBenefitClick(HomeItem homeItem);

        /**
         * Called after the card has been removed and the whole list has been asked to rebind.
         */
        void dismissMultipleLawns();

        void acceptMultipleLawns();

        void onBuyLargeLcpBundleClicked(String productId);

        /**
         * isChecked carries the isEnabled value from onNotificationToggleClicked, sent only after
         * the notification card was removed.
         */
        void onNotificationToggleClicked(Boolean isChecked);

        void onBuySmallLcpBundleClicked(String productId);

        /**
         * Fired from the listener set in the incomplete-plan card's bind hook.
         */
        void onLcpInCompletedGetStartedClicked();

        /**
         * Called after the small card for this product has been appended and announced to
         * RecyclerView.
         */
        void onLcpBundleCardDismissed(String smallLcpBundleProduct);

        void onExploreClicked();

        void alreadyPurchasedClicked();

        void learnMoreClicked();

        void subscribeNowClicked();

        void isApplicationEndDateExpired();
    }

}
