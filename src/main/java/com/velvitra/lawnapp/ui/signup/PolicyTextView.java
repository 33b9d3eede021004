/*
 * Text view that displays the policy agreement string resource with its annotated phrases turned
 * into links. The constructor reads the resource along with its annotation spans and copies it
 * into a mutable spannable. For each annotation it adds a click span chosen by the annotation
 * value, plus a bold style. A tap opens the matching link string in a custom tab. The movement
 * method set at the end is what routes taps to those spans.
 */
package com.velvitra.lawnapp.ui.signup;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.velvitra.lawnapp.R;

public class PolicyTextView extends AppCompatTextView {

    /**
     * Only this two-argument constructor is declared, which is the one layout inflation calls.
     */
    public PolicyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUpPolicyLinkText(context);
    }

    //Turns the annotated parts of the policy agreement string into bold, clickable policy links
    private void setUpPolicyLinkText(Context context) {
        // The cast holds only while the resource contains markup such as annotation tags; a plain
        // string resource comes back as a String and the cast fails.
        SpannedString spannedString = (SpannedString) context.getResources().getText(R.string.velvitra_policy_agreement);
        // The copy is needed because SpannedString cannot take new spans; spans go onto the copy
        // while positions are still read from the original.
        SpannableString spannableString = new SpannableString(spannedString);
        Annotation[] annotations = spannedString.getSpans(0, spannedString.length(), Annotation.class);

        // The primary color resource is fetched once and shared by every link span.
        final int colorAccent = ContextCompat.getColor(getContext(), R.color.color_primary);

        for (Annotation annotation : annotations) {
            // An annotation value not listed here gets no link, but it still reaches the bold span
            // below.
            switch (annotation.getValue()) {
                case "conditions_of_use":
                    spannableString.setSpan(createClickableSpan(context.getString(R.string.conditions_of_use_policy_link), colorAccent), spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "arbitration_waiver":
                    spannableString.setSpan(createClickableSpan(context.getString(R.string.arbitration_waiver_policy_link), colorAccent), spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "privacy_notice":
                    spannableString.setSpan(createClickableSpan(context.getString(R.string.privacy_policy_link), colorAccent), spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "information_we_collect":
                    spannableString.setSpan(createClickableSpan(context.getString(R.string.info_we_collect_policy_link), colorAccent), spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "user_rights":
                    spannableString.setSpan(createClickableSpan(context.getString(R.string.user_rights_policy_link), colorAccent), spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }

            // Bolding sits outside the switch, so it applies to every annotation whether linked or
            // not.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);
        // Without LinkMovementMethod, taps would never reach the ClickableSpan onClick calls.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    //Create a clickable span that colors the link without underline and launches the policy link on click
    private ClickableSpan createClickableSpan(String policyLink, int linkColor) {
        // Both callbacks capture the link and color passed to this call, so each span opens its
        // own link.
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                launchUrl(textView, policyLink);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(linkColor);
                // Turns off the underline that ClickableSpan's default drawing adds.
                paint.setUnderlineText(false);
            }
        };
    }

    //Open a CustomTab to launch policy linkUrl
    private void launchUrl(View v, String linkUrl) {
        // Takes the context from the tapped view and colors the custom-tab toolbar with the same
        // primary color used for the links.
        new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(v.getContext(), R.color.color_primary))
                .build()
                .launchUrl(v.getContext(), Uri.parse(linkUrl));
    }
}
