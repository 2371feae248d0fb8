/*
 * Decodes a type-6 response frame into public fields. Byte 7 selects the sub-type, which decides
 * how bytes 8, 9 and 12 are read, so the frame needs at least 13 bytes.
 */
package com.obmevia.sdk.service.bleservice.data;

public class OTACMDRespData {

    public static final int SUBTYPE_c = 99;
    public static final int SUBTYPE_e = 101;
    public static final int SUBTYPE_p = 112;
    public static final int SUBTYPE_v = 118;
    public static final int SUBTYPE_E = 69;

    public static final int dataType = 6;

    public boolean success;
    public int pageNum;
    public int response;
    public int leftOtaVersion;
    public int rightOtaVersion;
    public byte[] rawData;

    public OTACMDRespData(byte[] data){
        rawData = data.clone();
        response = (data[7] & 0xFF);
        if (response == SUBTYPE_p){
            // Each side passes only when its status byte is 0 or 4. For example, bytes 8 and 12 of
            // 4 and 0 give success, while 4 and 1 do not.
            this.success = ((data[8] & 0xFF) == 4 || (data[8]&0xFF) == 0) && ((data[12] & 0xFF) == 4 || (data[12]&0xFF) == 0);
            this.pageNum = data[9] & 0xFF;
        }else if (response == SUBTYPE_c){
            this.success = true;
            leftOtaVersion = (data[8] & 0xFF);
            rightOtaVersion = (data[12] & 0xFF);
        }else {
            this.success = (data[8] & 0xFF) == 0 && (data[12] & 0xFF) == 0;
        }
    }

    @Override
    public String toString() {
        return String.format("OTACMDRespData subType:%d success:%b", response, success);
    }
}
