/*
 * Holds encoder configurations in one map, keyed by device name plus "@" plus an SDK level, or
 * plus "@*" for every SDK.
 */
package com.norratia.android.device;

import java.util.HashMap;

final class ConfigMap {
  HashMap<String, EncoderConfig> entries = new HashMap<String, EncoderConfig>();

  final void putForSdk(String device, int sdk, EncoderConfig config)
  {
    this.entries.put(device + "@" + sdk, config);
  }

  final void putForAllSdks(String device, EncoderConfig config)
  {
    this.entries.put("" + device + "@*", config);
  }
}
