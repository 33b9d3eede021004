/*
 * Shows one LcpFieldEntry as a row: an icon taken from the entry's field, plus the title and value
 * text. newInstance puts the entry, Parcels-wrapped, into the arguments, and onViewCreated unwraps
 * it again. Because the data lives in the arguments, a row rebuilt by the fragment manager shows
 * the same data. The paired presenter holds no logic.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.field.LcpFieldEntry;

import org.parceler.Parcels;

/**
 * One row of the plan summary: the field's icon, its name and the value chosen for it.
 */
public class PlanSummaryItemFragment extends BaseFragment<PlanSummaryItemPresenter>
        implements PlanSummaryItemView {

    /**
     * Argument key of the wrapped entry; newInstance and onViewCreated must use the same key.
     */
    private static final String EXTRA_ENTRY = "extra_entry";

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.entry)
    TextView entry;

    public static PlanSummaryItemFragment newInstance(LcpFieldEntry entry) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ENTRY, Parcels.wrap(entry));
        PlanSummaryItemFragment fragment = new PlanSummaryItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The entry is read from the arguments each time the view is created instead of being kept
        // in a field, so the row always shows the entry it was built with.
        LcpFieldEntry fieldEntry = Parcels.unwrap(requireArguments().getParcelable(EXTRA_ENTRY));
        icon.setImageResource(fieldEntry.field().iconResId());
        title.setText(fieldEntry.title());
        entry.setText(fieldEntry.entry());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_summary_item;
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }
}
