/*
 * Feeds the detail list with one row per ProfileSection, plus one extra row at the end. That row
 * shows the yes/no help prompt, or the feedback message after a yes. The @ViewType constants tie
 * each row type to a layout and its views, and SettingDetailAdapterAdapterDelegator creates
 * holders from them and calls the matching bindViewHolder overload here. The activity sets the
 * click listeners before data arrives, and onPositiveAction flips the last row by setting a flag
 * and rebinding every row.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.chat.ProfileSection;

public class SettingDetailAdapter extends BaseSupportAnnotatedAdapter<ProfileSection> implements SettingDetailAdapterBinder {

    /**
     * Type 0 is a text paragraph with an optional image, used for every row except the last.
     */
    @ViewType(layout = R.layout.item_profile_detail,
              views = {
                    @ViewField(
                          id = R.id.detail,
                          name = "detail",
                          type = TextView.class),

                    @ViewField(
                          id = R.id.image,
                          name = "image",
                          type = ImageView.class)
              })
    public static final int detail = 0;
    /**
     * Type 1 is the last row until a positive answer is given.
     */
    @ViewType(layout = R.layout.bottom_help_section,
              views = {
                    @ViewField(
                          id = R.id.yes,
                          name = "yes",
                          type = TextView.class),

                    @ViewField(
                          id = R.id.no,
                          name = "no",
                          type = TextView.class)
              })
    public static final int bottomHelpSection = 1;
    /**
     * Type 2 replaces type 1 in the last row once isFeedbackSubmitted is true.
     */
    @ViewType(layout = R.layout.bottom_help_feedback,
              views = {
                    @ViewField(
                          id = R.id.feedback_help,
                          name = "feedback_help",
                          type = TextView.class)
              })
    public static final int bottomHelpFeedback = 2;
    private OnPositiveClicked onPositiveClicked;
    private OnNegativeClicked onNegativeClicked;
    /**
     * Starts false and is set only by onPositiveAction and never cleared, so once the prompt is
     * replaced it stays replaced for this adapter's life.
     */
    private boolean isFeedbackSubmitted;

    public SettingDetailAdapter(Context context){
        super(context);
    }

    /** The last position holds the help section, or the feedback once it has been submitted. **/
    @Override
    public int getItemViewType(int position){
        int count = getItemCount();
        // Example: with 3 sections the count is 4, so positions 0 to 2 are detail rows and
        // position 3 is the help or feedback row.
        if (position == count-1){
          return isFeedbackSubmitted ? bottomHelpFeedback : bottomHelpSection;
        }
        else {
          return detail;
        }
    }

    @Override
    public int getItemCount(){
        // The extra row exists even with no sections, so an empty list still shows the help prompt
        // at position 0.
        return items.size()+1;
    }

  /**
         * Binds your ViewHolder: Apply the data to the views.
         *
         * This method is called from {@link com.velvitra.lawnapp.ui.home.settings.SettingDetailAdapterAdapterDelegator#onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter, RecyclerView.ViewHolder, int)}
         */
        @Override public void bindViewHolder(final SettingDetailAdapterHolders.DetailViewHolder viewHolder,int position){
          // The position is always below items.size(), because the last position never maps to the
          // detail type.
          ProfileSection profileSection = getItemAt(position);
          viewHolder.detail.setText(profileSection.detail());
          // Both branches set visibility because holders are recycled, and one that hid its image
          // for an earlier row must show it again.
          if(profileSection.image() == null){
              viewHolder.image.setVisibility(View.GONE);
          }else {
              viewHolder.image.setVisibility(View.VISIBLE);
              viewHolder.image.setImageDrawable(profileSection.image());
          }
        }

  /**
         * Binds your ViewHolder: Apply the data to the views.
         *
         * This method is called from {@link com.velvitra.lawnapp.ui.home.settings.SettingDetailAdapterAdapterDelegator#onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter, RecyclerView.ViewHolder, int)}
         */
        @Override public void bindViewHolder(final SettingDetailAdapterHolders.BottomHelpFeedbackViewHolder viewHolder,int position){
        }

  /**
         * Binds your ViewHolder: Apply the data to the views.
         *
         * This method is called from {@link com.velvitra.lawnapp.ui.home.settings.SettingDetailAdapterAdapterDelegator#onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter, RecyclerView.ViewHolder, int)}
         */
        @Override public void bindViewHolder(final SettingDetailAdapterHolders.BottomHelpSectionViewHolder viewHolder,int position){
           // The listeners are whatever the setters last stored; a null listener leaves the view
           // without a click handler.
           viewHolder.yes.setOnClickListener(onPositiveClicked);
            viewHolder.no.setOnClickListener(onNegativeClicked);
        }

    void onPositiveAction() {
        // Setting the flag before notifyDataSetChanged makes getItemViewType return the feedback
        // type for the last row when it rebinds.
        isFeedbackSubmitted = true;
        notifyDataSetChanged();
    }


    void setOnPositiveClicked(OnPositiveClicked onPositiveClicked) {
        this.onPositiveClicked = onPositiveClicked;
    }

    void setOnNegativeClicked(OnNegativeClicked onNegativeClicked) {
        this.onNegativeClicked = onNegativeClicked;
    }

    /**
     * Separate interfaces keep the yes and no listeners from being passed to the wrong setter;
     * each one is a plain View.OnClickListener.
     */
    interface OnPositiveClicked extends View.OnClickListener {
    }

    interface OnNegativeClicked extends View.OnClickListener {
    }
}
