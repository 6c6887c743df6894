/*
 * Keeps allow and block rules for devices and picks an encoder configuration for the running
 * device. The static register methods log each call and add a rule to a DeviceRuleList that is
 * created lazily. isWhitelisted first asks that list for a rule matching the current device, then
 * checks the all-devices flag, and finally, unless resetToDefaults has run, checks whether
 * getProfile found a table entry. getProfile builds a ConfigMap once through loadProfiles, looks
 * the device up by name and SDK level, and caches the result in a static field. All state is
 * static and shared, so rules added later still count, while the profile stays fixed after its
 * first lookup.
 */
package com.norratia.android.device;

import android.media.MediaCodecInfo;

import com.norratia.android.Norratia;
import com.norratia.android.core.Resolution;

/**
 * Maintains the lists of devices to allow and block, and the encoder
 * profiles known for specific devices.
 */
public final class DeviceWhitelist {

    /**
     * Whitelist all devices, except those which are blacklisted.
     */
    public static void whitelistAllDevices() {
        // Only sets the flag. isWhitelisted still asks for a matching rule first, so a matching
        // rule whose allowed field is false still wins over this setting. resetToDefaults clears
        // the flag again.
        allDevicesWhitelisted = true;
    }

    /**
     * Cached result of getProfile. It is null until the first lookup, and every branch of that
     * lookup assigns it, so later calls return the same object and loadProfiles does not run
     * again.
     */
    private static DeviceProfile currentProfile;
    /**
     * While false, isWhitelisted falls back to getProfile for a device that no rule matches. Only
     * resetToDefaults sets it to true, and nothing in this class sets it back to false.
     */
    private static boolean infoListChecked = false;
    /**
     * Set by whitelistAllDevices and cleared by resetToDefaults. It is read only when
     * findMatchingRule returns null, so it never overrides an explicit rule.
     */
    private static boolean allDevicesWhitelisted = false;

    /**
     * Whitelist all devices which match the specified board.
     * 
     * @param board
     *            the BOARD name of the device.
     */
    public static void whitelistBoard(String board) {
        // The log line comes before the store call. The store is created on first use by
        // getWhitelistStore, so this call may be the one that creates it.
        Norratia.logger.log("whitelisting board " + board);
        // Adds an allow rule with no SDK level. When several rules match one device,
        // DeviceRuleList.findMatchingRule picks the winner; this class does not rank rules itself.
        getWhitelistStore().addAllowedBoard(board);
    }

    /**
     * Whitelist all devices which match the specified board including SDK
     * version.
     * 
     * @param board
     *            the BOARD name of the device.
     * @param sdkVersion
     *            the Android SDK version.
     */
    public static void whitelistBoardVersion(String board, int sdkVersion) {
        // Logs both values so that a rule tied to one SDK level can be told apart from the
        // board-wide rule in the log.
        Norratia.logger.log("whitelisting board " + board + " on version "
                + sdkVersion);
        // No range check is done on sdkVersion before it is passed on. The rule list compares it
        // with the running device when isWhitelisted calls findMatchingRule.
        getWhitelistStore().addAllowedBoardForSdk(board, sdkVersion);
    }

    /**
     * Clears all rules, turns off whitelisting of all devices and skips the
     * device info list lookup.
     */
    public static void resetToDefaults() {
        // Marking the info list as already checked makes isWhitelisted skip its getProfile
        // fallback. After a reset, only explicit rules or a later whitelistAllDevices call can
        // allow a device. The profile cache itself is left as it is.
        infoListChecked = true;
        // Cleared so that a reset followed by new rules behaves as though whitelistAllDevices had
        // never been called.
        allDevicesWhitelisted = false;
        // Clears the rules on the existing store. If no store exists yet, getWhitelistStore
        // creates an empty one first, so this call never sees null.
        getWhitelistStore().clearRules();
    }

    /**
     * Blacklist all devices which match the specified board.
     * 
     * @param board
     *            the BOARD name of the device.
     */
    public static void blacklistBoard(String board) {
        // Block rules go into the same store as allow rules. isWhitelisted returns the allowed
        // field of whichever rule findMatchingRule picks, so a matching block entry turns a device
        // off even after whitelistAllDevices.
        Norratia.logger.log("blacklisting board " + board);
        getWhitelistStore().addBlockedBoard(board);
    }

    /**
     * Blacklist a combination of board and SDK version.
     * 
     * @param board
     *            the BOARD name of the device.
     * @param sdkVersion
     *            the Android SDK version.
     */
    public static void blacklistBoardVersion(String board, int sdkVersion) {
        // Same logging pattern as the allow variant, so allow and block registrations can be
        // compared in the log.
        Norratia.logger.log("blacklisting board " + board + " on version "
                + sdkVersion);
        // Block counterpart of whitelistBoardVersion. The board string is passed on unchanged,
        // with no trimming or case change here.
        getWhitelistStore().addBlockedBoardForSdk(board, sdkVersion);
    }

    /**
     * Whitelist all devices which match the specified device.
     * 
     * @param device
     *            the DEVICE name of the device.
     */
    public static void whitelistDevice(String device) {
        // Device rules use the DEVICE name, which is separate from the BOARD name used by the
        // board methods.
        Norratia.logger.log("whitelisting device " + device);
        // Uses the device-name add method. A string passed here is not also registered as a board
        // rule by this class.
        getWhitelistStore().addAllowedDevice(device);
    }

    /**
     * Whitelist all devices which match the specified device including SDK
     * version.
     * 
     * @param device
     *            the DEVICE name of the device.
     * @param sdkVersion
     *            the Android SDK version.
     */
    public static void whitelistDeviceVersion(String device, int sdkVersion) {
        // The log shows whether the rule is bound to an SDK level, which helps explain why a
        // device matched on one Android version but not on another.
        Norratia.logger.log("whitelisting device " + device + " on version "
                + sdkVersion);
        // Passes both values to the store together. Matching on device name plus SDK level happens
        // later, inside findMatchingRule.
        getWhitelistStore().addAllowedDeviceForSdk(device, sdkVersion);
    }

    /**
     * Returns true if a matching rule allows this device, if all devices are
     * whitelisted and no rule matches, or if the device has a configured
     * profile in the device info list.
     * 
     * @return true if this device is whitelisted.
     */
    public static boolean isWhitelisted() {

        // Check against the current device
        final DeviceRule rule = getWhitelistStore().findMatchingRule();
        // The order of the branches matters. The all-devices flag applies only when no rule
        // matched, so a block rule still excludes a device. For example, with the flag true and a
        // matching block rule, control goes to the next branch, which returns that rule's allowed
        // value, false.
        if (allDevicesWhitelisted && rule == null) {
            // All devices are whitelisted
            Norratia.logger.log("All devices are whitelisted.");
            // Returns without touching the profile table, so in this case loadProfiles is not
            // triggered by isWhitelisted.
            return true;
        } else if (rule != null) {
            // This device matches a rule
            Norratia.logger.log("device or board matches whitelist entry: ");
            // Fields are read straight from the rule. If one of them is null, string concatenation
            // prints the text null instead of failing.
            Norratia.logger.log("board: " + rule.board);
            Norratia.logger.log("device: " + rule.device);
            Norratia.logger.log("sdkVersion: " + rule.sdkVersion);
            // Logs the allowed value of the rule that decides the result, so a block match shows
            // false here.
            Norratia.logger.log("white: " + rule.allowed);
            // The rule decides outright. Once any rule matches, neither the all-devices flag nor
            // the profile table is consulted.
            return rule.allowed;
        } else if (!infoListChecked) {
            // Reached only when no rule matched, the flag is off, and resetToDefaults has not run.
            Norratia.logger
                    .log("whitelist entry not found, looking in device info list. ");
            // Calling getProfile here builds and caches the table as a side effect. Only a table
            // hit counts: a DefaultDeviceProfile, returned when no key matches, is not a
            // ConfiguredDeviceProfile and falls through to the false result below.
            if (getProfile() instanceof ConfiguredDeviceProfile) {
                // Any configured profile allows the device, whatever settings its EncoderConfig
                // carries.
                Norratia.logger.log("Device found in info list, whitelisted!");
                return true;
            }
        }

        // Reached when no rule matched and either the info list was skipped or the device had no
        // table entry. With the flag off, a device with no rules and no table entry ends here.
        Norratia.logger.log("Blacklisted by default.");
        // The default answer is false, so an unknown device stays off unless it is explicitly
        // allowed.
        return false;
    }

