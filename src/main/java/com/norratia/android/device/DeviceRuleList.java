/*
 * Keeps an ordered list of allow and block rules for boards or devices, each optionally tied to
 * one SDK level, and finds the first rule that matches the running device.
 */
package com.norratia.android.device;

import android.os.Build;

import java.util.LinkedList;
import java.util.Locale;

final class DeviceRuleList {
  private LinkedList<DeviceRule> rules = new LinkedList<DeviceRule>();

  final void clearRules(){
    rules.clear();
  }


  final void addBlockedDevice(String device)
  {
    // Every adder puts its rule at the front, so the rule added last wins over earlier rules it
    // overlaps.
    rules.addFirst(new DeviceRule("", device, -1, false));
  }

  final void addBlockedDeviceForSdk(String device, int sdk)
  {
    rules.addFirst(new DeviceRule("", device, sdk, false));
  }

  final void addBlockedBoard(String board)
  {
    rules.addFirst(new DeviceRule(board, "", -1, false));
  }

  final void addBlockedBoardForSdk(String board, int sdk)
  {
    rules.addFirst(new DeviceRule(board, "", sdk, false));
  }

  final void addAllowedBoard(String board)
  {
    rules.addFirst(new DeviceRule(board, "", -1, true));
  }

  final void addAllowedBoardForSdk(String board, int sdk)
  {
    rules.addFirst(new DeviceRule(board, "", sdk, true));
  }

  final void addAllowedDevice(String device)
  {
    rules.addFirst(new DeviceRule("", device, -1, true));
  }

  final void addAllowedDeviceForSdk(String device, int sdk)
  {
    rules.addFirst(new DeviceRule("", device, sdk, true));
  }

  final DeviceRule findMatchingRule()
  {
    String board = Build.BOARD.toLowerCase(Locale.ENGLISH);
    String device = Build.DEVICE;
    int sdk = Build.VERSION.SDK_INT;
    DeviceRule found = null;
    for (DeviceRule rule : rules) {
      // A rule matches when either its board or its device equals the running device's value.
      if (!board.equals(rule.board) && !device.equals(rule.device)) continue;
      // A negative SDK, as the adders pass with -1, matches every level; otherwise the level must
      // be exact.
      if ((rule.sdkVersion >= 0) && (sdk != rule.sdkVersion)) continue;
      found = rule;
      break;
    }
    // Null when no rule matches.
    return found;
  }
}
