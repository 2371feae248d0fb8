package com.obmevia.sdk.service.bleservice.ropeskipping;

/**
 * One realtime rope frame decoded from big-endian unsigned fields. The decoders return null
 * instead of throwing on short frames, unknown mode or state, or out-of-range values.
 */
public class SkipRealTimeData {

    private static final String TAG = "SkipRealTimeData";
    /**
     * Compared after masking the first byte to 0..255, so 0xA1 matches the byte read as 161.
     */
    private static final int REALTIME_DATA_SIGN_V1 = 0x01;
    private static final int REALTIME_DATA_SIGN_V3 = 0XA1;
    /**
     * A two-byte field can hold up to 65535, so values from 60000 up make the decoder return null.
     */
    private static final int MAX_CUSTOM_COUNT_DOWN_SKIP = 59999;
    private static final int MAX_CUSTOM_TIME_DOWN_SKIP = 59999;
    private int version;
    private int mode;
    private DeviceState state;
    private int modeValue;
    private int skipCount;
    private int skipDuration;
    private int timeDisplay;
    private int doubleJump;
    private int tripleJump;
    private int heartRate;
    /**
     * Set only when the frame carried double and triple jump counts. Being transient keeps it out
     * of Java serialization.
     */
    private transient boolean multiJumpSupport;

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public DeviceState getState() {
        return state;
    }

    public void setState(DeviceState state) {
        this.state = state;
    }

    public int getModeValue() {
        return modeValue;
    }

