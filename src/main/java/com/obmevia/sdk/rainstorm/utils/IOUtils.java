package com.obmevia.sdk.rainstorm.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {
    /**
     * 关闭一个{@link Closeable} 忽略NULL对象
     *
     * @param closeable 可关闭
     * @throws IOException 关闭异常
     */
    public static final void close(Closeable closeable) throws IOException {
        // Null is skipped, and every close made through this method runs under the IOUtils class
        // lock.
        if (closeable != null) {
            synchronized (IOUtils.class) {
                closeable.close();
            }
        }
    }
}
