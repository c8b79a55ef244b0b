/*
 * Checks that Property and DeviceControl pass each call through to the device held by the
 * KafManager singleton, returning its values, sharing its arrays and letting its exceptions
 * through. The singleton outlives a single test, so each test installs its own device before it
 * builds a wrapper. That way, fields set in one test never reach another.
 */
package com.ixterix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixterix.device.DeviceControl;
import com.ixterix.sys.Property;
import org.junit.Test;

public class WrappersTest {

	/**
	 * Replaces the singleton's device and returns it so the test can fill in the fields the
	 * wrapper is expected to read. It must run before the wrapper under test is built.
	 */
	private static KafManager.Device freshDevice() {
		KafManager.Device device = new KafManager.Device();
		KafManager.getInstance().device = device;
		return device;
	}

	@Test
	public void propertyForwardsEachGetterToTheDevice() throws Exception {
		KafManager.Device device = freshDevice();
		device.mcc = "450";
		device.mnc = "08";
		device.lac = "1a2b";
		device.cellId = "77";
		device.fwVersion = "fw1";
		device.swVersion = "sw2";
		device.hwVersion = "hw3";
		device.osVersion = "os4";
		device.kafVersion = "kaf5";
		device.swBuildtimeInfo = "20100301";
		device.manufacturer = "maker";
		device.modelName = "model";
		device.deviceType = "phone";

		Property property = new Property();
		assertEquals("450", property.getMCC());
		assertEquals("08", property.getMNC());
		assertEquals("1a2b", property.getLAC());
		assertEquals("77", property.getCellID());
		assertEquals("fw1", property.getFwVersion());
		assertEquals("sw2", property.getSwVersion());
		assertEquals("hw3", property.getHwVersion());
		assertEquals("os4", property.getOsVersion());
		assertEquals("kaf5", property.getKafVersion());
		assertEquals("20100301", property.getSwBuildtimeInfo());
		assertEquals("maker", property.getManufacturer());
		assertEquals("model", property.getModelName());
		assertEquals("phone", property.getDeviceType());
	}

	@Test
	public void deviceControlForwardsEachCallToTheDevice() throws Exception {
		KafManager.Device device = freshDevice();
		device.batteryStatus = 80;
		device.externalStorageVolumes = new String[] {"/sdcard", "/usb"};
		long[] pattern = {0, 200, 100, 200};

		DeviceControl control = new DeviceControl();
		assertTrue(control.vibrate(pattern, 3));
		// assertSame checks that the wrapper hands the device the very array it was given, not a
		// copy.
		assertSame(pattern, device.vibratedPattern);
		assertEquals(3, device.vibratedStrength);
		// The count of 2 is the length of the two-path volume array set above.
		assertEquals(2, control.getMountedVolumeCount());
		assertArrayEquals(new String[] {"/sdcard", "/usb"}, control.getExternalStorageVolumes());
		assertEquals(80, control.getBatteryStatus());
	}

	@Test
	public void whatTheDeviceThrowsReachesTheCaller() throws Exception {
		final NotSupportException unsupported = new NotSupportException();
		// The anonymous subclass overrides only getBatteryStatus and throws one known instance.
		KafManager.getInstance().device = new KafManager.Device() {
			@Override
			public int getBatteryStatus() throws NotSupportException {
				throw unsupported;
			}
		};
		try {
			new DeviceControl().getBatteryStatus();
			// Reached only if the call returned normally instead of throwing.
			fail();
		} catch (NotSupportException e) {
			// assertSame proves the wrapper rethrows the device's own exception object rather than
			// wrapping or replacing it.
			assertSame(unsupported, e);
		}
	}
}
