/*
 * Collects the server handler paths the app calls, for login, list reads, edits and deletes, plus
 * the update text file. All of them are relative paths with no leading slash.
 */
package com.ixtaria.android.lzzgw.business;

public class BusinessType {
    /** 登录，选择 */
    public static final String LOGIN = "FrontLoginHandler.ashx";
    public static final String SELECT = "AppAjax/ReadListHandler.ashx";
    /** 编辑 */
    public static final String EDIT_ARTICLES = "Admin/Article/ArticleEditHandler.ashx";
    public static final String EDIT_ADVICE = "Admin/Advise/AdviseEditHandler.ashx";
    public static final String EDIT_INTERACTION = "Admin/AskAndAnswer/AskAndAnswerEditHandler.ashx";
    public static final String EDIT_INTERACTION_COMMENT =
            "Admin/AskAndAnswer/AskAndAnswerDetailEditHandler.ashx";
    public static final String EDIT_ORG_ADVICE =
            "Admin/PartyOnline/AdviseToPartyEditHandler.ashx";
    public static final String EDIT_ORG_LIFE =
            "Admin/PartyOnline/PartyActivityEditHandler.ashx";
    /** 删除 */
    public static final String DELETE = "Admin/Handler/Delete/DeleteHandler.ashx";


    /** update */
    public static final String UPDATE = "AndroidAppVersion.txt";

    /**
     * An alias that points to the same handler as EDIT_ARTICLES, so both names send requests to
     * one endpoint.
     */
    public static final String GOOD_ARTICLES = EDIT_ARTICLES;
}
