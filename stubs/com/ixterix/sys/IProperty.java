/* Stand-in for the KAF device platform, which no registry serves: the device properties it hands out. */
package com.ixterix.sys;

import com.ixterix.GeneralException;
import com.ixterix.NotSupportException;

public interface IProperty {
	String getMCC() throws GeneralException, IllegalAccessException;
	String getMNC() throws GeneralException, IllegalAccessException;
	String getLAC() throws GeneralException, IllegalAccessException;
	String getCellID() throws GeneralException, IllegalAccessException;
	String getFwVersion() throws GeneralException, IllegalAccessException, NotSupportException;
	String getSwVersion() throws GeneralException, IllegalAccessException, NotSupportException;
	String getHwVersion() throws GeneralException, IllegalAccessException, NotSupportException;
	String getOsVersion() throws GeneralException, IllegalAccessException;
	String getKafVersion() throws GeneralException, IllegalAccessException;
	String getSwBuildtimeInfo() throws GeneralException, IllegalAccessException;
	String getManufacturer() throws GeneralException, IllegalAccessException;
	String getModelName() throws GeneralException, IllegalAccessException;
	String getDeviceType() throws GeneralException, IllegalAccessException;
}
