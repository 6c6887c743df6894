/*
 * Carries one device's encoder settings, created through the nested Builder. The Builder's
 * defaults give the same flag, preview rate and bits-per-pixel answers as DefaultDeviceProfile,
 * and a color format of -1 makes the configured profile defer codec choice to its parent. When
 * both a padding rule and a size are set, build first derives plane strides, row counts, padding
 * and offsets, for the frame and for the frame rotated, and then copies everything into a fresh
 * EncoderConfig. ConfiguredDeviceProfile reads those values and treats zeros as unset.
 */
package com.norratia.android.device;

import com.norratia.android.Norratia;
import com.norratia.android.core.Resolution;

final class EncoderConfig {
  boolean allowFallback;
  int colorFormat;
  String codecName;
  String codecMime;
  String audioCodecName;
  boolean checkSdk;
  boolean forceSurface;
  boolean legacy;
  int previewFps;
  double bitsPerPixel;
  Resolution size;
  String name;
  boolean preserveAspect;
  int sdkMin;
  int ySizePadding;
  int uvSizePadding;
  int yOffset;
  int uvOffset;
  int yStride;
  int yRowStride;
  int uStride;
  int vStride;
  int yRows;
  int yRowsAlt;
  int uRows;
  int vRows;

  public final static class Builder {
    /**
     * ConfiguredDeviceProfile.supportsAudio returns this value once it is copied.
     */
    private boolean allowFallback = true;
    private int colorFormat = -1;
    private String codecName;
    private String codecMime;
    private String audioCodecName;
    private boolean checkSdk = true;
    private boolean forceSurface = false;
    private boolean legacy = false;
    private int previewFps = 2;
    private int maxFrames;
    private double bitsPerPixel = 2.666666667E-2D;
    private Resolution size;
    private String name = null;
    private boolean preserveAspect = true;
    private String label;

    /**
     * Bit flags read by build: 1 aligns row counts to 16, 2 rounds plane sizes up to a multiple of
     * 2048, and 4 aligns strides to 16.
     */
    private int paddingRule = 0;
    private int ySizePadding = 0;
    private int uvSizePadding = 0;
    private int yOffset = 0;
    private int uvOffset = 0;

    private int yStride = 0;
    private int yRowStride = 0;
    private int uStride = 0;
    private int vStride = 0;

    private int yRows = 0;
    private int yRowsAlt = 0;
    private int uRows = 0;
    private int vRows = 0;

    /**
     * Copied to sdkMin, which ConfiguredDeviceProfile compares with the running SDK.
     */
    private int sdkMin = 18;

    public final Builder setPaddingRule(int rule){
      paddingRule = rule;
      return this;
    }

    public final Builder setCodecMime(String mime) {
      codecMime = mime;
      return this;
    }

    public final Builder setLegacy(boolean legacy) {
      this.legacy = legacy;
      return this;
    }

    public final Builder setMaxFrames(int frames) {
      maxFrames = frames;
      return this;
    }

    public final Builder disableFallback(boolean disallow) {
      allowFallback = false;
      return this;
    }

    public final Builder disableSdkCheck(boolean disallow){
      checkSdk = false;
      return this;
    }

    public final Builder setForceSurface(boolean force) {
      forceSurface = force;
      return this;
    }

    public final Builder disableAspectPreservation(boolean preserve) {
      preserveAspect = false;
      return this;
    }

    public final Builder setColorFormat(int newFormat) {
      colorFormat = newFormat;
      return this;
    }

    public final Builder setSize(Resolution size) {
      this.size = size;
      return this;
    }

    public final Builder setName(String deviceName) {
      name = deviceName;
      return this;
    }

    public final Builder setCodecName(String name) {
      codecName = name;
      return this;
    }

    public final Builder setAudioCodecName(String name) {
      audioCodecName = name;
      return this;
    }

    public final Builder setLabel(String label) {
      this.label = label;
      return this;
    }

