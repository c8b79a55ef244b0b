/*
 * Builds the form for one reading. The date and time labels start at the current moment and can be
 * changed with picker dialogs. Glucose level and insulin dose are typed into dialogs that write
 * the value plus a unit into their labels. The spinner's chosen position is kept in dex. The label
 * texts themselves are the only record of what was entered, so the record button checks them for
 * the unit suffixes before passing them and dex to listActivity.
 */
package com.pelviria.SugarTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class enterActivity extends Activity {
	Spinner sp;
	TextView level;
	TextView dose;
	TextView date;
	TextView time;
	/**
	 * Spinner position of the measurement time; it starts at 0, matching setSelection(0) below.
	 */
	int dex;
	
	
	/** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter);
         
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added for display and taken off again when the
        // date picker is opened.
        final int month = calendar.get(Calendar.MONTH)+1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        
        String mo;
        String da;
        String ho;
        String mi;
        
        date = (TextView)findViewById(R.id.date);
        time = (TextView)findViewById(R.id.time);
        
        // Pads to two digits, e.g. month 3 becomes "03" and 11 stays "11".
        if (month<10){mo="0"+month;}
         else{mo=month+"";}
        
        if (day<10){da="0"+day;}
         else{da=day+"";}
        
        // The " Date     " prefix is 10 characters long, and listActivity drops it with
        // substring(10), so its length must not change here or in date_listener.
        String str1 = " Date     "+mo+"/"+da+"/"+year;
        date.setText(str1);
        date.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				 // The picker always opens on the date captured in onCreate, not the last one
				 // picked, because year, month and day are fixed locals.
				 new DatePickerDialog(enterActivity.this,date_listener,year,month-1,day).show();
			}});
        
        if(hour<10){ho="0"+hour;}
         else{ho=hour+"";}
        
        if(minute<10){mi="0"+minute;}
         else{mi=minute+"";}
        
        // listActivity cuts this text with substring(14), so this prefix and the one in
        // time_listener must keep the same length.
        String str2 = "Time           "+ho+":"+mi+"  ";
        time.setText(str2);
        time.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// false asks for a 12-hour picker, but onTimeSet still receives hourOfDay from 0
				// to 23, so the label shows 24-hour time.
				new TimePickerDialog(enterActivity.this,time_listener,hour,minute,false).show();
			}
		});
       
        // The order of these labels must match the switch in listActivity.measurementTime. Only the
        // position dex is passed on, and measurementTime turns it back into text.
        String[] str = new String[14];
        str[0] = "fasting plasma glucose(FPG)";
        str[1] = "pre breakfast";
        str[2] = "half an hour after breakfast";
        str[3] = "1 hour after breakfast";
        str[4] = "2 hours after breakfast";
        str[5] = "pre lunch";
        str[6] = "half an hour after lunch";
        str[7] = "1 hour after lunch";
        str[8] = "2 hours after lunch";
        str[9] = "pre dinner";
        str[10] = "half an hour after dinner";
        str[11] = "1 hour after dinner";
        str[12] = "2 hours after dinner";
        str[13] = "pre bedtime";
        
        sp = (Spinner)findViewById(R.id.sp);
        ArrayAdapter<String> adp1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,str);

        adp1.setDropDownViewResource(android.R.layout.simple_spinner_item);
        sp.setAdapter(adp1);
        sp.setSelection(0);
        sp.setOnItemSelectedListener(sp_listener); 
        
        level = (TextView)findViewById(R.id.level); 
        level.setText(" Glucose Level ");
		
        level.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With the managed-dialog API, onCreateDialog builds each id once and the same
				// dialog is shown again later, so the input box keeps what was typed before.
				showDialog(DIALOG1);
			}
        	
        });
        
        dose = (TextView)findViewById(R.id.dose); 
        dose.setText(" Insulin Dose  ");
		
        dose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(DIALOG2);
			}
        	
        });
        
        Button record = (Button)findViewById(R.id.record);
        record.setOnClickListener(record_listener);
         
    }
    
    DatePickerDialog.OnDateSetListener date_listener = new DatePickerDialog.OnDateSetListener(){

		@Override
		public void onDateSet(DatePicker view, int year, int month,int day) {
			String mo;
	        String da;
	     
			if (month+1<10){mo="0"+(month+1);}
	         else{mo=month+1+"";}
	        
	        if (day<10){da="0"+day;}
	         else{da=day+"";}
	        
	        String str1 = " Date     "+mo+"/"+da+"/"+year;
			
			date.setText(str1);	 		
		}
		
	};
	
    TimePickerDialog.OnTimeSetListener time_listener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			String ho;
			String mi;
			
			if (hourOfDay<10){ho="0"+hourOfDay;}
	         else{ho=hourOfDay+"";}
			if (minute<10){mi="0"+minute;}
	         else{mi=minute+"";}
	        
	        String str2 = "Time           "+ho+":"+mi+"  ";
			time.setText(str2);
		}
		
	};
	 
    private AdapterView.OnItemSelectedListener sp_listener = new AdapterView.OnItemSelectedListener(){
    
    	public void onItemSelected(AdapterView p, View v, int position, long id){
    		// Reads the spinner's own position, which equals the position argument here.
    		dex = sp.getSelectedItemPosition();
  	}
    	public void onNothingSelected(AdapterView ag){
    		  	
    	}
	};
    
  
    @Override
	protected Dialog onCreateDialog(int id){
		Dialog dia;
		// Maps each dialog id to its builder; an unknown id gives null, so no dialog is shown.
		switch(id){
		case DIALOG1:
			dia=buildDialog1(this);
			break;
		case DIALOG2:
			dia=buildDialog2(this);
			break;
		case DIALOG3:
			dia=buildDialog3(this);
			break;
		default:
			dia=null;
		}		
		return dia;
		
	}
    
    private static final int DIALOG1 = 1;
	private static final int DIALOG2 = 2;
	private static final int DIALOG3 = 3;
	
  
    /**
     * Inflates the shared dialog layout, whose tv shows the unit and whose ed takes the number.
     */
    private Dialog buildDialog1(Context context){	
		View tv =LayoutInflater.from(this).inflate(R.layout.dialog,null);
		 
		AlertDialog.Builder builder = new AlertDialog.Builder(context);	
		
		builder.setTitle("Glucose Level");
		builder.setView(tv);
		TextView tv1=(TextView)tv.findViewById(R.id.tv);
		tv1.setText(" mmol/L");
		
		final EditText input_level = (EditText)tv.findViewById(R.id.ed);	
		
		 builder.setPositiveButton("Enter", new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int whichButton) {
            	 
            	 Editable value = input_level.getText(); 
            	// Empty input leaves the label as " Glucose Level ", so the record check still
            	// fails. Typing 5.6 gives "5.6 mmol/L", which passes it.
            	if(value.toString().length()!=0){ level.setText(value.toString()+" mmol/L");}
            	
             }
         });	
		return builder.create();		
	}
    
