/*
 * Drives the settings list of Faq entries as a RecyclerView adapter with two row kinds: category
 * titles and tappable question rows. The @ViewType declarations name each row's layout and views.
 * SettingAdapterAdapterDelegator inflates the holders and calls back initViewHolder and the
 * bindViewHolder overloads here. Each question holder gets one ProfileOnClickListener when it is
 * created. That listener is reused across bindings and reads the row's current position when
 * clicked. A click then tracks the tap and either starts a screen, toggles notifications, or
 * defers to the SettingClickListener the host registers.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.data.model.SubscriptionStatus;
import com.velvitra.lawnapp.core.data.model.chat.Faq;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity;
import com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity;
import com.velvitra.lawnapp.ui.misc.WebViewActivity;

import org.parceler.Parcels;

public class SettingAdapter extends BaseSupportAnnotatedAdapter<Faq> implements
    SettingAdapterBinder {

  /**
   * View type 0; initMethod = true is why the delegator calls initViewHolder for question rows but
   * never for title rows.
   */
  @ViewType(
      layout = R.layout.item_profile,
      views = {
          @ViewField(id = R.id.question, name = "question", type = TextView.class),
          @ViewField(id = R.id.toggle, name = "toggle", type = SwitchCompat.class),
          @ViewField(id = R.id.divider, name = "divider", type = View.class),
          @ViewField(id = R.id.rightArrow, name = "rightArrow", type = ImageView.class)
      },
      fields = @Field(name = "clickListener", type = ProfileOnClickListener.class),
      initMethod = true
  )
  public static final int question = 0;

  /**
   * View type 1; the title id comes from butterknife.R, the same one TitleViewHolder looks up.
   */
  @ViewType(
      layout = R.layout.item_profile_title,
      views = {
          @ViewField(id = butterknife.R.id.title, name = "title", type = TextView.class)
      }
  )
  public static final int title = 1;

  private final Resources res;
  private final BooleanPreference notificationPref;
  private final TrackingHelper trackingHelper;

  /**
   * Stays null until the host calls setSettingClickListener. Every path that uses it checks for
   * null first, so feedback, retake quiz and About taps do nothing before then.
   */
  private SettingClickListener settingClickListener;
  private SessionManager sessionManager;

  public SettingAdapter(Context context, Resources res, BooleanPreference notificationPref,
                        TrackingHelper trackingHelper, SessionManager sessionManager) {
    super(context);
    this.res = res;
    this.notificationPref = notificationPref;
    this.trackingHelper = trackingHelper;
    this.sessionManager = sessionManager;
  }

  void setSettingClickListener(SettingClickListener settingClickListener) {
    this.settingClickListener = settingClickListener;
  }

  /**
   * Title Faq entries map to type 1 and all others to type 0; e.g. a category header at position 0
   * gets 1, and a question below it gets 0.
   */
  @Override public int getItemViewType(int position) {
    if (getItemAt(position).isCategoryTitle()) {
      return title;
    } else {
      return question;
    }
  }

  @Override
  public void initViewHolder(SettingAdapterHolders.QuestionViewHolder holder, View view, ViewGroup parent) {
    holder.clickListener = new ProfileOnClickListener(holder);
  }

  /**
   * Only the NOTIFICATIONS row shows the switch instead of the arrow. The switch is set from the
   * stored preference before the listener is attached, so on a fresh holder that initial
   * setChecked does not write the preference back.
   */
  @Override public void bindViewHolder(SettingAdapterHolders.QuestionViewHolder holder, int position) {
    Faq faq = items.get(position);
    holder.question.setText(res.getString(faq.getQuestion()));
    holder.itemView.setOnClickListener(holder.clickListener);
    if (faq == Faq.NOTIFICATIONS) {
      holder.toggle.setVisibility(View.VISIBLE);
      holder.rightArrow.setVisibility(View.GONE);
      holder.toggle.setChecked(notificationPref.get());
      holder.toggle.setOnCheckedChangeListener(holder.clickListener);
    } else {
      holder.toggle.setVisibility(View.GONE);
      holder.rightArrow.setVisibility(View.VISIBLE);
    }

    // INVISIBLE rather than GONE keeps the divider's space, so rows stay the same height with or
    // without a visible line.
    if (faq.isShowDivider()) {
      holder.divider.setVisibility(View.VISIBLE);
    } else {
      holder.divider.setVisibility(View.INVISIBLE);
    }
  }

  @Override public void bindViewHolder(SettingAdapterHolders.TitleViewHolder holder, int position) {
    Faq faq = items.get(position);
    holder.title.setText(res.getString(faq.getQuestion()));
  }

  /**
   * Updates the push setting in LocalyticsHelper and tracks it; e.g. enabling sends key
   * a.enablenotifications with value "Settings".
   */
  private void trackNotification(boolean value) {
    LocalyticsHelper.setPushNotification(value);
    trackingHelper.trackActionWithData("Profile | Notifications", value ? "a.enablenotifications" : "a.disablenotifications", "Settings");
  }

  /**
   * Callbacks for actions the adapter can't finish alone: retaking the quiz, opening a detail
   * screen for a result, and showing the rating or can't-retake dialogs.
   */
  public interface SettingClickListener {
    void onRetakeQuizCLick();

    void profileDetailForResult(Intent detailIntent);

    void showRatingDialog();

    void showCantRetakeQuizDialog();
  }

  /**
   * One instance serves a question holder both as its row click listener and as its notification
   * switch's change listener.
   */
  class ProfileOnClickListener implements View.OnClickListener,
      CompoundButton.OnCheckedChangeListener {
    SettingAdapterHolders.QuestionViewHolder vh;

    ProfileOnClickListener(SettingAdapterHolders.QuestionViewHolder vh) {
      this.vh = vh;
    }

    /**
     * The Faq is looked up from the holder's current adapter position at click time, so a recycled
     * holder acts on the row it now shows. Every click first logs the enum name under
     * a.profileabout before the per-item handling.
     */
    @Override public void onClick(View view) {
      Faq faq = items.get(vh.getAdapterPosition());
      Context context = view.getContext();
      String faqToppicName = faq.name();
      trackingHelper.trackActionWithData("Profile | About | More Information", "a.profileabout", faqToppicName);
      switch (faq) {
        case ABOUT:
          trackingHelper.trackAppState("mylawn|lawncareplan|account|aboutmylawnapp");
          trackingHelper.trackAction("About the My lawn App");
          // ABOUT is the only item whose detail screen opens through the host for a result; the
          // default branch starts the same kind of intent directly.
          profileDetailForResult(getDetailIntent(context, faq));
          break;
        case PRIVACY_POLICY:
          trackingHelper.trackAction("Privacy Policy");
          trackingHelper.trackAppState("mylawn|lawncareplan|account|privacypolicy");
          context.startActivity(new Intent(context, WebViewActivity.class)
              .putExtra("title", res.getString(Faq.PRIVACY_POLICY.getQuestion()))
              .putExtra("url", Faq.PRIVACY_POLICY.getUrl()));

          break;
        case TERMS_CONDITIONS:
          trackingHelper.trackAction("Terms & Condition");
          trackingHelper.trackAppState("mylawn|lawncareplan|account|termsconditions");
          context.startActivity(new Intent(context, WebViewActivity.class)
              .putExtra("title", res.getString(Faq.TERMS_CONDITIONS.getQuestion()))
              .putExtra("url", Faq.TERMS_CONDITIONS.getUrl()));
          break;
        case NOTIFICATIONS:
          // Toggling the switch fires onCheckedChanged, so a tap on the row stores and tracks the
          // preference the same way a tap on the switch does.
          vh.toggle.toggle();
          trackingHelper.trackAction("Notification");
          break;
        case LAWN_PROFILE:
          context.startActivity(new Intent(context, LawnProfileActivity.class));
          break;
        case APP_FEEDBACK:
          if (settingClickListener != null) {
            settingClickListener.showRatingDialog();
          }
          break;
        case RETAKE_QUIZ:
          // Retaking is refused only when all three hold: the lawn condition is empty, the
          // spreader name is empty, and the user is SUBSCRIBED. For example, a subscribed user
          // with a spreader name set may still retake.
          LawnState lawnState = sessionManager.getUser().lawnState();
          if (TextUtils.isEmpty(lawnState.lawnCondition()) && TextUtils.isEmpty(lawnState.spreader().spreaderName())
              && sessionManager.getUser().lawnState().subscriptionStatus() == SubscriptionStatus.SUBSCRIBED) {
            if (settingClickListener != null) {
              settingClickListener.showCantRetakeQuizDialog();
            }
          } else {
            if (settingClickListener != null) {
              settingClickListener.onRetakeQuizCLick();
            }
          }
          break;

        case VIEW_SUBSCRIPTION:
          // Any subscription status other than NOT_APPLICABLE opens the subscription screen;
          // NOT_APPLICABLE gets an error dialog instead.
          if (sessionManager.getUser().lawnState().subscriptionStatus() != SubscriptionStatus.NOT_APPLICABLE) {
            context.startActivity(new Intent(context, SubscriptionActivity.class));
          } else {
            Dialogs.createSimpleDialog(context, context.getString(R.string.dialog_error_title),
                context.getString(R.string.dialog_error_zone_subscribe), context.getString(R.string.dialog_btn_ok)).show();
          }
          break;
        // Any other Faq opens SettingDetailActivity with the entry wrapped by Parceler under the
        // "question" extra.
        default:
          context.startActivity(getDetailIntent(context, faq));
      }
    }

    private void profileDetailForResult(Intent detailIntent) {
      if (settingClickListener != null) {
        settingClickListener.profileDetailForResult(detailIntent);
      }
    }

    private Intent getDetailIntent(Context context, Faq faq) {
      return new Intent(context, SettingDetailActivity.class)
          .putExtra("question", Parcels.wrap(faq));
    }

    /**
     * Stores the new switch state and tracks it; it fires both for direct switch taps and for the
     * row-click toggle above.
     */
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      notificationPref.set(isChecked);
      trackNotification(isChecked);
    }
  }
}
