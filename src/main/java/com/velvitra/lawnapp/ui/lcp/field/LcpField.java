/*
 * Enumerates the fields of the lawn care plan editing list. Each constant carries a title, a
 * second title, a request code, an index, string resource ids for a change dialog's header and
 * detail, and an icon drawable id. newFragment maps each editable constant to a new fragment that
 * edits it. NONE stands for no field, and together with DELETE it has no fragment.
 */
package com.velvitra.lawnapp.ui.lcp.field;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.lcp.condition.LawnConditionFragment;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeFragment;
import com.velvitra.lawnapp.ui.lcp.lawnname.LawnNameFragment;
import com.velvitra.lawnapp.ui.lcp.lawnsize.LawnSizeFragment;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderFragment;
import com.velvitra.lawnapp.ui.lcp.zipcode.ZipCodeFragment;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public enum LcpField {
    /**
     * The request code and index equal the declaration position for every constant from LAWN_NAME
     * (0) to DELETE (6). NONE uses -1 for both, so its ordinal 7 is not its index.
     */
    LAWN_NAME("Lawn Name", "Edit Lawn Name", 0, 0, R.string.lawn_name_change, R.string.lawn_name_change_detail, R.drawable.ic_lawnname),
    ZIP_CODE("Zip Code", "Edit Lawn Zip Code", 1, 1, R.string.zip_code_change, R.string.zip_code_change_detail, R.drawable.ic_zip_code),
    LAWN_CONDITION("Lawn Condition", "Update Lawn Condition", 2, 2, R.string.lawn_condition_change, R.string.lawn_condition_change_detail, R.drawable.ic_lawn_condition),
    GRASS_TYPE("Grass Type", "Edit Grass Type", 3, 3, R.string.grass_type_change, R.string.grass_type_change_detail, R.drawable.ic_grass_type2),
    LAWN_SIZE("Lawn Size", "Edit Lawn Size", 4, 4, R.string.lawn_size_change, R.string.lawn_size_change_text, R.drawable.ic_lawn_size),
    SPREADER("Spreader", "Edit Spreader", 5, 5, R.string.spreader_change, R.string.spreader_change_detail, R.drawable.ic_spreader_type),
    /**
     * DELETE has an empty second title and reuses R.string.delete for both the header and the
     * detail.
     */
    DELETE("Delete Lawn Care Plan", "", 6, 6, R.string.delete, R.string.delete, R.drawable.ic_delete_white),
    /**
     * NONE stores -1 for every number, so it has no request code, index or resources to look up.
     */
    NONE("None", "None", -1, -1, -1, -1, -1);

    private final String title;
    private final String title2;
    private final int requestCode;
    private final int index;
    private final int changeDialogHeaderRes;
    private final int changeDialogDetailRes;
    private final int iconResId;

    /**
     * Parcel reads resolve constants by name through Enum.valueOf in LcpField$$Parcelable, not
     * through this constructor.
     */
    @ParcelConstructor
    LcpField(String title, String title2, int requestCode, int index, int changeDialogHeaderRes,
             int changeDialogDetailRes, @DrawableRes int iconResId) {
        this.title = title;
        this.title2 = title2;
        this.requestCode = requestCode;
        this.index = index;
        this.changeDialogHeaderRes = changeDialogHeaderRes;
        this.changeDialogDetailRes = changeDialogDetailRes;
        this.iconResId = iconResId;
    }

    public int getChangeDialogDetailRes() {
        return changeDialogDetailRes;
    }

    public int getChangeDialogHeaderRes() {
        return changeDialogHeaderRes;
    }

    public int iconResId() {
        return iconResId;
    }

    public int index() {
        return index;
    }

    /**
     * Builds a new fragment on each call, passing true to each factory; GRASS_TYPE also passes a
     * second true flag. DELETE and NONE reach the default branch and throw IllegalStateException,
     * so callers must filter them out first.
     */
    public Fragment newFragment() {
        switch (this) {
            case LAWN_NAME:
                return LawnNameFragment.newInstance(true);
            case ZIP_CODE:
                return ZipCodeFragment.newInstance(true);
            case LAWN_CONDITION:
                return LawnConditionFragment.newInstance(true);
            case GRASS_TYPE:
                return GrassTypeFragment.newInstance(true, true);
            case LAWN_SIZE:
                return LawnSizeFragment.newInstance(true);
            case SPREADER:
                return SpreaderFragment.newInstance(true);
            default:
                throw new IllegalStateException("Cannot retrieve fragment based on fieldId");
        }
    }

    public int requestCode() {
        return requestCode;
    }

    public String title() {
        return title;
    }

    public String title2() {
        return title2;
    }
}
