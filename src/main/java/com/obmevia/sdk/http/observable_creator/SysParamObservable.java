/*
 * Fetches the server's system parameter list and copies six known keys into
 * SystParamsPreferencesStore as each successful response passes through the stream. Each item is
 * compared against every key constant independently. A key that appears twice therefore ends with
 * the value of its last occurrence, and unknown keys are ignored.
 */
package com.obmevia.sdk.http.observable_creator;

import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.common.ISysInfoService;
import com.obmevia.sdk.http.model.SysParamResponse;
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SysParamObservable {

    /**
     * Parameter keys as sent by the server. Matching uses equals, so case and spelling must agree
     * exactly.
     */
    private static final String LUCKY_CARD_FUNCTION_SWITCH = "LUCKY_CARD_FUNCTION_SWITCH";
    private static final String RED_PACKET_WITHDRAW = "RED_PACKET_WITHDRAW";
    private static final String ENABLE_GYRO_SWITCH = "ENABLE_GYRO_SWITCH";
    private static final String WITHDRAW_MONEY_MIN_MONEY = "WITHDRAW_MONEY_MIN_MONEY";
    private static final String HEARTBEAT_SECOND = "HEARTBEAT_SECOND";
    private static final String LIVE_SHOW_COUNTRYIOSCODE = "LIVE_SHOW_COUNTRYIOSCODE";

    public static Observable<HttpResponse<List<SysParamResponse>>> getSysParams(){
        return RetrofitUtil.getInstance().getProxy(ISysInfoService.class).getSysParams()
                .map(new Func1<HttpResponse<List<SysParamResponse>>, HttpResponse<List<SysParamResponse>>>() {
                    @Override
                    public HttpResponse<List<SysParamResponse>> call(HttpResponse<List<SysParamResponse>> response) {
                        if (response.success()) {
                            List<SysParamResponse> sysParams = response.getData();
                            // A null or empty list returns at once, leaving every stored parameter
                            // as it was.
                            if (sysParams == null || sysParams.isEmpty()) {
                                return response;
                            }
                            for (SysParamResponse item : sysParams) {
                                // Null entries are skipped, so one missing element does not stop
                                // the remaining parameters from being stored.
                                if (item == null) {
                                    continue;
                                }

                                if(LUCKY_CARD_FUNCTION_SWITCH.equals(item.getParamKey())){
                                    // Only the exact string "ON" turns a switch on; "on", "OFF",
                                    // an empty value or null all store false. A present key
                                    // therefore always overwrites the previous setting.
                                    if("ON".equals(item.getParamValue())){
                                        SystParamsPreferencesStore.setLuckyCardFunctionSwitch(true);
                                    }else {
                                        SystParamsPreferencesStore.setLuckyCardFunctionSwitch(false);
                                    }
                                }

                                if(RED_PACKET_WITHDRAW.equals(item.getParamKey())){
                                    if("ON".equals(item.getParamValue())){
                                        SystParamsPreferencesStore.setRedPacketWithdraw(true);
                                    }else {
                                        SystParamsPreferencesStore.setRedPacketWithdraw(false);
                                    }
                                }

                                if(ENABLE_GYRO_SWITCH.equals(item.getParamKey())){
                                    if("ON".equals(item.getParamValue())){
                                        SystParamsPreferencesStore.setEnableGyroSwitch(true);
                                    }else {
                                        SystParamsPreferencesStore.setEnableGyroSwitch(false);
                                    }
                                }

                                if(WITHDRAW_MONEY_MIN_MONEY.equals(item.getParamKey())){
                                    // Integer.parseInt throws NumberFormatException for a null or
                                    // non-numeric value. Inside map, that ends the stream with
                                    // onError, and items later in the list are not stored. For
                                    // example, "500" stores 500, while "5.0" fails.
                                    SystParamsPreferencesStore.setWithdrawMoneyMinMoney(Integer.parseInt(item.getParamValue()));
                                }

                                if(HEARTBEAT_SECOND.equals(item.getParamKey())){
                                    SystParamsPreferencesStore.setHeartbeatSecond(Integer.parseInt(item.getParamValue()));
                                }

                                if(LIVE_SHOW_COUNTRYIOSCODE.equals(item.getParamKey())){
                                    // The country value is stored as the raw string, with no
                                    // parsing.
                                    SystParamsPreferencesStore.setLiveShowCountry(item.getParamValue());
                                }

                            }
                        }
                        return response;
                    }
                });
    }
}
