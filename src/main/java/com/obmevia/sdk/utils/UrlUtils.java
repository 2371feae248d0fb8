package com.obmevia.sdk.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * URL request
 */
public class UrlUtils {
    /**
     * Gets the part of the URL before the "?"
     *
     * @param UrlString A string of URLs
     * @return The lowercased URL part before "?", or null if there is no query
     */
    public static String UrlPage(String UrlString) {
        // Convert to lowercase
        String UrlTrim = UrlString.trim().toLowerCase();

        // Split the string at "?"
        String[] UrlArray = UrlTrim.split("[?]");

        // subscript 0 is the URL part,
        // subscript 1 is the query part
        if (UrlTrim.length() > 0 && UrlArray.length > 1 && UrlArray[0] != null) {
            // split drops trailing empty strings, so "page?" with nothing after the "?" also
            // returns null.
            return UrlArray[0];
        }
        return null;
    }

    /**
     * Removes the URL and the "?" before the query
     *
     * @param UrlString the content
     * @return the content after "?", or null if there is none
     */
    private static String TruncateUrlPage(String UrlString) {
        // The whole string is lowercased, so parameter names and values in the map are lowercase
        // too. Only the text between the first "?" and any second "?" is kept.
        String uRLString = UrlString.trim().toLowerCase();
        String[] UrlArray = uRLString.split("[?]");
        if (uRLString.length() > 1 && UrlArray.length > 1 && UrlArray[1] != null) {
            return UrlArray[1];
        }
        return null;
    }

    /**
     * Parses the query parameters after "?" of a URL
     *
     * @param QueryString the URL to parse
     * @return map of parameter names to decoded values
     * */
    public static Map<String, String> URLRequest(String QueryString) {
        // content after "?"
        String queryString = TruncateUrlPage(QueryString);
        // Create a save URL parameter Map
        Map<String, String> mapRequest = new HashMap<String, String>();
        // Never returns null; no query gives an empty map.
        if (queryString == null) {
            return mapRequest;
        }
        // every & are separated between parameters
        String[] arrSplit = queryString.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            // Only the text between the first and second "=" is the value, so "a=b=c" stores "b".
            // A repeated name keeps its last value.
            arrSplitEqual = strSplit.split("[=]");

            // Parameter with a value
            if (arrSplitEqual.length > 1) {
                try {
                    // URLDecoder turns "+" into a space and %XX sequences into UTF-8 characters.
                    String value = URLDecoder.decode(arrSplitEqual[1], "utf-8");
                    mapRequest.put(arrSplitEqual[0], value);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else {
                // Skips empty segments such as those from "&&". "a=" splits to a single part and
                // is stored with an empty value.
                if (!arrSplitEqual[0].equals("")) {
                    // Parameter without a value
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * key is used inside a regular expression and value as a replacement string, so regex
     * metacharacters in key, or "$" and "\" in value, are not taken literally. Every "key=..."
     * occurrence is replaced.
     */
    public static String replaceParam(String url, String key, String value) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(value)) {
            String regexp = "((?<![^?&])" + key + "=[^&]*)";
            String newKeyValue = key + "=" + value;
            url = url.replaceAll(regexp, newKeyValue);
        }

        // These appends run even when the replacement was skipped. With an empty value an existing
        // key keeps its old value, and a missing key is added as "key=" with nothing after it.
        if (!url.contains("?")) {
            url += ("?" + key + "=" + value);
        }
        if (!url.matches(".*(?<![^?&])" + key + "=.*")) {
            url += ("&" + key + "=" + value);
        }

        return url;
    }
}
