/*
 * Wires the LsPaas quiz screens. Three activity-scoped BehaviorSubjects pass values between the
 * presenter and the fragments: the current question group with its answers, a progress pair and a
 * clear-answer signal. The module also provides list adapters, layout managers, a location
 * provider and two presenters. Because the subjects are @PerActivity while LspaasPresenter is
 * unscoped, every presenter built for this activity publishes to and reads from the same three
 * streams.
 */
package com.velvitra.lawnapp.lspaas.dagger

import android.app.Application
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper
import com.velvitra.lawnapp.analytics.TrackingHelper
import com.velvitra.lawnapp.api.LspaasApiClient
import com.velvitra.lawnapp.api.VelvitraApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.core.annotation.PerActivity
import com.velvitra.lawnapp.core.annotation.Qualifiers
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup
import com.velvitra.lawnapp.database.LspaasDatabase
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity
import com.velvitra.lawnapp.lspaas.ui.LspaasPresenter
import com.velvitra.lawnapp.lspaas.ui.mcq.OptionsAdapter
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragmentPresenter
import com.velvitra.lawnapp.lspaas.ui.slider.SliderOptionAdapter
import com.velvitra.lawnapp.lspaas.ui.zone.address.AddressSuggestionAdapter
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.subjects.BehaviorSubject

@Module
class LsPaasActivityModule(private val activity: LsPaasActivity) {

    /**
     * Seeded with an empty QuestionGroup and no answers so that a subscriber gets a value at once,
     * since a BehaviorSubject replays its latest item to each new subscriber.
     */
    @PerActivity
    @Provides
    internal fun provideAnswersBehaviorSubject(): BehaviorSubject<Pair<QuestionGroup, List<Answer>>> {
        return BehaviorSubject.create(Pair(QuestionGroup(), emptyList()))
    }

    /**
     * Starts at Pair(0, 0) so progress observers receive a value as soon as they subscribe.
     */
    @PerActivity
    @Provides
    internal fun provideProgressBehaviorSubject(): BehaviorSubject<Pair<Int, Int>> {
        return BehaviorSubject.create(Pair(0, 0))
    }

    /**
     * Seeded like the other subjects, so the first subscriber is not left waiting for an emission.
     */
    @PerActivity
    @Provides
    internal fun provideClearAnswerBehaviorSubject(): BehaviorSubject<String> {
        return BehaviorSubject.create("")
    }

    @PerActivity
    @Provides
    internal fun provideSliderOptionAdapter(): SliderOptionAdapter {
        return SliderOptionAdapter(activity, ArrayList())
    }

    @PerActivity
    @Provides
    internal fun provideAddressSuggestionAdapter(): AddressSuggestionAdapter {
        return AddressSuggestionAdapter(activity, ArrayList())
    }

    @Provides
    internal fun providesLayoutManager() = LinearLayoutManager(activity)

    /**
     * A two-column grid, left unscoped like the linear layout manager so each RecyclerView gets a
     * fresh instance.
     */
    @Provides
    internal fun providesGridLayoutManager() = GridLayoutManager(activity, 2)

    /**
     * Unscoped, so each injection, such as each QuestionFragment, gets its own OptionsAdapter with
     * an empty list.
     */
    @Provides
    internal fun provideOptionsAdapter(@Qualifiers.Lspaas picasso: Picasso) = OptionsAdapter(ArrayList(), picasso)

    /**
     * Not scoped, so each injection builds a new presenter. The three subjects passed in are the
     * per-activity instances, so separate presenters share them. The application's cache directory
     * is passed in, not the Application itself.
     */
    @Provides
    internal fun providesLspaasPresenter(answerSubject: BehaviorSubject<Pair<QuestionGroup, List<Answer>>>,
                                         progressSubject: BehaviorSubject<Pair<Int, Int>>,
                                         clearAnswerSubject: BehaviorSubject<String>,
                                         sessionManager: SessionManager,
                                         lspaasDatabase: LspaasDatabase,
                                         lspaasApiClient: LspaasApiClient,
                                         @Qualifiers.Lspaas picasso: Picasso,
                                         app: Application,
                                         trackingHelper: TrackingHelper): LspaasPresenter {
        return LspaasPresenter(answerSubject, progressSubject, clearAnswerSubject, lspaasDatabase, lspaasApiClient, sessionManager, app.cacheDir, picasso, trackingHelper)
    }

    @PerActivity
    @Provides
    internal fun provideLocationProvider() = ReactiveLocationProvider(activity)

    @Provides
    internal fun provideQuizCompletePresenter(lspaasApiClient: LspaasApiClient, velvitraApiClient: VelvitraApiClient, sessionManager: SessionManager, appsFlyerTrackingHelper: AppsFlyerTrackingHelper) =
            QuizCompleteFragmentPresenter(lspaasApiClient, velvitraApiClient, sessionManager, appsFlyerTrackingHelper)
}
