package com.velvitra.lawnapp.base.misc;

import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Turns the text changes of an input field into its validity, delivered on the main thread so
 * subscribers can update views.
 */
public enum EditTextComposer {

    /**
     * A US zip code of five digits. An empty field is not checked, so no error shows before typing.
     */
    ZIP_CODE_COMPOSER(Pattern.compile("[0-9]{5}"));

    private final Pattern pattern;

    EditTextComposer(Pattern pattern) {
        this.pattern = pattern;
    }

    public Observable.Transformer<CharSequence, Boolean> apply() {
        return texts -> texts
                .filter(text -> text.length() > 0)
                .map(text -> pattern.matcher(text).matches())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
