/*
 * Holds the GATT service and characteristic UUIDs for the scales, grouped by kind in nested
 * classes; the BODY_FAT pair is what BodyFatBalanceGATTCallback looks up during service discovery.
 */
package com.obmevia.sdk.service.bleservice.bodyfat;

import java.util.UUID;

public class BodyFatProfile {

    public static class Service {
        public final static UUID BODY_FAT = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

        public final static UUID SWAN_BODY_FAT = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    }


    public static class Characteristic {

        public final static UUID BODY_FAT = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

        public final static UUID SWAN_BODY_FAT_WRITE = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
        public final static UUID SWAN_BODY_FAT_NOTIFY = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
    }

}
