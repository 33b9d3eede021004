package com.velvitra.lawnapp.ui.chat.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.chat.AccountResponse;
import com.velvitra.lawnapp.dagger.components.ChatActivityComponent;
import com.velvitra.lawnapp.ui.chat.help.HelpFragment;

import org.parceler.Parcels;

/**
 * Hosts the live chat: StartChatFragment asks for the user's details and requests the chat, then
 * HelpFragment takes its place for the conversation. The result is RESULT_OK once the chat ended.
 */
public class StartChatActivity extends BaseActivity {

    /**
     * The AccountResponse (Parceler) whose links lead to the chat calls; read by
     * ChatActivityModule.
     */
    public static final String EXTRA_ACCOUNT_RESPONSE = "account_response";

    private ChatActivityComponent component;

    public static void startForResult(Fragment fragment, AccountResponse accountResponse, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), StartChatActivity.class)
                .putExtra(EXTRA_ACCOUNT_RESPONSE, Parcels.wrap(accountResponse));
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(com.velvitra.lawnapp.base.R.id.toolbar);
        setUpSupportActionBar(toolbar, getString(R.string.chat_title), R.drawable.ic_arrow_back_white);

        // On recreation the fragment manager restores the current fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, StartChatFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Replaces the start form with the conversation of the chat at location.
     */
    void showChat(String location, String userName) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, HelpFragment.newInstance(location, userName))
                .commit();
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        if (getCurrentFragment() instanceof MenuCallback) {
            getMenuInflater().inflate(R.menu.end_chat, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * During the conversation every item, up included, goes to HelpFragment, which asks before
     * ending the chat.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof MenuCallback) {
            ((MenuCallback) fragment).onMenuItemClick(item);
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    protected void initializeDependencyInjector() {
        component = ChatActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // The chat fragments find this activity's component under the component's service name.
        if (Injector.matchesService(name, ChatActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
