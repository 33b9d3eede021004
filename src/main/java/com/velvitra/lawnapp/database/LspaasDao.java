package com.velvitra.lawnapp.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvitra.lawnapp.core.data.model.lspaas.QuizAnswer;

/**
 * Blocking queries; LspaasDatabase runs them off the main thread.
 */
@Dao
public interface LspaasDao {

    /**
     * Null when no answers are stored for the quiz.
     */
    @Query("SELECT * FROM lspaas_quiz_answer_table WHERE id = :quizId")
    QuizAnswer fetchQuizAnswer(String quizId);

    /**
     * A row with the same quiz id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertQuizAnswer(QuizAnswer quizAnswer);
}
