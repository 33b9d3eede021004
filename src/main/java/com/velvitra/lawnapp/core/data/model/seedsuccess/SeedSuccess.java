/*
 * Seeding-progress record for one product application, with stages that each cover a date range.
 * forSeedAction and forSeedTask decide whether this record belongs to a lawn action or task, first
 * by object identity and otherwise by matching product id and applied date. getCurrentStage and
 * lastValidDate walk the stage list to find the stage for a given day and the latest end date.
 */
package com.velvitra.lawnapp.core.data.model.seedsuccess;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.util.Dates;

import java.util.List;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

@Parcel
public class SeedSuccess {

    public String product;
    public LocalDate appliedDate;

    public String id;
    public String productName;
    public String productImageUrl;

    public String product() {
        return product;
    }

    public String currentStage;

    public List<Stage> stages;

    public List<Stage> stages() {
        return stages;
    }

    /**
     * An action only matches by value once it is APPLIED; an APPLIED action with productId equal
     * to product and the same appliedDate matches, while a pending one with the same values does
     * not.
     */
    public boolean forSeedAction(@NonNull final LawnAction action) {
        if (action.seedSuccess == this) {
            return true;
        }
        if (stages == null || stages.isEmpty() || action.status() != Status.APPLIED) {
            return false;
        }

        return action.productId != null && action.productId.equals(product) && action.appliedDate != null && action.appliedDate.equals(appliedDate);
    }

    /**
     * Same matching as forSeedAction but without the status check, so a task with matching product
     * and date qualifies whatever its state.
     */
    public boolean forSeedTask(@NonNull final Task task) {
        if (task.seedSuccess == this) {
            return true;
        }
        return stages != null
                && !stages.isEmpty()
                && task.productId != null
                && task.productId.equals(product)
                && task.appliedDate != null
                && task.appliedDate.equals(appliedDate);
    }

    /**
     * Returns the first stage in list order that is FINAL_STAGE, or whose start date equals today,
     * or for which Dates.isBetween accepts today; a final stage earlier in the list wins over
     * later stages, and null comes back when none match.
     */
    public Stage getCurrentStage(final LocalDate today) {
        for (Stage stage : stages) {
            if (stage.stageType == Stage.Type.FINAL_STAGE) {
                return stage;
            }

            if (today.equals(stage.startDate) || Dates.isBetween(stage.startDate, stage.endDate, today)) {
                return stage;
            }
        }

        return null;
    }

    /**
     * Scans from the last stage to the first and keeps the latest non-null end date, so stages
     * need not be sorted; the result is null when the list is empty or every end date is null.
     */
    public LocalDate lastValidDate() {
        LocalDate lastValidDate = null;
        for (int i = stages.size() - 1; i >= 0; i--) {
            LocalDate date = stages.get(i).endDate;
            if (date != null && (lastValidDate == null || date.isAfter(lastValidDate))) {
                lastValidDate = date;
            }
        }

        return lastValidDate;
    }
}
