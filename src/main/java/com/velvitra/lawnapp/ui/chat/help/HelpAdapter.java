/*
 * Shows chat events in a RecyclerView as two row kinds: info rows that hold a single text, and
 * line rows with the sender, an avatar, a relative timestamp and the message. getItemViewType
 * picks the kind from Event.type. The delegator creates the matching holder and calls the
 * bindViewHolder overload for it. Unit strings loaded in the constructor are joined by
 * getFormattedDate into labels. A one-second timer started on attach rebinds every row so those
 * labels advance. Visitor rows show the name given to setUserName instead of the event's author.
 */
package com.velvitra.lawnapp.ui.chat.help;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.jakewharton.rxbinding.view.RxView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.chat.Event;
import com.velvitra.lawnapp.core.util.ErrorHandler;
import com.velvitra.lawnapp.core.util.Strings;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HelpAdapter extends BaseSupportAnnotatedAdapter<Event> implements HelpAdapterBinder, ErrorHandler {

    /**
     * Value of Event.source that marks a message as the local user's; compared case-sensitively.
     */
    public static final String VISITOR = "visitor";
    /**
     * Value of Event.type, compared ignoring case, that selects the line layout; every other type
     * becomes an info row.
     */
    public static final String LINE = "line";
    /**
     * Used when the timestamp is 29 characters long: 19 for date and time, 4 for ".SSS", and 6 for
     * an offset written as sign, hours, colon and minutes.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    /**
     * Used for every other length; with the same 6-character offset and no fraction, a timestamp
     * is 25 characters long.
     */
    public static final DateTimeFormatter SHORT_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    /**
     * View type 0: a single text view, used for every event that is not a line.
     */
    @ViewType(layout = R.layout.item_help_info,
            views = {
                    @ViewField(id = (R.id.text), name = "text", type = TextView.class)
            })
    public static final int info = 0;

    /**
     * View type 1: avatar, sender, relative date and message text.
     */
    @ViewType(layout = R.layout.item_help_line,
            views = {
                    @ViewField(id = (R.id.image), name = "image", type = ImageView.class),
                    @ViewField(id = (R.id.by), name = "by", type = TextView.class),
                    @ViewField(id = (R.id.date), name = "date", type = TextView.class),
                    @ViewField(id = (R.id.text), name = "text", type = TextView.class)
            })
    public static final int line = 1;

    private final Picasso picasso;
    /**
     * Sender text shown on visitor rows; it stays null until setUserName is called.
     */
    private String userName;

    /**
     * Constructor
     *
     * @param context the context.
     * @param picasso the image loader.
     */
    public HelpAdapter(final Context context, final Picasso picasso) {
        super(context);
        this.picasso = picasso;
        String justNow, hour, hours, minutes, sec, ago;
        Resources res = context.getResources();

        // Read once here so getFormattedDate, which runs on every per-second rebind, does not
        // query resources each time.
        justNow = res.getString(R.string.just_now);
        hour = res.getString(R.string.hour);
        hours = res.getString(R.string.hours);
        minutes = res.getString(R.string.min);
        sec = res.getString(R.string.sec);
        ago = res.getString(R.string.ago);

        this.justNow = justNow;
        this.hour = hour;
        this.hours = hours;
        this.minutes = minutes;
        this.sec = sec;
        this.ago = ago;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Rebinds every row each tick, on the main thread, so elapsed-time labels refresh. The
        // interval is 1000 milliseconds, so labels refresh every second until the list leaves
        // the window.
        Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .takeUntil(RxView.detaches(recyclerView))
                .subscribe(aLong -> notifyItemRangeChanged(0, getItemCount()), this::logError);
    }

    /**
     * Appended straight after the numbers by getFormattedDate, which adds no separators between
     * number and unit.
     */
    private final String justNow;
    private final String hour;
    private final String hours;
    private final String minutes;
    private final String sec;
    private final String ago;

    @Override
    public void bindViewHolder(final HelpAdapterHolders.InfoViewHolder viewHolder, final int position) {
        Event info = getItemAt(position);
        // Falls back to the event's state when text is null or empty.
        final String text = !TextUtils.isEmpty(info.text) ? info.text : info.state;
        viewHolder.text.setText(Strings.fromHtml(text));
        viewHolder.text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindViewHolder(final HelpAdapterHolders.LineViewHolder viewHolder, final int position) {
        Event item = getItemAt(position);

        // Any source other than exactly "visitor" shows the event's own author and the other icon.
        if (VISITOR.equals(item.source)) {
            viewHolder.by.setText(userName);
            picasso.load(R.drawable.ic_help_me).into(viewHolder.image);
        } else {
            viewHolder.by.setText(item.by);
            picasso.load(R.drawable.ic_velvitra_help).into(viewHolder.image);
        }

        viewHolder.text.setText(Strings.fromHtml(item.text));
        viewHolder.text.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.text.setMovementMethod(new LinkMovementMethod());
        // Recomputed on each bind, so the timer's rebinding keeps the label current.
        viewHolder.date.setText(getFormattedDate(item.time));
    }

    @NonNull
    private String getFormattedDate(final String timeString) {
        // Chosen by length alone, because the two accepted formats differ only by the ".SSS"
        // fraction.
        DateTimeFormatter formatter = timeString.length() == 29 ? DATE_TIME_FORMATTER : SHORT_DATE_TIME_FORMATTER;

        // LocalDateTime keeps the parsed wall time but does not apply the offset, and the result
        // is compared with the device's local clock.
        LocalDateTime eventTime = LocalDateTime.parse(timeString, formatter);
        LocalDateTime today = LocalDateTime.now();


        // Each until() truncates to whole units and the remainder carries to the next step.
        // Example: an event 2 h 3 min 10 s old gives hours 2, then minutes 3 from event plus 2 h,
        // then seconds 10.
        long hours = eventTime.until(today, ChronoUnit.HOURS);
        LocalDateTime minutesDate = eventTime.plusHours(hours);

        long minutes = minutesDate.until(today, ChronoUnit.MINUTES);
        LocalDateTime secondsDate = minutesDate.plusMinutes(minutes);

        long seconds = secondsDate.until(today, ChronoUnit.SECONDS);

        StringBuilder sb = new StringBuilder();

        // Fewer than 6 seconds, with no whole hours or minutes, shows justNow. Years, months and
        // days never appear in the label; their time is counted in the hours.
        if (hours == 0 && minutes == 0 && seconds < 6) {
            sb.append(justNow);
        } else {

            // Zero parts are omitted, so an event exactly one hour old yields "1", the singular
            // hour string and the ago string.
            if (hours > 0) {
                sb.append(hours);
                if (hours == 1) {
                    sb.append(this.hour);
                } else {
                    sb.append(this.hours);
                }
            }

            if (minutes > 0) {
                sb.append(minutes);
                sb.append(this.minutes);
            }

            if (seconds > 0) {
                sb.append(seconds);
                sb.append(this.sec);
            }

            sb.append(this.ago);
        }

        return sb.toString();
    }

    @Override
    public int getItemViewType(final int position) {
        Event item = getItemAt(position);
        // Every type other than "line" falls back to the info layout.
        return LINE.equalsIgnoreCase(item.type) ? line : info;
    }

    @Override
    public void addData(@Nullable final List<Event> data) {
        notifyItemRangeChanged(0, getItemCount());
        super.addData(data);
    }

    /**
     * Wraps one event in a one-element list; a null event becomes a list holding null, not a null
     * list.
     */
    public void addData(@Nullable Event event) {
        addData(Collections.singletonList(event));
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }
}
