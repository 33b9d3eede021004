/*
 * Turns a Branch session start into an RxJava Single that emits the first Deeplink whose test
 * accepts the resolved URI, or an InvalidDeeplink when none does. The URI comes from the Branch
 * object's metadata path when one is present, and otherwise from the URI the caller passed in.
 * Branch errors and exceptions thrown while matching both reach subscribers as onError.
 */
package com.velvitra.lawnapp.base.deeplink;

import android.app.Activity;
import android.net.Uri;

import com.velvitra.lawnapp.base.deeplink.links.InvalidDeeplink;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

public class BranchProcessor {

    private final Branch branch;
    /**
     * Candidates are tried in the set's iteration order, so when two links could accept the same
     * URI, the set implementation decides which one wins.
     */
    private final Set<Deeplink> allDeeplinks;

    @Inject
    public BranchProcessor(Branch branch, Set<Deeplink> allDeeplinks) {
        this.branch = branch;
        this.allDeeplinks = allDeeplinks;
    }

    public Single<Deeplink> initSession(final Activity activity, final Uri uri){
       return  Single.create(emitter ->
               branch.initSession((referringParams, urlString, error) -> {

                   if (error == null) {
                       try {

                           final Uri branchUri = transform(referringParams, uri);

                           for (Deeplink dl : allDeeplinks) {
                               if (dl.test(branchUri)) {
                                   emitter.onSuccess(dl);
                                   return;
                               }
                           }
                           emitter.onSuccess(new InvalidDeeplink());
                       } catch (Throwable throwable) { //test might throw so want to capture that
                           if (!emitter.isDisposed()) {
                               emitter.onError(new Exception(throwable));
                           }
                       }
                   } else {
                       // Only the error message is passed on; the Branch error object itself does
                       // not reach subscribers.
                       if (!emitter.isDisposed()) {
                           emitter.onError(new Exception(error.getMessage()));
                       }
                   }
               }, uri, activity)
       );
    }

    /**
     * Parses the metadata PATH entry as a Uri when the object, its metadata and a non-empty entry
     * all exist; for example, a branch_link of "/dashboard" yields that path. In every other case
     * the caller's uri is returned unchanged.
     */
    private Uri transform(BranchUniversalObject branchUniversalObject, Uri uri) {
        if(branchUniversalObject != null && branchUniversalObject.getMetadata() != null){
            HashMap<String, String> metadata = branchUniversalObject.getMetadata();
            if(metadata.containsKey(DeeplinkConstants.PATH) && !metadata.get(DeeplinkConstants.PATH).isEmpty()){
                return Uri.parse(metadata.get(DeeplinkConstants.PATH));
            }
        }
        return uri;
    }

}
