/*
 * Maps each quantity-string name to its int id under type byte 0x10. Resources.getQuantityString
 * takes one of these ids and a count and returns the form the locale's plural rules pick, for
 * example "1 day" versus "5 days".
 */
package org.schabi.newpipe;

public final class R$plurals {
    /**
     * Entries count up from 0x0000 in name order, with no gaps up to watching at 0x000e.
     */
    public static final int days = 0x7f100000;
    public static final int deleted_downloads_toast = 0x7f100001;
    public static final int download_finished_notification = 0x7f100002;
    public static final int exo_controls_fastforward_by_amount_description = 0x7f100003;
    public static final int exo_controls_rewind_by_amount_description = 0x7f100004;
    public static final int feed_group_dialog_selection_count = 0x7f100005;
    public static final int hours = 0x7f100006;
    public static final int listening = 0x7f100007;
    public static final int minutes = 0x7f100008;
    public static final int mtrl_badge_content_description = 0x7f100009;
    public static final int seconds = 0x7f10000a;
    public static final int subscribers = 0x7f10000b;
    public static final int videos = 0x7f10000c;
    public static final int views = 0x7f10000d;
    public static final int watching = 0x7f10000e;

    private R$plurals() {}
}
