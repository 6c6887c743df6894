/*
 * Holds one allow or block rule; the board is lowercased in English locale to match
 * findMatchingRule's lowercased Build.BOARD.
 */
package com.norratia.android.device;

import java.util.Locale;

final class DeviceRule {
  boolean allowed;
  String board;
  String device;
  int sdkVersion;

  DeviceRule(String board, String device, int sdk, boolean allowed)
  {
    this.board = board.toLowerCase(Locale.ENGLISH);
    this.device = device;
    this.sdkVersion = sdk;
    this.allowed = allowed;
  }
}
