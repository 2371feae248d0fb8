/*
 * Decodes a fixed-layout byte packet into a handle value plus three accelerometer and three
 * gyroscope readings, with value-based equality and a readable dump. The constructor does all the
 * parsing at once and leaves public fields for callers to read or change.
 */
package com.obmevia.sdk.service.bleservice.data;

public class AccelerationData {


    public static final int dataType = 0xF;

    //因為handle 是用1byte 表示，但是java 沒有unsign byte,
    // 所以我們要把他換成 int , 他是 0x00-0xFF 等256 但byte 只有正負128
// ToDo：可以在原始資料轉換中就進行轉換動作，handle[3] & 0xFF
    public int handle;
    //xyz for Acceleration
    public int ax, ay, az;

    //xyz for gyroscope
    public int gx, gy, gz;

    public AccelerationData(byte[] data) {

        // Masking with 0xFF turns the signed byte into 0 to 255, so a byte of -1 becomes 255.
        handle = data[3] & 0xFF;

        // Each axis is a signed little-endian 16-bit value: the low byte is masked and the high
        // byte keeps its sign, so bytes 0x10 and 0xFF give 16 | -256 = -240. The packet needs at
        // least 16 bytes or indexing throws.
        ax = (data[4] & 0xFF) | (data[5] << 8);
        ay = (data[6] & 0xFF) | (data[7] << 8);
        az = (data[8] & 0xFF) | (data[9] << 8);

        gx = (data[10] & 0xFF) | (data[11] << 8);
        gy = (data[12] & 0xFF) | (data[13] << 8);
        gz = (data[14] & 0xFF) | (data[15] << 8);
    }

    @Override
    public boolean equals(Object o) {
        // Two packets are equal when the handle and all six axis values match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccelerationData that = (AccelerationData) o;
        if (handle != that.handle) return false;
        if (Float.compare(that.ax, ax) != 0) return false;
        if (Float.compare(that.ay, ay) != 0) return false;
        if (Float.compare(that.az, az) != 0) return false;
        if (Float.compare(that.gx, gx) != 0) return false;
        if (Float.compare(that.gy, gy) != 0) return false;
        return Float.compare(that.gz, gz) == 0;

    }

    @Override
    public int hashCode() {
        int result = handle;
        result = 31 * result + (ax != +0.0f ? Float.floatToIntBits(ax) : 0);
        result = 31 * result + (ay != +0.0f ? Float.floatToIntBits(ay) : 0);
        result = 31 * result + (az != +0.0f ? Float.floatToIntBits(az) : 0);
        result = 31 * result + (gx != +0.0f ? Float.floatToIntBits(gx) : 0);
        result = 31 * result + (gy != +0.0f ? Float.floatToIntBits(gy) : 0);
        result = 31 * result + (gz != +0.0f ? Float.floatToIntBits(gz) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccelerationData{" +
                "handle=" + handle +
                ", ax=" + ax +
                ", ay=" + ay +
                ", az=" + az +
                ", gx=" + gx +
                ", gy=" + gy +
                ", gz=" + gz +
                '}';
    }
}
