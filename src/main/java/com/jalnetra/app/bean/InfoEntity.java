/*
 * Holds one user's profile fields, three invite-code strings and a nested PropertyInfo of
 * balances, with every value stored as a string. Both the outer class and PropertyInfo implement
 * Serializable, so Java serialization can write an instance as a whole. Accessors only store and
 * return values, with no checks.
 */
package com.jalnetra.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class. Adding,
 * removing or retyping a field changes that value, and bytes written before the change no longer
 * read back.
 */
public class InfoEntity implements Serializable {
    private String authorizer;
    private String avatar;
    private String email;
    private String fill_invite_code;
    private String gender;
    private String highest_gold_coin_num;
    /**
     * invite_code, fill_invite_code and superior_invite_code are three separate strings. Nothing
     * here checks that any of them is set or that they relate to each other.
     */
    private String invite_code;
    private PropertyInfo my_property;
    private String name;
    private String newcomer_award;
    private String region_type;
    private String status;
    private String superior_invite_code;
    private String user_id;

    public String getAuthorizer() {
        return authorizer;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getFill_invite_code() {
        return fill_invite_code;
    }

    public String getGender() {
        return gender;
    }

    public String getHighest_gold_coin_num() {
        return highest_gold_coin_num;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public PropertyInfo getMy_property() {
        return my_property;
    }

    public String getName() {
        return name;
    }

    public String getNewcomer_award() {
        return newcomer_award;
    }

    public String getRegion_type() {
        return region_type;
    }

    public String getStatus() {
        return status;
    }

    public String getSuperior_invite_code() {
        return superior_invite_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAuthorizer(String authorizer) {
        this.authorizer = authorizer;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFill_invite_code(String fill_invite_code) {
        this.fill_invite_code = fill_invite_code;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHighest_gold_coin_num(String highest_gold_coin_num) {
        this.highest_gold_coin_num = highest_gold_coin_num;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setMy_property(PropertyInfo my_property) {
        this.my_property = my_property;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewcomer_award(String newcomer_award) {
        this.newcomer_award = newcomer_award;
    }

    public void setRegion_type(String region_type) {
        this.region_type = region_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuperior_invite_code(String superior_invite_code) {
        this.superior_invite_code = superior_invite_code;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Must stay Serializable because it is a field of InfoEntity. ObjectOutputStream throws
     * NotSerializableException when a non-null field value does not implement Serializable.
     */
    public static class PropertyInfo implements Serializable {
        /**
         * Balances are strings, so a value such as "1500" must be parsed before any arithmetic. An
         * empty or null value makes the parse throw.
         */
        private String diamonds_num;
        private String fragment_num;
        private String gold_coin_num;

        public String getDiamonds_num() {
            return diamonds_num;
        }

        public String getFragment_num() {
            return fragment_num;
        }

        public String getGold_coin_num() {
            return gold_coin_num;
        }

        public void setDiamonds_num(String diamonds_num) {
            this.diamonds_num = diamonds_num;
        }

        public void setFragment_num(String fragment_num) {
            this.fragment_num = fragment_num;
        }

        public void setGold_coin_num(String gold_coin_num) {
            this.gold_coin_num = gold_coin_num;
        }
    }
}
