package com.norratia.android.core;

import android.media.MediaCodecInfo;

/**
 * The encoder a device profile chooses: its codec's name, MIME type and colour format.
 */
public class CodecInfo {
  public final String name;
  public final String mime;
  public final int colorFormat;
  /**
   * The platform's record of the chosen codec, kept alongside its name and MIME type.
   */
  public final MediaCodecInfo codecInfo;

  public CodecInfo(String name, String mime, int colorFormat, MediaCodecInfo codecInfo) {
    this.name = name;
    this.mime = mime;
    this.colorFormat = colorFormat;
    this.codecInfo = codecInfo;
  }
}
