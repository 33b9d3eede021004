package com.instabug.library.b.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * Base fragment holding a presenter and the inflated root view.
 *
 * @param <P> presenter type
 */
public abstract class b<P extends a.a_2> extends Fragment implements a.b {

    protected P c_3;

    protected View d_4;

    @Override
    public Object m() {
        return o();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InstabugSDKLogger.d(this, "onCreate called");
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InstabugSDKLogger.d(this, "onCreateView called");
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself. The view is stored before the subclass setup runs, so lookups
        // through a(id) already work inside that setup.
        d_4 = inflater.inflate(p(), container, false);
        b(d_4, savedInstanceState);
        return d_4;
    }

    /**
     * @return layout id
     */
    @LayoutRes
    protected abstract int p();

    /**
     * setup view just after the root view is created
     *
     * @param rootView
     * @param savedInstanceState
     */
    protected abstract void b(View rootView, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        InstabugSDKLogger.d(this, "onViewCreated called");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        InstabugSDKLogger.d(this, "onStart called");
        super.onStart();
    }

    @Override
    public void onStop() {
        InstabugSDKLogger.d(this, "onStop called");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        InstabugSDKLogger.d(this, "onDestroyView called");
        super.onDestroyView();
    }

    public Fragment o() {
        return this;
    }


    @Override
    public void n() {
        // This is only valid while the fragment is attached. Otherwise getActivity returns null
        // and this line throws.
        getActivity().finish();
    }

    /**
     * Finds a View by its id in the fragment's layout
     *
     * @param id view id
     * @return the found view
     */
    protected View a(@IdRes int id) {
        // This needs onCreateView to have run first. Before that the root view field is null and
        // this call throws NullPointerException.
        return d_4.findViewById(id);
    }
}
