package com.zendarel.unionsdk.api;

/** Whether the host app uses androidx; UNKNOW makes InitMonkeySdk probe for it. */
public enum AndroidXFlag {
    YES, NO, UNKNOW
}