    /**
     * Returns the profile for this device, looked up by device and SDK
     * version, then by device for any SDK, then by SDK for any device.
     */
    public static DeviceProfile getProfile() {
        // Lazy lookup. The block runs only while no profile is cached, and it always leaves a
        // non-null profile behind.
        if (currentProfile == null) {
            // The local named board holds Build.DEVICE, so table names are compared against the
            // device name. loadProfiles, by contrast, picks between alternative configs using
            // Norratia.getBoard().
            final String board = android.os.Build.DEVICE;
            // SDK_INT is the platform API level, an int such as 16 or 17, which is appended to the
            // name to form lookup keys.
            final int sdk = android.os.Build.VERSION.SDK_INT;

            // These log lines run once, on the first lookup, because the whole block is skipped
            // once a profile is cached.
            Norratia.logger.log("Device = " + Norratia.getDevice());
            Norratia.logger.log("Board = " + Norratia.getBoard());
            // Logs SDK_INT directly instead of the local copy; both hold the same value.
            Norratia.logger
                    .log("Android SDK = " + android.os.Build.VERSION.SDK_INT);

            // The table must exist before the lookups below. loadProfiles replaces profileTable
            // with a fresh ConfigMap, so earlier contents are not kept.
            loadProfiles();

            // Lookup order is name@sdk, then name@*, then *@sdk, then the default. For example,
            // device hammerhead on SDK 19 tries hammerhead@19 first, then hammerhead@*, then *@19.
            // The first key present wins, so an entry for one SDK level shadows an all-SDK entry
            // for the same name.
            if (profileTable.entries.containsKey(board + "@" + sdk)) {
                // A profile created from the entry stored under the exact name and SDK key.
                currentProfile = new ConfiguredDeviceProfile(
                        profileTable.entries.get(board + "@" + sdk));
            } else if (profileTable.entries.containsKey(board + "@*")) {
                // A name match for any SDK level, tried only when no entry exists for the exact
                // level.
                currentProfile = new ConfiguredDeviceProfile(
                        profileTable.entries.get(board + "@*"));
            } else if (profileTable.entries.containsKey("*@" + sdk)) {
                // Wildcard name with the exact SDK level. This is the last table lookup before the
                // default.
                currentProfile = new ConfiguredDeviceProfile(
                        profileTable.entries.get("*@" + sdk));
            } else {
                // Fallback when no key matches. isWhitelisted treats this type as not listed, so
                // it does not allow the device.
                currentProfile = new DefaultDeviceProfile();
            }
        }
        // Every call after the first returns this same cached object.
        return currentProfile;
    }

    /**
     * Blacklist all devices which match the specified device.
     * 
     * @param device
     *            the DEVICE name of the device.
     */
    public static void blacklistDevice(String device) {
        // Logged before storing, like the other register methods, so the log order follows the
        // order of the calls.
        Norratia.logger.log("blacklisting device " + device);
        // Block rule on the device name, with no SDK level. It goes into the same store that
        // isWhitelisted queries.
        getWhitelistStore().addBlockedDevice(device);
    }

    /**
     * Blacklist a combination of device and SDK version.
     * 
     * @param device
     *            the DEVICE name of the device.
     * @param sdkVersion
     *            the Android SDK version.
     */
    public static void blacklistDeviceVersion(String device, int sdkVersion) {
        // The log shows both values, which helps when a block applies to only one Android version
        // of a device.
        Norratia.logger.log("blacklisting device " + device + " on version "
                + sdkVersion);
        // Block counterpart of whitelistDeviceVersion. The arguments are passed to the store
        // unchanged.
        getWhitelistStore().addBlockedDeviceForSdk(device, sdkVersion);
    }

    /**
     * Created on demand by getWhitelistStore. Every register method, resetToDefaults and
     * isWhitelisted go through that getter and never read the field directly.
     */
    private static DeviceRuleList whitelistStore;

    /**
     * Lazy getter. The first call creates an empty DeviceRuleList, and later calls return that
     * same instance.
     */
    private static DeviceRuleList getWhitelistStore() {
        // No locking is done here. The field is assigned once and then reused for every later
        // call.
        if (whitelistStore == null) {
            whitelistStore = new DeviceRuleList();
        }
        return whitelistStore;
    }

    /**
     * Rebuilt by loadProfiles and read only by getProfile. Its contents depend on the board the
     * code runs on, because loadProfiles chooses among alternative configs with
     * Norratia.getBoard().
     */
    private static ConfigMap profileTable;

