/*
 * Declares the queries made of a device profile: SDK gates, support and its reason, encoder
 * choices, candidate video sizes and per-plane layout numbers.
 */
package com.norratia.android.device;

import com.norratia.android.core.CodecInfo;
import com.norratia.android.core.Resolution;

import java.util.List;

public abstract class DeviceProfile {
  public abstract boolean isSupported();
  public abstract boolean isJellyBeanOrLater();
  public abstract boolean isHoneycombOrLater();
  public abstract boolean isJellyBeanMr1OrLater();
  public abstract boolean isApiSupported();

  public abstract boolean usesCamcorderProfile();

  public abstract double getBitsPerPixel();

  public abstract String getName();
  public abstract int getPreviewFps();

  /**
   * The shown implementations return a fresh or one-entry mutable list whose entries are already
   * turned to the target's orientation.
   */
  public abstract List<Resolution> getCandidateSizes(Resolution dstVideoSize);
  public abstract CodecInfo getCodecInfo();
  public abstract boolean isCamcorderOverride();
  public abstract String getReason();

  public abstract int getPadding(boolean isYPlane);
  public abstract int getStridePadding(boolean isYPlane);
  /**
   * Each layout method takes the caller's computed value as suggestion and returns it or a
   * replacement; in the configured profile, isYPlane picks between the two stored values.
   */
  public abstract int getAlignedHeight(boolean isYPlane, int suggestion);
  public abstract int getAlignedWidth(boolean isYPlane, int suggestion);
  public abstract int getUvWidth(boolean isYPlane, int suggestion);
  public abstract int getUvHeight(boolean isYPlane, int suggestion);

  public abstract boolean allowsSurfaceInput();
  public abstract boolean supportsAudio();
  public abstract boolean keepsAspectRatio();
}
