/*
 * Request body for applying to read: an int id plus five free-text answers about the child's
 * hobbies, Chinese level, study habits, family language and the hopes held for the child. Only
 * setters exist, so unset strings stay null.
 */
package com.pelbelor.lib_network.param.home;

/**
 * Body of requestApplyRead.
 */
public class ApplyReadParam {
    /**
     * Stays 0 if setId is never called.
     */
    private int id;
    private String characterHobby;
    private String chineseLevel;
    private String studyHabit;
    private String familyLanguage;
    private String toChildHope;

    public void setId(int id) {
        this.id = id;
    }

    public void setCharacterHobby(String characterHobby) {
        this.characterHobby = characterHobby;
    }

    public void setChineseLevel(String chineseLevel) {
        this.chineseLevel = chineseLevel;
    }

    public void setStudyHabit(String studyHabit) {
        this.studyHabit = studyHabit;
    }

    public void setFamilyLanguage(String familyLanguage) {
        this.familyLanguage = familyLanguage;
    }

    public void setToChildHope(String toChildHope) {
        this.toChildHope = toChildHope;
    }
}
