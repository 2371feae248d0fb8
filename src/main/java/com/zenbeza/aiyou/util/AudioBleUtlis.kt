/*
 * Splits a hex payload into framed packets and computes a checksum for each, and also converts
 * between hex and text. hexToPackets cuts the input into 988-character slices and passes each one
 * to buildHexPacket. That method adds a header of packet type, total-packet flag, countdown number
 * and byte length, then appends the getLRC checksum of the whole frame. One shared instance is
 * reached through the companion get(), so the packets list of the last call is shared by every
 * caller.
 */
package com.zenbeza.aiyou.util

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import okhttp3.internal.and

class AudioBleUtlis {

    private var SYSTEM_PLATFORM = "android"
    var tou: ByteArray = byteArrayOf(0xB0.toByte(), 0x06.toByte())//头协议
    var tou1: String = "7B2274797065223A362C2264617461223A"

    var tou2: String = "7D" //后缀
    /**
     * Replaced with a fresh list on every hexToPackets call, so a list returned earlier is not
     * changed by later calls.
     */
    var packets: MutableList<String> = ArrayList()//分包数据

    /***
     * 将hex分包输出
     */
    fun hexToPackets(hexstring: String, filetype: String): MutableList<String> {
        packets = ArrayList()
        // Each packet carries at most 988 hex characters, which is 494 bytes; e.g. 2000 characters
        // gives ceil(2.02) = 3 packets, and an empty string gives 0 packets and an empty list.
        var totalPackets = Math.ceil(hexstring.length / 988.0).toInt()

        /***
         * 数据超过一个包时需要发送多个包
         *
         */


        var packetflag = ""

        // A single packet uses flag "0"; otherwise the flag is the total count in uppercase hex,
        // e.g. 3 gives "3" and 20 gives "14".
        if (totalPackets < 2) {
            packetflag = 0.toString(16).uppercase()
        } else {
            packetflag = totalPackets.toString(16).uppercase()
        }


        for (i in 0 until totalPackets) {

            val start = i * 988
            val end = minOf(start + 988, hexstring.length)

            val packetData = hexstring.substring(start, end)
            // Packet numbers count down: with 3 packets they are 2, 1, 0, so the last packet
            // always carries 0.
            var baoNumber = totalPackets - i - 1

            /***
             * 对包数进行处理
             */

            val packet = buildHexPacket(
                packetData,
                filetype,
                packetflag,
                baoNumber.toString(16).uppercase(),
                i,
                totalPackets
            )
            packets.add(packet)
        }
        return packets
    }


    // 用等长的字符串替换指定范围的内容
    fun replaceSubstring(originalString: String, replacement: String, startIndex: Int, endIndex: Int): String {
        // 检查起始索引和结束索引是否有效
        require(startIndex >= 0 && endIndex <= originalString.length && startIndex < endIndex) {
            "Invalid start or end index"
        }

        // 检查替换字符串长度是否与要替换的范围长度一致
        require(replacement.length == endIndex - startIndex) {
            "Replacement string length does not match the range to be replaced"
        }

        // 构造新的字符串
        return originalString.substring(0, startIndex) + replacement + originalString.substring(endIndex)
    }

    /**
     * @param hexstring  要输出的hex
     * @param filetype  音频的类型
     * @param packetflag 总包数标志，单包时为0
     * @param packetno  剩余包序号 先从最大值开始
     * @param baoNumber  当前包的索引
     * @param totalPackets 包的最大值
     */
    fun buildHexPacket(
        hexstring: String,
        filetype: String,
        packetflag: String,
        packetno: String,
        baoNumber: Int,
        totalPackets: Int
    ): String {

        // 构建数据包
        val length = (hexstring.length / 2).toString(16).uppercase()//数据长度
        // Frame as hex text: "B0", then the type (a one-character type gets a leading 0), the flag
        // padded to 6, the countdown padded to 6, the byte length padded to 4, then the payload;
        // e.g. a full 988-character payload has length 494, written "01EE".
        val packetData =
            "${"B0"}${if (filetype.length == 1) "0$filetype" else filetype}${if (packetflag.length < 7) packetflag.padStart(
                6,
                '0'
            ) else packetflag}${if (packetno.length < 7) packetno.padStart(6, '0') else packetno}${
                if (length.length < 5) length.padStart(
                    4,
                    '0'
                ) else length
            }$hexstring"
        // The checksum covers the header as well as the payload and adds two hex characters.
        return packetData + getLRC(packetData)
    }


    /**
     * 计算LRC校验码
     */
    fun getLRC(hexString: String): String {
        // 判断传入的数据是否为十六进制字符串
        if (hexString.isEmpty()) {
            return ""
        }
        // Only 0-9, a-f and A-F pass, and any other character throws; an odd-length string passes
        // this check but fails at the last substring below.
        if (!hexString.chars()
                .allMatch { Character.isDigit(it) || (it >= 'a'.toInt() && it <= 'f'.toInt()) || (it >= 'A'.toInt() && it <= 'F'.toInt()) }
        ) {
            throw IllegalArgumentException("Invalid hex string: $hexString")
        }

        // 将十六进制字符串转换为字节数组
        val bytes = ByteArray(hexString.length / 2)
        var i = 0
        while (i < hexString.length) {
            val byteStr = hexString.substring(i, i + 2)
            bytes[i / 2] = byteStr.toInt(16).toByte()
            i += 2
        }

        // 求和
        var sum = 0
        for (b in bytes) {
            sum += b and 0xFF
        }

        //结果取反码+1
        sum = sum.inv() + 1
        sum = sum and 0xFF

        //十进制转换为十六进制输出
        return decimalToHex(sum)
    }

    fun stringToHex(input: String): String {
        val hexString = StringBuilder()
        for (c in input.toCharArray()) {
            // A character code up to 0xFF gives two uppercase digits, and a larger code gives
            // more, so the output has a fixed width only for one-byte characters.
            val hex = String.format("%02X", c.code)
            hexString.append(hex)
        }
        return hexString.toString()
    }

    fun decimalToHex(decimal: Int): String {
        val hexString = Integer.toHexString(decimal)
        // The result has two uppercase digits for 0 to 255, the range getLRC masks to before
        // calling.
        return String.format("%02X", decimal)
    }

    fun hexToUtf8(hex: String): String {
        val byteArray = hexToBytes(hex)
        val byteBuffer = ByteBuffer.wrap(byteArray)
        return String(byteBuffer.array(), StandardCharsets.UTF_8)
    }

    private fun hexToBytes(hex: String): ByteArray {
        val len = hex.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            // Each pair of hex digits becomes one byte, high digit first.
            data[i / 2] =
                ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    companion object {
        /**
         * Created on the first get() call and reused after that.
         */
        private var mInstance: AudioBleUtlis? = null
        private val instance: AudioBleUtlis
            get() {
                if (mInstance == null) {
                    mInstance = AudioBleUtlis()
                }
                return mInstance!!
            }

        fun get(): AudioBleUtlis {
            return instance
        }
    }
}
