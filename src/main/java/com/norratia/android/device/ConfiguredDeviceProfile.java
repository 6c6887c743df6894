/*
 * Adapts one EncoderConfig to the DeviceProfile contract, answering each query from the config and
 * falling back to DefaultDeviceProfile where the config leaves a value unset. The plane layout
 * methods treat a zero config field as unset and then keep, or halve, the caller's suggestion. The
 * instance keeps a reference to the config it is given, so later changes to that EncoderConfig
 * show up in its answers.
 */
package com.norratia.android.device;

import android.media.MediaCodecInfo;
import android.os.Build;

import com.norratia.android.core.CodecInfo;
import com.norratia.android.core.Resolution;

import java.util.ArrayList;
import java.util.List;

final class ConfiguredDeviceProfile extends DefaultDeviceProfile {
  private EncoderConfig config;

  ConfiguredDeviceProfile(EncoderConfig config) {
    this.config = config;
  }

  @Override
  public final int getPadding(boolean isYPlane) {
    if (isYPlane) return this.config.ySizePadding;
    return this.config.uvSizePadding;
  }

  @Override
  public final int getAlignedHeight(boolean isYPlane, int suggestion) {
    // A zero stride means no padding rule was applied, so the caller's value passes through.
    if (isYPlane) {
      if (this.config.yStride != 0) suggestion = this.config.yStride;
    }
    else if (this.config.yRows != 0) suggestion = this.config.yRows;
    return suggestion;
  }

  @Override
  public final List<Resolution> getCandidateSizes(Resolution dstVideoSize)
  {
    List<Resolution> sizes;
    // With a fixed size the list has one entry, the config's own Resolution object, so
    // alignOrientation swaps that object's sides in place; unlike the default path, no rounding to
    // 16 follows.
    if (this.config.size == null) {
      sizes = super.getCandidateSizes(dstVideoSize);
    }
    else
    {
      sizes = new ArrayList<Resolution>();
      sizes.add(this.config.size);
      DefaultDeviceProfile.alignOrientation(dstVideoSize, sizes);
    }
    return sizes;
  }

  @Override
  public final int getStridePadding(boolean isYPlane) {
    if (isYPlane) return this.config.yOffset;
    return this.config.uvOffset;
  }

  @Override
  public final int getAlignedWidth(boolean isYPlane, int suggestion) {
    if (isYPlane) {
      if (this.config.yRowStride != 0) suggestion = this.config.yRowStride;
    }
    else if (this.config.yRowsAlt != 0) suggestion = this.config.yRowsAlt;
    return suggestion;
  }

  @Override
  public final int getUvWidth(boolean isYPlane, int suggestion) {
    if (isYPlane) {
      // An unset value halves the suggestion, so 1280 becomes 640 as in DefaultDeviceProfile; a
      // set value replaces the suggestion whole.
      if (this.config.uStride == 0) suggestion /= 2;
      else suggestion = this.config.uStride;
    }
    else if (this.config.uRows == 0) suggestion /= 2;
    else suggestion = this.config.uRows;
    return suggestion;
  }

  @Override
  public final boolean isApiSupported()
  {
    // sdkMin comes from the Builder, which starts it at 18.
    return (Build.VERSION.SDK_INT >= this.config.sdkMin);
  }

  @Override
  public final int getUvHeight(boolean isYPlane, int suggestion)
  {
    if (isYPlane){
      if (this.config.vStride == 0) {
        suggestion /= 2;
      } else {
        suggestion = this.config.vStride;
      }
    } else if (this.config.vRows == 0) suggestion /= 2;
    else suggestion = this.config.vRows;
    return suggestion;
  }

  @Override
  public final boolean allowsSurfaceInput()
  {
    return this.config.preserveAspect;
  }

  @Override
  public final boolean supportsAudio()
  {
    return this.config.allowFallback;
  }

  @Override
  public final boolean isCamcorderOverride()
  {
    return this.config.legacy;
  }

  @Override
  public final boolean keepsAspectRatio()
  {
    return this.config.checkSdk;
  }

  @Override
  public final boolean usesCamcorderProfile()
  {
    return this.config.forceSurface;
  }

  @Override
  public final String getName()
  {
    return this.config.name;
  }

  @Override
  public final CodecInfo getCodecInfo()
  {
    // Needs a codec name, a MIME type and a color format other than -1; it then reports
    // COLOR_FormatSurface when isApiSupported holds and the configured format otherwise, and if
    // any of the three is missing it defers to the parent, which returns null.
    return ((this.config.codecName != null) && (this.config.codecMime != null) && (this.config.colorFormat != -1) ? isApiSupported() ? new CodecInfo(this.config.codecName, this.config.codecMime, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface, null) : new CodecInfo(this.config.codecName, this.config.codecMime, this.config.colorFormat, null) : super.getCodecInfo());
  }

  @Override
  public final int getPreviewFps()
  {
    return this.config.previewFps;
  }

  @Override
  public final double getBitsPerPixel()
  {
    return this.config.bitsPerPixel;
  }
}
