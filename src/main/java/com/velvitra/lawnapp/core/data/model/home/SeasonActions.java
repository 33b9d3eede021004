/*
 * Groups one season's seed, feed, grub and weed actions with its task and note lists. Gson maps
 * each of these from its capitalized JSON key, and Parceler uses the public no-arg constructor and
 * fields. Instances can also be built or copied through the nested Builder: from() loads a Builder
 * with an existing object's values, and build() passes them to the private constructor. The year
 * field is transient to Parceler, and neither the Builder nor from() carries it, so an object
 * built that way starts with a null year.
 */
package com.velvitra.lawnapp.core.data.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

@Parcel
public class SeasonActions {

    public SeasonActions() {
        // NO - ARG CONSTRUCTOR
    }

    @Transient
    public String year;

    @SerializedName("Tasks")
    public List<Task> tasks;

    @SerializedName("Notes")
    public List<Note> notes;

    @SerializedName("Seed")
    public LawnAction seed;

    @SerializedName("Feed")
    public LawnAction feed;

    @SerializedName("Grub")
    public LawnAction grub;

    @SerializedName("Weed")
    public LawnAction weed;

    /**
     * Assigns references only, so the built object shares its task and note lists with whatever
     * was given to the Builder.
     */
    private SeasonActions(Builder builder) {
        this.seed = builder.seed;
        this.feed = builder.feed;
        this.grub = builder.grub;
        this.weed = builder.weed;
        this.tasks = builder.tasks;
        this.notes = builder.notes;
    }

    /**
     * Copies seed, feed, weed, grub, tasks and notes into a new Builder.
     */
    public static Builder from(SeasonActions seasonActions) {
        Builder builder = new Builder();
        builder.seed = seasonActions.seed;
        builder.feed = seasonActions.feed;
        builder.weed = seasonActions.weed;
        builder.grub = seasonActions.grub;
        // The lists are passed by reference, so a SeasonActions built from this Builder shares
        // them with the source, and changes made through one show in the other.
        builder.tasks = seasonActions.tasks;
        builder.notes = seasonActions.notes;
        return builder;
    }

    /**
     * Each setter stores its argument and returns the same Builder so calls can be chained; any
     * value never set stays null.
     */
    public static final class Builder {

        private LawnAction seed;
        private LawnAction feed;
        private LawnAction grub;
        private LawnAction weed;
        private List<Task> tasks;
        private List<Note> notes;

        public Builder seed(LawnAction seed) {
            this.seed = seed;
            return this;
        }

        public Builder feed(LawnAction feed) {
            this.feed = feed;
            return this;
        }

        public Builder grub(LawnAction grub) {
            this.grub = grub;
            return this;
        }

        public Builder weed(LawnAction weed) {
            this.weed = weed;
            return this;
        }

        public Builder tasks(List<Task> tasks) {
            this.tasks = tasks;
            return this;
        }

        public Builder notes(List<Note> notes) {
            this.notes = notes;
            return this;
        }

        public SeasonActions build() {
            return new SeasonActions(this);
        }

    }
}
