package com.velvitra.lawnapp.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;
import com.velvitra.lawnapp.core.data.model.lspaas.QuizAnswer;
import com.velvitra.lawnapp.database.utils.QuestionGroupConverters;
import com.velvitra.lawnapp.database.utils.QuizAnswerConverters;
import com.velvitra.lawnapp.database.utils.ZipCodeMappingConverters;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Local store of the quiz and of the answers given so far. Build it with
 * Room.databaseBuilder(application, LspaasDatabase.class, LspaasDatabase.DATABASE_NAME).
 */
@Database(entities = {LspaasQuiz.class, QuizAnswer.class}, version = 1, exportSchema = false)
@TypeConverters({QuestionGroupConverters.class, QuizAnswerConverters.class, ZipCodeMappingConverters.class})
public abstract class LspaasDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "lspaas_database";

    public abstract LspaasDao lspaasDao();

    /**
     * Emits the stored answers of the quiz, or fails when there are none. Runs on the io
     * scheduler.
     */
    public Observable<QuizAnswer> fetchLspaasQuizAnswer(String quizId) {
        return Observable.fromCallable(() -> lspaasDao().fetchQuizAnswer(quizId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Stores the answers, replacing any earlier ones of the quiz, and emits them. Runs on the io
     * scheduler.
     */
    public Observable<QuizAnswer> insertLspaasQuizAnswer(QuizAnswer quizAnswer) {
        return Observable.fromCallable(() -> {
            lspaasDao().insertQuizAnswer(quizAnswer);
            return quizAnswer;
        }).subscribeOn(Schedulers.io());
    }
}
