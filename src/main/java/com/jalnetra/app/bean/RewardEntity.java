/*
 * Describes a reward result with a title and a type. Gold coin, diamond and fragment amounts and a
 * gold-eggs total are held as Strings. It also has a double-reward flag, a nested Data block with
 * lottery and fragment-exchange figures, and an isShowPop flag. Every member is a plain field with
 * a getter and setter, and no arithmetic or validation happens here. Callers must parse the
 * numeric Strings themselves.
 */
package com.jalnetra.app.bean;

public class RewardEntity {

    private String gold_eggs_total;
    private boolean is_double_reward;
    private String title;
    private String type;
    private String gold_coin_num;
    private String diamonds_num;
    private String fragment_num;

    /**
     * Stays null until setData is called.
     */
    private Data data;
    /**
     * The field is named isShowPop, but its accessors are isShowPop() and setShowPop(). Bean-style
     * tools therefore see a property called showPop. It defaults to false.
     */
    private boolean isShowPop;

    public boolean isShowPop() {
        return isShowPop;
    }

    public void setShowPop(boolean showPop) {
        isShowPop = showPop;
    }

    public String getGold_coin_num() {
        return gold_coin_num;
    }

    public void setGold_coin_num(String gold_coin_num) {
        this.gold_coin_num = gold_coin_num;
    }

    public String getDiamonds_num() {
        return diamonds_num;
    }

    public void setDiamonds_num(String diamonds_num) {
        this.diamonds_num = diamonds_num;
    }

    public String getFragment_num() {
        return fragment_num;
    }

    public void setFragment_num(String fragment_num) {
        this.fragment_num = fragment_num;
    }

    public String getGold_eggs_total() {
        return gold_eggs_total;
    }

    public void setGold_eggs_total(String gold_eggs_total) {
        this.gold_eggs_total = gold_eggs_total;
    }

    /**
     * The doubled prefix makes the bean property name is_double_reward, which matches the field
     * name.
     */
    public boolean isIs_double_reward() {
        return is_double_reward;
    }

    public void setIs_double_reward(boolean is_double_reward) {
        this.is_double_reward = is_double_reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * All six values, including min_num and max_num, are Strings kept exactly as set. No order
     * between the minimum and maximum is enforced here.
     */
    public static class Data {

        private String lottery_id;
        private String day;
        private String min_num;
        private String max_num;
        private String my_fragment_num;
        private String exchange_fragment_num;

        public String getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(String lottery_id) {
            this.lottery_id = lottery_id;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getMin_num() {
            return min_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }

        public String getMax_num() {
            return max_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public String getMy_fragment_num() {
            return my_fragment_num;
        }

        public void setMy_fragment_num(String my_fragment_num) {
            this.my_fragment_num = my_fragment_num;
        }

        public String getExchange_fragment_num() {
            return exchange_fragment_num;
        }

        public void setExchange_fragment_num(String exchange_fragment_num) {
            this.exchange_fragment_num = exchange_fragment_num;
        }
    }
}
