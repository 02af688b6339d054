/*
 * Holds the ids for two raw files, under type byte 0x11.
 */
package org.schabi.newpipe;

public final class R$raw {
    public static final int keep = 0x7f110000;
    public static final int omsdk_v_1_0 = 0x7f110001;

    private R$raw() {}
}
