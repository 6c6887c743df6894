/*
 * Tests DeviceWhitelist's rule order, its built-in device info list, profile lookup by device,
 * board and SDK level, the default profile's candidate sizes, and ConfiguredDeviceProfile's
 * padding math. DeviceWhitelist keeps static state: a cached currentProfile, an infoListChecked
 * flag and its rules. runOn sets Build values, resets the rules and clears the cache by reflection
 * before each case. Tests that fake Build.VERSION.SDK_INT always restore the real level in a
 * finally block so later tests see it.
 */
package com.norratia.android.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.norratia.android.core.CodecInfo;
import com.norratia.android.core.Resolution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceWhitelistTest {
  /**
   * Taken at class load, before any test overwrites SDK_INT, so it can be restored.
   */
  private static final int SDK = Build.VERSION.SDK_INT;

  // A new device: no rules, no profile looked up yet
  private static void runOn(String device, String board) {
    ShadowBuild.setDevice(device);
    ShadowBuild.setBoard(board);
    DeviceWhitelist.resetToDefaults();
    // Clears the cached profile so the next getProfile looks up the new device and board.
    ReflectionHelpers.setStaticField(DeviceWhitelist.class, "currentProfile", null);
  }

  /**
   * Looks up a fresh profile with SDK_INT set to the given level, then restores the real level
   * even if lookup throws. The profile is built at the fake level, but later calls on it run at
   * the real level.
   */
  private static DeviceProfile profileAtSdk(int sdk) {
    ReflectionHelpers.setStaticField(DeviceWhitelist.class, "currentProfile", null);
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    try {
      return DeviceWhitelist.getProfile();
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
    }
  }

  /**
   * Formats sizes as space-separated "WxH" strings; trim drops the trailing space, and an empty
   * list gives "".
   */
  private static String sizes(List<Resolution> list) {
    StringBuilder text = new StringBuilder();
    for (Resolution size : list) text.append(size.width).append('x').append(size.height).append(' ');
    return text.toString().trim();
  }

  @Test
  public void newestMatchingRuleDecides() {
    runOn("robo", "Robo_Board");
    // With no rules the device is not whitelisted. In each step below, the latest rule that
    // matches decides.
    assertFalse(DeviceWhitelist.isWhitelisted());

    DeviceWhitelist.whitelistAllDevices();
    DeviceWhitelist.blacklistDevice("other");
    assertTrue(DeviceWhitelist.isWhitelisted());
    DeviceWhitelist.blacklistDevice("robo");
    assertFalse(DeviceWhitelist.isWhitelisted());
    // Board rules ignore case: "ROBO_BOARD" and "robo_board" both match the board "Robo_Board".
    DeviceWhitelist.whitelistBoard("ROBO_BOARD");
    assertTrue(DeviceWhitelist.isWhitelisted());
    DeviceWhitelist.blacklistDeviceVersion("robo", SDK);
    assertFalse(DeviceWhitelist.isWhitelisted());
    // A rule for SDK - 1 does not match the running level, so the earlier blacklist still decides.
    DeviceWhitelist.whitelistDeviceVersion("robo", SDK - 1);
    assertFalse(DeviceWhitelist.isWhitelisted());
    DeviceWhitelist.whitelistBoardVersion("robo_board", SDK);
    assertTrue(DeviceWhitelist.isWhitelisted());

    // Reset clears all rules, including whitelistAllDevices.
    DeviceWhitelist.resetToDefaults();
    assertFalse(DeviceWhitelist.isWhitelisted());
    DeviceWhitelist.whitelistDevice("robo");
    assertTrue(DeviceWhitelist.isWhitelisted());
    DeviceWhitelist.blacklistBoard("ROBO_BOARD");
    assertFalse(DeviceWhitelist.isWhitelisted());
    // Whitelisting again and then adding a newer board-version blacklist ends blacklisted.
    DeviceWhitelist.whitelistDevice("robo");
    DeviceWhitelist.blacklistBoardVersion("robo_board", SDK);
    assertFalse(DeviceWhitelist.isWhitelisted());
  }

  @Test
  public void deviceInfoListWhitelistsProfiledDevices() {
    runOn("jflte", "msm8960");
    // Clearing infoListChecked makes the next check read the device info list again; this device
    // and board are on it, while "robo" is not.
    ReflectionHelpers.setStaticField(DeviceWhitelist.class, "infoListChecked", false);
    assertTrue(DeviceWhitelist.isWhitelisted());

    runOn("robo", "robo");
    ReflectionHelpers.setStaticField(DeviceWhitelist.class, "infoListChecked", false);
    assertFalse(DeviceWhitelist.isWhitelisted());
  }

  @Test
  public void profiledDeviceGetsItsEncoderSettings() {
    runOn("jflte", "msm8960");
    DeviceProfile profile = DeviceWhitelist.getProfile();

    assertTrue(profile instanceof ConfiguredDeviceProfile);
    assertEquals("Galaxy S4", profile.getName());
    CodecInfo codec = profile.getCodecInfo();
    assertEquals("OMX.qcom.video.encoder.avc", codec.name);
    assertEquals("video/avc", codec.mime);
    assertEquals(2130708361, codec.colorFormat);
    // For a 1280x720 target this profile offers only the target size.
    assertEquals("1280x720", sizes(profile.getCandidateSizes(new Resolution(1280, 720))));
    assertEquals(720, profile.getAlignedHeight(true, 0));
    assertEquals(360, profile.getUvWidth(true, 0));

    // The same device on another board gets a different encoder.
    runOn("jflte", "universal5410");
    assertEquals("OMX.Exynos.AVC.Encoder", DeviceWhitelist.getProfile().getCodecInfo().name);

    // Galaxy Note 2: no frame limit, and surface input on this SDK
    runOn("t03g", "smdk4x12");
    assertEquals(2130708361, DeviceWhitelist.getProfile().getCodecInfo().colorFormat);
  }

  @Test
  public void profileForTheSdkComesBeforeTheOneForAllSdks() {
    runOn("d2att", "smdk4x12");

    // Same device and board: the entry for SDK 16 supports audio, while the lookup at the running
    // level does not.
    assertTrue(profileAtSdk(16).supportsAudio());
    assertFalse(profileAtSdk(SDK).supportsAudio());
  }

  @Test
  public void otherDevicesGetTheDefaultProfile() {
    runOn("robo", "robo");
    DeviceProfile profile = DeviceWhitelist.getProfile();

    assertFalse(profile instanceof ConfiguredDeviceProfile);
    assertNull(profile.getName());
    assertNull(profile.getCodecInfo());
    assertFalse(profile.isSupported());
    // An unlisted device gets a plain profile with no name or codec, marked unsupported with a
    // reason.
    assertTrue(profile.getReason().startsWith("Device not whitelisted"));

    DeviceWhitelist.whitelistDevice("robo");
    // profileAtSdk clears the cache, so the new whitelist rule is seen on lookup.
    assertTrue(profileAtSdk(SDK).isSupported());
  }

  @Test
  public void defaultCandidateSizesFollowTheApiLevel() {
    runOn("robo", "robo");
    DeviceProfile profile = DeviceWhitelist.getProfile();

    // Widths are multiples of 16 here: 1080 gives 1072, and the half size 540x960 gives 528x960. A
    // null target gives an empty list.
    assertEquals("1072x1920 528x960", sizes(profile.getCandidateSizes(new Resolution(1080, 1920))));
    assertTrue(profile.getCandidateSizes(null).isEmpty());

    // Before SDK 18, without a camcorder profile: fixed sizes in the target's orientation
    profile = profileAtSdk(17);
    // Holds level 17 during the call too, not only during lookup.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 17);
    try {
      assertEquals("1280x768 1920x1072 1280x720 960x528 640x480",
          sizes(profile.getCandidateSizes(new Resolution(1920, 1080))));
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
    }
  }

  @Test
  public void paddingRulesPadTheFramePlanes() {
    DeviceProfile strides = new ConfiguredDeviceProfile(new EncoderConfig.Builder()
        .setSize(new Resolution(540, 950)).setPaddingRule(4).build());
    // Checks for 540x950: each padding is four times the matching stride padding (950 × 4 = 3800,
    // 1350 × 4 = 5400). The aligned heights 544 and 960 are 540 and 950 rounded up to 16, and the
    // UV width 272 is half of 544.
    assertEquals(3800, strides.getPadding(true));
    assertEquals(5400, strides.getPadding(false));
    assertEquals(950, strides.getStridePadding(true));
    assertEquals(1350, strides.getStridePadding(false));
    assertEquals(544, strides.getAlignedHeight(true, 0));
    assertEquals(960, strides.getAlignedHeight(false, 0));
    assertEquals(272, strides.getUvWidth(true, 0));

    DeviceProfile rowsAndPlanes = new ConfiguredDeviceProfile(new EncoderConfig.Builder()
        .setSize(new Resolution(540, 950)).setPaddingRule(3).build());
    assertEquals(7192, rowsAndPlanes.getPadding(true));
    assertEquals(5144, rowsAndPlanes.getPadding(false));

    // With no size set, padding is 0 and getAlignedHeight returns the value passed in, here 100.
    DeviceProfile noSize = new ConfiguredDeviceProfile(new EncoderConfig.Builder()
        .setPaddingRule(7).build());
    assertEquals(0, noSize.getPadding(true));
    assertEquals(100, noSize.getAlignedHeight(true, 100));
  }

  @Test
  public void flagSettersTakeTheirArgument() {
    // Passing false to the flag setters leaves both flags false.
    DeviceProfile profile = new ConfiguredDeviceProfile(new EncoderConfig.Builder()
        .setLegacy(false).setForceSurface(false).build());
    assertFalse(profile.isCamcorderOverride());
    assertFalse(profile.usesCamcorderProfile());
  }

  @Test
  public void nameComesBeforeLabel() {
    // When both a label and a name are set, getName returns the name.
    assertEquals("Nexus", new ConfiguredDeviceProfile(new EncoderConfig.Builder()
        .setLabel("Nexus 4").setName("Nexus").build()).getName());
  }
}
