/*
 * Groups reward-related data: a break-through activity with per-day coin rewards, the user's coin
 * count, a scratch-card summary, a sign-in summary and a list of main tasks with reward rules.
 * Every field, here and in the nested static classes, is private with a plain getter and setter
 * and no checks, so any section may be null until it is set. Counts, amounts, codes and statuses
 * are all held as strings, and only a few flags are booleans. Any arithmetic or comparison
 * therefore needs the caller to parse the value and handle null or bad text.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class WelfareEntity{

    private BreakThroughData break_through_data;//闯关活动
    private MyData my_data;
    private ScratchData scratch_ticket_data;//刮刮卡
    private SignData sign_data;//签到
    /**
     * The getter and setter pass this same list reference, so changes made through one are visible
     * through the other.
     */
    private List<TaskList> task_list;//主线任务

    public BreakThroughData getBreak_through_data() {
        return break_through_data;
    }

    public MyData getMy_data() {
        return my_data;
    }

    public ScratchData getScratch_ticket_data() {
        return scratch_ticket_data;
    }

    public SignData getSign_data() {
        return sign_data;
    }

    public List<TaskList> getTask_list() {
        return task_list;
    }

    public void setBreak_through_data(BreakThroughData break_through_data) {
        this.break_through_data = break_through_data;
    }

    public void setMy_data(MyData my_data) {
        this.my_data = my_data;
    }

    public void setScratch_ticket_data(ScratchData scratch_ticket_data) {
        this.scratch_ticket_data = scratch_ticket_data;
    }

    public void setSign_data(SignData sign_data) {
        this.sign_data = sign_data;
    }

    public void setTask_list(List<TaskList> task_list) {
        this.task_list = task_list;
    }

    public static class BreakThroughData{
        private String adv_time_limit;
        private boolean is_complete;//是否已完成
        private List<Item> list;
        /**
         * The day limit is a string, so comparing it with the number of entries in list first
         * requires parsing it.
         */
        private String max_count;//最大天数

        public String getAdv_time_limit() {
            return adv_time_limit;
        }

        public List<Item> getList() {
            return list;
        }

        public String getMax_count() {
            return max_count;
        }

        /**
         * The accessor is named isIs_complete because the field already starts with is. Renaming
         * the field changes the method name that callers use.
         */
        public boolean isIs_complete() {
            return is_complete;
        }

        public void setAdv_time_limit(String adv_time_limit) {
            this.adv_time_limit = adv_time_limit;
        }

        public void setIs_complete(boolean is_complete) {
            this.is_complete = is_complete;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public static class Item {
            private String day;
            /**
             * The per-day reward is held as text. A null or non-numeric value only causes trouble
             * when a caller parses it.
             */
            private String gold_coin_num;
            private boolean is_pass;//是否可以领取
            private boolean is_reach;//是否已领取

            public String getDay() {
                return day;
            }

            public String getGold_coin_num() {
                return gold_coin_num;
            }

            public boolean isIs_pass() {
                return is_pass;
            }

            public boolean isIs_reach() {
                return is_reach;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setGold_coin_num(String gold_coin_num) {
                this.gold_coin_num = gold_coin_num;
            }

            public void setIs_pass(boolean is_pass) {
                this.is_pass = is_pass;
            }

            public void setIs_reach(boolean is_reach) {
                this.is_reach = is_reach;
            }
        }
    }

    public static class MyData{
        private String gold_coin_num;//金币数量

        public String getGold_coin_num() {
            return gold_coin_num;
        }

        public void setGold_coin_num(String gold_coin_num) {
            this.gold_coin_num = gold_coin_num;
        }
    }

    public static class ScratchData{
        private String desc;//描述:得金币得钻石得碎片
        private boolean is_complete;//是否已完成
        private String max_num;//最大可领取总数
        private String min_num;//最小可领取
        private String title;//标题刮刮卡

        public String getDesc() {
            return desc;
        }

        /**
         * min_num and max_num are both strings, and nothing here checks that min_num is not above
         * max_num.
         */
        public String getMax_num() {
            return max_num;
        }

        public String getMin_num() {
            return min_num;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIs_complete() {
            return is_complete;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIs_complete(boolean is_complete) {
            this.is_complete = is_complete;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class SignData{
        private boolean is_complete;//是否完成
        /**
         * Unlike is_complete, this today flag is a String, so it must be compared as text and
         * cannot be tested as a boolean.
         */
        private String is_today_complete;
        private String max_num;//最大天数
        private String min_num;//最小天数
        private String title;//标题:每日签到

        public String getIs_today_complete() {
            return is_today_complete;
        }

        public String getMax_num() {
            return max_num;
        }

        public String getMin_num() {
            return min_num;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIs_complete() {
            return is_complete;
        }


        public void setIs_complete(boolean is_complete) {
            this.is_complete = is_complete;
        }

        public void setIs_today_complete(String is_today_complete) {
            this.is_today_complete = is_today_complete;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class TaskList {

        private String action;//未完成按钮跳转action地址
        private String adv_time_limit;//未完成按钮跳转时间
        private String adv_type;//未完成按钮跳转action
        private String content;//任务内容
        private String desc;//走路多少米
        /**
         * Status is text, so code that branches on it must compare it with strings such as "1",
         * not with ints.
         */
        private String status;//0未完成1已完成3已领取
        private String task_id;//任务ID
        /**
         * Nested range and reward for this task. It is null unless set.
         */
        private TaskRule task_rule;
        private String title;//任务标题
        /**
         * Type is a string code, so it is matched as text like status.
         */
        private String type;//1邀请好友、2体力步数、3开通会员、4绑定手机

        public String getAction() {
            return action;
        }

        public String getAdv_time_limit() {
            return adv_time_limit;
        }

        public String getAdv_type() {
            return adv_type;
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public String getStatus() {
            return status;
        }

        public String getTask_id() {
            return task_id;
        }

        public TaskRule getTask_rule() {
            return task_rule;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAdv_time_limit(String adv_time_limit) {
            this.adv_time_limit = adv_time_limit;
        }

        public void setAdv_type(String adv_type) {
            this.adv_type = adv_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTask_rule(TaskRule task_rule) {
            this.task_rule = task_rule;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Range and reward for one task. The bounds are strings, with no check on their order or
         * format.
         */
        public static class TaskRule{
            private String max_num;
            private String min_num;
            private ReachReward reach_reward;

            public String getMax_num() {
                return max_num;
            }

            public String getMin_num() {
                return min_num;
            }

            public ReachReward getReach_reward() {
                return reach_reward;
            }

            public void setMax_num(String max_num) {
                this.max_num = max_num;
            }

            public void setMin_num(String min_num) {
                this.min_num = min_num;
            }

            public void setReach_reward(ReachReward reach_reward) {
                this.reach_reward = reach_reward;
            }

            /**
             * Holds the two reward currencies as separate strings, and either one may be null on
             * its own.
             */
            public static class ReachReward {
                private String diamonds_num;//钻石数额
                private String gold_coin_num;//金币数额

                public String getDiamonds_num() {
                    return diamonds_num;
                }

                public String getGold_coin_num() {
                    return gold_coin_num;
                }

                public void setDiamonds_num(String diamonds_num) {
                    this.diamonds_num = diamonds_num;
                }

                public void setGold_coin_num(String gold_coin_num) {
                    this.gold_coin_num = gold_coin_num;
                }
            }
        }

    }

}
