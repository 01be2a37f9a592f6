package com.draritix.pencil.sketch.photo.saveimage;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

// filter to identify if file is of png type
class PngFileFilter implements FilenameFilter
{
    final Studyclass40 activity;

    // constructor
    PngFileFilter(Studyclass40 activity)
    {
        this.activity = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        // The match ignores case, so names like photo.PNG pass too. The directory argument is not
        // used.
        return (name.toLowerCase().endsWith(".png"));
    }
}
