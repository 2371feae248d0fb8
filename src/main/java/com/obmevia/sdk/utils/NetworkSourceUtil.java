package com.obmevia.sdk.utils;

public class NetworkSourceUtil {
    public static String Url2FileName(String url) {
        url = url.replaceAll(":", "@");
        return url.replaceAll("/", "#");  //URI地址是路径，路径中如果含有'/'无法保存为文件
    }

    public static String SimpleNameInAbsoluteFileName(String absName) {
        return SimpleNameInAbsoluteFileName(absName, "#");
    }

    public static String SimpleNameInAbsoluteFileName(String absName, String separator) {
        String sn = absName.substring(absName.lastIndexOf(separator) + 1);
        // A '.' must follow the last separator; otherwise lastIndexOf returns -1 and substring
        // throws.
        sn = sn.substring(0, sn.lastIndexOf("."));
        return sn;
    }
}