    public void setModeValue(int modeValue) {
        this.modeValue = modeValue;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public int getSkipDuration() {
        return skipDuration;
    }

    public void setSkipDuration(int skipDuration) {
        this.skipDuration = skipDuration;
    }

    public int getTimeDisplay() {
        return timeDisplay;
    }

    public void setTimeDisplay(int timeDisplay) {
        this.timeDisplay = timeDisplay;
    }

    public int getDoubleJump() {
        return doubleJump;
    }

    public void setDoubleJump(int doubleJump) {
        this.doubleJump = doubleJump;
    }

    public int getTripleJump() {
        return tripleJump;
    }

    public void setTripleJump(int tripleJump) {
        this.tripleJump = tripleJump;
    }

    public boolean isMultiJumpSupport() {
        return multiJumpSupport;
    }

    public void setMultiJumpSupport(boolean multiJumpSupport) {
        this.multiJumpSupport = multiJumpSupport;
    }

    /**
     * Null or empty input gives null.
     */
    public static SkipRealTimeData decodeRealtimeData(byte[] rawData) {
        if (rawData == null || rawData.length == 0) {
            return null;
        } else {
            return decodeRealtimeDataInternal(rawData);
        }
    }

    private static SkipRealTimeData decodeRealtimeDataInternal(byte[] rawData) {
        SkipRealTimeData skipRealTimeData = null;
        if (rawData != null && rawData.length > 0) {
            skipRealTimeData = new SkipRealTimeData();
            int index;
            // 0x01 and 0xA1 both put the mode byte at offset 1 and report version 1. Any other
            // first byte counts as version 0, with 11 bytes before the mode byte.
            int realTimeVersion = rawData[0] & 0xFF;
            if (realTimeVersion == REALTIME_DATA_SIGN_V1) {
                skipRealTimeData.setVersion(1);
                index = 1;
            } else if (realTimeVersion == REALTIME_DATA_SIGN_V3) {
                skipRealTimeData.setVersion(1);
                index = 1;
            } else {
                skipRealTimeData.setVersion(0);
                index = 11;
            }
            // Nine bytes from the mode byte on: one mode/state byte and four 2-byte fields. 0x01
            // and 0xA1 frames add 4 for double and triple jumps, and 0xA1 adds 1 more for heart
            // rate. That gives minimum lengths of 14 bytes for 0x01, 15 for 0xA1 and 20 for
            // version 0.
            int requiredLength = index + 9;
            if (realTimeVersion == REALTIME_DATA_SIGN_V1 || realTimeVersion == REALTIME_DATA_SIGN_V3) {
                requiredLength += 4;
            }
            if (realTimeVersion == REALTIME_DATA_SIGN_V3) {
                requiredLength += 1;
            }
            if (rawData.length < requiredLength) {
                return null;
            }
            // The high nibble is the mode and the low nibble the state code, so 0x23 gives mode 2
            // and state code 3. The nibble masks remove the sign extension from the byte.
            int modeState = rawData[index];
            int mode = (modeState >> 4) & 0x0F;
            // only modes 1, 2 and 3 are valid
            if (mode != 1
                    && mode != 2
                    && mode != 3) {
                return null;
            } else {
                skipRealTimeData.setMode(mode);
                // An unknown state code rejects the frame.
                DeviceState deviceState = DeviceState.getStateEnum(modeState & 0x0F);
                if (deviceState != null) {
                    skipRealTimeData.setState(deviceState);
                    index++;
                    // Big-endian unsigned 16 bits: bytes 0x01, 0x2C give 300.
                    int modeValue = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                    // Mode value and count are checked against the count limit, and duration and
                    // time display against the time limit. Both limits are 59999, and exceeding
                    // either rejects the whole frame.
                    if (modeValue > MAX_CUSTOM_COUNT_DOWN_SKIP) {
                        return null;
                    } else {
                        skipRealTimeData.setModeValue(modeValue);
                        index += 2;
                        int skipCount = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                        if (skipCount > MAX_CUSTOM_COUNT_DOWN_SKIP) {
                            return null;
                        } else {
                            skipRealTimeData.setSkipCount(skipCount);
                            index += 2;
                            int skipDuration = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                            if (skipDuration > MAX_CUSTOM_TIME_DOWN_SKIP) {
                                return null;
                            } else {
                                skipRealTimeData.setSkipDuration(skipDuration);
                                index += 2;
                                int timeDisplay = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                                if (timeDisplay > MAX_CUSTOM_TIME_DOWN_SKIP) {
                                    return null;
                                } else {
                                    skipRealTimeData.setTimeDisplay(timeDisplay);
                                    index += 2;
                                    // Double and triple jumps are not range-checked. The length
                                    // check above guarantees their four bytes exist.
                                    if (realTimeVersion == REALTIME_DATA_SIGN_V1 || realTimeVersion == REALTIME_DATA_SIGN_V3) {
                                        int doubleJump = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                                        skipRealTimeData.setDoubleJump(doubleJump);
                                        index += 2;
                                        int tripleJump = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                                        skipRealTimeData.setTripleJump(tripleJump);
                                        index += 2;
                                        skipRealTimeData.setMultiJumpSupport(true);
                                        if (realTimeVersion == REALTIME_DATA_SIGN_V3) {
                                            // Heart rate is one unsigned byte, 0 to 255, at offset
                                            // 14 of an 0xA1 frame, which is the last byte the
                                            // length check requires.
                                            int heart = (rawData[index] & 0xFF);
                                            skipRealTimeData.setHeartRate(heart);
                                        }
                                    }
                                    return skipRealTimeData;
                                }
                            }
                        }
                    }
                } else {
                    return null;
                }
            }
        } else {
            return skipRealTimeData;
        }
    }

    /**
     * Null or empty input gives null.
     */
    public static SkipRealTimeData decodeStateData(byte[] rawData) {
        if (rawData == null || rawData.length == 0) {
            return null;
        } else {
            return decodeStateDataInternal(rawData);
        }
    }

    private static SkipRealTimeData decodeStateDataInternal(byte[] rawData) {
        SkipRealTimeData skipRealTimeData = null;
        if (rawData != null && rawData.length > 0) {
            skipRealTimeData = new SkipRealTimeData();
            int index = 0;
            // Only 0x01 counts as versioned here. For 0xA1 or any other first byte, that byte is
            // itself read as the mode/state byte, so 9 bytes suffice, against 14 for 0x01. No
            // heart rate is read.
            int stateVersion = rawData[index] & 0xFF;
            if (stateVersion == REALTIME_DATA_SIGN_V1) {
                index++;
                skipRealTimeData.setVersion(1);
            } else {
                skipRealTimeData.setVersion(0);
            }
            int requiredLength = index + 9;
            if (stateVersion == REALTIME_DATA_SIGN_V1) {
                requiredLength += 4;
            }
            if (rawData.length < requiredLength) {
                return null;
            }
            int modeState = rawData[index];
            int mode = (modeState >> 4) & 0x0F;
            // only modes 1, 2 and 3 are valid
            if (mode != 1
                    && mode != 2
                    && mode != 3) {
                return null;
            } else {
                skipRealTimeData.setMode(mode);
                DeviceState deviceState = DeviceState.getStateEnum(modeState & 0x0F);
                if (deviceState != null) {
                    skipRealTimeData.setState(deviceState);
                    index++;
                    int modeValue = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                    if (modeValue > MAX_CUSTOM_COUNT_DOWN_SKIP) {
                        return null;
                    } else {
                        skipRealTimeData.setModeValue(modeValue);
                        index += 2;
                        int skipCount = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                        if (skipCount > MAX_CUSTOM_COUNT_DOWN_SKIP) {
                            return null;
                        } else {
                            skipRealTimeData.setSkipCount(skipCount);
                            index += 2;
                            int skipDuration = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                            if (skipDuration > MAX_CUSTOM_TIME_DOWN_SKIP) {
                                return null;
                            } else {
                                skipRealTimeData.setSkipDuration(skipDuration);
                                index += 2;
                                int timeDisplay = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                                if (timeDisplay > MAX_CUSTOM_TIME_DOWN_SKIP) {
                                    return null;
                                } else {
                                    skipRealTimeData.setTimeDisplay(timeDisplay);
                                    index += 2;
                                    if (stateVersion == REALTIME_DATA_SIGN_V1) {
                                        int doubleJump = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                                        skipRealTimeData.setDoubleJump(doubleJump);
                                        index += 2;
                                        int tripleJump = ((rawData[index] & 0xFF) << 8) | (rawData[index + 1] & 0xFF);
                                        skipRealTimeData.setTripleJump(tripleJump);
                                        index += 2;
                                        skipRealTimeData.setMultiJumpSupport(true);
                                    }
                                    return skipRealTimeData;
                                }
                            }
                        }
                    }
                } else {
                    return null;
                }
            }
        } else {
            return skipRealTimeData;
        }
    }

    @Override
    public String toString() {
        // Heart rate and the multi-jump flag are left out of this text.
        return "version: " + version + "\n"
                + "mode: " + mode + "\n"
                + "state: " + state + "\n"
                + "mode value: " + modeValue + "\n"
                + "count: " + skipCount + "\n"
                + "active duration: " + skipDuration + "\n"
                + "time display: " + timeDisplay + "\n"
                + "doubleJump: " + doubleJump + "\n"
                + "tripleJump: " + tripleJump;
    }
}
