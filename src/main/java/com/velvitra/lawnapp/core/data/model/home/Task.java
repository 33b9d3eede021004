/*
 * A home-list entry for a scheduled task or note that implements HomeItem's display contract:
 * title, summary, formatted dates, tag, subtitle and completion. Builder is the checked way to
 * create one and requires a userId, activityDate and type, while the public no-arg constructor and
 * public fields let Parceler fill instances directly. Status is kept as a raw string and read
 * through Status.from. The setStatus methods change it together with appliedDate and then refresh
 * comparableDate, which prefers appliedDate over activityDate and drives every date shown.
 * Equality and hashing use only noteId.
 */
package com.velvitra.lawnapp.core.data.model.home;

import androidx.annotation.StringRes;

import com.velvitra.lawnapp.core.R;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;
import com.velvitra.lawnapp.core.util.Preconditions;

import org.parceler.Parcel;
import org.parceler.Transient;
import org.threeten.bp.LocalDate;

@Parcel
public class Task extends HomeItem {
    @Transient
    private LocalDate comparableDate;
    public String date;
    public int noteId;
    public int userId;
    public String type;
    public String sku;
    public String description;
    public String imageId;
    public LocalDate createdDate;
    public LocalDate modifiedDate;
    public boolean deleteFlag;
    public String productId;
    public LocalDate activityDate;
    public LocalDate appliedDate;
    public String season;
    public String status;
    public String productColor;
    public Product productInfo;
    public String title;

    public SeedSuccess seedSuccess;

    /**
     * Package-private. The exact value "Note" selects note subtitles in dateSubtitle, and anything
     * else selects task subtitles. Builder has no setter for it, so it arrives only through the
     * copy constructor or direct field access.
     */
    String notesOrTask;
    public String productName;
    /**
     * Defaults to the task row layout; Builder may override it, and the copy constructor carries
     * it over.
     */
    int viewType = HomeItemType.TASK;

    // empty constructor needed by the Parceler library
    public Task() {
    }

    private Task(Builder builder) {
        // Instances built by the Builder take the task subtitle unless copied from a note.
        notesOrTask = builder.notesOrTask;
        noteId = builder.noteId;
        userId = builder.userId;
        type = builder.type;
        sku = builder.sku;
        description = builder.description;
        imageId = builder.imageId;
        createdDate = builder.createdDate;
        modifiedDate = builder.modifiedDate;
        deleteFlag = builder.deleteFlag;
        productId = builder.productId;
        activityDate = builder.activityDate;
        appliedDate = builder.appliedDate;
        season = builder.season;
        status = builder.status;
        productColor = builder.productColor;
        productInfo = builder.productInfo;
        seedSuccess = builder.seedSuccess;
        date = builder.date;
        title = builder.title;
        productName = builder.productName;

        setViewType(builder.viewType);
    }

    @Override
    public String title() {
        // Falls back to the raw type string when no Product is attached; otherwise it uses the
        // product's display name.
        return productInfo == null ? type : productInfo.displayName;
    }

    @Override
    public String summary() {
        return description;
    }

    @Override
    public String dateRange() {
        // Both date methods format comparableDate(): the applied date when set, otherwise the
        // activity date, which every Builder-built task has.
        return String.format("Due on %s", this.comparableDate().format(LawnAction.PRODUCT_DATE_FORMATTER));
    }

    @Override
    public String date() {
        return this.comparableDate().format(LawnAction.PRODUCT_DATE_FORMATTER);
    }

    @Override
    public Tag tag() {
        // The tag depends only on whether a SeedSuccess is attached, not on type.
        return seedSuccess == null ? Tag.TASK : Tag.SEED_SUCCESS;
    }

    @Override
    @StringRes
    public int dateSubtitle() {
        // Builder-built tasks always hold a non-null notesOrTask, which defaults to "Task".
        return notesOrTask.equals("Note") ? noteSubtitle() : taskSubtitle();
    }

