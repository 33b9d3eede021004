/*
 * Runs the screens for adding, editing or changing a lawn action inside one container. The static
 * starters put the action type, an optional parcelled task, a category id and some flags into the
 * Intent. onCreate reads them back, picks one of three modes and places the first fragment. The
 * toolbar title, home icon and options menu follow the last fragment in the fragment manager that
 * implements MenuCallback, and are rebuilt on every back stack change. Menu clicks go to that
 * fragment, and finishing after a deep link opens HomeActivity.
 */
package com.velvitra.lawnapp.ui.home.lawnaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velvitra.lawnapp.base.R;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.dagger.components.LawnActionActivityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionFragment;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailFragment;

import org.parceler.Parcels;

import rx.Observable;

import timber.log.Timber;

public class LawnActionActivity extends BaseActivity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TASK = "task";
    public static final String EXTRA_PRODUCT = "product";
    public static final String EXTRA_CAT_ID = "task_id";
    private static final String EXTRA_FROM_DEEP_LINK = "fromDeepLink";
    private static final String EXTRA_IS_ADDING = "isAdding";
    private static final String EXTRA_IS_CHANGE_PRODUCT = "is_change_product";
    private static final String EXTRA_PRODUCT_ID = "product_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Task task;
    private LawnActionType type;
    /**
     * Set once in onCreate before the toolbar is set up; getDefaultTitle and onFragmentDisplayed
     * both read it.
     */
    private ActionMode actionMode;
    /**
     * Decides the first fragment in ADD mode and whether finish() starts HomeActivity.
     */
    private boolean isFromDeepLink;
    /**
     * Read only for a deep link in ADD mode: true opens the edit form, false opens the product
     * detail screen.
     */
    private boolean isAdding;

    /**
     * Kept so getSystemService can return it to code that looks it up through Injector.
     */
    private LawnActionActivityComponent component;

    @Override
    protected int getLayoutId() {
        return com.velvitra.lawnapp.R.layout.activity_lawn_action;
    }

    /**
     * onCreate picks the mode: a change-product request gives CHANGE even when a task was sent, a
     * task alone gives EDIT, and anything else gives ADD.
     */
    private enum ActionMode {
        ADD, EDIT, CHANGE
    }

    /**
     * Starts in ADD mode with no task; catId may be null and is passed on to
     * ChooseLawnActionFragment.
     */
    public static void startForResult(Fragment fragment, LawnActionType type, int requestCode, String catId) {
        Intent intent = new Intent(fragment.getContext(), LawnActionActivity.class)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_CAT_ID, catId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a result; the deep-link flag makes finish() start HomeActivity.
     */
    public static void startFromDeepLink(Activity activity, String catId, LawnActionType actionType,
                                         boolean isAdding) {
        activity.startActivity(
                new Intent(activity, LawnActionActivity.class)
                        .putExtra(EXTRA_TYPE, actionType)
                        .putExtra(EXTRA_CAT_ID, catId)
                        .putExtra(EXTRA_FROM_DEEP_LINK, true)
                        .putExtra(EXTRA_IS_ADDING, isAdding));
    }

    public static void startForEditResult(Fragment fragment, Task task, int requestCode) {
        LawnActionType type = LawnActionType.from(task.type);
        // A non-empty type string that from maps to NONE is treated as TASK; an empty one stays
        // NONE, and getDefaultTitle then falls to its default edit-task title.
        if (!TextUtils.isEmpty(task.type) && type.equals(LawnActionType.NONE)) {
            type = LawnActionType.TASK;
        }
        fragment.startActivityForResult(new Intent(fragment.getActivity(), LawnActionActivity.class)
                        .putExtra(EXTRA_TYPE, type)
                        .putExtra(EXTRA_TASK, Parcels.wrap(task)),
                requestCode);
    }

    /**
     * Same as the overload above, but the product is set on the caller's task object before
     * parcelling, so the edit screen gets it inside the task.
     */
    public static void startForEditResult(Fragment fragment, Task task, Product productInfo, int requestCode) {
        LawnActionType type = LawnActionType.from(task.type);
        if (!TextUtils.isEmpty(task.type) && type.equals(LawnActionType.NONE)) {
            type = LawnActionType.TASK;
        }
        task.productInfo = productInfo;
        fragment.startActivityForResult(new Intent(fragment.getActivity(), LawnActionActivity.class)
                        .putExtra(EXTRA_TYPE, type)
                        .putExtra(EXTRA_TASK, Parcels.wrap(task)),
                requestCode);
    }

    public static void startForChangeProductResult(Fragment fragment, String typeValue) {
        LawnActionType type = LawnActionType.from(typeValue);
        // An unrecognised type string falls back to FEED.
        if (type.equals(LawnActionType.NONE)) {
            type = LawnActionType.FEED;
        }
        // The request code is fixed at 2006, so the caller's onActivityResult has to check that
        // number.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), LawnActionActivity.class)
                        .putExtra(EXTRA_IS_CHANGE_PRODUCT, true)
                        .putExtra(EXTRA_TYPE, type),
                2006);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults stay in place when the Intent has no extras.
        boolean isChangingProduct = false;
        String catId = null;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = (LawnActionType) extras.getSerializable(EXTRA_TYPE);
            task = Parcels.unwrap(extras.getParcelable(EXTRA_TASK));
            isChangingProduct = extras.getBoolean(EXTRA_IS_CHANGE_PRODUCT);
            isFromDeepLink = extras.getBoolean(EXTRA_FROM_DEEP_LINK);
            isAdding = extras.getBoolean(EXTRA_IS_ADDING);
            catId = extras.getString(EXTRA_CAT_ID);
        }

        if (task != null && !isChangingProduct) {
            actionMode = ActionMode.EDIT;
        } else if (isChangingProduct) {
            actionMode = ActionMode.CHANGE;
        } else {
            actionMode = ActionMode.ADD;
        }
        // The first title comes from the type and mode, before any fragment exists.
        setUpSupportActionBar(toolbar, getDefaultTitle(), com.velvitra.lawnapp.R.drawable.ic_close);

        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            BaseFragment fragment = null;
            switch (actionMode) {
                case ADD:
                    // A deep link with a category id skips the choose list: isAdding false opens
                    // product detail in ADD mode, true opens the edit form built from the type
                    // string and catId.
                    if (isFromDeepLink && catId != null) {
                        fragment = !isAdding
                                ? ProductDetailFragment.newInstance(ProductDetailFragment.ActionMode.ADD, type, catId, false)
                                : EditLawnActionFragment.newInstance(type.getType(), catId);
                    } else {
                        fragment = ChooseLawnActionFragment.newInstance(type, false, catId);
                    }
                    break;
                case EDIT:
                    fragment = EditLawnActionFragment.newInstance(task);
                    break;
                case CHANGE:
                    fragment = ChooseLawnActionFragment.newInstance(type, true, catId);
                    break;
            }
            // The tag is the default title, and the back stack listener below uses the last
            // fragment's tag as the toolbar title.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(com.velvitra.lawnapp.R.id.container, fragment, getDefaultTitle())
                    .commit();
        }
        // On each back stack change, the last MenuCallback fragment sets the toolbar title (its
        // tag) and the home icon, and the menu is rebuilt.
        getSupportFragmentManager().addOnBackStackChangedListener(
                () -> getLastFragment().subscribe(lastFragment -> {
                    setUpSupportActionBar(toolbar, lastFragment.getTag(), getHomeIconRes(lastFragment));
                    supportInvalidateOptionsMenu();
                }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is refilled on every invalidation; without clearing, items from the previous
        // fragment would remain.
        menu.clear();
        getLastFragment().subscribe(
                fragment -> onFragmentDisplayed(menu, fragment),
                e -> Timber.e(e, "error getting last fragment"));
        return super.onCreateOptionsMenu(menu);
    }

    @NonNull
    protected String getDefaultTitle() {
        // CHANGE mode is neither edit nor add, so it gets the third, choose string; for example
        // SEED in CHANGE mode gives choose_seed.
        boolean isEdit = actionMode.equals(ActionMode.EDIT);
        boolean isAdd = actionMode.equals(ActionMode.ADD);

        switch (type) {
            case TASK:
                return isEdit ? getString(com.velvitra.lawnapp.R.string.edit_task)
                        : isAdd ? getString(com.velvitra.lawnapp.R.string.add_task)
                        : getString(com.velvitra.lawnapp.R.string.choose_task);
            case SEED:
                return isEdit ? getString(com.velvitra.lawnapp.R.string.edit_seed)
                        : isAdd ? getString(com.velvitra.lawnapp.R.string.add_seed)
                        : getString(com.velvitra.lawnapp.R.string.choose_seed);
            case FEED:
                return isEdit ? getString(com.velvitra.lawnapp.R.string.edit_feed)
                        : isAdd ? getString(com.velvitra.lawnapp.R.string.add_feed)
                        : getString(com.velvitra.lawnapp.R.string.choose_feed);
            case WEED:
                return isEdit ? getString(com.velvitra.lawnapp.R.string.edit_treat_weeds)
                        : isAdd ? getString(com.velvitra.lawnapp.R.string.add_treat_weeds)
                        : getString(com.velvitra.lawnapp.R.string.choose_weed);
            case GRUB:
                return isEdit ? getString(com.velvitra.lawnapp.R.string.edit_grub)
                        : isAdd ? getString(com.velvitra.lawnapp.R.string.add_grub)
                        : getString(com.velvitra.lawnapp.R.string.choose_grub);
            // Reached for NONE and any type not listed above.
            default:
                return getString(com.velvitra.lawnapp.R.string.edit_task);
        }
    }

    @DrawableRes
    protected int getHomeIconRes(Fragment fragment) {
        // Product detail gets a back arrow; every other fragment gets the close icon.
        return fragment instanceof ProductDetailFragment
                ? com.velvitra.lawnapp.R.drawable.ic_arrow_back_white
                : com.velvitra.lawnapp.R.drawable.ic_close;
    }

    protected void onFragmentDisplayed(Menu menu, Fragment fragment) {
        // The edit form shows the edit menu in EDIT mode and the add menu otherwise, for example
        // after a deep-link add; any other fragment gets the empty menu.
        if (fragment instanceof EditLawnActionFragment) {
            if (actionMode.equals(ActionMode.EDIT)) {
                getMenuInflater().inflate(com.velvitra.lawnapp.R.menu.edit, menu);
            } else {
                getMenuInflater().inflate(com.velvitra.lawnapp.R.menu.add, menu);
            }
        } else {
            getMenuInflater().inflate(com.velvitra.lawnapp.R.menu.empty, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button logs a cancel event that depends on the visible fragment, then goes
        // back. It returns true so the item is not passed on to the fragment.
        if (item.getItemId() == android.R.id.home) {
            getLastFragment().subscribe(
                    fragment -> {
                        if (fragment instanceof EditLawnActionFragment) {
                            trackingHelper.trackActionWithData(null,
                                    "a.editproduct", "Cancel");
                        } else if (fragment instanceof ChooseLawnActionFragment) {
                            if (type.equals(LawnActionType.TASK)) {
                                trackingHelper.trackAction("Add to the list | Choose a Task | Cancel");
                            } else {
                                trackingHelper.trackAction("Add to the list | Choose a product | Cancel");
                            }
                        }
                    },
                    e -> Timber.e(e, "unable to get last fragment"));
            onBackPressed();
            return true;
        }
        // Other items go to the last MenuCallback fragment; the cast cannot fail because
        // getLastFragment already keeps only MenuCallback instances.
        getLastFragment()
                .cast(MenuCallback.class)
                .subscribe(
                        callback -> callback.onMenuItemClick(item),
                        e -> Timber.e(e, "error getting last fragment"));
        return super.onOptionsItemSelected(item);
    }

    /**
     * Emits the last non-null fragment implementing MenuCallback, in the fragment manager's order;
     * if there is none, last() sends a NoSuchElementException to the subscriber's error path.
     */
    @NonNull
    private Observable<Fragment> getLastFragment() {
        return Observable.from(getSupportFragmentManager().getFragments())
                .filter(fragment -> fragment != null && fragment instanceof MenuCallback)
                .last();
    }

    @Override
    protected void initializeDependencyInjector() {
        // The component is built and stored before injection so getSystemService can return the
        // same instance later.
        component = LawnActionActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // A name matching the component's service key returns this activity's component, so code
        // holding this context can reach it; all other names go to the framework.
        if (Injector.matchesService(name, LawnActionActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    public void finish() {
        // After a deep-link launch, finishing also starts HomeActivity; FLAG_ACTIVITY_CLEAR_TOP
        // reuses an existing HomeActivity in the task and removes the activities above it.
        if (isFromDeepLink) {
            startActivity(new Intent(this, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        super.finish();
    }
}
