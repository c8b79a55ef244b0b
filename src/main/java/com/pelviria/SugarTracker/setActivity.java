/*
 * Shows a table of blood glucose ranges for a chosen measurement time, and returns to the
 * SugarTracker screen. onCreate fills a spinner with fourteen time labels, selects the first, and
 * registers the selection listener. On each selection the listener builds a header plus that
 * position's Min/Max rows and writes it into a text view. The back button starts SugarTracker with
 * an explicit intent.
 */
package com.pelviria.SugarTracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class setActivity extends Activity {
	/**
	 * Kept as a field because the selection listener reads its selected position.
	 */
	Spinner spp;
	/**
	 * Looked up again and assigned inside the listener on every selection.
	 */
	TextView tt;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set);	
		
		// The array index is the case number in the listener's switch, so reordering or inserting
		// a label changes which table that label shows.
		String[] str = {"fasting plasma glucose(FPG)","pre breakfast","half an hour after breakfast",
						"1 hour after breakfast","2 hours after breakfast","pre lunch",
						"half an hour after lunch","1 hour after lunch","2 hours after lunch",
						"pre dinner","half an hour after dinner","1 hour after dinner",
						"2 hours after dinner","pre bedtime"};
			 spp=(Spinner)findViewById(R.id.spinner);
			 ArrayAdapter<String> adp1=new ArrayAdapter<String>(this,
					    android.R.layout.simple_spinner_item,str);
			 // The open drop-down uses the same plain item layout as the closed spinner.
			 adp1.setDropDownViewResource(android.R.layout.simple_spinner_item);
			 spp.setAdapter(adp1);
			 // Position 0 is the fasting label, so the first table shown is the fasting one.
			 spp.setSelection(0);
			 spp.setOnItemSelectedListener(spinner_listener);

			 Button set_back=(Button)findViewById(R.id.set_back);
			 set_back.setOnClickListener(setback_listener);	 
	}
    /**
     * Field initializers run before onCreate, so this listener already exists when onCreate
     * registers it.
     */
    private AdapterView.OnItemSelectedListener spinner_listener = new AdapterView.OnItemSelectedListener() {  
        //选择项发生改变时触发 
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {  
        	// Columns are lined up with spaces, so every row string must keep the same padding as
        	// this header.
        	String stst=" Status            Min           Max\n";
        	String stt = null;
                 // This reads the spinner's own position rather than the position argument; the
                 // values match because only this spinner uses the listener.
                 int dex=spp.getSelectedItemPosition();
                 // Only four row sets occur. Fasting, pre-meal and bedtime (0, 1, 5, 9, 13) use
                 // maxima 5.6/6.1/7.3/7.4. Half an hour after a meal (2, 6, 10) uses
                 // 8.6/9.4/11.1/11.2. One hour after (3, 7, 11) uses 8.3/8.9/11.1/11.2. Two hours
                 // after (4, 8, 12) uses 6.1/9.4/11.1/11.2. The minima are 3.8/3.7/3.6/3.5 in
                 // every case.
                 switch(dex){
                    	case 0:
                    	// For example, position 0 shows Good as 3.8 to 5.6. The last line puts
                    	// "less" and "more" under the Min and Max columns.
                    	stt=" Good              3.8             5.6\n Normal          3.7             6.1\n Bad                 3.6             7.3\n Worse            3.5             7.4\n                         less            more";
    		          break;
                    	case 1:
                        stt=" Good              3.8             5.6\n Normal          3.7             6.1\n Bad                 3.6             7.3\n Worse            3.5             7.4\n                         less            more";
                     break;	
                    	case 2:
                        stt=" Good              3.8             8.6\n Normal          3.7             9.4\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                     break;	
                    	case 3:
                        stt=" Good              3.8             8.3\n Normal          3.7             8.9\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                     break;	
                    	case 4:
                        stt=" Good              3.8             6.1\n Normal          3.7             9.4\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                     break;	
                    	case 5:
                        stt=" Good              3.8             5.6\n Normal          3.7             6.1\n Bad                 3.6             7.3\n Worse            3.5             7.4\n                         less            more";
                     break;	
                    	case 6:
                        stt=" Good              3.8             8.6\n Normal          3.7             9.4\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                     break;		
                    	case 7:
                        stt=" Good              3.8             8.3\n Normal          3.7             8.9\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                     break;	
                    	case 8:
                        stt=" Good              3.8             6.1\n Normal          3.7             9.4\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                     break;	
                    	case 9:
                        stt=" Good              3.8             5.6\n Normal          3.7             6.1\n Bad                 3.6             7.3\n Worse            3.5             7.4\n                         less            more";
                     break;
                    	case 10:
                        stt=" Good              3.8             8.6\n Normal          3.7             9.4\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                     break;
                    	case 11:
                        stt=" Good              3.8             8.3\n Normal          3.7             8.9\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                     break;
                    	case 12:
                        stt=" Good              3.8             6.1\n Normal          3.7             9.4\n Bad                 3.6             11.1\n Worse            3.5             11.2\n                         less            more";
                        break;
                    	case 13:
                        stt=" Good              3.8             5.6\n Normal          3.7             6.1\n Bad                 3.6             7.3\n Worse            3.5             7.4\n                         less            more";
                        break;
                    }
                 // The adapter holds exactly fourteen labels, so the position always matches a
                 // case and stt is never null here.
                 stst +=stt;    
                 tt= (TextView)setActivity.this.findViewById(R.id.set_tv);        
                 tt.setText(stst);  
                 // The background drawable is set again on every selection; the result is the same
                 // each time.
                 tt.setBackgroundResource(R.drawable.table);
                 
        }
		// When nothing is selected, the last table stays on screen.
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}  
    }; 
    View.OnClickListener setback_listener =new View.OnClickListener (){
		@Override
		public void onClick(View v) {	
			Intent intent=new Intent();
			// This activity is not finished here, so it stays beneath the SugarTracker screen that
			// is started.
			intent.setClass(setActivity.this, SugarTracker.class);
			startActivity(intent);	
		}				
   }; 

}
