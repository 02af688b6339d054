/*
 * Maps the name of each mipmap image to the int id that Android's resource table uses for it, so
 * code can pass the id to Resources or view setters instead of naming a file. There are only
 * static final int constants and a private constructor, so there is no shared state and no call
 * order to respect. Every id starts with 0x7f0f: 0x7f is the application package byte and 0x0f is
 * the type byte for mipmaps. The low 16 bits count up from 0x0000 in name order, one step per
 * constant.
 */
package org.schabi.newpipe;

/**
 * The fields are static final ints set to constant values, so javac copies each value into any
 * class that reads it. If a number here changes and the callers are not recompiled, those callers
 * keep the old id and will load a different image or fail the lookup.
 */
public final class R$mipmap {
    /**
     * bg_splash holds entry 0x0000. Names are ordered by character code, and 'b' comes before 'i',
     * so both bg_ names come before every ic_ name. Inserting any new name in the middle shifts
     * the index of every name after it by one. Stored ids therefore only hold for this exact set
     * of resources.
     */
    public static final int bg_splash = 0x7f0f0000;
    public static final int bg_update = 0x7f0f0001;
    /**
     * The three ic_ad_ names sit at 0x0002 to 0x0004 because "empty", "gift" and "tag" sort in
     * that order. Their values come only from their place in the name order, not from any link
     * between the images.
     */
    public static final int ic_ad_empty = 0x7f0f0002;
    public static final int ic_ad_gift = 0x7f0f0003;
    public static final int ic_ad_tag = 0x7f0f0004;
    public static final int ic_app_logo = 0x7f0f0005;
    public static final int ic_available_tips = 0x7f0f0006;
    public static final int ic_avatar = 0x7f0f0007;
    public static final int ic_back_black = 0x7f0f0008;
    public static final int ic_back_white = 0x7f0f0009;
    public static final int ic_bank_selected = 0x7f0f000a;
    public static final int ic_bill_top_bg = 0x7f0f000b;
    /**
     * Numbered suffixes sort as characters, not as numbers. With only 1 to 3 present here,
     * ic_box_bg_1..3 happen to land on 0x000c, 0x000d and 0x000e in numeric order. ic_box_more_bg
     * comes after them because 'm' sorts after 'b'.
     */
    public static final int ic_box_bg_1 = 0x7f0f000c;
    public static final int ic_box_bg_2 = 0x7f0f000d;
    public static final int ic_box_bg_3 = 0x7f0f000e;
    public static final int ic_box_more_bg = 0x7f0f000f;
    public static final int ic_browser_ad_box = 0x7f0f0010;
    public static final int ic_browser_ad_tag = 0x7f0f0011;
    public static final int ic_browser_back = 0x7f0f0012;
    public static final int ic_browser_home = 0x7f0f0013;
    public static final int ic_browser_more = 0x7f0f0014;
    public static final int ic_browser_no_handle = 0x7f0f0015;
    public static final int ic_browser_window = 0x7f0f0016;
    public static final int ic_bubble_bg = 0x7f0f0017;
    public static final int ic_choose = 0x7f0f0018;
    public static final int ic_choose_no = 0x7f0f0019;
    public static final int ic_controller_easy_photos = 0x7f0f001a;
    public static final int ic_default_cover = 0x7f0f001b;
    public static final int ic_delete = 0x7f0f001c;
    public static final int ic_delete_easy_photos = 0x7f0f001d;
    public static final int ic_delete_one = 0x7f0f001e;
    public static final int ic_dialog_close = 0x7f0f001f;
    public static final int ic_diamond = 0x7f0f0020;
    public static final int ic_editor_easy_photos = 0x7f0f0021;
    public static final int ic_favorites_edit = 0x7f0f0022;
    public static final int ic_favorites_exit_edit = 0x7f0f0023;
    public static final int ic_favorites_go = 0x7f0f0024;
    public static final int ic_feedback_add_photo = 0x7f0f0025;
    public static final int ic_feedback_delete_photo = 0x7f0f0026;
    public static final int ic_feedback_history = 0x7f0f0027;
    public static final int ic_feedback_replied = 0x7f0f0028;
    public static final int ic_feedback_reply = 0x7f0f0029;
    public static final int ic_feedback_tips = 0x7f0f002a;
    public static final int ic_flow_selected = 0x7f0f002b;
    public static final int ic_fragments = 0x7f0f002c;
    public static final int ic_fullscreen = 0x7f0f002d;
    public static final int ic_fullscreen_exit = 0x7f0f002e;
    public static final int ic_gold = 0x7f0f002f;
    public static final int ic_home_bt_guide_bg = 0x7f0f0030;
    public static final int ic_home_bt_guide_close = 0x7f0f0031;
    public static final int ic_home_diamond = 0x7f0f0032;
    public static final int ic_home_gold = 0x7f0f0033;
    public static final int ic_home_invite = 0x7f0f0034;
    public static final int ic_home_search = 0x7f0f0035;
    public static final int ic_home_sign_coin = 0x7f0f0036;
    public static final int ic_home_sign_diamond = 0x7f0f0037;
    public static final int ic_home_top_more = 0x7f0f0038;
    /**
     * ic_invite_bg gets 0x0039 and comes before ic_invite_bg_1 at 0x003a, because a name that is a
     * prefix of a longer name sorts first. The same rule puts ic_lucky_top_bg (0x0073) before
     * ic_lucky_top_bg_1 (0x0074).
     */
    public static final int ic_invite_bg = 0x7f0f0039;
    public static final int ic_invite_bg_1 = 0x7f0f003a;
    public static final int ic_invite_bg_2 = 0x7f0f003b;
    public static final int ic_invite_bg_3 = 0x7f0f003c;
    public static final int ic_invite_bt_bg = 0x7f0f003d;
    public static final int ic_invite_bt_now_bg = 0x7f0f003e;
    /**
     * The four language-suffixed variants go en, id, pt, th (0x003f to 0x0042) by plain
     * alphabetical order. A new variant such as _es would take 0x0040 and push id, pt, th and
     * every later entry up by one. Code should therefore choose the variant by constant name,
     * never by adding an offset to the _en id.
     */
    public static final int ic_invite_code_bg_en = 0x7f0f003f;
    public static final int ic_invite_code_bg_id = 0x7f0f0040;
    public static final int ic_invite_code_bg_pt = 0x7f0f0041;
    public static final int ic_invite_code_bg_th = 0x7f0f0042;
    public static final int ic_invite_crash_l_line = 0x7f0f0043;
    public static final int ic_invite_diamond = 0x7f0f0044;
    public static final int ic_invite_event_bg = 0x7f0f0045;
    public static final int ic_invite_event_first_tag = 0x7f0f0046;
    public static final int ic_invite_event_first_user = 0x7f0f0047;
    public static final int ic_invite_event_gift = 0x7f0f0048;
    public static final int ic_invite_event_second_tag = 0x7f0f0049;
    public static final int ic_invite_event_second_user = 0x7f0f004a;
    public static final int ic_invite_event_three_tag = 0x7f0f004b;
    public static final int ic_invite_event_three_user = 0x7f0f004c;
    public static final int ic_invite_event_top_bg = 0x7f0f004d;
    public static final int ic_invite_event_user_bt = 0x7f0f004e;
    public static final int ic_invite_event_user_bt_1 = 0x7f0f004f;
    public static final int ic_invite_friend = 0x7f0f0050;
    public static final int ic_invite_gold = 0x7f0f0051;
    public static final int ic_invite_line = 0x7f0f0052;
    public static final int ic_invite_now_bg = 0x7f0f0053;
    public static final int ic_invite_num_id = 0x7f0f0054;
    public static final int ic_invite_num_pt = 0x7f0f0055;
    public static final int ic_invite_rank = 0x7f0f0056;
    public static final int ic_invite_rank_1 = 0x7f0f0057;
    public static final int ic_invite_rank_2 = 0x7f0f0058;
    public static final int ic_invite_rank_3 = 0x7f0f0059;
    public static final int ic_invite_rank_top = 0x7f0f005a;
    public static final int ic_invite_rank_top_bg = 0x7f0f005b;
    public static final int ic_invite_rule = 0x7f0f005c;
    public static final int ic_invite_rule_bg = 0x7f0f005d;
    public static final int ic_invite_share = 0x7f0f005e;
    public static final int ic_invite_title_bg = 0x7f0f005f;
    public static final int ic_language_chose = 0x7f0f0060;
    /**
     * Android loads launcher icons from mipmap folders so that a launcher can pick a density
     * higher than the device's own. ic_launcher comes first as the shortest name, then
     * ic_launcher_foreground ('f') and ic_launcher_round ('r'), giving 0x0061 to 0x0063.
     */
    public static final int ic_launcher = 0x7f0f0061;
    public static final int ic_launcher_foreground = 0x7f0f0062;
    public static final int ic_launcher_round = 0x7f0f0063;
    public static final int ic_login_bg = 0x7f0f0064;
    public static final int ic_login_fb = 0x7f0f0065;
    public static final int ic_login_gg = 0x7f0f0066;
    public static final int ic_login_logo = 0x7f0f0067;
    public static final int ic_login_window_bg = 0x7f0f0068;
    public static final int ic_login_window_fb = 0x7f0f0069;
    public static final int ic_login_window_gg = 0x7f0f006a;
    public static final int ic_lottery_check_bg = 0x7f0f006b;
    public static final int ic_lucky_ad_tag = 0x7f0f006c;
    public static final int ic_lucky_bg = 0x7f0f006d;
    public static final int ic_lucky_bt_bg = 0x7f0f006e;
    public static final int ic_lucky_bt_coin_bg = 0x7f0f006f;
    public static final int ic_lucky_center_bg = 0x7f0f0070;
    public static final int ic_lucky_egg = 0x7f0f0071;
    public static final int ic_lucky_tips = 0x7f0f0072;
    public static final int ic_lucky_top_bg = 0x7f0f0073;
    public static final int ic_lucky_top_bg_1 = 0x7f0f0074;
    public static final int ic_mine_bill = 0x7f0f0075;
    public static final int ic_mine_diamond_help = 0x7f0f0076;
    public static final int ic_mine_feedback = 0x7f0f0077;
    public static final int ic_mine_friend = 0x7f0f0078;
    public static final int ic_mine_new_person = 0x7f0f0079;
    public static final int ic_mine_new_person_go = 0x7f0f007a;
    public static final int ic_mine_qa = 0x7f0f007b;
    public static final int ic_mine_setting = 0x7f0f007c;
    public static final int ic_mine_sign_bg = 0x7f0f007d;
    public static final int ic_mine_sign_coin = 0x7f0f007e;
    public static final int ic_mine_sign_coin_bg = 0x7f0f007f;
    public static final int ic_mirror_easy_photos = 0x7f0f0080;
    public static final int ic_more_collect = 0x7f0f0081;
    public static final int ic_more_download = 0x7f0f0082;
    public static final int ic_more_favorites = 0x7f0f0083;
    public static final int ic_more_history = 0x7f0f0084;
    public static final int ic_more_share = 0x7f0f0085;
    public static final int ic_news_reward = 0x7f0f0086;
    public static final int ic_next = 0x7f0f0087;
    public static final int ic_next_go = 0x7f0f0088;
    public static final int ic_pause = 0x7f0f0089;
    public static final int ic_play_arrow = 0x7f0f008a;
    public static final int ic_pop_reward_ad = 0x7f0f008b;
    public static final int ic_previous = 0x7f0f008c;
    public static final int ic_qa_back = 0x7f0f008d;
    public static final int ic_qa_expend = 0x7f0f008e;
    public static final int ic_qa_feedback = 0x7f0f008f;
    public static final int ic_qa_question = 0x7f0f0090;
    public static final int ic_qa_tab = 0x7f0f0091;
    public static final int ic_reward_close = 0x7f0f0092;
    public static final int ic_reward_coin_bg = 0x7f0f0093;
    public static final int ic_reward_double = 0x7f0f0094;
    public static final int ic_reward_get = 0x7f0f0095;
    public static final int ic_reward_get_bg = 0x7f0f0096;
    public static final int ic_reward_more_go = 0x7f0f0097;
    public static final int ic_reward_no = 0x7f0f0098;
    public static final int ic_rotate_easy_photos = 0x7f0f0099;
    /**
     * The scratch ids show character order at work: '0' (0x30) sorts before '_' (0x5f). So
     * ic_scratch_1 is 0x009a, but the next id, 0x009b, goes to ic_scratch_10, then
     * ic_scratch_10_1, 11, 11_1, 12 and 12_1. Only after those does ic_scratch_1_1 get 0x00a1.
     * Adding an offset to ic_scratch_1 does not reach card n.
     */
    public static final int ic_scratch_1 = 0x7f0f009a;
    public static final int ic_scratch_10 = 0x7f0f009b;
    public static final int ic_scratch_10_1 = 0x7f0f009c;
    public static final int ic_scratch_11 = 0x7f0f009d;
    public static final int ic_scratch_11_1 = 0x7f0f009e;
    public static final int ic_scratch_12 = 0x7f0f009f;
    public static final int ic_scratch_12_1 = 0x7f0f00a0;
    /**
     * This is 0x00a1, seven entries after ic_scratch_1 rather than one. All six ids for cards 10
     * to 12 sort in between. From ic_scratch_2 (0x00a2) to ic_scratch_9_1 (0x00b1) the pairs are
     * adjacent, because single digits followed by '_' sort in numeric order.
     */
    public static final int ic_scratch_1_1 = 0x7f0f00a1;
    public static final int ic_scratch_2 = 0x7f0f00a2;
    public static final int ic_scratch_2_1 = 0x7f0f00a3;
    public static final int ic_scratch_3 = 0x7f0f00a4;
    public static final int ic_scratch_3_1 = 0x7f0f00a5;
    public static final int ic_scratch_4 = 0x7f0f00a6;
    public static final int ic_scratch_4_1 = 0x7f0f00a7;
    public static final int ic_scratch_5 = 0x7f0f00a8;
    public static final int ic_scratch_5_1 = 0x7f0f00a9;
    public static final int ic_scratch_6 = 0x7f0f00aa;
    public static final int ic_scratch_6_1 = 0x7f0f00ab;
    public static final int ic_scratch_7 = 0x7f0f00ac;
    public static final int ic_scratch_7_1 = 0x7f0f00ad;
    public static final int ic_scratch_8 = 0x7f0f00ae;
    public static final int ic_scratch_8_1 = 0x7f0f00af;
    public static final int ic_scratch_9 = 0x7f0f00b0;
    public static final int ic_scratch_9_1 = 0x7f0f00b1;
    /**
     * After the numbered cards come the names whose suffix starts with a letter: btn_bg,
     * card_mask_bg, close and egg (0x00b2 to 0x00b5). Any letter sorts after every digit.
     */
    public static final int ic_scratch_btn_bg = 0x7f0f00b2;
    public static final int ic_scratch_card_mask_bg = 0x7f0f00b3;
    public static final int ic_scratch_close = 0x7f0f00b4;
    public static final int ic_scratch_egg = 0x7f0f00b5;
    public static final int ic_share_change = 0x7f0f00b6;
    public static final int ic_share_copy = 0x7f0f00b7;
    public static final int ic_share_fb = 0x7f0f00b8;
    public static final int ic_share_link = 0x7f0f00b9;
    public static final int ic_share_local = 0x7f0f00ba;
    public static final int ic_sign_gift = 0x7f0f00bb;
    public static final int ic_sign_go = 0x7f0f00bc;
    public static final int ic_sign_sj = 0x7f0f00bd;
    public static final int ic_skeleton_home_bg = 0x7f0f00be;
    public static final int ic_skeleton_news_bg = 0x7f0f00bf;
    public static final int ic_tab_more = 0x7f0f00c0;
    public static final int ic_task_diamond = 0x7f0f00c1;
    public static final int ic_task_gold = 0x7f0f00c2;
    public static final int ic_tip_error = 0x7f0f00c3;
    public static final int ic_update_close = 0x7f0f00c4;
    public static final int ic_video_bt_close = 0x7f0f00c5;
    public static final int ic_video_bt_play = 0x7f0f00c6;
    public static final int ic_video_close = 0x7f0f00c7;
    public static final int ic_video_feedback = 0x7f0f00c8;
    public static final int ic_web_btn_shadow = 0x7f0f00c9;
    public static final int ic_web_refresh = 0x7f0f00ca;
    public static final int ic_web_time = 0x7f0f00cb;
    public static final int ic_web_top_share = 0x7f0f00cc;
    public static final int ic_welfare_diamond = 0x7f0f00cd;
    public static final int ic_welfare_fragment_no_receive = 0x7f0f00ce;
    public static final int ic_welfare_fragment_receive = 0x7f0f00cf;
    public static final int ic_welfare_fragments = 0x7f0f00d0;
    public static final int ic_welfare_fragments_frag = 0x7f0f00d1;
    public static final int ic_welfare_lottery_bg = 0x7f0f00d2;
    public static final int ic_welfare_lottery_chose = 0x7f0f00d3;
    /**
     * As with the invite code backgrounds, the lottery gift backgrounds go en, id, pt, th at
     * 0x00d4 to 0x00d7. The same rule applies here: pick the variant by name, not by offset.
     */
    public static final int ic_welfare_lottery_gift_bg_en = 0x7f0f00d4;
    public static final int ic_welfare_lottery_gift_bg_id = 0x7f0f00d5;
    public static final int ic_welfare_lottery_gift_bg_pt = 0x7f0f00d6;
    public static final int ic_welfare_lottery_gift_bg_th = 0x7f0f00d7;
    public static final int ic_welfare_lottery_hot = 0x7f0f00d8;
    public static final int ic_welfare_lottery_phone = 0x7f0f00d9;
    public static final int ic_welfare_lottery_reward_bg = 0x7f0f00da;
    public static final int ic_welfare_lottery_round = 0x7f0f00db;
    public static final int ic_welfare_lottery_rule = 0x7f0f00dc;
    public static final int ic_welfare_lottery_start = 0x7f0f00dd;
    public static final int ic_welfare_play = 0x7f0f00de;
    public static final int ic_welfare_received = 0x7f0f00df;
    public static final int ic_welfare_reward_diamond = 0x7f0f00e0;
    public static final int ic_welfare_reward_gold = 0x7f0f00e1;
    public static final int ic_welfare_rewarded_gold = 0x7f0f00e2;
    public static final int ic_welfare_scratch_go = 0x7f0f00e3;
    public static final int ic_welfare_sign_bg = 0x7f0f00e4;
    public static final int ic_welfare_sign_go = 0x7f0f00e5;
    public static final int ic_welfare_sign_top_bg = 0x7f0f00e6;
    public static final int ic_welfare_sj = 0x7f0f00e7;
    public static final int ic_welfare_top_bg = 0x7f0f00e8;
    public static final int ic_welfare_top_skeleton_bg = 0x7f0f00e9;
    public static final int ic_window_add = 0x7f0f00ea;
    public static final int ic_window_add_no = 0x7f0f00eb;
    public static final int ic_window_del = 0x7f0f00ec;
    public static final int ic_window_logo = 0x7f0f00ed;
    public static final int ic_window_single_del = 0x7f0f00ee;
    public static final int ic_withdraw = 0x7f0f00ef;
    public static final int ic_withdraw_add = 0x7f0f00f0;
    public static final int ic_withdraw_bank_top_bg = 0x7f0f00f1;
    public static final int ic_withdraw_coin_bg = 0x7f0f00f2;
    public static final int ic_withdraw_down = 0x7f0f00f3;
    public static final int ic_withdraw_equal = 0x7f0f00f4;
    public static final int ic_withdraw_failed = 0x7f0f00f5;
    public static final int ic_withdraw_history = 0x7f0f00f6;
    public static final int ic_withdraw_history_top_bg = 0x7f0f00f7;
    public static final int ic_withdraw_ongoing = 0x7f0f00f8;
    public static final int ic_withdraw_shi_tip = 0x7f0f00f9;
    public static final int ic_withdraw_shi_top_bg = 0x7f0f00fa;
    public static final int ic_withdraw_shib = 0x7f0f00fb;
    public static final int ic_withdraw_success = 0x7f0f00fc;
    public static final int ic_withdraw_top_bg = 0x7f0f00fd;
    /**
     * Every icon_ name comes after every ic_ name. After the shared "ic", the third character of
     * icon is 'o' (0x6f), which sorts after '_' (0x5f). So icon_arrow_right takes 0x00fe, straight
     * after ic_withdraw_top_bg at 0x00fd.
     */
    public static final int icon_arrow_right = 0x7f0f00fe;
    public static final int icon_back = 0x7f0f00ff;
    public static final int icon_close_auto = 0x7f0f0100;
    public static final int icon_empty = 0x7f0f0101;
    public static final int icon_error = 0x7f0f0102;
    public static final int icon_evaluation = 0x7f0f0103;
    public static final int icon_feedback = 0x7f0f0104;
    public static final int icon_history = 0x7f0f0105;
    /**
     * Each normal/press pair sorts next to itself because "normal" comes before "press" and no
     * other name falls between them. Here that gives 0x0106 and 0x0107. Being neighbours comes
     * only from the name order.
     */
    public static final int icon_home_normal = 0x7f0f0106;
    public static final int icon_home_press = 0x7f0f0107;
    public static final int icon_language_choose = 0x7f0f0108;
    public static final int icon_language_unchoose = 0x7f0f0109;
    public static final int icon_likevideo = 0x7f0f010a;
    /**
     * "bad" is a prefix of "baded", so icon_menu_bad (0x010b) comes before icon_menu_baded
     * (0x010c). In the same way icon_menu_like (0x010e) comes before icon_menu_liked (0x010f).
     */
    public static final int icon_menu_bad = 0x7f0f010b;
    public static final int icon_menu_baded = 0x7f0f010c;
    public static final int icon_menu_close = 0x7f0f010d;
    public static final int icon_menu_like = 0x7f0f010e;
    public static final int icon_menu_liked = 0x7f0f010f;
    public static final int icon_menu_share = 0x7f0f0110;
    public static final int icon_mine_normal = 0x7f0f0111;
    public static final int icon_mine_press = 0x7f0f0112;
    public static final int icon_miniplay_close = 0x7f0f0113;
    public static final int icon_miniplay_start = 0x7f0f0114;
    public static final int icon_miniplay_stop = 0x7f0f0115;
    public static final int icon_more = 0x7f0f0116;
    public static final int icon_open_auto = 0x7f0f0117;
    public static final int icon_play = 0x7f0f0118;
    public static final int icon_popular_normal = 0x7f0f0119;
    public static final int icon_popular_press = 0x7f0f011a;
    public static final int icon_random = 0x7f0f011b;
    public static final int icon_search = 0x7f0f011c;
    public static final int icon_search_delete = 0x7f0f011d;
    public static final int icon_search_go = 0x7f0f011e;
    public static final int icon_search_hint = 0x7f0f011f;
    public static final int icon_search_hint2 = 0x7f0f0120;
    public static final int icon_search_time = 0x7f0f0121;
    public static final int icon_setting = 0x7f0f0122;
    public static final int icon_share = 0x7f0f0123;
    public static final int icon_share_app = 0x7f0f0124;
    public static final int icon_star_normal = 0x7f0f0125;
    public static final int icon_star_press = 0x7f0f0126;
    public static final int icon_subscription = 0x7f0f0127;
    public static final int icon_unlogin = 0x7f0f0128;
    public static final int icon_video_backstage = 0x7f0f0129;
    public static final int icon_video_like = 0x7f0f012a;
    public static final int icon_video_liked = 0x7f0f012b;
    public static final int icon_video_more = 0x7f0f012c;
    public static final int icon_video_normal = 0x7f0f012d;
    public static final int icon_video_press = 0x7f0f012e;
    public static final int icon_video_share = 0x7f0f012f;
    /**
     * icon_video_unlike (0x0130) comes before icon_video_unliked (0x0131) by the prefix rule. Both
     * come after icon_video_share because 'u' sorts after 's'.
     */
    public static final int icon_video_unlike = 0x7f0f0130;
    public static final int icon_video_unliked = 0x7f0f0131;
    /**
     * img_ names come last, since after "i" the letter 'm' sorts after 'c'. The final entry is
     * 0x0135, which is 309, so the entries 0 through 309 give 310 constants with no gaps.
     */
    public static final int img_interactive_task_middle_link = 0x7f0f0132;
    public static final int img_task_not_complete = 0x7f0f0133;
    public static final int img_task_progress_end_triangle = 0x7f0f0134;
    public static final int img_task_progress_start_triangle = 0x7f0f0135;

    /**
     * The private constructor is the only constructor, so the class cannot be instantiated. Code
     * uses it only through its static fields.
     */
    private R$mipmap() {}
}
