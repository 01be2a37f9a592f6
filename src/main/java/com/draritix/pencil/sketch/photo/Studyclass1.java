/*
 * Start screen. It inflates studioa20 and wires the start and exit buttons to listener classes
 * that are given this activity; the screen holds no state of its own.
 */
package com.draritix.pencil.sketch.photo;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start screen: Start opens the home screen, Exit closes the app.
 */
public class Studyclass1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studioa20);
        findViewById(R.id.startbtn).setOnClickListener(new OpenHomeClickListener(this));
        findViewById(R.id.exitbtn).setOnClickListener(new ExitClickListener(this));
    }
}
