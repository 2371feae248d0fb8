/*
 * Callback pair through which a dumbbell index request reports its outcome.
 */
package com.obmevia.sdk.utils;

import com.obmevia.sdk.http.model.dumbbell.DumbbellData;

public interface DumbbellListener {
    void success(DumbbellData dumbbellData);

    void fail();
}
