/*
 * Holds an ad configuration as a tree of plain mutable objects: the root keeps one Data object and
 * five groups (AppOpenAd, Banner, Incentive, Interstitial, Primeval), and each group keeps named
 * lists of AdItem entries. Nothing here loads, checks or sorts data; values enter only through
 * setters and leave through getters that hand back the stored references. Every reference field
 * starts null and every int or long starts at zero until set, so a reader must tell apart a
 * missing group, a missing list and an empty list. All lists in all groups share the one AdItem
 * shape.
 */
package com.jalnetra.app.bean;

import java.util.List;

/**
 * 广告配置
 */
public class AdConfigEntity {

    /**
     * Metadata for the whole configuration rather than for any ad slot; its only value is
     * last_update_time.
     */
    private Data data;

    /**
     * Opening ads are kept here under opening_adv and again in Interstitial under the same key;
     * the two lists are separate fields, so filling one leaves the other null.
     */
    private AppOpenAd app_open_ad;

    private Banner banner;

    private Incentive incentive;

    private Interstitial interstitial;

    private Primeval primeval;

    /**
     * No getter in this class copies or null-checks: a caller holding a returned group edits this
     * configuration directly, and an unset group comes back as null.
     */
    public AppOpenAd getApp_open_ad() {
        return app_open_ad;
    }

    public Banner getBanner() {
        return banner;
    }

    public Data getData() {
        return data;
    }

    public Incentive getIncentive() {
        return incentive;
    }

    public Interstitial getInterstitial() {
        return interstitial;
    }

    public Primeval getPrimeval() {
        return primeval;
    }

