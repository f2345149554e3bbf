/*
 * Saves several lists of reference data and the current user as JSON strings in a preferences file
 * named cache, and reads them back. Each setter serializes its argument with JsonUtils and writes
 * it under a fixed key. The matching getter reads that key and deserializes it, returning null
 * when the key is absent or holds an empty string. Setters and getters pair only by key name, so a
 * getter sees whatever the last setter for the same key stored.
 */
package com.ixtaria.android.lzzgw.interacter;

import android.content.Context;

import com.ixtaria.android.lzzgw.model.ArticleType;
import com.ixtaria.android.lzzgw.model.Organization;
import com.ixtaria.android.lzzgw.model.OrganizationActivitiesType;
import com.ixtaria.android.lzzgw.model.User;
import com.ixtaria.android.lzzgw.model.VisibleDepartment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.taldano.breeze.library.utils.JsonUtils;
import me.taldano.breeze.library.utils.PreferenceUtils;

/**
 * 数据缓存操作
 */
public class CacheInteracter {

    /**
     * Every instance opens this same file, so data written through one instance is visible to any
     * other.
     */
    private static final String CACHE_FILE_NAME = "cache";

    private PreferenceUtils preferenceUtils;

    public CacheInteracter(Context context){
        preferenceUtils = new PreferenceUtils(context, CACHE_FILE_NAME);
    }

    /**
     * 缓存主页文章分类数据
     * @param list List<ArticleType>
     */
    public void setHomeArticleTypeCache(List<ArticleType> list){
        // Overwrites any earlier value under homeArticleType, which the getter below reads back.
        preferenceUtils.setStringPreference("homeArticleType", JsonUtils.getInstance().toJSONString(list));
    }

    /**
     * 获取主页文章分类缓存数据
     * @return List<ArticleType> 主页文章分类缓存数据
     */
    public List<ArticleType> getHomeArticleTypeCache(){
        // Stays null unless a non-empty string is stored, so callers must treat null as no cached
        // data.
        List<ArticleType> result = null;
        String jsonString = preferenceUtils.getStringPreference("homeArticleType", null);
        if(jsonString!=null&&!jsonString.isEmpty()){
            // The anonymous TypeToken subclass carries the generic type List<ArticleType>, which a
            // class literal cannot express, so the elements are rebuilt as ArticleType objects.
            result = JsonUtils.getInstance().fromJSON(jsonString, new TypeToken<List<ArticleType>>(){}.getType());
        }
        return result;
    }

    /**
     * 缓存所有文章分类数据
     * @param list List<ArticleType>
     */
    public void setAllArticleTypeCache(List<ArticleType> list){
        preferenceUtils.setStringPreference("allArticleType", JsonUtils.getInstance().toJSONString(list));
    }

    /**
     * 获取所有文章分类缓存数据
     * @return List<ArticleType> 所有文章分类缓存数据
     */
    public List<ArticleType> getAllArticleTypeCache(){
        // Follows the same null rule as the home cache but reads the allArticleType key.
        List<ArticleType> result = null;
        String jsonString = preferenceUtils.getStringPreference("allArticleType", null);
        if(jsonString!=null&&!jsonString.isEmpty()){
            result = JsonUtils.getInstance().fromJSON(jsonString, new TypeToken<List<ArticleType>>(){}.getType());
        }
        return result;
    }

    /**
     * 缓存组织机构列表数据
     * @param list List<Organization>
     */
    public void setOrganizationListCache(List<Organization> list){
        // Stored under organizeList, and getOrganizationListCache must use the same key.
        preferenceUtils.setStringPreference("organizeList", JsonUtils.getInstance().toJSONString(list));
    }

    /**
     * 获取组织机构缓存数据
     * @return List<Organization> 组织机构缓存数据
     */
    public List<Organization> getOrganizationListCache(){
        List<Organization> result = null;
        String jsonString = preferenceUtils.getStringPreference("organizeList", null);
        if(jsonString!=null&&!jsonString.isEmpty()){
            result = JsonUtils.getInstance().fromJSON(jsonString, new TypeToken<List<Organization>>(){}.getType());
        }
        return result;
    }

    /**
     * 缓存组织活动分类数据
     * @param list List<OrganizationActivitiesType>
     */
    public void setOrganizationActivitiesTypeCache(List<OrganizationActivitiesType> list){
        // Stored under organizeActivitiesList and read back by getOrganizationActivitiesTypeCache.
        preferenceUtils.setStringPreference("organizeActivitiesList", JsonUtils.getInstance().toJSONString(list));
    }

    /**
     * 获取组织活动分类缓存数据
     * @return List<OrganizationActivitiesType> 组织活动分类缓存数据
     */
    public List<OrganizationActivitiesType> getOrganizationActivitiesTypeCache(){
        List<OrganizationActivitiesType> result = null;
        String jsonString = preferenceUtils.getStringPreference("organizeActivitiesList", null);
        if(jsonString!=null&&!jsonString.isEmpty()){
            result = JsonUtils.getInstance().fromJSON(jsonString, new TypeToken<List<OrganizationActivitiesType>>(){}.getType());
        }
        return result;
    }

    /**
     * 缓存支部生活活动可见部门列表数据
     * @param list List<VisibleDepartment>
     */
    public void setPartyExamActivitiesVisibleDepartmentsCache(List<VisibleDepartment> list){
        // Stored under partyExamActivitiesVisibleDepartments.
        preferenceUtils.setStringPreference("partyExamActivitiesVisibleDepartments", JsonUtils.getInstance().toJSONString(list));
    }

    /**
     * 获取支部生活活动可见部门缓存数据
     * @return List<VisibleDepartment> 支部生活活动可见部门缓存数据
     */
    public List<VisibleDepartment> getPartyExamActivitiesVisibleDepartmentsCache(){
        List<VisibleDepartment> result = null;
        String jsonString = preferenceUtils.getStringPreference("partyExamActivitiesVisibleDepartments", null);
        if(jsonString!=null&&!jsonString.isEmpty()){
            result = JsonUtils.getInstance().fromJSON(jsonString, new TypeToken<List<VisibleDepartment>>(){}.getType());
        }
        return result;
    }

    /**
     * Serializes a single User object under userInfo, replacing any user stored before.
     */
    public void setUserInfoCache(User user){
        preferenceUtils.setStringPreference("userInfo", JsonUtils.getInstance().toJSONString(user));
    }

    /**
     * Returns null when no user has been cached.
     */
    public User getUserInfoCache(){
        User result = null;
        String jsonString = preferenceUtils.getStringPreference("userInfo", null);
        if(jsonString!=null&&!jsonString.isEmpty()){
            // User is not generic, so its class literal is enough here, unlike the list getters.
            result = JsonUtils.getInstance().fromJSON(jsonString, User.class);
        }
        return result;
    }

}
