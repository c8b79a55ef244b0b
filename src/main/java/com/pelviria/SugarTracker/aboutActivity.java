/*
 * Shows a fixed about screen: it loads the about layout and puts one hard-coded description and
 * contact text into its TextView.
 */
package com.pelviria.SugarTracker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class aboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.about);
		 String ss = "SugarTracker is developed by Alex Doe, and it is a free software to track your blood sugar." +
		 		"SugarTracker will help you track your insulin and sugar levels during the day. " +
		 		"This can be handy if you need to export your data to someone.(doctor)\n\n" +
		 		"SugarTracker\nVersion:1.0\n\n" +
		 		"If you have any questions with it, please contact with alex.doe@mail.example ";
		 
		 TextView vie= (TextView)findViewById(R.id.vie);
		 vie.setText(ss);
		
	}
}
