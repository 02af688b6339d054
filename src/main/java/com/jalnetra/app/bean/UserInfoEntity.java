/*
 * Stores a user profile as an ObjectBox entity that can also be Java-serialised. It has eighteen
 * fields, a long id and seventeen Strings, and they match one to one the UserInfoEntity properties
 * declared in MyObjectBox by name and type. Adding, renaming or retyping a field therefore has to
 * be matched in that model. ObjectBox builds instances with the implicit no-argument constructor
 * and then fills in the stored fields.
 */
package com.jalnetra.app.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class UserInfoEntity implements Serializable {

    /**
     * Prints every field in declaration order, wrapping each String in single quotes. Null values
     * print as null. Email, invite codes and balances appear in full.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "id=" + id +
                ", user_id='" + user_id + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender='" + gender + '\'' +
                ", email='" + email + '\'' +
                ", status='" + status + '\'' +
                ", authorizer='" + authorizer + '\'' +
                ", gold_coin_num='" + gold_coin_num + '\'' +
                ", diamonds_num='" + diamonds_num + '\'' +
                ", fragment_num='" + fragment_num + '\'' +
                ", invite_code='" + invite_code + '\'' +
                ", superior_invite_code='" + superior_invite_code + '\'' +
                ", newcomer_award='" + newcomer_award + '\'' +
                ", fill_invite_code='" + fill_invite_code + '\'' +
                ", highest_gold_coin_num='" + highest_gold_coin_num + '\'' +
                ", region_type='" + region_type + '\'' +
                ", logout_status='" + logout_status + '\'' +
                '}';
    }

    /**
     * ObjectBox treats an id of 0 as a new object and assigns the next id when it is put. The
     * field starts at 0, so a freshly constructed instance is stored as a new row.
     */
    @Id
    private long id;

    private String user_id;
    private String name;
    private String avatar;
    private String gender;
    private String email;
    private String status;
    private String authorizer;
    /**
     * Balances and counts are kept as Strings exactly as set, so comparing or adding them requires
     * the caller to parse them first.
     */
    private String gold_coin_num;
    private String diamonds_num;
    private String fragment_num;
    private String invite_code;
    private String superior_invite_code;
    private String newcomer_award;
    private String fill_invite_code;
    private String highest_gold_coin_num;
    private String region_type;
    /**
     * Holds "1" on any newly constructed instance until setLogout_status or loaded data replaces
     * it.
     */
    private String logout_status = "1";

    /**
     * Returns 0 for an object that has not been stored yet, and the id ObjectBox assigned once it
     * has been.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthorizer() {
        return authorizer;
    }

    public void setAuthorizer(String authorizer) {
        this.authorizer = authorizer;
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

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getSuperior_invite_code() {
        return superior_invite_code;
    }

    public void setSuperior_invite_code(String superior_invite_code) {
        this.superior_invite_code = superior_invite_code;
    }

    public String getNewcomer_award() {
        return newcomer_award;
    }

    public void setNewcomer_award(String newcomer_award) {
        this.newcomer_award = newcomer_award;
    }

    public String getFill_invite_code() {
        return fill_invite_code;
    }

    public void setFill_invite_code(String fill_invite_code) {
        this.fill_invite_code = fill_invite_code;
    }

    public String getHighest_gold_coin_num() {
        return highest_gold_coin_num;
    }

    public void setHighest_gold_coin_num(String highest_gold_coin_num) {
        this.highest_gold_coin_num = highest_gold_coin_num;
    }

    public String getRegion_type() {
        return region_type;
    }

    public void setRegion_type(String region_type) {
        this.region_type = region_type;
    }

    public String getLogout_status() {
        return logout_status;
    }

    /**
     * Stores any String, including null, without checking it.
     */
    public void setLogout_status(String logout_status) {
        this.logout_status = logout_status;
    }
}
