package com.velvitra.lawnapp.ui.home.pdp.localstore;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule;
import com.velvitra.lawnapp.ui.home.search.SearchFragment;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;

/**
 * Finds the local stores that carry one product. The search field in the toolbar feeds the address
 * search; while it has focus SearchFragment lies over the stores, and a picked address closes it
 * and reloads the stores near that address. The product travels in the launch intent, where
 * ProductDetailActivityModule reads its sku id and name.
 */
public class LocalStoreActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_field)
    EditText searchField;

    @Inject
    SessionManager sessionManager;

    @Inject
    InputMethodManager imm;

    @Inject
    BehaviorSubject<String> searchBehaviorSubject;

    @Inject
    BehaviorSubject<Address> addressBehaviorSubject;

    private ProductDetailActivityComponent component;

    private boolean searchMode;

    public static void start(Context context, Product product) {
        context.startActivity(new Intent(context, LocalStoreActivity.class)
                .putExtra(ProductDetailActivityModule.EXTRA_PRODUCT, Parcels.wrap(product)));
    }

    @Override
    protected void initializeDependencyInjector() {
        component = ProductDetailActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpSupportActionBar(toolbar, null, R.drawable.ic_arrow_back_white);

        if (savedInstanceState == null) {
            // The stores are first looked up near the user's zip code, which the field shows.
            searchField.setText(sessionManager.getUser().zipCode());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, LocalStoreFragment.newInstance())
                    .commit();
        }

        searchMode = getSupportFragmentManager().getBackStackEntryCount() > 0;

        // SearchFragment sits on the back stack, so back or up leaves search mode by popping it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            searchMode = getSupportFragmentManager().getBackStackEntryCount() > 0;
            if (!searchMode) {
                searchField.clearFocus();
                Keyboards.hideKeyboard(imm, LocalStoreActivity.this);
            }
        });

        searchField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !searchMode) {
                startSearchMode();
            }
        });

        // The search key only hides the keyboard; the results follow the text changes.
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Keyboards.hideKeyboard(imm, LocalStoreActivity.this);
                return true;
            }
            return false;
        });

        RxTextView.textChanges(searchField)
                .map(CharSequence::toString)
                .subscribe(searchBehaviorSubject::onNext, this::logError);

        // LocalStoreFragment loads the stores near the picked address; here search mode ends.
        addressBehaviorSubject.asObservable().subscribe(address -> {
            searchField.setText(address.getAddressLine(0));
            finishSearchMode();
        }, this::logError);
    }

    private void startSearchMode() {
        searchMode = true;
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, SearchFragment.newInstance(true))
                .addToBackStack(null)
                .commit();
        Keyboards.showKeyboard(imm, searchField);
    }

    private void finishSearchMode() {
        if (searchMode) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // In search mode, up leaves the search rather than closing the screen.
            if (searchMode) {
                finishSearchMode();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The fragments obtain this activity's component under the component's service name.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, ProductDetailActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_store;
    }
}
