/* Stand-in for the KAF device platform, which no registry serves: the device control it hands out. */
package com.ixterix.device;

import com.ixterix.GeneralException;
import com.ixterix.NotSupportException;

public interface IDeviceControl {
	boolean vibrate(long[] pattern, int strength) throws GeneralException, IllegalAccessException, IllegalArgumentException;
	int getMountedVolumeCount() throws GeneralException, NotSupportException, IllegalAccessException;
	String[] getExternalStorageVolumes() throws GeneralException, IllegalAccessException;
	int getBatteryStatus() throws GeneralException, IllegalAccessException, NotSupportException;
}
