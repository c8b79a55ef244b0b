/*
 * Keeps a list of up to 30 text rows, newest first, in the SharedPreferences file "storexml" under
 * keys row0 to row29. onCreate reads the stored rows into da and, if enterActivity sent a new
 * reading, formats it as row 0 and shifts the rest down one place. It then shows the rows and
 * stores them again. date_copy mirrors what is on screen and is exactly what StoreData writes,
 * while da holds what ReadData last loaded. The Delete menu item drops the newest row. Close and
 * the back button open the SugarTracker activity.
 */
package com.pelviria.SugarTracker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class listActivity extends Activity {
	/**
	 * Only indices 0 to 29 are bound and read, in this array and the two below.
	 */
	private TextView[] date_array = new TextView[35];	
	/**
	 * The rows as currently shown; StoreData saves these, so a row must be updated here as well as
	 * in its view to persist.
	 */
	private String[] date_copy = new String[35];
	/**
	 * The rows as last loaded by ReadData; a key not yet stored reads as "", so on first use every
	 * row is empty.
	 */
	private String[] da = new String[35];
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.list);	
     
      //get the data from last activity
		Bundle extras = getIntent().getExtras();
		String level_str=null;
		String date_str=null;
		String time_str=null;
		String dose_str=null;
		int dex_int=0;
		// With no extras, such as when opened from the menu, or when the screen is recreated after
		// its entry was stored, no new row is added and stored rows are shown as they are.
		if (extras != null && savedInstanceState == null){	
			dex_int = extras.getInt("dex");
			level_str = extras.getString("level");		
			date_str = extras.getString("date");
			// Drops the 10-character " Date     " prefix that enterActivity puts before the date.
			date_str =date_str.substring(10);
			time_str = extras.getString("time");
			// Drops the first 14 characters of the time label, the prefix enterActivity adds.
			time_str =time_str.substring(14);
			dose_str = extras.getString("dose");
		}
		
		// With no new entry dex_int stays 0, but ss is then never used because date_str is null.
		String ss = measurementTime(dex_int);		
		
		date_array[0]= (TextView)this.findViewById(R.id.date0);
		date_array[1]= (TextView)this.findViewById(R.id.date1);
		date_array[2]= (TextView)this.findViewById(R.id.date2);
		date_array[3]= (TextView)this.findViewById(R.id.date3);
		date_array[4]= (TextView)this.findViewById(R.id.date4);
		date_array[5]= (TextView)this.findViewById(R.id.date5);
		date_array[6]= (TextView)this.findViewById(R.id.date6);
		date_array[7]= (TextView)this.findViewById(R.id.date7);
		date_array[8]= (TextView)this.findViewById(R.id.date8);
		date_array[9]= (TextView)this.findViewById(R.id.date9);
		date_array[10]= (TextView)this.findViewById(R.id.date10);
		date_array[11]= (TextView)this.findViewById(R.id.date11);
		date_array[12]= (TextView)this.findViewById(R.id.date12);
		date_array[13]= (TextView)this.findViewById(R.id.date13);
		date_array[14]= (TextView)this.findViewById(R.id.date14);
		date_array[15]= (TextView)this.findViewById(R.id.date15);
		date_array[16]= (TextView)this.findViewById(R.id.date16);
		date_array[17]= (TextView)this.findViewById(R.id.date17);
		date_array[18]= (TextView)this.findViewById(R.id.date18);
		date_array[19]= (TextView)this.findViewById(R.id.date19);
		date_array[20]= (TextView)this.findViewById(R.id.date20);
		date_array[21]= (TextView)this.findViewById(R.id.date21);
		date_array[22]= (TextView)this.findViewById(R.id.date22);
		date_array[23]= (TextView)this.findViewById(R.id.date23);
		date_array[24]= (TextView)this.findViewById(R.id.date24);
		date_array[25]= (TextView)this.findViewById(R.id.date25);
		date_array[26]= (TextView)this.findViewById(R.id.date26);
		date_array[27]= (TextView)this.findViewById(R.id.date27);
		date_array[28]= (TextView)this.findViewById(R.id.date28);
		date_array[29]= (TextView)this.findViewById(R.id.date29);
		
		// Must run before the rows are filled, since both branches below copy from da.
		ReadData();
		
		if(date_str!=null){
		// The newest entry goes into row 0, and earlier rows 0 to 28 move down one place. Older
		// entries past that are not carried forward.
		date_copy[0]= " "+date_str+" "+time_str+" "+ss+"\n "+level_str+"      "+dose_str;
		date_array[0].setText(" "+date_str+" "+time_str+" "+ss+"\n "+level_str+"      "+dose_str);	
		date_array[0].setBackgroundResource(R.drawable.tab);
		
		// Puts da[i] into row i+1 for i from 0 to 28, so the stored row 29 is dropped.
		for(int i=0;i<29;i++)
     {
     	date_copy[i+1]=da[i];
     	date_array[i+1].setText(da[i]);
     	date_array[i+1].setBackgroundResource(R.drawable.tab);
     } 
		}
		else{
		// No new entry: all 30 stored rows are shown as they are.
		for(int i=0;i<30;i++)
	     {
	     	date_copy[i]=da[i];
	     	date_array[i].setText(da[i]);
	     	date_array[i].setBackgroundResource(R.drawable.tab);
	     }
		
		}
		// Saves at once, so the new row is stored even before onStop.
		StoreData();
		// Button click to Track Activity
		Button back = (Button)findViewById(R.id.back);
		back.setOnClickListener(back_listener);	
		
	}
	
	@Override
	protected void onStop() {
		
		super.onStop();
		// Writes date_copy again, so the file matches the screen after a delete or a new entry.
		StoreData();
		
	}
	
	/**
	 * Loads the 30 stored rows into da.
	 */
	public void ReadData(){
		
		SharedPreferences store = getSharedPreferences("storexml",MODE_PRIVATE);	
		da[0] = store.getString("row0","");	
		da[1] = store.getString("row1","");
		da[2] = store.getString("row2","");
		da[3] = store.getString("row3","");
		da[4] = store.getString("row4","");
		da[5] = store.getString("row5","");	
		da[6] = store.getString("row6","");	
		da[7] = store.getString("row7","");
		da[8] = store.getString("row8","");
		da[9] = store.getString("row9","");
		da[10] = store.getString("row10","");	
		da[11] = store.getString("row11","");	
		da[12] = store.getString("row12","");	
		da[13] = store.getString("row13","");
		da[14] = store.getString("row14","");
		da[15] = store.getString("row15","");
		da[16] = store.getString("row16","");
		da[17] = store.getString("row17","");	
		da[18] = store.getString("row18","");	
		da[19] = store.getString("row19","");
		da[20] = store.getString("row20","");
		da[21] = store.getString("row21","");
		da[22] = store.getString("row22","");	
		da[23] = store.getString("row23","");	
		da[24] = store.getString("row24","");	
		da[25] = store.getString("row25","");
		da[26] = store.getString("row26","");
		da[27] = store.getString("row27","");
		da[28] = store.getString("row28","");
		da[29] = store.getString("row29","");	
		
	}
	
	/**
	 * Writes all 30 entries of date_copy; commit saves them synchronously.
	 */
	public void StoreData(){
		
		SharedPreferences store = getSharedPreferences("storexml",MODE_PRIVATE);	
		SharedPreferences.Editor editor = store.edit();
		
		editor.putString("row0", date_copy[0]);
		editor.putString("row1", date_copy[1]);
		editor.putString("row2", date_copy[2]);
		editor.putString("row3", date_copy[3]);	
		editor.putString("row4", date_copy[4]);
		editor.putString("row5", date_copy[5]);	
		editor.putString("row6", date_copy[6]);
		editor.putString("row7", date_copy[7]);
		editor.putString("row8", date_copy[8]);
		editor.putString("row9", date_copy[9]);	
		editor.putString("row10", date_copy[10]);
		editor.putString("row11", date_copy[11]);	
		editor.putString("row12", date_copy[12]);
		editor.putString("row13", date_copy[13]);
		editor.putString("row14", date_copy[14]);
		editor.putString("row15", date_copy[15]);	
		editor.putString("row16", date_copy[16]);
		editor.putString("row17", date_copy[17]);	
		editor.putString("row18", date_copy[18]);
		editor.putString("row19", date_copy[19]);
		editor.putString("row20", date_copy[20]);	
		editor.putString("row21", date_copy[21]);
		editor.putString("row22", date_copy[22]);	
		editor.putString("row23", date_copy[23]);
		editor.putString("row24", date_copy[24]);
		editor.putString("row25", date_copy[25]);	
		editor.putString("row26", date_copy[26]);
		editor.putString("row27", date_copy[27]);	
		editor.putString("row28", date_copy[28]);
		editor.putString("row29", date_copy[29]);
	
		editor.commit();
		
	}

    
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
       
    	super.onCreateOptionsMenu(menu);	    
	    // Item ids 2 and 3 are the cases handled in onOptionsItemSelected.
	    menu.add(Menu.NONE, 2, 1, "Delete"); 
	    menu.add(Menu.NONE, 3, 2, "Close");
	    return true;  
    }
    /* Handles item selections */
    public boolean onOptionsItemSelected(MenuItem item) {
    	
        super.onOptionsItemSelected(item);
        
        switch (item.getItemId()) {  
            case 2:  
            	DeleteData();
            	// DeleteData has already updated the views and storage; onRestart here only calls
            	// the superclass.
            	onRestart();
                break; 
            case 3:  
            	Intent intent = new Intent();
        		// Close opens the SugarTracker activity, the same as the back button.
        		intent.setClass(listActivity.this,SugarTracker.class);
        		startActivity(intent);
                break;
            
        }
        
        return true;
    }
    
    public void DeleteData(){
   	 // Reloads from storage and shifts rows 1 to 29 up one place, removing the newest entry in row
   	 // 0 and emptying row 29.
   	 ReadData();
   	 for(int i=0;i<29;i++)
   	 {
   		date_copy[i]=da[i+1];
   		date_array[i].setText(da[i+1]);
   	 }	
   	 date_copy[29]="";
   	 date_array[29].setText("");
   	 StoreData();
   	 
    }
	
	@Override
	protected void onRestart(){
		super.onRestart();
	}
		
	
	// Button click to Track Activity
	 View.OnClickListener back_listener = new View.OnClickListener(){
		@Override
		public void onClick(View v){			
			Intent intent = new Intent();
			intent.setClass(listActivity.this,SugarTracker.class);			
			startActivity(intent);			
		}	
	};
	
	/**
	 * Turns the spinner position from enterActivity back into its label; the cases must stay in
	 * the same order as that array. Any value outside 0 to 13 returns null, which string
	 * concatenation would show as "null".
	 */
	public String measurementTime(int dex){
		String stt=null;
		switch(dex){
    	case 0:stt = "fasting plasma glucose(FPG)";break;
    	case 1:stt = "pre breakfast";break;
        case 2:stt = "half an hour after breakfast";break;
        case 3:stt = "1 hour after breakfast";break;
        case 4:stt = "2 hours after breakfast";break;
        case 5:stt = "pre lunch";break;
        case 6:stt = "half an hour after lunch";break;
        case 7:stt = "1 hour after lunch";break;
        case 8:stt = "2 hours after lunch";break;
        case 9:stt = "pre dinner";break;
        case 10:stt = "half an hour after dinner";break;
        case 11:stt = "1 hour after dinner";break;
        case 12:stt = "2 hours after dinner";break;
        case 13:stt = "pre bedtime";break;
		}
		
		return stt;
	}
	
	
}
