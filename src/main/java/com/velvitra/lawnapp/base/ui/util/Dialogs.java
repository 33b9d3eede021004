/*
 * Factory methods that build styled AlertDialogs from custom layouts, plus two date pickers with
 * an upper date limit. Each dialog inflates its layout, fills in the title, an HTML message and
 * the button labels, and creates the dialog from the builder. Only then are the button listeners
 * attached, because they capture the created dialog in order to dismiss it. Overloads that take
 * resource ids resolve them to strings and pass them on to the String versions. The caller gets
 * each dialog back without it being shown and must call show.
 */
package com.velvitra.lawnapp.base.ui.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.velvitra.lawnapp.base.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.threeten.bp.LocalDate;

public class Dialogs {

    private static final int FIRST = 1;
    private static final int THIRTY_FIRST = 31;
    /**
     * Hour and minute for the upper date limit: 23:59 puts the limit at the end of the chosen day
     * rather than at its first instant.
     */
    private static final int LAST_HOUR = 23;
    private static final int LAST_MINUTE = 59;

    private Dialogs() {
        throw new AssertionError("No instances.");
    }

    // Use to show messages that don't require a response
    public static AlertDialog createSimpleDialog(@NonNull Context context,
                                                 @NonNull String title,
                                                 @NonNull String message,
                                                 @NonNull String text) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the root's layout_ attributes are ignored and the dialog
        // window decides the sizing.
        View v = inflater.inflate(R.layout.dialog_simple, null);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        // The layout must define these ids as TextViews; if an id is missing, findViewById returns
        // null and the first setText call throws.
        TextView tvTitle = (TextView) v.findViewById(R.id.dialog_title_text);
        TextView tvMessage = (TextView) v.findViewById(R.id.dialog_message_text);
        TextView btnPositive = (TextView) v.findViewById(R.id.btn_positive);

        // An empty title hides its view; the text is still set below, which makes no difference
        // once the view is gone.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }

        tvTitle.setText(title);
        // The message is parsed as HTML, so tags such as bold render, and a literal '<' or '&' in
        // plain text is read as markup.
        tvMessage.setText(Html.fromHtml(message));
        btnPositive.setText(text);

        alertBuilder.setView(v);
        AlertDialog dialog = alertBuilder.create();

