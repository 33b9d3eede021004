package com.velvitra.lawnapp.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Dagger qualifiers for values that would otherwise share a type (strings, preferences, relays).
 */
public final class Qualifiers {

    private Qualifiers() {
    }

    /** Id of the article an ArticleActivity shows. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ArticleId {
    }

    /** Whether the article was opened from a deep link. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ArticleDeeplinkFlag {
    }

    /** OkHttpClient used by the chat. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ChatHttpClient {
    }

    /** Base URL of product images. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ImageBaseUrl {
    }

    /** Preference with the last season the app showed. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface LastKnownSeason {
    }

    /** Relay telling that linking accounts was cancelled. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface LinkAccountCancelled {
    }

    /** Objects that belong to the lawn quiz (LSPaaS) service. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Lspaas {
    }

    /** Preference telling whether to introduce multiple lawns. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NewToMultipleLawns {
    }

    /** Preference with the notification setting. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Notification {
    }

    /** Relay telling that a pending registration was cancelled. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface PendingRegistrationCancelled {
    }

    /** Name of the product a screen is about. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ProductName {
    }

    /** Preference telling whether to show the re-engagement item. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShowReengagement {
    }

    /** SKU of the product a screen is about. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface SkuId {
    }

    /** Today's date. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Today {
    }

    /** Base URL of the Velvitra program web pages. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface VelvitraProgramBaseUrl {
    }

    /** Preference with the AMS content group ids. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface groupIdsPref {
    }

    /** Preference telling whether to show the badge for new AMS content. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface showAmsNewFeatureBadge {
    }
}
