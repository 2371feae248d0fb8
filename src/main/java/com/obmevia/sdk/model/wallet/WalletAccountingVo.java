package com.obmevia.sdk.model.wallet;

public class WalletAccountingVo {
}
