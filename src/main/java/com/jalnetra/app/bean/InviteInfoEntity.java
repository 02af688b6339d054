/*
 * Holds invite page data: rule and tip texts, a highest gold coin figure, three reward values each
 * paired with an _info string, an activity_invite value, and a nested MyData of the user's own
 * counts and invite code. Every value is a string passed through unchanged, and my_data stays null
 * until it is set.
 */
package com.jalnetra.app.bean;

public class InviteInfoEntity {
    /**
     * activity_invite is held as text, like every other field in this class.
     */
    private String activity_invite;
    private String highest_gold_coin_num;
    private String invite_rules;
    private String invite_tips;
    private MyData my_data;
    /**
     * Each reward comes as a pair: the value field and a matching _info field. The two are set
     * independently, so one can be present while the other is null.
     */
    private String register_gold_reward;
    private String register_gold_reward_info;
    /**
     * Like the other reward values, a string such as "50" must be parsed before it is used as a
     * number.
     */
    private String watch_adv_diamond_reward;
    private String watch_adv_diamond_reward_info;
    private String welfare_task_gold_reward;
    private String welfare_task_gold_reward_info;

    public String getActivity_invite() {
        return activity_invite;
    }

    public String getHighest_gold_coin_num() {
        return highest_gold_coin_num;
    }

    public String getInvite_rules() {
        return invite_rules;
    }

    public String getInvite_tips() {
        return invite_tips;
    }

    public MyData getMy_data() {
        return my_data;
    }

    public String getRegister_gold_reward() {
        return register_gold_reward;
    }

    public String getRegister_gold_reward_info() {
        return register_gold_reward_info;
    }

    public String getWatch_adv_diamond_reward() {
        return watch_adv_diamond_reward;
    }

    public String getWatch_adv_diamond_reward_info() {
        return watch_adv_diamond_reward_info;
    }

    public String getWelfare_task_gold_reward() {
        return welfare_task_gold_reward;
    }

    public String getWelfare_task_gold_reward_info() {
        return welfare_task_gold_reward_info;
    }

    public void setActivity_invite(String activity_invite) {
        this.activity_invite = activity_invite;
    }

    public void setHighest_gold_coin_num(String highest_gold_coin_num) {
        this.highest_gold_coin_num = highest_gold_coin_num;
    }

    public void setInvite_rules(String invite_rules) {
        this.invite_rules = invite_rules;
    }

    public void setInvite_tips(String invite_tips) {
        this.invite_tips = invite_tips;
    }

    public void setMy_data(MyData my_data) {
        this.my_data = my_data;
    }

    public void setRegister_gold_reward(String register_gold_reward) {
        this.register_gold_reward = register_gold_reward;
    }

    public void setRegister_gold_reward_info(String register_gold_reward_info) {
        this.register_gold_reward_info = register_gold_reward_info;
    }

    public void setWatch_adv_diamond_reward(String watch_adv_diamond_reward) {
        this.watch_adv_diamond_reward = watch_adv_diamond_reward;
    }

    public void setWatch_adv_diamond_reward_info(String watch_adv_diamond_reward_info) {
        this.watch_adv_diamond_reward_info = watch_adv_diamond_reward_info;
    }

    public void setWelfare_task_gold_reward(String welfare_task_gold_reward) {
        this.welfare_task_gold_reward = welfare_task_gold_reward;
    }

    public void setWelfare_task_gold_reward_info(String welfare_task_gold_reward_info) {
        this.welfare_task_gold_reward_info = welfare_task_gold_reward_info;
    }

    /**
     * The counts and the invite code are all strings. friend_num such as "12" needs parsing before
     * arithmetic. This invite_code is a field of its own, and nothing ties it to the invite codes
     * held on other classes.
     */
    public static class MyData {
        private String diamonds_num;
        private String friend_num;
        private String gold_coin_num;
        private String invite_code;

        public String getDiamonds_num() {
            return diamonds_num;
        }

        public String getFriend_num() {
            return friend_num;
        }

        public String getGold_coin_num() {
            return gold_coin_num;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setDiamonds_num(String diamonds_num) {
            this.diamonds_num = diamonds_num;
        }

        public void setFriend_num(String friend_num) {
            this.friend_num = friend_num;
        }

        public void setGold_coin_num(String gold_coin_num) {
            this.gold_coin_num = gold_coin_num;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }
    }
}
