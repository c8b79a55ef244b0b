/*
 * Stand-in for the KAF device platform, which no registry serves. It hands out one stand-in
 * device, whose answers are plain fields that a caller may set; vibrate records what it is given.
 */
package com.ixterix;

import com.ixterix.device.IDeviceControl;
import com.ixterix.sys.IProperty;

public class KafManager {
	private static final KafManager instance = new KafManager();

	/** The device that getDeviceControl and getProperty hand out. */
	public Device device = new Device();

	public static KafManager getInstance() {
		return instance;
	}

	public IDeviceControl getDeviceControl() {
		return device;
	}

	public IProperty getProperty() {
		return device;
	}

	public static class Device implements IDeviceControl, IProperty {
		public String mcc, mnc, lac, cellId, fwVersion, swVersion, hwVersion, osVersion, kafVersion,
				swBuildtimeInfo, manufacturer, modelName, deviceType;
		public int batteryStatus;
		public String[] externalStorageVolumes = new String[0];
		public long[] vibratedPattern;
		public int vibratedStrength;

		public boolean vibrate(long[] pattern, int strength) throws GeneralException, IllegalAccessException {
			vibratedPattern = pattern;
			vibratedStrength = strength;
			return true;
		}
		public int getMountedVolumeCount() throws GeneralException, NotSupportException, IllegalAccessException {
			return externalStorageVolumes.length;
		}
		public String[] getExternalStorageVolumes() throws GeneralException, IllegalAccessException {
			return externalStorageVolumes;
		}
		public int getBatteryStatus() throws GeneralException, IllegalAccessException, NotSupportException {
			return batteryStatus;
		}
		public String getMCC() { return mcc; }
		public String getMNC() { return mnc; }
		public String getLAC() { return lac; }
		public String getCellID() { return cellId; }
		public String getFwVersion() { return fwVersion; }
		public String getSwVersion() { return swVersion; }
		public String getHwVersion() { return hwVersion; }
		public String getOsVersion() { return osVersion; }
		public String getKafVersion() { return kafVersion; }
		public String getSwBuildtimeInfo() { return swBuildtimeInfo; }
		public String getManufacturer() { return manufacturer; }
		public String getModelName() { return modelName; }
		public String getDeviceType() { return deviceType; }
	}
}
