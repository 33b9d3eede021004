/*
 * Holds one row of the plan's field list: which LcpField it is, the text shown for it, and whether
 * it can be edited. The four-argument constructor derives the text from a LawnState through
 * getEntry. It derives the disabled flag from the lawn's onboarding type and whether the user is a
 * guest. The no-argument constructor and package-private fields let LcpFieldEntry$$Parcelable
 * rebuild an entry field by field.
 */
package com.velvitra.lawnapp.ui.lcp.field;

import android.content.res.Resources;
import android.text.TextUtils;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;

import org.parceler.Parcel;

@Parcel
public class LcpFieldEntry {
    public LcpFieldEntry() {
    }

    LcpField field;

    String entry;

    boolean isFieldDisabled;

    public LcpFieldEntry(LcpField field, LawnState lawnState, Resources res, boolean isGuest) {
        // field must be assigned first, because shouldItBeDisabled switches on it; a switch on
        // null throws NullPointerException.
        this.field = field;
        entry = getEntry(lawnState, field, res);
        isFieldDisabled = shouldItBeDisabled(lawnState, isGuest);
    }

    /**
     * Static, so the text can be computed without building an entry. A null field throws
     * NullPointerException, and NONE falls to the default branch and returns null.
     */
    public static String getEntry(LawnState lawnState, final LcpField field, Resources res) {
        switch (field) {
            case LAWN_NAME:
                return lawnState.lawnName();
            case ZIP_CODE:
                return lawnState.zipCode();
            case LAWN_CONDITION:
                return lawnState.getLawnConditionSummaryString(res);
            case GRASS_TYPE:
                // An empty grass type name, or one equal to GrassType.NONE's name, shows the
                // no_grass_type text instead.
                return (TextUtils.isEmpty(lawnState.grassType().grassTypeName()) ||
                        lawnState.grassType().grassTypeName().equals(GrassType.NONE.grassTypeName()))
                        ? res.getString(R.string.no_grass_type) : lawnState.grassType().grassTypeName();
            case LAWN_SIZE:
                // A size equal to LawnState.EMPTY's size counts as unset. Any other size is
                // formatted into lawn_size_field as its argument.
                return lawnState.lawnSize() == LawnState.EMPTY.lawnSize()
                        ? res.getString(R.string.no_lawn_size) : res.getString(R.string.lawn_size_field, lawnState.lawnSize());
            case SPREADER:
                // The same fallback as for grass type: an empty spreader name, or Spreader.NONE's
                // name, shows you_dont_have_spreader.
                return (TextUtils.isEmpty(lawnState.spreader().spreaderName())
                        || lawnState.spreader().spreaderName().equals(Spreader.NONE.spreaderName()))
                        ? res.getString(R.string.you_dont_have_spreader) : lawnState.spreader().spreaderName();
            case DELETE:
                return res.getString(R.string.delete);
            default:
                return null;
        }
    }

    public String entry() {
        return entry;
    }

    public LcpField field() {
        return field;
    }

    /**
     * Throws NullPointerException if field is null, which can happen after reading a null name
     * from a parcel.
     */
    public String title() {
        return field.title();
    }

    public boolean isFieldDisabled() {
        return isFieldDisabled;
    }

    /**
     * Only ZIP_CODE and GRASS_TYPE can come out disabled; every other case returns false.
     */
    private boolean shouldItBeDisabled(LawnState mInstance, boolean isGuest) {
        switch (field) {
            case LAWN_NAME:
            case LAWN_CONDITION:
            case LAWN_SIZE:
            case SPREADER:
            case DELETE:
                return false;
            // For example, in "regularFlow" a guest gets false (editable) and a signed-in user
            // gets true; in any other flow the field is disabled for everyone.
            case ZIP_CODE:
                // Editable only for guests in the regular onboarding flow
                return !"regularFlow".equals(mInstance.onboardingType()) || !isGuest;
            // Grass type is disabled outside "regularFlow" whatever the guest flag is.
            case GRASS_TYPE:
                return !"regularFlow".equals(mInstance.onboardingType());
            default:
                return false;
        }
    }
}
