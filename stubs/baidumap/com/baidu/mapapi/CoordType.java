// Stand-in for the Baidu Map SDK's CoordType (the Baidu SDKs are not on Maven Central and need native libraries).
package com.baidu.mapapi;

public enum CoordType { BD09LL, GCJ02 }
