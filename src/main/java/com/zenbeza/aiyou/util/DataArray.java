/*
 * Growable byte buffer that keeps its bytes as the elements of the inherited ArrayList<Byte>.
 * Callers append strings, arrays or other buffers, search for a byte pattern with matchIndex, trim
 * from the head or tail, and slice with subData. The contents can be rendered as hex text or
 * decoded as a string.
 */
package com.zenbeza.aiyou.util;

import java.util.ArrayList;
import java.util.List;

public class DataArray extends ArrayList<Byte> {

    private final List<Byte> dataList = new ArrayList<>();

    /**
     * Encodes with the platform default charset through String.getBytes.
     */
    public boolean add(String str) {
        if (str == null) {
            return false;
        }
        return add(str.getBytes());
    }


    public boolean add(byte[] data) { // 追加一堆字节数据
        if (data == null) {
            return false;
        }
        for (byte i : data) {
            add(i);
        }
        return true;
    }

    public boolean add1(byte[] data) { // 追加一堆字节数据
        if (data == null) {
            return false;
        }
        List<Byte> newData = new ArrayList<>(data.length);
        for (byte i : data) {
            newData.add(i);
        }
        addAll(newData);
        return true;
    }

    public void add(DataArray data) { // 追加一堆字节数据
        add(data.getData());
    }

    /**
     * A null or empty array returns false. Otherwise off and len must lie within data, because the
     * loop indexes the array directly.
     */
    public boolean add(byte[] data, int off, int len) { // 追加一堆字节数据
        if (data == null || data.length <= 0) {
            return false;
        }
        for (int i = off; i < off + len; i++) {
            add(data[i]);
        }
        return true;
    }

    /**
     * Unboxes each element into a new array of the current size.
     */
    public byte[] getData() { // 获取全部数据
        byte[] ret = new byte[size()];
        for (int i = 0; i < size(); i++) {
            ret[i] = get(i);
        }
        return ret;
    }


    /**
     * Returns the first index where the whole symbol occurs, or -1. For contents 01 02 03 02 03
     * and symbol 02 03, index 0 fails on its first byte and index 1 matches, so the result is 1.
     */
    public int matchIndex(byte[] symbol) { // 查找符号所在位置
        if (symbol.length == 0) {
            return -1;
        }
        int j;
        for (j = 0; j < size(); j++) {
            if (get(j) == symbol[0] && isMatch(symbol, j)) {
                break;
            }
        }
        if (j >= size()) {
            return -1;
        }
        return j;
    }

    /**
     * Stops at the first mismatch or at the end of the data, so a pattern that would run past the
     * last byte counts as no match.
     */
    private boolean isMatch(byte[] symbol, int j) {// 判断是否匹配
        int i;
        for (i = 0; i < symbol.length; i++) {
            if (j + i >= size() || get(j + i) != symbol[i]) {
                break;
            }
        }
        return i == symbol.length;
    }

    /**
     * Each int is boxed and then cast back, so super.remove(int) removes by index. Indexes shift
     * after every removal, so later positions apply to the already shrunken list.
     */
    public void remove(int... pos) { // 删除某些页的数据
        for (Integer integer : pos) {
            super.remove((int) integer);
        }
    }

    public void removeHeadCount(int len) { // 删除头部数据
        for (int i = 0; i < len; i++) {
            super.remove(0);
        }
    }

    public void removeLast(int len) { // 删除尾部数据
        for (int i = 0; i < len; i++) {
            // This call resolves to the inherited remove(int) rather than the varargs method, so
            // each pass drops the current last byte.
            remove(size()-1);
        }
    }

    public DataArray subData(int off) { // 截取一段数据
        return subData(off, size() - off);
    }

    /**
     * Returns null when off+len passes the end. The slice is a new DataArray, so changing it
     * leaves this buffer untouched.
     */
    public DataArray subData(int off, int len) { // 截取一段数据
        if ((off + len) > size()) {
            return null;
        }
        DataArray ret = new DataArray();
        for (int i = off; i < off + len; i++) {
            ret.add(get(i));
        }
        return ret;
    }

    /**
     * Writes two uppercase hex digits per byte with no separator, so 0x0A becomes "0A" and the
     * byte -1 becomes "FF".
     */
    public String toCmdText() { // 转为命令文本ASC码显示
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < size(); i++) {
            sb.append(String.format("%02X", get(i)));
        }

        return sb.toString();
    }

    /**
     * Uses the same format as toCmdText but separated by commas, then deletes the trailing comma,
     * so bytes 0x01 and 0xAB give "01,AB".
     */
    public String toHexText() {
        if ((size() <= 0)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size(); i++) {
            sb.append(String.format("%02X,", get(i)));
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    @Override
    public String toString() {
        // Decodes all bytes with the platform default charset.
        return new String(getData());
    }

}
