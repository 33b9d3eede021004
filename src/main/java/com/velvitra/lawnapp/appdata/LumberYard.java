package com.velvitra.lawnapp.appdata;

import android.app.Application;

import com.velvitra.lawnapp.core.annotation.PerApp;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Keeps the most recent log entries in memory. Plant tree() with Timber; bufferedLogs() gives the
 * kept entries, oldest first.
 */
@PerApp
public class LumberYard {

    private static final int BUFFER_SIZE = 200;

    private final Deque<Entry> entries = new ArrayDeque<>(BUFFER_SIZE + 1);

    @Inject
    public LumberYard(Application application) {
        // Entries are kept in memory only, so nothing of the application is needed.
    }

    public Timber.Tree tree() {
        return new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                addEntry(new Entry(priority, tag, message));
            }
        };
    }

    public synchronized List<Entry> bufferedLogs() {
        return new ArrayList<>(entries);
    }

    private synchronized void addEntry(Entry entry) {
        entries.addLast(entry);
        if (entries.size() > BUFFER_SIZE) {
            entries.removeFirst();
        }
    }

    public static final class Entry {
        public final int level;
        public final String tag;
        public final String message;

        Entry(int level, String tag, String message) {
            this.level = level;
            this.tag = tag;
            this.message = message;
        }
    }
}
