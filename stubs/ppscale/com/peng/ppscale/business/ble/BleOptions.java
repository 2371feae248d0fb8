// Stand-in for the PP scale SDK's BleOptions: search settings (feature flags, search tag).
package com.peng.ppscale.business.ble;

public class BleOptions {
    public static final class ScaleFeatures {
        public static final int FEATURES_NORMAL = 0, FEATURES_WEIGHT = 1, FEATURES_FAT = 2, FEATURES_HEART_RATE = 4;

        private ScaleFeatures() { }
    }

    public final int featuresFlag, searchTag;

    BleOptions(int featuresFlag, int searchTag) {
        this.featuresFlag = featuresFlag;
        this.searchTag = searchTag;
    }

    public static class Builder {
        private int featuresFlag, searchTag;

        public Builder setFeaturesFlag(int flag) { featuresFlag = flag; return this; }
        public Builder setSearchTag(int tag) { searchTag = tag; return this; }
        public BleOptions build() { return new BleOptions(featuresFlag, searchTag); }
    }
}