//	 Second Dialog
	private Dialog buildDialog2(Context context){	
		View tv =LayoutInflater.from(this).inflate(R.layout.dialog,null);
		 
		AlertDialog.Builder builder = new AlertDialog.Builder(context);	
		
		builder.setTitle("Insulin Dose ");
		builder.setView(tv);
		TextView tv2=(TextView)tv.findViewById(R.id.tv);
		tv2.setText(" U/kg");
		
		// create a 'final' text 
		final EditText input_level = (EditText)tv.findViewById(R.id.ed);	
		
		// set 'Enter' 
		 builder.setPositiveButton("Enter", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
           	 
           	 Editable value = input_level.getText(); 
           	// The " U/kg" suffix added here is what record_listener tests with endsWith.
           	if(value.toString().length()!=0){dose.setText(value.toString()+" U/kg");}
           	 
            }
        });	
		return builder.create();		
	}
	
//Third Dialog
	private Dialog buildDialog3(Context context){	
	
		AlertDialog.Builder builder = new AlertDialog.Builder(context);	
		
		builder.setTitle("Please input the value");
		
		 builder.setPositiveButton(" enter ", new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int whichButton) {
                 
             }
         });	
		return builder.create();		
	}
	
	
	
	//record the value
	View.OnClickListener record_listener = new View.OnClickListener(){
		
		@Override
		public void onClick(View v){			
			
			 String s1 = level.getText().toString();
			 // The unit suffix is the only sign that a dialog has filled the label, since the
			 // default texts lack it.
			 boolean m = s1.endsWith("mmol/L");
			 String s2 = dose.getText().toString();
			 boolean n = s2.endsWith("U/kg");
			 
			 if(n && m){
				
				 Bundle bundle = new Bundle();
				 // Level and dose go over as full label text, and so do date and time with their
				 // prefixes, which listActivity strips. dex goes over as a number and is turned
				 // back into text there.
				 bundle.putString("level", level.getText().toString());
				 bundle.putString("date", date.getText().toString());
				 bundle.putString("time", time.getText().toString());
				 bundle.putString("dose", dose.getText().toString());
				 bundle.putInt("dex", dex);
				
				 Intent intent = new Intent();				
				 intent.setClass(enterActivity.this, listActivity.class);	
				 intent.putExtras(bundle);				
				 // Each tap with both values set starts a new listActivity with these extras, and
				 // each such start adds one row.
				 startActivity(intent);	
				 
			 }	
			 else{showDialog(DIALOG3);}
			
		}
	
	};
	
}