    @Override
    public @HomeItemType.ViewType
    int getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(@HomeItemType.ViewType int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String thumbnailUrl() {
        return productInfo == null ? null : productInfo.getProductImage();
    }

    @Override
    public boolean isComplete() {
        // Only APPLIED counts as complete; SKIPPED and any other status do not.
        return status() == Status.APPLIED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Task task = (Task) o;
        return this.noteId == task.noteId;
    }

    @Override
    public int hashCode() {
        return this.noteId;
    }

    @Override
    public Status status() {
        return Status.from(this.status);
    }

    @Override
    public String season() {
        return season;
    }

    @Override
    public LocalDate comparableDate() {
        // appliedDate wins whenever it is set, so a task due on its activity date but applied two
        // days later is shown and compared by the later date.
        comparableDate = this.appliedDate == null ? this.activityDate : this.appliedDate;
        return comparableDate;
    }

    @StringRes
    private int taskSubtitle() {
        // A null status gives due_date. Any non-null status string, even one that is neither
        // applied nor skipped, gives completed_on. noteSubtitle applies the same rule with
        // written_on.
        return this.status == null ? R.string.due_date : R.string.completed_on;
    }

    @StringRes
    private int noteSubtitle() {
        return this.status == null ? R.string.written_on : R.string.completed_on;
    }

    public void setStatus(Status status) {
        // APPLIED and SKIPPED keep the current appliedDate. Every other status clears it, so
        // comparableDate falls back to activityDate.
        switch (status) {
            case APPLIED:
                setApplied();
                break;
            case SKIPPED:
                setSkipped();
                break;
            default:
                this.status = status.getStatus();
                this.appliedDate = null;
                invalidateComparableDate();
                break;
        }
    }

    public void setStatus(Status status, LocalDate appliedDate) {
        // appliedDate is set before delegating, so it survives for APPLIED or SKIPPED. For any
        // other status, the default branch discards the date just passed in.
        this.appliedDate = appliedDate;
        setStatus(status);
    }

    protected void invalidateComparableDate() {
        // Clearing and then calling comparableDate() refreshes the cache at once, so it matches
        // the dates just changed.
        this.comparableDate = null;
        this.comparableDate();
    }

    public void setApplied() {
        this.status = Status.APPLIED.getStatus();
        invalidateComparableDate();
    }

    public void setSkipped() {
        this.status = Status.SKIPPED.getStatus();
        invalidateComparableDate();
    }

    /**
     * userId starts as the empty user's id, which build rejects, so callers must set a real one;
     * notesOrTask starts as "Task" and viewType as TASK. date, title, productName and notesOrTask
     * have no setters and come only from a copied Task.
     */
    public static class Builder {
        private int noteId;
        private int userId = User.EMPTY_USER.userId();
        private String type;
        private String sku;
        private String description;
        private String imageId;
        private LocalDate createdDate;
        private LocalDate modifiedDate;
        private boolean deleteFlag;
        private String productId;
        private LocalDate activityDate;
        private LocalDate appliedDate;
        private String season;
        private String status;
        private String productColor;
        private Product productInfo;
        private SeedSuccess seedSuccess;
        private String date;
        private String title;
        private String productName;
        private String notesOrTask = "Task";

        private int viewType = HomeItemType.TASK;

        public Builder() {
        }

        /**
         * Copies every field, and productInfo and seedSuccess are shared by reference, not cloned.
         */
        public Builder(Task task) {
            noteId = task.noteId;
            userId = task.userId;
            type = task.type;
            sku = task.sku;
            description = task.description;
            imageId = task.imageId;
            createdDate = task.createdDate;
            modifiedDate = task.modifiedDate;
            deleteFlag = task.deleteFlag;
            productId = task.productId;
            activityDate = task.activityDate;
            appliedDate = task.appliedDate;
            season = task.season;
            status = task.status;
            productColor = task.productColor;
            productInfo = task.productInfo;
            viewType = task.viewType;
            seedSuccess = task.seedSuccess;
            date = task.date;
            title = task.title;
            productName = task.productName;
            // A null notesOrTask becomes "Task", so the built copy can always go through
            // dateSubtitle.
            notesOrTask = task.notesOrTask == null ? "Task" : task.notesOrTask;
        }

        public static Builder from(Task task) {
            return new Builder(task);
        }

        public Builder noteId(int noteId) {
            this.noteId = noteId;
            return this;
        }

        public Builder userId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder sku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageId(String imageId) {
            this.imageId = imageId;
            return this;
        }

        public Builder createdDate(LocalDate createdDate) {
            this.createdDate = createdDate;
            return this;
        }

        public Builder modifiedDate(LocalDate modifiedDate) {
            this.modifiedDate = modifiedDate;
            return this;
        }

        public Builder deleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
            return this;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder activityDate(LocalDate activityDate) {
            this.activityDate = activityDate;
            return this;
        }

        public Builder appliedDate(LocalDate appliedDate) {
            this.appliedDate = appliedDate;
            return this;
        }

        public Builder season(String season) {
            this.season = season;
            return this;
        }

        /**
         * Takes the raw status string and, unlike Task.setStatus, leaves appliedDate untouched.
         */
        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder productColor(String productColor) {
            this.productColor = productColor;
            return this;
        }

        public Builder productInfo(Product productInfo) {
            this.productInfo = productInfo;
            return this;
        }

        public Builder viewType(@HomeItemType.ViewType int viewType) {
            this.viewType = viewType;
            return this;
        }

        public Builder seedSuccess(SeedSuccess seedSuccess) {
            this.seedSuccess = seedSuccess;
            return this;
        }

        public Task build() {
            // A userId still equal to the empty user's id is reported as a NullPointerException
            // that quotes the value. activityDate and type are then checked for null, which
            // guarantees comparableDate and the fallback title have values.
            if (this.userId == User.EMPTY_USER.userId())
                throw new NullPointerException(String.format("userId was not set, userId == %d", userId));

            Preconditions.checkNotNull(activityDate, "activityDate == null");
            Preconditions.checkNotNull(type, "type == null");

            return new Task(this);
        }
    }
}
