/*
 * Wraps a device-control delegate fetched once from the KafManager singleton and forwards each
 * call to it unchanged, so results and checked exceptions come straight from that delegate.
 */
package com.ixterix.device;

import com.ixterix.GeneralException;
import com.ixterix.KafManager;
import com.ixterix.NotSupportException;

public class DeviceControl {
	/**
	 * Package-private and assigned only in the constructor; each method reads it without a null
	 * check.
	 */
	IDeviceControl dc ;

	public DeviceControl() {
		try{
			// A failure here reaches the caller, so no DeviceControl is built without a delegate.
			dc  = KafManager.getInstance().getDeviceControl();
		}catch(Exception ex){
			throw new IllegalStateException(ex);
		}
	}
	/**
	 * The pattern and strength reach the delegate as given; no range or null check happens here.
	 */
	public boolean vibrate(long[] pattern,int strength) throws GeneralException, IllegalAccessException, IllegalArgumentException {
		return dc.vibrate(pattern, strength);
	}
	public int getMountedVolumeCount() throws GeneralException, NotSupportException, IllegalAccessException {
		return dc.getMountedVolumeCount()	;
	}
	public String[] getExternalStorageVolumes() throws GeneralException, IllegalAccessException {
		return  dc.getExternalStorageVolumes();
	}
	public int getBatteryStatus()   throws GeneralException, IllegalAccessException,NotSupportException  {
		return dc.getBatteryStatus();
	}
}
