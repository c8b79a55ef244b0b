/*
 * Main menu screen: it shows the main layout and wires its four buttons so that each one starts
 * one of the enter, list, setting and about screens.
 */
package com.pelviria.SugarTracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SugarTracker extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		((Button)findViewById(R.id.enter)).setOnClickListener(open(enterActivity.class));
		((Button)findViewById(R.id.list)).setOnClickListener(open(listActivity.class));
		((Button)findViewById(R.id.setting)).setOnClickListener(open(setActivity.class));
		((Button)findViewById(R.id.about)).setOnClickListener(open(aboutActivity.class));
	}

	/**
	 * Each call builds a listener bound to one screen class; every click creates a new explicit
	 * Intent with this activity as context and starts that screen.
	 */
	private View.OnClickListener open(final Class<?> screen) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SugarTracker.this, screen);
				startActivity(intent);
			}
		};
	}
}
