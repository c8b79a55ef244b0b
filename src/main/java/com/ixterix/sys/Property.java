/*
 * Exposes device and network identity strings, such as MCC, MNC, LAC, cell ID, version and model
 * details, by forwarding each getter to an IProperty fetched from the KafManager singleton when
 * the object is built. No value is cached or altered here; each call asks the delegate again, and
 * its checked exceptions pass straight through.
 */
package com.ixterix.sys;

import com.ixterix.GeneralException;
import com.ixterix.KafManager;
import com.ixterix.NotSupportException;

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
	 * Set by the constructor; nothing here reassigns it afterwards.
	 */
	private IProperty property = null;

	public Property() {
		try {
			// An exception from the lookup reaches the caller, so no Property is built without an
			// IProperty.
			property = KafManager.getInstance().getProperty();
		} catch (Exception ex) {
			// Wrapping in an unchecked exception keeps the constructor free of a throws clause,
			// while the original cause stays attached for diagnosis.
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * Returns whatever the delegate gives, including null, with no formatting or validation.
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
	 * The firmware, software and hardware version getters also declare NotSupportException, which
	 * the other getters here do not.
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
