/*
 * Holds a completed quiz's id, title, completion time and Plan.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;

@Parcel
public class CompletedQuiz {
    public LocalDateTime completedAt;
    public String id;
    public String title;
    public Plan plan;
}
