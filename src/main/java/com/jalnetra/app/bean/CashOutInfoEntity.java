/*
 * Holds three lists, each item its own nested class with plain accessors: banks that can be
 * chosen, bank accounts already bound, and cash channels. Every getter returns the stored
 * reference and every setter replaces it, with no copying, checks or defaults. A list stays null
 * until it is set, and changes made through a returned list show up in this object. BankList and
 * BindBankList share bank_id and bank_name, and BindBankList and CashChannel share channel_id.
 * Nothing here links entries across the lists by those ids.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class CashOutInfoEntity {
    private List<BankList> bank_list;
    private List<BindBankList> bind_bank_list;
    private List<CashChannel> cash_channel;

    public List<BankList> getBank_list() {
        return bank_list;
    }

    public List<BindBankList> getBind_bank_list() {
        return bind_bank_list;
    }

    public List<CashChannel> getCash_channel() {
        return cash_channel;
    }

    public void setBank_list(List<BankList> bank_list) {
        this.bank_list = bank_list;
    }

    public void setBind_bank_list(List<BindBankList> bind_bank_list) {
        this.bind_bank_list = bind_bank_list;
    }

    public void setCash_channel(List<CashChannel> cash_channel) {
        this.cash_channel = cash_channel;
    }

    /**
     * One selectable bank entry. bank_id and bank_name are stored as strings without any check.
     */
    public static class BankList {
        private String bank_id;
        private String bank_name;
        /**
         * The only boolean in this file and the only field outside the snake_case pattern. It
         * starts false on each new instance and changes only through setSelected, independently of
         * the id and name.
         */
        private boolean isSelected;

        public String getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * One bound account. All seven values, ids included, are strings and stay null when not set.
     * Matching them against BankList or CashChannel ids is a string comparison.
     */
    public static class BindBankList {
        private String account_name;
        private String bank_id;
        private String bank_name;
        private String channel_id;
        private String payment_id;
        private String third_party_account;
        private String user_id;

        public String getAccount_name() {
            return account_name;
        }

        public String getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public String getThird_party_account() {
            return third_party_account;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public void setThird_party_account(String third_party_account) {
            this.third_party_account = third_party_account;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One cash channel. type is free text, and nothing here limits it to a fixed set of values.
     */
    public static class CashChannel {
        private String channel_id;
        private String name;
        private String type;

        public String getChannel_id() {
            return channel_id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
