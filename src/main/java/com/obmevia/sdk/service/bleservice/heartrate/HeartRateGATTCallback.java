/*
 * Handles GATT events for a heart-rate ring and passes them on to a HeartRateConnectionListener. A
 * connection starts service discovery. A successful discovery stores the BluetoothGatt, and after
 * that the no-argument open methods can enable notifications on the heart-rate measurement
 * characteristic and on the command characteristic. Notifications then arrive in
 * onCharacteristicChanged. It turns heart-rate packets into a number, and it sends command packets
 * both to a HeartRateStepDataParser and to the listener as raw bytes. clear() empties that
 * parser's cache.
 */
package com.obmevia.sdk.service.bleservice.heartrate;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.obmevia.sdk.service.bleservice.MoveITProfile;
import com.obmevia.sdk.service.bleservice.dataparser.HeartRateStepDataParser;
import com.obmevia.sdk.utils.ByteUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeartRateGATTCallback extends BluetoothGattCallback {

    private static final String TAG = HeartRateGATTCallback.class.getSimpleName();
    private static Logger mLog = LoggerFactory.getLogger(TAG);

    /**
     * Set only by a successful onServicesDiscovered. The no-argument open methods need it and log
     * and return while it is null.
     */
    private BluetoothGatt mGatt;

    /**
     * Found by openRateDataService. onCharacteristicChanged compares incoming characteristics
     * against it, so until that method has run it is null and matches nothing.
     */
    private BluetoothGattCharacteristic mDataCharacteristic;

    /**
     * Found by openRateCmdService. onCharacteristicChanged routes matching notifications to the
     * parser and to onCmdResp.
     */
    private BluetoothGattCharacteristic mCmdCharacteristic;

    private HeartRateConnectionListener mHeartRateConnectionListener;
    
    /**
     * Receives every command-characteristic payload, and its cache is emptied only through
     * clear().
     */
    private HeartRateStepDataParser mParser = new HeartRateStepDataParser();

    
    public  HeartRateGATTCallback(HeartRateConnectionListener heartRateConnectionListener){
    	mHeartRateConnectionListener = heartRateConnectionListener;
    }
    
    /**
     * These methods are called directly from the GATT callbacks, so they run on the thread that
     * delivers those events.
     */
    public interface HeartRateConnectionListener {

        void onDeviceConnected();

        void onDeviceDisconnected();

        void onDeviceConnecting();

        void onDeviceDisconnecting();

        void onDeviceServicesDiscovered();

        void onGATTStatusFailed();
        /**
         * Receives -1 when the packet is too short for the chosen number format.
         */
        void onHeartRateChanged(int heartRate);
        /**
         * Receives the raw command-characteristic payload, never null.
         */
        void onCmdResp(byte [] cmdData);

    }

    /*
     * @see android.bluetooth.BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Service discovery is started before the listener hears of the connection, and its
        // boolean result is only logged.
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            Log.i(TAG, "Attempting to start service discovery:" + gatt.discoverServices());
            if (mHeartRateConnectionListener != null) {
                mHeartRateConnectionListener.onDeviceConnected();
            }
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            if (mHeartRateConnectionListener != null) {
                mHeartRateConnectionListener.onDeviceDisconnected();
            }
        } else if (newState == BluetoothGatt.STATE_CONNECTING) {
            if (mHeartRateConnectionListener != null) {
                mHeartRateConnectionListener.onDeviceConnecting();
            }
        } else if (newState == BluetoothGatt.STATE_DISCONNECTING) {
            if (mHeartRateConnectionListener != null) {
                mHeartRateConnectionListener.onDeviceDisconnecting();
            }
        } else if (status != BluetoothGatt.GATT_SUCCESS) {
            // Reached only when newState is none of the four states above, so a failed status that
            // comes with a known state is not reported here.
            if (mHeartRateConnectionListener != null) {
                mHeartRateConnectionListener.onGATTStatusFailed();
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        mLog.debug("onServicesDiscovered status " + status);
        // Only a successful discovery keeps the GATT handle, so a failed discovery leaves mGatt as
        // it was.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            mGatt = gatt;
            mHeartRateConnectionListener.onDeviceServicesDiscovered();
            mLog.info("Services discovered");
        }
    }

    /**
     * If the service or characteristic is missing, or the notification request is refused, the
     * method logs and ends without throwing.
     */
    public void openRateDataService(BluetoothGatt gatt) {
        BluetoothGattService heartRateService = gatt.getService(MoveITProfile.Service.HEART_RATE);
        if (heartRateService == null) {
             mLog.warn("没有得到心率服务");
           
        } else {
        	 mLog.info("得到心率服务");
            mDataCharacteristic = heartRateService.getCharacteristic(MoveITProfile.Characteristic.HEART_RATE_MEASUREMENT);

            if (mDataCharacteristic == null) {
                mLog.error("不能找到心率");
              
            } else {
                // Enable notification
                if (!gatt.setCharacteristicNotification(mDataCharacteristic, true)) {
                     mLog.error("Enabling data notification failed!");
                } else {
                    // Turning on local notification alone is not enough; the client-configuration
                    // descriptor on the device must also be written with the enable value.
                    BluetoothGattDescriptor desc = mDataCharacteristic.getDescriptor(MoveITProfile.Descriptor.CHAR_CLIENT_CONFIG);
                    if (desc != null) {
                        desc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        // This write is asynchronous, and no descriptor-write callback in this
                        // class checks its result.
                        gatt.writeDescriptor(desc);
                        mLog.info("Notification data enabled");
                    } else {
                        mLog.error("Could not get descriptor for data characteristic! Notification are not enabled.");
                    }
                }
            }
        }
    }
    
    public void openRateCmdService(BluetoothGatt gatt){
        BluetoothGattService cmdService = gatt.getService(MoveITProfile.Service.HEART_RATE_CMD);
        if (cmdService == null) {
             mLog.warn("没有得到通信服务");
           
        } else {
        	 mLog.info("得到通信服务");
            mCmdCharacteristic = cmdService.getCharacteristic(MoveITProfile.Characteristic.HEART_RATE_CMD_NOTIFY);

            if (mCmdCharacteristic == null) {
                mLog.error("不能找到心率通信");
              
            } else {
                // Enable notification
                if (!gatt.setCharacteristicNotification(mCmdCharacteristic, true)) {
                     mLog.error("Enabling cmd notification failed!");
                } else {
                	
                	// The data path writes only the client-configuration descriptor, but here
                	// every descriptor of the command characteristic gets the enable value.
                	if(mCmdCharacteristic.getDescriptors()!=null){
                		for(BluetoothGattDescriptor desc : mCmdCharacteristic.getDescriptors()){
                		    desc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                		    gatt.writeDescriptor(desc);
                		    mLog.info("Notification cmd enabled, descriptor:"+desc.getUuid());
                		}
                	}
                
                  
                }
            }
        }
    	
    }
    
    /**
     * Uses the handle saved by onServicesDiscovered, so it must be called after a successful
     * discovery.
     */
    public void openRateDataService() {
    	
    	if(mGatt ==null){
    		
    		mLog.error("openRateDataService fail, mGatt == null");
    		return;
    	}
    	openRateDataService(mGatt);
    }
    
    /**
     * Like openRateDataService(), this needs a successful service discovery first.
     */
    public void openRateCmdService() {

    	if(mGatt ==null){
    		
    		mLog.error("openRateCmdService fail, mGatt == null");
    		return;
    	}
    	openRateCmdService(mGatt);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic characteristic,
                                     int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            characteristic.getValue();
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
                                      BluetoothGattCharacteristic characteristic,
                                      int status) {
  
    }


    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        mLog.debug("onCharacteristicChanged characteristic:" + characteristic.getUuid().toString()+" data:"+ByteUtil.byte2String(characteristic.getValue()));
    	// Dispatch compares against the characteristics saved by the open methods, and anything
    	// else is only logged.
    	if (characteristic.equals(mDataCharacteristic)) {
            int offset;
            // Bit 0 of the flags byte picks the value width: when set, a uint16 is read at offset
            // 2; when clear, a uint8 is read at offset 1. For example, the bytes 0x00 0x48 give
            // 72.
            if ((mDataCharacteristic.getValue()[0] & 0x01) == 0x01) {
                // 心率值：uint16
                offset = 2;
            } else {
                // 心率值：uint8
                offset = 1;
            }
            int format;
            if(offset == 1){
            	format = BluetoothGattCharacteristic.FORMAT_UINT8;
            }else{
            	format = BluetoothGattCharacteristic.FORMAT_UINT16;
            }

            // getIntValue returns null when offset plus the format size is larger than the value
            // length, and then heartRate stays -1.
            Integer num = mDataCharacteristic.getIntValue(format, offset);
            int heartRate = -1;
            if (num != null) {
                heartRate = num.intValue();
            }

            mHeartRateConnectionListener.onHeartRateChanged(heartRate);
    	}else if(characteristic.equals(mCmdCharacteristic)){
    		
    		byte [] dataByte = characteristic.getValue();
    		// The parser sees the payload before the listener does.
    		mParser.onNewDataReceived(dataByte);
    		if(dataByte!=null){
    			
    			if(mHeartRateConnectionListener!=null){
    				mHeartRateConnectionListener.onCmdResp(dataByte);
    			}
    		}
    	}
        
    }


    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        Log.d(TAG, String.format("BluetoothGatt ReadRssi[%d]", rssi));
    }
    
    
    /**
     * Empties only the parser's cache; the stored GATT handle and characteristics are kept.
     */
    public void clear(){
    	if(mParser !=null){
    		mParser.clearCache();
    	}
    }
}