    public final EncoderConfig build(){
      // With no rule, or with no size, every layout field stays zero and the profile keeps the
      // caller's values.
      if(paddingRule > 0){
        if(size == null){
          Norratia.Logger.warn("You must include dimensions when using a codec padding rule! Ignoring padding rule.");
        } else {
          if(size.width % 2 + size.height % 2 > 0) // i.e. if either one is odd
          {
            // An odd size only logs a warning; the layout is still computed.
            Norratia.Logger.warn("Video dimensions should be even! Current dimensions: " + size.width + "x" + size.height);
          }
          int xSize = size.width > size.height ? size.height : size.width; // smallest dimension
          int ySize = size.width > size.height ? size.width : size.height; // largest dimension

          // bit 4: align the strides to 16
          int xSizeAligned = (paddingRule & 4) > 0 ? (xSize + 15) & (~15) : xSize;
          // Example with 1080x1920 and rule 7: 1080 aligns to 1088, so both Y strides are 1088 and
          // both chroma strides are 544.
          yStride = xSizeAligned;
          yRowStride = xSizeAligned;
          uStride = xSizeAligned / 2;
          vStride = xSizeAligned / 2;

          // bit 1: align the row count to 16
          int ySizeAligned = (paddingRule & 1) > 0 ? (ySize + 15) & (~15) : ySize;
          int ySizePadded = yStride * ySizeAligned;
          // bit 2: round the plane size up to a multiple of 2048
          if ((paddingRule & 2) > 0) {
            ySizePadded += 2047;
            ySizePadded &= ~2047;
          }
          // Continuing the example: 1920 rows stay 1920, and 1088 * 1920 = 2088960 is already a
          // multiple of 2048, so ySizePadding is 2088960 - 2073600 = 15360.
          ySizePadding = ySizePadded - xSize * ySize;
          // Integer arithmetic runs left to right: 1920 * 544 / 2 = 522240 minus 540 * 1920 / 2 =
          // 518400 gives 3840.
          yOffset = ySizeAligned * uStride / 2 - xSize / 2 * ySize / 2;

          // same layout with the frame rotated
          int rotatedStride = (paddingRule & 4) > 0 ? (ySize + 15) & (~15) : ySize;
          // In the example the rotated layout has stride 1920, chroma 960 and height 1088, which
          // gives the same padding of 15360 and offset of 3840.
          yRows = rotatedStride;
          yRowsAlt = rotatedStride;
          uRows = rotatedStride / 2;
          vRows = rotatedStride / 2;

          int rotatedHeight = (paddingRule & 1) > 0 ? (xSize + 15) & (~15) : xSize;
          int rotatedSizePadded = yRows * rotatedHeight;
          if ((paddingRule & 2) > 0) {
            rotatedSizePadded += 2047;
            rotatedSizePadded &= ~2047;
          }
          uvSizePadding = rotatedSizePadded - xSize * ySize;
          uvOffset = rotatedHeight * uRows / 2 - xSize * (ySize / 2) / 2;
        }
      }

      EncoderConfig c = new EncoderConfig();
      c.size = size;
      // The label fills in only when no name was set.
      c.name = name != null ? name : label;

      c.codecName = codecName;
      c.codecMime = codecMime;
      c.audioCodecName = audioCodecName;
      c.colorFormat = colorFormat;
      c.forceSurface = forceSurface;

      c.legacy = legacy;

      c.ySizePadding = ySizePadding;
      c.uvSizePadding = uvSizePadding;
      c.yOffset = yOffset;
      c.uvOffset = uvOffset;
      c.yStride = yStride;
      c.yRowStride = yRowStride;
      c.uStride  = uStride;
      c.vStride  = vStride;
      c.yRows   = yRows;
      c.yRowsAlt   = yRowsAlt;
      c.uRows = uRows;
      c.vRows = vRows;

      c.preserveAspect = preserveAspect;
      c.allowFallback = allowFallback;
      c.checkSdk = checkSdk;
      c.previewFps = previewFps;
      c.sdkMin = sdkMin;
      c.bitsPerPixel = bitsPerPixel;

      return c;
    }



  }
}
