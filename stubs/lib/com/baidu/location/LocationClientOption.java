/*
 * Stand-in for the Baidu location SDK's LocationClientOption.
 */
package com.baidu.location;

public final class LocationClientOption {
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;
    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** The client reports the position as set, in whatever frame is named here. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Interval in ms between fixes while started; below 1000 only one fix per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /** "all" asks for the address, like setIsNeedAddress(true). */
    public void setAddrType(String addrType) {
        this.isNeedAddress = "all".equals(addrType);
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
