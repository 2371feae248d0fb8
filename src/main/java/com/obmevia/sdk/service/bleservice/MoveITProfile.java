package com.obmevia.sdk.service.bleservice;

import java.util.UUID;

/**
 * GATT layout of the SDK's devices. The grip, dumbbell and hoop talk over one serial-style service (write
 * characteristic in, notify characteristic out); the rope adds its own notify channel for real-time data; the
 * heart-rate ring uses the standard heart-rate service plus a command service.
 */
public class MoveITProfile {

    public static class Service {
        public final static UUID MOVE_IT = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
        public final static UUID SKIP = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
        public final static UUID HEART_RATE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
        public final static UUID HEART_RATE_CMD = UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb");
    }

    public static class Characteristic {
        public final static UUID MOVE_IT_WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
        public final static UUID MOVE_IT_NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
        public final static UUID UUID_Skip_write = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
        public final static UUID UUID_Skip_notify = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
        public final static UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
        public final static UUID HEART_RATE_CMD_WRITE = UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb");
        public final static UUID HEART_RATE_CMD_NOTIFY = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb");
    }

    public static class Descriptor {
        /** Client characteristic configuration: written to turn notifications on. */
        public final static UUID CHAR_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }
}