        // This button only dismisses. The dialog keeps its default cancelable state, so the back
        // button also closes it.
        btnPositive.setOnClickListener(v1 -> {
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Unlike the four-string overload, this one never hides the title view when the title is
     * empty. The listener may be null; on click it runs first, and the dialog is dismissed after
     * it.
     */
    public static AlertDialog createSimpleDialog(@NonNull Context context,
                                                 String title,
                                                 String message,
                                                 String positiveText,
                                                 View.OnClickListener onClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_simple, null);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        TextView tvTitle = (TextView) v.findViewById(R.id.dialog_title_text);
        TextView tvMessage = (TextView) v.findViewById(R.id.dialog_message_text);
        TextView btnPositive = (TextView) v.findViewById(R.id.btn_positive);

        tvTitle.setText(title);
        tvMessage.setText(Html.fromHtml(message));
        btnPositive.setText(positiveText);

        alertBuilder.setView(v);
        AlertDialog dialog = alertBuilder.create();

        btnPositive.setOnClickListener(v1 -> {
            if (onClickListener != null) {
                onClickListener.onClick(v1);
            }
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Resolves all three ids with getString before delegating, so an invalid id throws here,
     * before any view is inflated.
     */
    public static AlertDialog createSimpleDialog(@NonNull Context context,
                                                 @StringRes int titleId,
                                                 @StringRes int messageId,
                                                 @StringRes int positiveTextId,
                                                 View.OnClickListener onClickListener) {
        return Dialogs.createSimpleDialog(context,
                context.getString(titleId),
                context.getString(messageId),
                context.getString(positiveTextId),
                onClickListener);
    }

    public static AlertDialog createOkCancelDialog(@NonNull Context context,
                                                   @NonNull String title,
                                                   @NonNull String message,
                                                   @NonNull String positiveText,
                                                   @NonNull String negativeText) {
        // Null listeners make both buttons plain dismiss actions.
        return createOkCancelDialog(context, title, message, positiveText, negativeText, null, null);
    }

    public static AlertDialog createOkCancelDialog(@NonNull Context context,
                                                   @StringRes int titleId,
                                                   @StringRes int messageId,
                                                   @StringRes int positiveTextId,
                                                   @StringRes int negativeTextId,
                                                   View.OnClickListener onClickPositive,
                                                   View.OnClickListener onClickNegative) {
        return createOkCancelDialog(context,
                context.getString(titleId),
                context.getString(messageId),
                context.getString(positiveTextId),
                context.getString(negativeTextId),
                onClickPositive, onClickNegative);
    }

    /**
     * Builds the ok/cancel dialog for the other overloads and for createRetryCancelDialog.
     */
    public static AlertDialog createOkCancelDialog(@NonNull Context context,
                                                   @NonNull String title,
                                                   @NonNull String message,
                                                   @NonNull String positiveText,
                                                   @NonNull String negativeText,
                                                   View.OnClickListener onClickPositive,
                                                   View.OnClickListener onClickNegative) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View v = inflater.inflate(R.layout.dialog_ok_cancel, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        TextView tvTitle = (TextView) v.findViewById(R.id.dialog_title_text);
        TextView tvMessage = (TextView) v.findViewById(R.id.dialog_message_text);
        TextView btnPositive = (TextView) v.findViewById(R.id.btn_positive);
        TextView btnNegative = (TextView) v.findViewById(R.id.btn_negative);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvMessage.setText(Html.fromHtml(message));
        btnPositive.setText(positiveText);
        btnNegative.setText(negativeText);

        alertBuilder.setView(v);
        AlertDialog dialog = alertBuilder.create();

        // Dismisses before calling the listener, the reverse of the single-button overload, so a
        // listener that opens another dialog does so while this one is closing.
        btnPositive.setOnClickListener(v1 -> {
            dialog.dismiss();
            if (onClickPositive != null) {
                onClickPositive.onClick(v1);
            }
        });

        btnNegative.setOnClickListener(v12 -> {
            dialog.dismiss();
            if (onClickNegative != null) {
                onClickNegative.onClick(v12);
            }
        });

        // The window exists once create() has run, so its width can be set here. The width comes
        // from a fixed dimension resource, and the height keeps whatever the current window
        // attributes hold.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(context.getResources().getDimensionPixelSize(R.dimen.dialog_ok_cancel_width), lp.height);

        return dialog;
    }

    /**
     * Follows the same pattern with three buttons, each of which dismisses the dialog and then
     * calls its optional listener. Texts are set straight from resource ids with setText(int), and
     * the title stays visible even if its string is empty.
     */
    public static AlertDialog createThreeButtonDialog(@NonNull Context context,
                                                      @StringRes int titleId,
                                                      @StringRes int messageId,
                                                      @StringRes int firstTextId,
                                                      @StringRes int secondTextId,
                                                      @StringRes int thirdTextId,
                                                      View.OnClickListener onClickFirst,
                                                      View.OnClickListener onClickSecond,
                                                      View.OnClickListener onClickThird) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View v = inflater.inflate(R.layout.dialog_three_button, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        TextView tvTitle = (TextView) v.findViewById(R.id.dialog_title_text);
        TextView tvMessage = (TextView) v.findViewById(R.id.dialog_message_text);
        TextView btnFirst = (TextView) v.findViewById(R.id.btn_first);
        TextView btnSecond = (TextView) v.findViewById(R.id.btn_second);
        TextView btnThird = (TextView) v.findViewById(R.id.btn_third);

        tvTitle.setText(titleId);
        tvMessage.setText(messageId);
        btnFirst.setText(firstTextId);
        btnSecond.setText(secondTextId);
        btnThird.setText(thirdTextId);

        alertBuilder.setView(v);
        AlertDialog dialog = alertBuilder.create();

        btnFirst.setOnClickListener(v13 -> {
            dialog.dismiss();
            if (onClickFirst != null) {
                onClickFirst.onClick(v13);
            }
        });

        btnSecond.setOnClickListener(v12 -> {
            dialog.dismiss();
            if (onClickSecond != null) {
                onClickSecond.onClick(v12);
            }
        });

        btnThird.setOnClickListener(v1 -> {
            dialog.dismiss();
            if (onClickThird != null) {
                onClickThird.onClick(v1);
            }
        });

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(context.getResources().getDimensionPixelSize(R.dimen.dialog_ok_cancel_width), lp.height);

        return dialog;
    }

    /**
     * Creates a non-cancelable error dialog with retry and cancel buttons.
     *
     * @return the dialog you created
     */
    public static AlertDialog createRetryCancelDialog(@NonNull Context context, View.OnClickListener retryClickListener, View.OnClickListener cancelClickListener) {
        AlertDialog dialog = Dialogs.createOkCancelDialog(context,
                R.string.dialog_error_title,
                R.string.dialog_error_message,
                R.string.dialog_btn_retry,
                R.string.dialog_btn_cancel,
                retryClickListener,
                cancelClickListener);
        // With cancel turned off, the back button cannot close the dialog, so the user leaves it
        // through retry or cancel and the matching listener runs.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Opens on startDate. threeten months run from 1 to 12, while DatePickerDialog and Calendar
     * months run from 0 to 11, hence the minus one: month value 3 becomes index 2.
     */
    public static DatePickerDialog createDatePickerApplyDialog(Context context, DatePickerDialog.OnDateSetListener onDateSetListener, LocalDate startDate) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, startDate.getYear(),
                startDate.getMonthValue() - 1, startDate.getDayOfMonth());

        Calendar min = new GregorianCalendar(startDate.getYear(), 0, 1);
        // The limit is startDate at 23:59, so no day after startDate can be picked.
        Calendar max = new GregorianCalendar(startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth(),
                LAST_HOUR, LAST_MINUTE);
        datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        return datePickerDialog;
    }

    /**
     * Opens on startDate but limits selection to the last minute of the last day of dueDate's
     * year; month index 11 is December.
     */
    public static DatePickerDialog createDatePickerDueDateDialog(Context context, DatePickerDialog.OnDateSetListener onDateSetListener,
                                                                 LocalDate startDate, LocalDate dueDate) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, startDate.getYear(),
                startDate.getMonthValue() - 1, startDate.getDayOfMonth());

        Calendar min = new GregorianCalendar(dueDate.getYear(), 0, FIRST);
        Calendar max = new GregorianCalendar(dueDate.getYear(), 11, THIRTY_FIRST, LAST_HOUR, LAST_MINUTE);

        datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        return datePickerDialog;
    }
}