    /**
     * Setters replace the whole group reference; passing null removes that group again.
     */
    public void setApp_open_ad(AppOpenAd app_open_ad) {
        this.app_open_ad = app_open_ad;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setIncentive(Incentive incentive) {
        this.incentive = incentive;
    }

    public void setInterstitial(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    public void setPrimeval(Primeval primeval) {
        this.primeval = primeval;
    }

    /**
     * One ad entry, reused by every list in every group. The ids stay Strings exactly as set, and
     * sort is a primitive int that reads 0 when never set, so entries without an explicit order
     * all tie at 0. No method here compares or orders items by sort; any ordering is up to whoever
     * reads the lists.
     */
    public static class AdItem {

        private String adv_id;

        private String adv_type;

        private String platform_id;

        private int sort;

        public String getAdv_id() {
            return adv_id;
        }

        public String getAdv_type() {
            return adv_type;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public int getSort() {
            return sort;
        }

        public void setAdv_id(String adv_id) {
            this.adv_id = adv_id;
        }

        public void setAdv_type(String adv_type) {
            this.adv_type = adv_type;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        /**
         * Accepts any int, negative values included; no range is enforced here.
         */
        public void setSort(int sort) {
            this.sort = sort;
        }
    }


    /**
     * As a primitive long, last_update_time reads 0 until set, which cannot be told apart from a
     * stored 0.
     */
    public static class Data {
        private long last_update_time;

        public long getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(long last_update_time) {
            this.last_update_time = last_update_time;
        }
    }


    /**
     * Twelve lists of AdItem, one per key, each with its own getter and setter; nothing links
     * them, so an item placed under one key is not seen under any other, even where names pair up
     * such as lottery_reward_double and sign_reward_double.
     */
    public static class Incentive {

        /**
         * 突破界限激励视频
         */
        private List<AdItem> break_through;

        /**
         * 突破界限-领取双倍奖励激励视频
         */
        private List<AdItem> break_through_reward_double;
        /**
         * 气泡激励视频配置
         */
        private List<AdItem> bubble;

        /**
         * 奖励翻倍
         */
        private List<AdItem> double_reward;

        /**
         * 抽奖10次激励广告
         */
        private List<AdItem> lottery_10;

        /**
         * 抽奖六次激励广告
         */
        private List<AdItem> lottery_6;

        /**
         * 抽奖奖励加倍激励广告
         */
        private List<AdItem> lottery_reward_double;

        /**
         * 抽奖签到激励广告
         */
        private List<AdItem> lottery_sign_in;

        /**
         * 签到奖励双倍激励广告
         */
        private List<AdItem> sign_reward_double;

        /**
         * 领取福利激励广告
         */
        private List<AdItem> welfare;

        /**
         * 福利领取双倍奖励激励视频
         */
        private List<AdItem> welfare_reward_double;

        /**
         * 惊喜任务观看广告获取奖励--激励广告
         */
        private List<AdItem> welfare_surprise_mission_watch_adv;


        /**
         * Returns the stored list itself, possibly null; every getter in this class behaves the
         * same way.
         */
        public List<AdItem> getBreak_through() {
            return break_through;
        }

        public List<AdItem> getBreak_through_reward_double() {
            return break_through_reward_double;
        }

        public List<AdItem> getBubble() {
            return bubble;
        }

        public List<AdItem> getDouble_reward() {
            return double_reward;
        }

        public List<AdItem> getLottery_10() {
            return lottery_10;
        }

        public List<AdItem> getLottery_6() {
            return lottery_6;
        }

        public List<AdItem> getLottery_reward_double() {
            return lottery_reward_double;
        }

        public List<AdItem> getLottery_sign_in() {
            return lottery_sign_in;
        }

        public List<AdItem> getSign_reward_double() {
            return sign_reward_double;
        }

        public List<AdItem> getWelfare() {
            return welfare;
        }

        public List<AdItem> getWelfare_reward_double() {
            return welfare_reward_double;
        }

        public List<AdItem> getWelfare_surprise_mission_watch_adv() {
            return welfare_surprise_mission_watch_adv;
        }

        /**
         * Each setter stores the given list reference as is, so later changes made through the
         * caller's reference also show up here.
         */
        public void setBreak_through(List<AdItem> break_through) {
            this.break_through = break_through;
        }

        public void setBreak_through_reward_double(List<AdItem> break_through_reward_double) {
            this.break_through_reward_double = break_through_reward_double;
        }

        public void setBubble(List<AdItem> bubble) {
            this.bubble = bubble;
        }

        public void setDouble_reward(List<AdItem> double_reward) {
            this.double_reward = double_reward;
        }

        /**
         * lottery_10 and lottery_6 are separate lists; neither is derived from the other.
         */
        public void setLottery_10(List<AdItem> lottery_10) {
            this.lottery_10 = lottery_10;
        }

        public void setLottery_6(List<AdItem> lottery_6) {
            this.lottery_6 = lottery_6;
        }

        public void setLottery_reward_double(List<AdItem> lottery_reward_double) {
            this.lottery_reward_double = lottery_reward_double;
        }

        public void setLottery_sign_in(List<AdItem> lottery_sign_in) {
            this.lottery_sign_in = lottery_sign_in;
        }

        public void setSign_reward_double(List<AdItem> sign_reward_double) {
            this.sign_reward_double = sign_reward_double;
        }

        public void setWelfare(List<AdItem> welfare) {
            this.welfare = welfare;
        }

        public void setWelfare_reward_double(List<AdItem> welfare_reward_double) {
            this.welfare_reward_double = welfare_reward_double;
        }

        public void setWelfare_surprise_mission_watch_adv(List<AdItem> welfare_surprise_mission_watch_adv) {
            this.welfare_surprise_mission_watch_adv = welfare_surprise_mission_watch_adv;
        }
    }

    /**
     * Three lists; welfare_surprise_mission_watch_inter shares a stem with Incentive's
     * welfare_surprise_mission_watch_adv, yet the two are unrelated fields in different classes.
     */
    public static class Interstitial {
        private List<AdItem> browser_news_read;
        private List<AdItem> opening_adv;
        private List<AdItem> welfare_surprise_mission_watch_inter;

        public List<AdItem> getBrowser_news_read() {
            return browser_news_read;
        }

        /**
         * Independent of AppOpenAd.getOpening_adv even though the key is the same.
         */
        public List<AdItem> getOpening_adv() {
            return opening_adv;
        }

        public List<AdItem> getWelfare_surprise_mission_watch_inter() {
            return welfare_surprise_mission_watch_inter;
        }

        public void setBrowser_news_read(List<AdItem> browser_news_read) {
            this.browser_news_read = browser_news_read;
        }

        public void setOpening_adv(List<AdItem> opening_adv) {
            this.opening_adv = opening_adv;
        }

        public void setWelfare_surprise_mission_watch_inter(List<AdItem> welfare_surprise_mission_watch_inter) {
            this.welfare_surprise_mission_watch_inter = welfare_surprise_mission_watch_inter;
        }
    }

    /**
     * Twelve independent lists of AdItem, handled the same way as in Incentive. Some keys resemble
     * keys elsewhere, such as break_through_reward here and break_through_reward_double in
     * Incentive, or news_details here and news_detail in Banner; each is its own field.
     */
    public static class Primeval {
        /**
         * 奖励弹窗原生广告
         */
        private List<AdItem> award_popup;

        /**
         * 突破界限-领取奖励
         */
        private List<AdItem> break_through_reward;

        /**
         * 抽奖页面底部广告
         */
        private List<AdItem> lottery_bottom;

        /**
         * 抽奖奖励原生广告
         */
        private List<AdItem> lottery_reward;


        /**
         * “我的”页面底部原生广告
         */
        private List<AdItem> my_bottom;

        /**
         * 新闻详情页原生广告
         */
        private List<AdItem> news_details;

        /**
         * 新闻详情推荐原生广告
         */
        private List<AdItem> news_details_recommend;

        /**
         * 新闻列表原生广告
         */
        private List<AdItem> news_list;

        /**
         * 签到奖励普通
         */
        private List<AdItem> sign_reward;

        /**
         * 视频列表的广告
         */
        private List<AdItem> video_list;

        /**
         * 福利页面领取奖励普通原生广告
         */
        private List<AdItem> welfare_reward;

        /**
         * 惊喜任务点击原生--原生广告
         */
        private List<AdItem> welfare_surprise_mission_click_adv;

        /**
         * Like every getter here, returns the stored list or null, never a copy.
         */
        public List<AdItem> getAward_popup() {
            return award_popup;
        }

        public List<AdItem> getBreak_through_reward() {
            return break_through_reward;
        }

        public List<AdItem> getLottery_bottom() {
            return lottery_bottom;
        }

        public List<AdItem> getLottery_reward() {
            return lottery_reward;
        }

        public List<AdItem> getMy_bottom() {
            return my_bottom;
        }

        public List<AdItem> getNews_details() {
            return news_details;
        }

        public List<AdItem> getNews_details_recommend() {
            return news_details_recommend;
        }

        public List<AdItem> getNews_list() {
            return news_list;
        }

        public List<AdItem> getSign_reward() {
            return sign_reward;
        }

        public List<AdItem> getVideo_list() {
            return video_list;
        }

        public List<AdItem> getWelfare_reward() {
            return welfare_reward;
        }

        public List<AdItem> getWelfare_surprise_mission_click_adv() {
            return welfare_surprise_mission_click_adv;
        }

        /**
         * Setters in this class store the list reference without copying or checking it; null is
         * accepted and clears the key.
         */
        public void setAward_popup(List<AdItem> award_popup) {
            this.award_popup = award_popup;
        }

        public void setBreak_through_reward(List<AdItem> break_through_reward) {
            this.break_through_reward = break_through_reward;
        }

        public void setLottery_bottom(List<AdItem> lottery_bottom) {
            this.lottery_bottom = lottery_bottom;
        }

        public void setLottery_reward(List<AdItem> lottery_reward) {
            this.lottery_reward = lottery_reward;
        }

        public void setMy_bottom(List<AdItem> my_bottom) {
            this.my_bottom = my_bottom;
        }

        public void setNews_details(List<AdItem> news_details) {
            this.news_details = news_details;
        }

        public void setNews_details_recommend(List<AdItem> news_details_recommend) {
            this.news_details_recommend = news_details_recommend;
        }

        public void setNews_list(List<AdItem> news_list) {
            this.news_list = news_list;
        }

        public void setSign_reward(List<AdItem> sign_reward) {
            this.sign_reward = sign_reward;
        }

        public void setVideo_list(List<AdItem> video_list) {
            this.video_list = video_list;
        }

        public void setWelfare_reward(List<AdItem> welfare_reward) {
            this.welfare_reward = welfare_reward;
        }

        public void setWelfare_surprise_mission_click_adv(List<AdItem> welfare_surprise_mission_click_adv) {
            this.welfare_surprise_mission_click_adv = welfare_surprise_mission_click_adv;
        }
    }

    /**
     * Holds one list, news_detail, spelled without the trailing s of Primeval's news_details.
     */
    public static class Banner {
        /**
         * 新闻详情页Banner广告
         */
        private List<AdItem> news_detail;

        public List<AdItem> getNews_detail() {
            return news_detail;
        }

        public void setNews_detail(List<AdItem> news_detail) {
            this.news_detail = news_detail;
        }
    }

    /**
     * Holds only opening_adv; see the app_open_ad field for how it relates to Interstitial.
     */
    public static class AppOpenAd {
        private List<AdItem> opening_adv;

        public List<AdItem> getOpening_adv() {
            return opening_adv;
        }

        public void setOpening_adv(List<AdItem> opening_adv) {
            this.opening_adv = opening_adv;
        }
    }
}
