/*
 * Supplies the baseline device profile: SDK level checks on Build.VERSION, fixed defaults for
 * encoding and plane layout, candidate video sizes, and a support check. getCandidateSizes builds
 * a list from the target size or from CamcorderProfile entries, then turns each entry to the
 * target's orientation and rounds its sides down to multiples of 16. isSupported runs its checks
 * on the first call only and caches both the verdict and the reason that getReason returns.
 */
package com.norratia.android.device;

import android.media.CamcorderProfile;
import android.os.Build;

import com.norratia.android.Norratia;
import com.norratia.android.core.CodecInfo;
import com.norratia.android.core.Resolution;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class DefaultDeviceProfile extends DeviceProfile {
  /**
   * Set only by markUnsupported; stays null while the device passes, and before isSupported has
   * run.
   */
  private String reason;
  /**
   * Guards isSupported so its checks run once per instance.
   */
  private boolean checked;
  private boolean supported;

  private static boolean isSdk16OrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }

  @Override
  public final boolean isJellyBeanOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }

  @Override
  public final boolean isHoneycombOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }

  @Override
  public final boolean isJellyBeanMr1OrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
  }

  @Override
  public boolean isApiSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
  }

  @Override
  public boolean usesCamcorderProfile() {
    return false;
  }

  @Override
  public double getBitsPerPixel() {
    return 2.666666667E-2D;
  }

  @Override
  public String getName() {
    return null;
  }

  @Override
  public int getPreviewFps() {
    return 2;
  }

  // Swaps each candidate's sides so it has the same orientation as the target size
  static void alignOrientation(Resolution dstVideoSize, List<Resolution> candidateList)
  {
    if (dstVideoSize == null) return;
    // A square target counts as landscape, so portrait candidates are turned to landscape for it.
    boolean targetPortrait = dstVideoSize.height > dstVideoSize.width;
    for (Resolution size : candidateList) {
      boolean portrait = size.height > size.width;
      if (portrait != targetPortrait)
      {
        int tmp = size.height;
        size.height = size.width;
        size.width = tmp;
      }
    }
  }

  @Override
  public CodecInfo getCodecInfo() {
    return null;
  }

  private static void alignToSixteen(List<Resolution> candidateList)
  {
    for (Resolution size : candidateList) {
      // Masking with -16 clears the low four bits, rounding non-negative values down: 1080 becomes
      // 1072 and 720 stays 720.
      size.width &= -16;
      size.height &= -16;
    }
  }

  @Override
  public List<Resolution> getCandidateSizes(Resolution dstVideoSize)
  {
    ArrayList<Resolution> sizes = new ArrayList<Resolution>();
    if (isApiSupported())
    {
      // Returns before alignment, so a null target gives an empty list.
      if (dstVideoSize == null) return sizes;
      sizes.add(new Resolution(dstVideoSize.width, dstVideoSize.height));
      // For 1280x720 this yields 1280x720 and 640x360, which rounding later turns into 1280x720
      // and 640x352.
      sizes.add(new Resolution(dstVideoSize.width / 2, dstVideoSize.height / 2));
    }
    else
    {
      if (dstVideoSize != null)
      {
        int shortSide = dstVideoSize.width > dstVideoSize.height ? dstVideoSize.height : dstVideoSize.width;
        int longSide = dstVideoSize.width > dstVideoSize.height ? dstVideoSize.width : dstVideoSize.height;
        float aspectRatio = (float) longSide / shortSide;
        // Adds 768x1280 first for large wide targets: 1280x720 has 921600 pixels and a ratio near
        // 1.78, so it qualifies and the entry ends up as 1280x768; 800x480, with 384000 pixels,
        // does not.
        if (((dstVideoSize.width * dstVideoSize.height > 860000) && (aspectRatio > 1.5D)) && (aspectRatio < 1.83D)) {
          sizes.add(new Resolution(768, 1280));
        }
      }
      // Without a high-quality camcorder profile, fixed sizes take the place of the profile list,
      // interleaved with the target and its half.
      if (CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH) == null)
      {
        if (dstVideoSize != null) sizes.add(new Resolution(dstVideoSize.width, dstVideoSize.height));
        sizes.add(new Resolution(720, 1280));
        if (dstVideoSize != null) sizes.add(new Resolution(dstVideoSize.width / 2, dstVideoSize.height / 2));
        sizes.add(new Resolution(480, 640));
      }
      else
      {
        // Profile sizes go in the order 720p, 480p, high, low, so the list can repeat a size when
        // the high profile equals one of the others.
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P))
        {
          CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
          sizes.add(new Resolution(profile.videoFrameWidth, profile.videoFrameHeight));
        }
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P))
        {
          CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
          sizes.add(new Resolution(profile.videoFrameWidth, profile.videoFrameHeight));
        }
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH))
        {
          CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
          sizes.add(new Resolution(profile.videoFrameWidth, profile.videoFrameHeight));
        }
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_LOW))
        {
          CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
          sizes.add(new Resolution(profile.videoFrameWidth, profile.videoFrameHeight));
        }
      }
    }


    // Orientation first, then rounding, both applied in place to every entry.
    alignOrientation(dstVideoSize, sizes);
    alignToSixteen(sizes);
    return sizes;
  }

  private void markUnsupported(String reason) {
    // Later calls overwrite the reason, so the last failing check decides what getReason reports.
    this.reason = reason;
    this.supported = false;
  }

  @Override
  public boolean supportsAudio() {
    return true;
  }

  @Override
  public int getStridePadding(boolean isYPlane)
  {
    return 0;
  }

  @Override
  public int getPadding(boolean isYPlane) {
    return 0;
  }

  @Override
  public int getAlignedHeight(boolean isYPlane, int suggestion) {
    return suggestion;
  }

  @Override
  public int getAlignedWidth(boolean isYPlane, int suggestion) {
    return suggestion;
  }

  @Override
  public int getUvWidth(boolean isYPlane, int suggestion) {
    return suggestion / 2;
  }

  @Override
  public int getUvHeight(boolean isYPlane, int suggestion) {
    return suggestion / 2;
  }

  @Override
  public final boolean isSupported()
  {
    if (!this.checked) {
      // Starts optimistic; each failing check only clears the flag and nothing sets it back.
      this.supported = true;
      if (!isSdk16OrLater()) {
        markUnsupported("Android SDK version 16 required.");
      }
      String board = Build.BOARD.toLowerCase(Locale.ENGLISH);
      String device = Build.DEVICE;
      // The SDK check runs again in the whitelisted branch, replacing the generic reason with a
      // more specific one when both conditions fail.
      if (DeviceWhitelist.isWhitelisted())
        if (!isSdk16OrLater())
          markUnsupported("All boards whitelisted, Norratia recording still disabled, because Android version incompatable.");
        else
          Norratia.Logger.debug("Testing on board: " + board);
      else
        markUnsupported("Device not whitelisted: board = " + board + " device = " + device);
      this.checked = true;
    }
    return this.supported;
  }

  @Override
  public boolean isCamcorderOverride() {
    return false;
  }

  @Override
  public final String getReason() {
    return this.reason;
  }

  @Override
  public boolean allowsSurfaceInput()
  {
    return true;
  }

  @Override
  public boolean keepsAspectRatio() {
    return true;
  }
}