    /**
     * Fills profileTable with EncoderConfig entries, each stored under one or more device names.
     * putForAllSdks covers any SDK level and putForSdk covers one level. Several groups have two
     * alternative configs and choose one by board name, so the table differs from device to
     * device. Calling the method again discards the previous table.
     */
    private static void loadProfiles() {

        // A fresh map on each call, so entries never pile up across calls.
        profileTable = new ConfigMap();

        // Galaxy S3 on the Qualcomm board: qcom encoder for every SDK.
        if (Norratia.getBoard().equals("msm8960")) {
            // Chosen by an exact match on the board string. A board such as msm8974 fails this
            // test and takes the else branch, although the prefix checks further down treat it as
            // msm. The color format is the semi-planar YUV 4:2:0 constant from
            // MediaCodecInfo.CodecCapabilities.
            EncoderConfig s3Qualcomm = new EncoderConfig.Builder()
                    .setLabel("Galaxy S3")
                    .setSize(new Resolution(720, 1280))
                    .setCodecName("OMX.qcom.video.encoder.avc")
                    .setCodecMime("video/avc")
                    .setColorFormat(
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                    .setPaddingRule(4).build();

            // The same config instance is stored under every name in this array, so all of these
            // names share one object.
            for (String board : new String[] { "c1att", "c1ktt", "c1lgt",
                    "c1skt", "d2att", "d2can", "d2cri", "d2dcm",
                    "d2lteMetroPCS", "d2ltetmo", "d2mtr", "d2spi", "d2spr",
                    "d2tfnspr", "d2tfnvzw", "d2tmo", "d2usc", "d2vmu",
                    "d2vzw", "d2xar", "m0", "m0apt", "m0chn", "m0cmcc",
                    "m0ctc", "m0ctcduos", "m0skt", "m3", "m3dcm", "SC-03E",
                    "arubaslim" }) {
                // This branch adds only the all-SDK entry, so on this board every SDK level for
                // these names resolves to this config.
                profileTable.putForAllSdks(board, s3Qualcomm);
            }
        } else {

            // Other Galaxy S3 boards: Samsung encoder, with separate entries
            // for SDK 16 and 17 and a legacy config for all other SDKs.
            EncoderConfig s3Samsung = new EncoderConfig.Builder()
                    .setLabel("Galaxy S3")
                    .setSize(new Resolution(720, 1280))
                    .setCodecName("OMX.SEC.AVC.Encoder")
                    .setCodecMime("video/avc")
                    .setColorFormat(
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                    .setPaddingRule(4).disableSdkCheck(false).build();

            // Differs from the config built just above only by the disableFallback(false) call. It
            // becomes the all-SDK entry for the same names.
            EncoderConfig s3SamsungLegacy = new EncoderConfig.Builder()
                    .setLabel("Galaxy S3")
                    .setSize(new Resolution(720, 1280))
                    .setCodecName("OMX.SEC.AVC.Encoder")
                    .setCodecMime("video/avc")
                    .setColorFormat(
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                    .disableFallback(false).setPaddingRule(4)
                    .disableSdkCheck(false).build();
            // The same name list as the if branch. Only one branch runs per call, so each name
            // gets either the single all-SDK entry or the three entries below.
            for (String board : new String[] { "c1att", "c1ktt", "c1lgt",
                    "c1skt", "d2att", "d2can", "d2cri", "d2dcm",
                    "d2lteMetroPCS", "d2ltetmo", "d2mtr", "d2spi", "d2spr",
                    "d2tfnspr", "d2tfnvzw", "d2tmo", "d2usc", "d2vmu",
                    "d2vzw", "d2xar", "m0", "m0apt", "m0chn", "m0cmcc",
                    "m0ctc", "m0ctcduos", "m0skt", "m3", "m3dcm", "SC-03E",
                    "arubaslim" }) {

                // getProfile tries the exact SDK key before the any-SDK key, so on SDK 16 this
                // entry is found ahead of the one stored by putForAllSdks below.
                profileTable.putForSdk(board, 16, s3Samsung); // Android 4.1
                // The same config object as for SDK 16, stored under a second level. Level 17
                // therefore resolves to the same settings.
                profileTable.putForSdk(board, 17, s3Samsung); // Android 4.2
                // Covers every other level. For example, SDK 18 finds no exact-level entry and
                // falls back to this config.
                profileTable.putForAllSdks(board, s3SamsungLegacy);
            }
        }

        // Samsung Galaxy S4: qcom encoder on msm/apq boards, Exynos otherwise
        EncoderConfig s4;
        // A prefix test. Boards starting with msm or apq get the first config, so msm8960, matched
        // exactly above, also lands here. Any other board gets the alternative, which has a
        // different codec name and a disableSdkCheck(false) call.
        if (Norratia.getBoard().startsWith("msm")
                || Norratia.getBoard().startsWith("apq")) {
            // No disableSdkCheck call is made in this branch, unlike the else branch. Otherwise
            // the two configs share size, mime type, color format and padding rule.
            s4 = new EncoderConfig.Builder()
                    .setLabel("Galaxy S4")
                    .setSize(new Resolution(720, 1280))
                    .setCodecName("OMX.qcom.video.encoder.avc")
                    .setCodecMime("video/avc")
                    .setColorFormat(
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                    .setPaddingRule(4).build();
        } else {
            // Same size, mime type, color format and padding rule as the if branch. Only the codec
            // name and the disableSdkCheck(false) call differ.
            s4 = new EncoderConfig.Builder()
                    .setLabel("Galaxy S4")
                    .setSize(new Resolution(720, 1280))
                    .setCodecName("OMX.Exynos.AVC.Encoder")
                    .setCodecMime("video/avc")
                    .setColorFormat(
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                    .setPaddingRule(4).disableSdkCheck(false).build();
        }
        // The chosen config is stored under each name below for every SDK level, so the board test
        // above decides the config for the whole group.
        profileTable.putForAllSdks("ja3g", s4);
        profileTable.putForAllSdks("ja3gduosctc", s4);
        profileTable.putForAllSdks("ja3g", s4);
        profileTable.putForAllSdks("ja3gduosctc", s4);
        // Each name is stored with the same config object. A later put with the same name would
        // replace the earlier entry, as with any map keyed by name.
        profileTable.putForAllSdks("jaltektt", s4);
        profileTable.putForAllSdks("jaltelgt", s4);
        profileTable.putForAllSdks("jalteskt", s4);
        profileTable.putForAllSdks("jflte", s4);
        profileTable.putForAllSdks("jflteaio", s4);
        profileTable.putForAllSdks("jflteatt", s4);
        profileTable.putForAllSdks("jfltecan", s4);
        profileTable.putForAllSdks("jfltecri", s4);
        profileTable.putForAllSdks("jfltecsp", s4);
        profileTable.putForAllSdks("jfltelra", s4);
        profileTable.putForAllSdks("jflterefreshspr", s4);
        profileTable.putForAllSdks("jfltespr", s4);
        profileTable.putForAllSdks("jfltetfntmo", s4);
        profileTable.putForAllSdks("jfltetmo", s4);
        profileTable.putForAllSdks("jflteusc", s4);
        profileTable.putForAllSdks("jfltevzw", s4);
        profileTable.putForAllSdks("jftdd", s4);
        profileTable.putForAllSdks("jfvelte", s4);
        profileTable.putForAllSdks("jfwifi", s4);
        // Names with the ks01 prefix share the group config, so the board test above covers them
        // too.
        profileTable.putForAllSdks("ks01lte", s4);
        profileTable.putForAllSdks("ks01ltektt", s4);
        profileTable.putForAllSdks("ks01ltelgt", s4);
        profileTable.putForAllSdks("ks01lteskt", s4);
        profileTable.putForAllSdks("SC-04E", s4);
        profileTable.putForAllSdks("jactivelte", s4);
        profileTable.putForAllSdks("jactivelteatt", s4);
        profileTable.putForAllSdks("jactivelteskt", s4);
        profileTable.putForAllSdks("ja3gchnduos", s4);
        // Last name in this group. Every name here uses whichever config the board test selected.
        profileTable.putForAllSdks("jgedlte", s4);

        // Samsung Galaxy S5
        EncoderConfig s5;
        // Same board test and the same two alternatives as the previous group, with only the label
        // changed.
        if (Norratia.getBoard().startsWith("msm")
                || Norratia.getBoard().startsWith("apq")) {
            // Chosen for msm and apq boards. It sets no disableSdkCheck call, matching the earlier
            // group's first branch.
            s5 = new EncoderConfig.Builder()
                    .setLabel("Galaxy S5")
                    .setSize(new Resolution(720, 1280))
                    .setCodecName("OMX.qcom.video.encoder.avc")
                    .setCodecMime("video/avc")
                    .setColorFormat(
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                    .setPaddingRule(4).build();
        } else {
            // For any other board prefix. It adds disableSdkCheck(false), like the corresponding
            // branch of the earlier group.
            s5 = new EncoderConfig.Builder()
                    .setLabel("Galaxy S5")
                    .setSize(new Resolution(720, 1280))
                    .setCodecName("OMX.Exynos.AVC.Encoder")
                    .setCodecMime("video/avc")
                    .setColorFormat(
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                    .setPaddingRule(4).disableSdkCheck(false).build();
        }
        // Every name in this group is stored for all SDK levels, so no level-specific override
        // exists for them.
        profileTable.putForAllSdks("k3g", s5);
        profileTable.putForAllSdks("klte", s5);
        profileTable.putForAllSdks("klteacg", s5);
        profileTable.putForAllSdks("klteatt", s5);
        profileTable.putForAllSdks("kltecan", s5);
        profileTable.putForAllSdks("kltektt", s5);
        profileTable.putForAllSdks("kltelgt", s5);
        profileTable.putForAllSdks("kltelra", s5);
        profileTable.putForAllSdks("klteMetroPCS", s5);
        profileTable.putForAllSdks("klteskt", s5);
        profileTable.putForAllSdks("kltespr", s5);
        profileTable.putForAllSdks("kltetmo", s5);
        profileTable.putForAllSdks("klteusc", s5);
        profileTable.putForAllSdks("kltevzw", s5);
        profileTable.putForAllSdks("kwifi", s5);
        profileTable.putForAllSdks("SC-04F", s5);
        profileTable.putForAllSdks("SCL23", s5);
        // Last name in the group. It shares the board-selected config like the rest.
        profileTable.putForAllSdks("klteattactive", s5);

        // Samsung Galaxy Mega 6.3
        EncoderConfig mega = new EncoderConfig.Builder()
                .setLabel("Samsung Galaxy Mega 6.3")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .setPaddingRule(4).build();
        // A single config used whatever the board is, unlike the two groups above. Eleven names
        // share it.
        profileTable.putForAllSdks("melius3g", mega);
        profileTable.putForAllSdks("melius3gduosctc", mega);
        profileTable.putForAllSdks("meliuslte", mega);
        profileTable.putForAllSdks("meliuslteatt", mega);
        profileTable.putForAllSdks("meliusltecan", mega);
        profileTable.putForAllSdks("meliusltektt", mega);
        profileTable.putForAllSdks("meliusltelgt", mega);
        profileTable.putForAllSdks("meliuslteMetroPCS", mega);
        profileTable.putForAllSdks("meliuslteskt", mega);
        profileTable.putForAllSdks("meliusltespr", mega);
        profileTable.putForAllSdks("meliuslteusc", mega);

        // Nexus 4
        EncoderConfig nexus4 = new EncoderConfig.Builder()
                .setLabel("Nexus 4")
                .setSize(new Resolution(768, 1280))
                .setLegacy(true)
                .setPaddingRule(6)
                .build();
        // One of three configs here with setLegacy(true). It is 768 by 1280 with padding rule 6,
        // the only use of 6 in this table. No codec name, mime type or color format is set.
        profileTable.putForAllSdks("mako", nexus4);

        // Nexus 5
        EncoderConfig nexus5 = new EncoderConfig.Builder().setLabel("Nexus 5")
                .setSize(new Resolution(720, 1280)).setLegacy(true)
                .setPaddingRule(4).build();
        // Another legacy config. It is 720 by 1280 with padding rule 4 and, like the one above,
        // leaves codec name, mime type and color format unset.
        profileTable.putForAllSdks("hammerhead", nexus5);

        // Nexus 7
        EncoderConfig nexusT = new EncoderConfig.Builder()
                .setLabel("Nexus 7")
                .setSize(new Resolution(800, 1280))
                .setPaddingRule(5)
                .build();
        // Two names share this config. It sets size 800 by 1280 and padding rule 5, with no legacy
        // flag and no codec settings.
        profileTable.putForAllSdks("grouper", nexusT);
        // Stored as the same object as the entry above, so any change to this config affects both
        // names.
        profileTable.putForAllSdks("tilapia", nexusT);

        // Nexus 7 HD
        EncoderConfig nexusT2 = new EncoderConfig.Builder()
                .setLabel("Nexus 7 HD")
                .setSize(new Resolution(800, 1280))
                .setPaddingRule(5)
                .build();
        // Built with the same settings as the previous config apart from its label, but kept as a
        // separate object under two other names.
        profileTable.putForAllSdks("flo", nexusT2);
        // Shares the config of the entry above.
        profileTable.putForAllSdks("deb", nexusT2);

        // Nexus 10
        EncoderConfig nexusP = new EncoderConfig.Builder()
                .setLabel("Nexus 10")
                .setSize(new Resolution(800, 1280))
                .setLegacy(true)
                .setPaddingRule(4)
                .build();
        // The third legacy config. It is 800 by 1280 with padding rule 4 and no codec name or
        // color format.
        profileTable.putForAllSdks("manta", nexusP);

        // HTC One M7
        EncoderConfig htc_m7 = new EncoderConfig.Builder()
                .setLabel("HTC One M7")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .setPaddingRule(4)
                .build();
        // Six names share this config. It follows the pattern most entries below use: 720 by 1280,
        // a named codec, the video/avc mime type for H.264 and the semi-planar color format, here
        // with padding rule 4.
        profileTable.putForAllSdks("m7", htc_m7);
        profileTable.putForAllSdks("m7cdtu", htc_m7);
        profileTable.putForAllSdks("m7cdug", htc_m7);
        profileTable.putForAllSdks("m7cdwg", htc_m7);
        profileTable.putForAllSdks("m7wls", htc_m7);
        // Last of the six names for this config.
        profileTable.putForAllSdks("m7wlv", htc_m7);

        // HTC One Max
        EncoderConfig htcOneMax = new EncoderConfig.Builder()
                .setLabel("HTC One Max")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .setPaddingRule(4)
                .build();
        // Three names share this config. It has the same settings as the previous one apart from
        // the label.
        profileTable.putForAllSdks("t6ul",  htcOneMax);
        profileTable.putForAllSdks("t6wl",  htcOneMax);
        // The extra spaces inside the call line up the arguments only; the key is the plain name
        // string.
        profileTable.putForAllSdks("t6whl", htcOneMax);

        // HTC One M8
        EncoderConfig htcM8 = new EncoderConfig.Builder()
                .setLabel("HTC One M8")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .setPaddingRule(4)
                .build();
        // Four names share this config, again 720 by 1280 with padding rule 4.
        profileTable.putForAllSdks("htc_m8",    htcM8);
        profileTable.putForAllSdks("htc_m8dug", htcM8);
        profileTable.putForAllSdks("htc_m8whl", htcM8);
        // Last name for this config.
        profileTable.putForAllSdks("htc_m8wl",  htcM8);

        // HTC One X+
        EncoderConfig htcOneXPlus = new EncoderConfig.Builder()
                .setLabel("HTC One X+")
                .setSize(new Resolution(720, 1280))
                .setAudioCodecName("OMX.google.aac.encoder")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .setPaddingRule(4)
                .build();
        // The only config in the table that calls setAudioCodecName. It sets no video codec name,
        // while it does set a mime type and color format.
        profileTable.putForAllSdks("evitareul", htcOneXPlus);
        // Shares the same config as the name above.
        profileTable.putForAllSdks("enrc2b",    htcOneXPlus);

        // HTC J One
        EncoderConfig htcJOne = new EncoderConfig.Builder()
                .setLabel("HTC J One")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 768 by 1280 with a named codec and no padding rule call, a combination many entries from
        // here on repeat.
        profileTable.putForAllSdks("m7wlj", htcJOne);

        // HTC J Butterfly
        EncoderConfig htcJButterfly = new EncoderConfig.Builder()
                .setLabel("HTC J Butterfly")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The same settings as the config above under a different label, built as a separate
        // object.
        profileTable.putForAllSdks("dlxj", htcJButterfly);

        // HTC Butterfly
        EncoderConfig htcButterfly = new EncoderConfig.Builder()
                .setLabel("HTC Butterfly")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280 with no padding rule. Two names share it.
        profileTable.putForAllSdks("dlxu",   htcButterfly);
        // Second name for the same config object.
        profileTable.putForAllSdks("dlxub1", htcButterfly);

        // HTC Droid DNA
        EncoderConfig htcDroidDNA = new EncoderConfig.Builder()
                .setLabel("HTC Droid DNA")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // A single name with its own 720 by 1280 config and no padding rule.
        profileTable.putForAllSdks("dlx", htcDroidDNA);

        // INFOBAR A02
        EncoderConfig a02 = new EncoderConfig.Builder()
                .setLabel("INFOBAR A02")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 768 by 1280 with a named codec, stored under one name.
        profileTable.putForAllSdks("imnj", a02);

        // LG isai LGL22 / LG G2
        EncoderConfig lgG2 = new EncoderConfig.Builder()
                .setLabel("LG isai LGL22 / LG G2")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name. The extra spaces in the call change nothing about the key.
        profileTable.putForAllSdks("g2",   lgG2);

        // LG G Flex
        EncoderConfig lgGFlex = new EncoderConfig.Builder()
                .setLabel("LG G Flex")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 768 by 1280 with the usual codec settings, stored under a single name.
        profileTable.putForAllSdks("zee", lgGFlex);

        // LG Optimus G
        EncoderConfig lgGOptimus = new EncoderConfig.Builder()
                .setLabel("LG G Optimus")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .disableAspectPreservation(false)
                .build();
        // This config calls disableAspectPreservation(false), which most entries do not. Four
        // names share it.
        profileTable.putForAllSdks("geeb", lgGOptimus);
        profileTable.putForAllSdks("geehdc", lgGOptimus);
        profileTable.putForAllSdks("geehrc", lgGOptimus);
        // Last of the four names for this config.
        profileTable.putForAllSdks("geehrc4g", lgGOptimus);

        // LG Optimus G Pro
        EncoderConfig lgGPro = new EncoderConfig.Builder()
                .setLabel("LG Optimus G Pro")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .disableAspectPreservation(false)
                .build();
        // Also calls disableAspectPreservation(false), with the same settings as the previous
        // group. Four names share it.
        profileTable.putForAllSdks("geefhd", lgGPro);
        profileTable.putForAllSdks("geefhd4g", lgGPro);
        profileTable.putForAllSdks("geevl04e", lgGPro);
        // Last name for this config.
        profileTable.putForAllSdks("gvarfhd", lgGPro);

        // LG Optimus it L-05E
        EncoderConfig lgL05e = new EncoderConfig.Builder()
                .setLabel("LG Optimus it L-05E")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .disableAspectPreservation(false)
                .build();
        // A third config with disableAspectPreservation(false), under one name.
        profileTable.putForAllSdks("L05E", lgL05e);

        // AQUOS PHONE SERIE SHL21 Pro
        EncoderConfig shl21 = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE SERIE SHL21 Pro")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280 with the usual codec settings, stored under one name.
        profileTable.putForAllSdks("SHL21", shl21);

        // AQUOS PHONE SERIE SHL22
        EncoderConfig shl22 = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE SERIE SHL22")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The same settings as the config above, kept as its own object.
        profileTable.putForAllSdks("SHL22", shl22);

        // AQUOS PHONE SERIE SHL23
        EncoderConfig shl23 = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE SERIE SHL23")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 768 by 1280 rather than 720 by 1280, with otherwise the same settings as its neighbours.
        profileTable.putForAllSdks("SHL23", shl23);

        // AQUOS PHONE SERIE mini SHL24
        EncoderConfig shl24 = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE SERIE mini SHL24")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 768 by 1280, one name.
        profileTable.putForAllSdks("SHL24", shl24);

        // AQUOS PHONE SERIE SHL25
        EncoderConfig shl25 = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE SERIE SHL25")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Back to 720 by 1280 for this name.
        profileTable.putForAllSdks("SHL25", shl25);

        // AQUOS PHONE EX SH-02F
        EncoderConfig sh02f = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE EX SH-02F")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key has a hyphen, SH-02F. Lookups compare the string exactly, so a DEVICE value
        // without the hyphen would not match.
        profileTable.putForAllSdks("SH-02F", sh02f);

        // AQUOS PHONE EX SH-04E
        EncoderConfig sh04e = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE EX SH-04E")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key is written without a hyphen, SH04E, even though the label has one. The key is
        // what getProfile compares.
        profileTable.putForAllSdks("SH04E", sh04e);

        // AQUOS PHONE si SH-07E
        EncoderConfig sh07e = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE si SH-07E")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 768 by 1280 under a hyphenated key.
        profileTable.putForAllSdks("SH-07E", sh07e);

        // AQUOS PAD SH-06F
        EncoderConfig sh06f = new EncoderConfig.Builder()
                .setLabel("AQUOS PAD SH-06F")
                .setSize(new Resolution(800, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 800 by 1280, the size used by several tablet-sized entries in this table.
        profileTable.putForAllSdks("SH-06F", sh06f);

        // AQUOS PAD SHT22
        EncoderConfig sht22 = new EncoderConfig.Builder()
                .setLabel("AQUOS PAD SHT22")
                .setSize(new Resolution(800, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Also 800 by 1280 with the usual codec settings.
        profileTable.putForAllSdks("SHT22", sht22);

        // AQUOS Xx 304SH
        EncoderConfig sg304sh = new EncoderConfig.Builder()
                .setLabel("AQUOS Xx 304SH")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SG304SH", sg304sh);

        // AQUOS PHONE Xx mini 303SH
        EncoderConfig sbm303sh = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE Xx mini 303SH")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Same settings as its neighbours, stored as a separate object under one name.
        profileTable.putForAllSdks("SBM303SH", sbm303sh);

        // AQUOS PHONE Xx mini 302SH
        EncoderConfig sbm302sh = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE Xx mini 302SH")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SBM302SH", sbm302sh);

        // AQUOS PHONE Xx 203SH
        EncoderConfig sbm203sh = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE Xx 203SH")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SBM203SH", sbm203sh);

        // AQUOS PHONE ZETA SH-01F
        EncoderConfig sh01f = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE ZETA SH-01F")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Two keys, with and without a suffix, share this config. Exact matching means each
        // variant needs its own put.
        profileTable.putForAllSdks("SH-01F",   sh01f);
        // The suffixed key maps to the same object as the key above.
        profileTable.putForAllSdks("SH-01FDQ", sh01f);

        // AQUOS PHONE ZETA SH-06E
        EncoderConfig sh06e = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE ZETA SH-06E")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SH-06E", sh06e);

        // Disney Mobile on docomo SH-05F
        EncoderConfig sh05f = new EncoderConfig.Builder()
                .setLabel("Disney Mobile on docomo SH-05F")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280 under a hyphenated key.
        profileTable.putForAllSdks("SH-05F", sh05f);

        // Disney Mobile on docomo F-07E
        EncoderConfig f07e = new EncoderConfig.Builder()
                .setLabel("Disney Mobile on docomo F-07E")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Key without a hyphen, matched exactly.
        profileTable.putForAllSdks("F07E", f07e);

        // Disney Mobile on docomo F-03F
        EncoderConfig f03f = new EncoderConfig.Builder()
                .setLabel("Disney Mobile on docomo F-03F")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("F03F", f03f);

        // ARROWS NX F-01F
        EncoderConfig f01f = new EncoderConfig.Builder()
                .setLabel("ARROWS NX F-01F")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("F01F", f01f);

        // ARROWS NX F-05F
        EncoderConfig f05f = new EncoderConfig.Builder()
                .setLabel("ARROWS NX F-05F")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("F05F", f05f);

        // ARROWS NX F-06E
        EncoderConfig f06e = new EncoderConfig.Builder()
                .setLabel("ARROWS NX F-06E")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("F06E", f06e);

        // ARROWS X F-02E
        EncoderConfig f02e = new EncoderConfig.Builder()
                .setLabel("ARROWS X F-02E")
                .setSize(new Resolution(720, 1280))
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Unlike its neighbours, this config sets no codec name, only mime type, size and color
        // format, so the codec name comes from the builder's default.
        profileTable.putForAllSdks("F02E", f02e);

        // ARROWS A SoftBank 202F
        EncoderConfig sbm202f = new EncoderConfig.Builder()
                .setLabel("ARROWS A SoftBank 202F")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Back to the full pattern with a named codec.
        profileTable.putForAllSdks("SBM202F", sbm202f);

        // ARROWS A SoftBank 301F
        EncoderConfig sbm301f = new EncoderConfig.Builder()
                .setLabel("ARROWS A SoftBank 301F")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SBM301F", sbm301f);

        // ARROWS Z FJL22
        EncoderConfig fjl22 = new EncoderConfig.Builder()
                .setLabel("ARROWS Z FJL22")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key carries a suffix after an underscore, and the whole string must equal the device
        // name.
        profileTable.putForAllSdks("FJL22_jp_kdi", fjl22);

        // Disney Mobile DM015K
        EncoderConfig dm015k = new EncoderConfig.Builder()
                .setLabel("Disney Mobile DM015K")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("DM015K", dm015k);

        // Kyocera Digno M
        EncoderConfig kyl22 = new EncoderConfig.Builder()
                .setLabel("Kyocera Digno M")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("KYL22", kyl22);

        // Kyocera Digno R
        EncoderConfig digno202k = new EncoderConfig.Builder()
                .setLabel("Kyocera Digno R")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key starts with a digit. It is still an ordinary string key.
        profileTable.putForAllSdks("202K", digno202k);

        // URBANO L02
        EncoderConfig kyy22 = new EncoderConfig.Builder()
                .setLabel("URBANO L02")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("KYY22", kyy22);

        // URBANO L01
        EncoderConfig kyy21 = new EncoderConfig.Builder()
                .setLabel("URBANO L01")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Same settings as the entry above, built separately.
        profileTable.putForAllSdks("KYY21", kyy21);

        // NEC Medias X N-06E
        EncoderConfig n06e = new EncoderConfig.Builder()
                .setLabel("NEC Medias X N-06E")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280 under a hyphenated key.
        profileTable.putForAllSdks("N-06E", n06e);

        // NEC Medias X N-04E
        EncoderConfig n04e = new EncoderConfig.Builder()
                .setLabel("NEC Medias X N-04E")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("N-04E", n04e);

        // ELUGA P
        EncoderConfig p03e = new EncoderConfig.Builder()
                .setLabel("ELUGA P")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("P-03E", p03e);

        // ELUGA X P-02
        EncoderConfig p02e = new EncoderConfig.Builder()
                .setLabel("ELUGA X P-02")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("P-02E", p02e);

        // Xperia A
        EncoderConfig xperia_a = new EncoderConfig.Builder()
                .setLabel("Xperia A")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SO-04E", xperia_a);

        // Xperia AX
        EncoderConfig xperia_ax = new EncoderConfig.Builder()
                .setLabel("Xperia AX")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SO-01E", xperia_ax);

        // Xperia A2
        EncoderConfig xperia_a2 = new EncoderConfig.Builder()
                .setLabel("Xperia A2")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SO-04F", xperia_a2);

        // Xperia Z
        EncoderConfig xperia_z = new EncoderConfig.Builder()
                .setLabel("Xperia Z")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Six names share this config, mixing model-number keys and carrier-style keys.
        profileTable.putForAllSdks("C6602", xperia_z);
        profileTable.putForAllSdks("C6603", xperia_z);
        profileTable.putForAllSdks("C6606", xperia_z);
        profileTable.putForAllSdks("C6616", xperia_z);
        profileTable.putForAllSdks("L36h", xperia_z);
        // Last of the six names.
        profileTable.putForAllSdks("SO-02E", xperia_z);

        // Xperia Z1
        EncoderConfig xperia_z1 = new EncoderConfig.Builder()
                .setLabel("Xperia Z1")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Nine names share this config, all stored for every SDK level.
        profileTable.putForAllSdks("C6902", xperia_z1);
        profileTable.putForAllSdks("C6903", xperia_z1);
        profileTable.putForAllSdks("C6906", xperia_z1);
        profileTable.putForAllSdks("C6943", xperia_z1);
        profileTable.putForAllSdks("L39h", xperia_z1);
        profileTable.putForAllSdks("L39t", xperia_z1);
        profileTable.putForAllSdks("L39u", xperia_z1);
        profileTable.putForAllSdks("SO-01F", xperia_z1);
        // Last of the nine names.
        profileTable.putForAllSdks("SOL23", xperia_z1);

        // Xperia Z2
        EncoderConfig xperia_z2 = new EncoderConfig.Builder()
                .setLabel("Xperia Z2")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Four names share this config. The extra spaces are layout only.
        profileTable.putForAllSdks("SO-03F", xperia_z2);
        profileTable.putForAllSdks("D6502",  xperia_z2);
        profileTable.putForAllSdks("D6503",  xperia_z2);
        // Last of the four names.
        profileTable.putForAllSdks("D6543",  xperia_z2);

        // Xperia Z2 Tablet
        EncoderConfig xperia_z2_tablet = new EncoderConfig.Builder()
                .setLabel("Xperia Z2 Tablet")
                .setSize(new Resolution(800, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 800 by 1280. Five names share it.
        profileTable.putForAllSdks("SGP511", xperia_z2_tablet);
        profileTable.putForAllSdks("SGP512", xperia_z2_tablet);
        profileTable.putForAllSdks("SGP521", xperia_z2_tablet);
        profileTable.putForAllSdks("SGP551", xperia_z2_tablet);
        // Last name for this config.
        profileTable.putForAllSdks("SO-05F", xperia_z2_tablet);

        // Xperia Z1f
        EncoderConfig xperia_z1f = new EncoderConfig.Builder()
                .setLabel("Xperia Z1f")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SO-02F", xperia_z1f);

        // Xperia Z Ultra
        EncoderConfig xperia_z_ultra = new EncoderConfig.Builder()
                .setLabel("Xperia Z Ultra")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Seven names share this config, with the usual 720 by 1280 codec settings.
        profileTable.putForAllSdks("C6802", xperia_z_ultra);
        profileTable.putForAllSdks("C6806", xperia_z_ultra);
        profileTable.putForAllSdks("C6833", xperia_z_ultra);
        profileTable.putForAllSdks("C6843", xperia_z_ultra);
        profileTable.putForAllSdks("SGP412", xperia_z_ultra);
        profileTable.putForAllSdks("SOL24", xperia_z_ultra);
        // Last of the seven names.
        profileTable.putForAllSdks("XL39h", xperia_z_ultra);

        // Xperia UL
        EncoderConfig xperia_ul = new EncoderConfig.Builder()
                .setLabel("Xperia UL")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SOL22", xperia_ul);

        // Xperia SP
        EncoderConfig xperia_sp = new EncoderConfig.Builder()
                .setLabel("Xperia SP")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Six names share this config.
        profileTable.putForAllSdks("C5302", xperia_sp);
        profileTable.putForAllSdks("C5303", xperia_sp);
        profileTable.putForAllSdks("C5306", xperia_sp);
        profileTable.putForAllSdks("M35h", xperia_sp);
        profileTable.putForAllSdks("M35t", xperia_sp);
        // Last of the six names.
        profileTable.putForAllSdks("M35c", xperia_sp);

        // Xperia V
        EncoderConfig xperia_v = new EncoderConfig.Builder()
                .setLabel("Xperia V")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Two names share this config.
        profileTable.putForAllSdks("LT25i", xperia_v);
        profileTable.putForAllSdks("LT25c", xperia_v);

        // Xperia ZL
        EncoderConfig xperia_zl = new EncoderConfig.Builder()
                .setLabel("Xperia ZL")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Three names share this config, which has the same settings as the 720 by 1280 configs
        // above.
        profileTable.putForAllSdks("C6502", xperia_zl);
        profileTable.putForAllSdks("C6503", xperia_zl);
        profileTable.putForAllSdks("C6506", xperia_zl);

        // Xperia ZL2
        EncoderConfig xperia_zl2 = new EncoderConfig.Builder()
                .setLabel("Xperia ZL2")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("SOL25", xperia_zl2);

        // Motorola Moto X
        EncoderConfig mx = new EncoderConfig.Builder()
                .setLabel("Motorola Moto X")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("ghost", mx);

        // Motorola Moto G, no codec name or color format set
        EncoderConfig moto_g = new EncoderConfig.Builder()
                .setLabel("Motorola Moto G")
                .setSize(new Resolution(720, 1280))
                .setCodecMime("video/avc")
                .build();
        // Three names share this config, so each of them resolves to the builder defaults for
        // codec name and color format.
        profileTable.putForAllSdks("falcon_cdma",    moto_g);
        profileTable.putForAllSdks("falcon_umts",    moto_g);
        profileTable.putForAllSdks("falcon_umtsds",  moto_g);

        // Motorola Droid Mini
        EncoderConfig mini = new EncoderConfig.Builder()
                .setLabel("Motorola Droid Mini")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("obakem", mini);

        // Motorola Droid Maxx
        EncoderConfig maxx = new EncoderConfig.Builder()
                .setLabel("Motorola Droid Maxx")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key contains a hyphen, and the whole string must match.
        profileTable.putForAllSdks("obake-maxx", maxx);

        // Pantech VEGA PTL21
        EncoderConfig vega = new EncoderConfig.Builder()
                .setLabel("Pantech VEGA PTL21")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("maruko", vega);

        // Xiaomi MI 2
        EncoderConfig mi2 = new EncoderConfig.Builder()
                .setLabel("Xiaomi MI 2")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // 720 by 1280, one name.
        profileTable.putForAllSdks("aries", mi2);

        // Huawei Media Pad X
        EncoderConfig mediaPadX = new EncoderConfig.Builder()
                .setLabel("Huawei Media Pad X")
                .setSize(new Resolution(384, 640))
                .setCodecName("OMX.k3.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .setForceSurface(true)
                .setPaddingRule(4)
                .build();
        // The smallest size in the table, 384 by 640, half of 768 by 1280 in each dimension. It is
        // the only config that calls setForceSurface(true), and its codec name appears nowhere
        // else here.
        profileTable.putForAllSdks("hw7d501l", mediaPadX);

        // Huawei
        EncoderConfig huawei = new EncoderConfig.Builder()
                .setLabel("Huawei")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // Sets no size, codec name or padding rule, only mime type and color format, for a single
        // name.
        profileTable.putForAllSdks("hwH60", huawei);

        // Galaxy Note 2
        EncoderConfig note2Size = new EncoderConfig.Builder()
                .setLabel("Galaxy Note 2")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.SEC.AVC.Encoder")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .setMaxFrames(Integer.MAX_VALUE)
                .build();
        // The only config that calls setMaxFrames, here with Integer.MAX_VALUE, the largest int.
        // Nineteen names share it.
        profileTable.putForAllSdks("SC-02E", note2Size);
        profileTable.putForAllSdks("t03g", note2Size);
        profileTable.putForAllSdks("t03gchn", note2Size);
        profileTable.putForAllSdks("t03gchnduos", note2Size);
        profileTable.putForAllSdks("t03gcmcc", note2Size);
        profileTable.putForAllSdks("t03gctc", note2Size);
        profileTable.putForAllSdks("t03gcuduos", note2Size);
        profileTable.putForAllSdks("t0lte", note2Size);
        profileTable.putForAllSdks("t0lteatt", note2Size);
        profileTable.putForAllSdks("t0ltecan", note2Size);
        profileTable.putForAllSdks("t0ltecmcc", note2Size);
        profileTable.putForAllSdks("t0ltedcm", note2Size);
        profileTable.putForAllSdks("t0ltektt", note2Size);
        profileTable.putForAllSdks("t0ltelgt", note2Size);
        profileTable.putForAllSdks("t0lteskt", note2Size);
        profileTable.putForAllSdks("t0ltespr", note2Size);
        profileTable.putForAllSdks("t0ltetmo", note2Size);
        profileTable.putForAllSdks("t0lteusc", note2Size);
        // Last of the nineteen names.
        profileTable.putForAllSdks("t0ltevzw", note2Size);

        // Galaxy Note 3, only the mime type is set
        EncoderConfig note3 = new EncoderConfig.Builder()
                .setLabel("Galaxy Note 3")
                .setCodecMime("video/avc")
                .build();
        // Fourteen names share this config, so all of them rely on builder defaults for size,
        // codec name and color format.
        profileTable.putForAllSdks("ha3g",  note3);
        profileTable.putForAllSdks("hlte",  note3);
        profileTable.putForAllSdks("hlteatt",  note3);
        profileTable.putForAllSdks("hltecan",  note3);
        profileTable.putForAllSdks("hltektt",  note3);
        profileTable.putForAllSdks("hltelgt",  note3);
        profileTable.putForAllSdks("hlteskt",  note3);
        profileTable.putForAllSdks("hltespr",  note3);
        profileTable.putForAllSdks("hltetmo",  note3);
        profileTable.putForAllSdks("hlteusc",  note3);
        profileTable.putForAllSdks("hltevzw",  note3);
        profileTable.putForAllSdks("SC-02F", note3);
        profileTable.putForAllSdks("SC-01F", note3);
        // Last of the fourteen names.
        profileTable.putForAllSdks("SCL22",  note3);

        // AQUOS PHONE sv SH-10D
        EncoderConfig h2l = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE sv SH-10D")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key has no hyphen, while the label does.
        profileTable.putForAllSdks("SH10D", h2l);

        // 768 by 1280 with the usual codec settings. It is stored under one hyphenated key below.
        EncoderConfig so04d = new EncoderConfig.Builder()
                .setLabel("Xperia GX SO-04D")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name for the config above.
        profileTable.putForAllSdks("SO-04D", so04d);

        // 720 by 1280 with the usual codec settings.
        EncoderConfig sbm205sh = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE ss 205SH")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name for the config above.
        profileTable.putForAllSdks("SBM205SH", sbm205sh);

        // 768 by 1280, shared below by six names.
        EncoderConfig xperia_z_tablet = new EncoderConfig.Builder()
                .setLabel("Xperia Tablet Z")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The first of six keys for the same config object.
        profileTable.putForAllSdks("SO-03E",  xperia_z_tablet);
        profileTable.putForAllSdks("SGP311",  xperia_z_tablet);
        profileTable.putForAllSdks("SGP312",  xperia_z_tablet);
        profileTable.putForAllSdks("SGP321",  xperia_z_tablet);
        profileTable.putForAllSdks("SGP341",  xperia_z_tablet);
        // Last of the six names.
        profileTable.putForAllSdks("SGP351",  xperia_z_tablet);

        // 720 by 1280 with the usual codec settings.
        EncoderConfig sbm101f = new EncoderConfig.Builder()
                .setLabel("ARROWS A SoftBank 101F")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name for the config above.
        profileTable.putForAllSdks("SBM101F", sbm101f);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig sbm206sh = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE Xx 206SH")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("SBM206SH", sbm206sh);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig sbm200sh = new EncoderConfig.Builder()
                .setLabel("PANTONE 6 200SH")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("SBM200SH", sbm200sh);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig dm016sh = new EncoderConfig.Builder()
                .setLabel("Disney mobile DMO16SH")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("DM016SH", dm016sh);

        // 720 by 1280 with the usual codec settings.
        EncoderConfig sh01e = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE si SH-01E")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key has no hyphen.
        profileTable.putForAllSdks("SH01E", sh01e);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig sbm201f = new EncoderConfig.Builder()
                .setLabel("ARROWS A SoftBank 201F")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("SBM201F", sbm201f);

        // 720 by 1280 with the usual codec settings.
        EncoderConfig sox_sx = new EncoderConfig.Builder()
                .setLabel("Xperia SX")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("SO-05D", sox_sx);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig sol_vl = new EncoderConfig.Builder()
                .setLabel("Xperia VL")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("SOL21", sol_vl);

        // 720 by 1280 with the usual codec settings.
        EncoderConfig n05e = new EncoderConfig.Builder()
                .setLabel("MEDIAS W N-05E")
                .setSize(new Resolution(720, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("N-05E", n05e);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig sh02e = new EncoderConfig.Builder()
                .setLabel("AQUOS PHONE ZETA SH-02E")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key has no hyphen.
        profileTable.putForAllSdks("SH02E", sh02e);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig n03e = new EncoderConfig.Builder()
                .setLabel("Disney Mobile on docomo N-03E")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("N-03E", n03e);

        // The only config that calls both disableAspectPreservation(false) and
        // disableFallback(false).
        EncoderConfig note = new EncoderConfig.Builder()
                .setLabel("Galaxy Note")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .disableAspectPreservation(false)
                .disableFallback(false)
                .build();
        // One name for the config above.
        profileTable.putForAllSdks("SC-05D", note);

        // Sets no codec name and uses the fully planar YUV 4:2:0 constant instead of the
        // semi-planar one used by most entries.
        EncoderConfig f05e = new EncoderConfig.Builder()
                .setLabel("ARROWS Tab F-05E")
                .setSize(new Resolution(768, 1280))
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar)
                .build();
        // One name for the planar config above.
        profileTable.putForAllSdks("F05E", f05e);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig sh08e = new EncoderConfig.Builder()
                .setLabel("AQUOS PAD SH-08E")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("SH-08E", sh08e);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig f02f = new EncoderConfig.Builder()
                .setLabel("ARROWS Tab F-02F")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("F02F", f02f);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig fjt21 = new EncoderConfig.Builder()
                .setLabel("ARROWS Tab FJT21")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The underscore suffix is part of the key.
        profileTable.putForAllSdks("FJT21_jp_kdi", fjt21);

        // Its codec name string appears in one other config here, the one stored under F04E. It
        // keeps the semi-planar format.
        EncoderConfig nexus10 = new EncoderConfig.Builder()
                .setLabel("F-10D")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.Nvidia.h264.encoder")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name for the config above.
        profileTable.putForAllSdks("F10D", nexus10);

        // Another config with disableAspectPreservation(false).
        EncoderConfig l_dcm = new EncoderConfig.Builder()
                .setLabel("L-05D")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .disableAspectPreservation(false)
                .build();
        // The key is lower case with an underscore, and it is matched exactly as written.
        profileTable.putForAllSdks("l_dcm", l_dcm);

        // Pairs the codec name of the F10D config with the fully planar color format instead of
        // the semi-planar one.
        EncoderConfig f04e = new EncoderConfig.Builder()
                .setLabel("F-04E")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.Nvidia.h264.encoder")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar)
                .build();
        // One name for the planar config above.
        profileTable.putForAllSdks("F04E", f04e);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig wx10k = new EncoderConfig.Builder()
                .setLabel("WX10K")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("WX10K", wx10k);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig wx04sh = new EncoderConfig.Builder()
                .setLabel("WX04SH")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("WX04SH", wx04sh);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig sh09d = new EncoderConfig.Builder()
                .setLabel("SH-09D")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key has no hyphen.
        profileTable.putForAllSdks("SH09D", sh09d);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig t02d = new EncoderConfig.Builder()
                .setLabel("T-02D")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("T02D", t02d);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig scl21 = new EncoderConfig.Builder()
                .setLabel("scl21")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // The key is upper case, while the label is lower case. Only the key is compared.
        profileTable.putForAllSdks("SCL21", scl21);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig n07d = new EncoderConfig.Builder()
                .setLabel("Medias X N-07D")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("N-07D", n07d);

        // 768 by 1280 with the usual codec settings.
        EncoderConfig fjl21 = new EncoderConfig.Builder()
                .setLabel("FJL21")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .build();
        // One name.
        profileTable.putForAllSdks("FJL21", fjl21);

        // The last config built. It also calls disableAspectPreservation(false).
        EncoderConfig l1_dcm = new EncoderConfig.Builder()
                .setLabel("L-02E")
                .setSize(new Resolution(768, 1280))
                .setCodecName("OMX.qcom.video.encoder.avc")
                .setCodecMime("video/avc")
                .setColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                .disableAspectPreservation(false)
                .build();
        // The last entry. Once it is stored, loadProfiles returns and getProfile runs its lookups
        // against the complete table.
        profileTable.putForAllSdks("l1_dcm", l1_dcm);

    }
}
