package com.ixterix.sys;

import com.ixterix.GeneralException;
import com.ixterix.KafManager;
import com.ixterix.NotSupportException;

/**
 * Thin wrapper that forwards every getter unchanged to the IProperty obtained from KafManager.
 */
public class Property {
	/**
	 * No encryption
	 */
	public static final int MODE_NORMAL = 0;
	/**
	 * Encryption
	 */
	public static final int MODE_ENC = 1;
	/**
	 * Private encryption
	 */
	public static final int MODE_PRIVATE_ENC = 2;

	/**
	 * Stays null when the constructor's lookup fails; nothing here reassigns it afterwards.
	 */
	private IProperty property = null;

	public Property() {
		try {
			// Any exception from the lookup is printed and swallowed, so construction always
			// succeeds even without a working IProperty.
			property = KafManager.getInstance().getProperty();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Each getter below dereferences property without a null check, so after a failed constructor
	 * lookup they all throw NullPointerException instead of GeneralException.
	 */
	public String getMCC() throws GeneralException, IllegalAccessException {
		return property.getMCC();
	}

	public String getMNC() throws GeneralException, IllegalAccessException {
		return property.getMNC();
	}

	public String getLAC() throws GeneralException, IllegalAccessException {
		return property.getLAC();
	}

	public String getCellID() throws GeneralException, IllegalAccessException {
		return property.getCellID();
	}

	/**
	 * Only the firmware, software and hardware version getters declare NotSupportException.
	 */
	public String getFwVersion() throws GeneralException, IllegalAccessException, NotSupportException {
		return property.getFwVersion();
	}

	public String getSwVersion() throws GeneralException, IllegalAccessException, NotSupportException {
		return property.getSwVersion();
	}

	public String getHwVersion() throws GeneralException, IllegalAccessException, NotSupportException {
		return property.getHwVersion();
	}

	public String getOsVersion() throws GeneralException, IllegalAccessException {
		return property.getOsVersion();
	}

	public String getKafVersion() throws GeneralException, IllegalAccessException {
		return property.getKafVersion();
	}

	public String getSwBuildtimeInfo() throws GeneralException, IllegalAccessException {
		return property.getSwBuildtimeInfo();
	}

	public String getManufacturer() throws GeneralException, IllegalAccessException {
		return property.getManufacturer();
	}

	public String getModelName() throws GeneralException, IllegalAccessException {
		return property.getModelName();
	}

	public String getDeviceType() throws GeneralException, IllegalAccessException {
		return property.getDeviceType();
	}

}
