/*
 * Models a Task that is marked as a note. It returns its description as summary, MY_NOTES as tag
 * and imageUrl as thumbnail. It counts as complete when its status string maps to Status.APPLIED.
 * New Notes come from Builder, which starts empty or copies a Note or Task, and whose build method
 * requires a user id and an activity date before it calls the private constructor.
 * Note$$Parcelable rebuilds Notes through the public no-argument constructor and direct field
 * access.
 */
package com.velvitra.lawnapp.core.data.model.home;

import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.util.Preconditions;

import org.parceler.Parcel;
import org.parceler.Transient;
import org.threeten.bp.LocalDate;

@Parcel
public class Note extends Task {
    /**
     * Left out of parceling, so thumbnailUrl returns null for a Note read from a parcel until this
     * field is set again.
     */
    @Transient
    String imageUrl;

    // Do not delete -- Parceler
    public Note() {
    }

    /**
     * Sets notesOrTask to "Note" and copies the builder values. productName, seedSuccess,
     * appliedDate and date are not assigned here.
     */
    private Note(Builder builder) {
        this.notesOrTask = "Note";
        this.noteId = builder.noteId;
        this.userId = builder.userId;
        this.type = builder.type;
        this.sku = builder.sku;
        this.description = builder.description;
        this.imageId = builder.imageId;
        this.createdDate = builder.createdDate;
        this.modifiedDate = builder.modifiedDate;
        this.deleteFlag = builder.deleteFlag;
        this.productId = builder.productId;
        this.activityDate = builder.activityDate;
        this.season = builder.season;
        this.status = builder.status;
        this.productColor = builder.productColor;
        this.productInfo = builder.productInfo;
        this.title = builder.title;
        this.setViewType(builder.viewType);

    }

    public String summary() {
        return description;
    }

    public Tag tag() {
        return Tag.MY_NOTES;
    }

    public String thumbnailUrl() {
        return imageUrl;
    }

    /**
     * True only when Status.from maps the raw status string to APPLIED; any other mapped status
     * gives false.
     */
    public boolean isComplete() {
        return status() == Status.APPLIED;
    }

    public Status status() {
        return Status.from(status);
    }

    /**
     * Creates multiple {@link Note} instances step by step.
     */
    public final static class Builder {
        private int noteId;
        /**
         * Starts at the empty user's id, which build treats as unset. A built Note therefore needs
         * a different id, either from userId() or from a copied object.
         */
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
        private String season;
        /**
         * The copying constructors keep this default, so a Note rebuilt from another Note or Task
         * gets NOTE_ENTRY unless viewType is called.
         */
        private int viewType = HomeItemType.NOTE_ENTRY;
        private String status;
        private String productColor;
        private Product productInfo;
        private String title;
        private String date;

        public Builder() {
            // No args required
        }

        /**
         * Copies the sixteen fields the private constructor reads, but not viewType. The Task
         * constructor below copies the same sixteen.
         */
        public Builder(Note other) {
            this.noteId = other.noteId;
            this.userId = other.userId;
            this.type = other.type;
            this.sku = other.sku;
            this.description = other.description;
            this.imageId = other.imageId;
            this.createdDate = other.createdDate;
            this.modifiedDate = other.modifiedDate;
            this.deleteFlag = other.deleteFlag;
            this.productId = other.productId;
            this.activityDate = other.activityDate;
            this.season = other.season;
            this.status = other.status;
            this.productColor = other.productColor;
            this.productInfo = other.productInfo;
            this.title = other.title;
        }

        public Builder(Task task) {
            this.noteId = task.noteId;
            this.userId = task.userId;
            this.type = task.type;
            this.sku = task.sku;
            this.description = task.description;
            this.imageId = task.imageId;
            this.createdDate = task.createdDate;
            this.modifiedDate = task.modifiedDate;
            this.deleteFlag = task.deleteFlag;
            this.productId = task.productId;
            this.activityDate = task.activityDate;
            this.season = task.season;
            this.status = task.status;
            this.productColor = task.productColor;
            this.productInfo = task.productInfo;
            this.title = task.title;
        }

        public static Builder from(Note note) {
            return new Builder(note);
        }

        /**
         * Overload resolution picks from(Note) when the argument's static type is Note and this
         * method otherwise; both copy the same fields.
         */
        public static Builder from(Task note) {
            return new Builder(note);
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

        public Builder season(String season) {
            this.season = season;
            return this;
        }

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

        public Builder viewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        /**
         * Throws NullPointerException when userId still equals the empty user's id, and fails in
         * Preconditions when activityDate is null. For example, a Builder given only a description
         * fails at the userId check first.
         */
        public Note build() {
            if (userId == User.EMPTY_USER.userId()) {
                throw new NullPointerException(
                        String.format("userId was not set, userId == %d", userId));
            }
            Preconditions.checkNotNull(activityDate, "activityDate == null");
            return new Note(this);
        }
    }
}
