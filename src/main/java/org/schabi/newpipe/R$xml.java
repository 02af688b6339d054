/*
 * Maps the name of each XML resource to its int id under type byte 0x15. The settings screens,
 * file-provider path lists and badge definitions all share this one name-sorted sequence. Low
 * indices run from 0x0000 (appearance_settings) to 0x0013 (video_audio_settings), one per
 * constant.
 */
package org.schabi.newpipe;

public final class R$xml {
    public static final int appearance_settings = 0x7f150000;
    public static final int content_settings = 0x7f150001;
    public static final int debug_settings = 0x7f150002;
    public static final int download_paths = 0x7f150003;
    public static final int download_settings = 0x7f150004;
    public static final int file_paths = 0x7f150005;
    public static final int file_paths_public = 0x7f150006;
    public static final int history_settings = 0x7f150007;
    public static final int image_share_filepaths = 0x7f150008;
    public static final int main_settings = 0x7f150009;
    public static final int nnf_provider_paths = 0x7f15000a;
    public static final int notification_settings = 0x7f15000b;
    public static final int provider_paths = 0x7f15000c;
    /**
     * The plain name standalone_badge sorts before its suffixed variants. Among those, "bottom"
     * comes before "offset" and "top", so the gravity and offset versions take 0x000e to 0x0011 in
     * that order.
     */
    public static final int standalone_badge = 0x7f15000d;
    public static final int standalone_badge_gravity_bottom_end = 0x7f15000e;
    public static final int standalone_badge_gravity_bottom_start = 0x7f15000f;
    public static final int standalone_badge_gravity_top_start = 0x7f150010;
    public static final int standalone_badge_offset = 0x7f150011;
    public static final int update_settings = 0x7f150012;
    public static final int video_audio_settings = 0x7f150013;

    private R$xml() {}
}
