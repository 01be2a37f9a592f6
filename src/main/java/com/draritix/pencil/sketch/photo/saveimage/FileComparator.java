/*
 * Orders files by last-modified time, largest first, so sorting a list with it puts the newest
 * saved picture at index zero.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import java.io.File;
import java.util.Comparator;

// orders the saved pictures newest first
class FileComparator implements Comparator<File> {

    final Studyclass40 activity;

    FileComparator(Studyclass40 activity) {
        this.activity = activity;
    }

    @Override
    public int compare(File f1, File f2) {
        // f2 comes before f1 to give descending order; equal times return 0.
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
