/*
 * Reads role and privilege data from the server's generic list-read endpoint to answer permission
 * questions for the app. Button and menu checks join Sys_Role through Sys_Privilege to Sys_Button
 * or Sys_Menu and return the roles holding an enabled privilege for one button or menu number.
 * getRoleName fetches one role's name, and getVisibleDepartment lists the visible child menus that
 * given roles are privileged for within one system; PartyExamActivitiesInteracter calls that last
 * method. Every method builds its SQL fragments as text in RequestParams, POSTs them through the
 * shared HttpUtils, parses the reply into a SelectResult, and reports rows or a message through
 * its listener asynchronously.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnPermissionButtonListener;
import com.ixtaria.android.lzzgw.listener.OnPermissionMenuListener;
import com.ixtaria.android.lzzgw.listener.OnPermissionVisibleDepartmentListener;
import com.ixtaria.android.lzzgw.listener.OnRoleListener;
import com.ixtaria.android.lzzgw.model.PermissionButton;
import com.ixtaria.android.lzzgw.model.PermissionMenu;
import com.ixtaria.android.lzzgw.model.Role;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.ixtaria.android.lzzgw.model.VisibleDepartment;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class PermissionInteracter {

    /**
     * Taken from HttpUtils.getInstance() when the interacter is created and used by every request
     * here.
     */
    private HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * 获取按钮权限
     */
    public void getButtonPermission(String btnNo, final OnPermissionButtonListener listener) {
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        // TableName carries a whole join: each role row is joined to its privileges by
        // PrivilegeMasterKey, and button privileges are joined to Sys_Button by PrivilegeAccessKey
        // = BtnID.
        params.put("TableName", "Sys_Role LEFT JOIN Sys_Privilege ON Sys_Role.ID=Sys_Privilege.PrivilegeMasterKey LEFT JOIN Sys_Button ON Sys_Privilege.PrivilegeAccess='Sys_Button' AND Sys_Privilege.PrivilegeAccessKey=Sys_Button.BtnID");
        params.put("SelectedFields", "Sys_Role.ID,Sys_Role.RoleName, Sys_Privilege.PrivilegeAccess,Sys_Privilege.PrivilegeAccessKey,Sys_Privilege.PrivilegeMaster,Sys_Privilege.PrivilegeMasterKey,Sys_Button.BtnID,Sys_Button.BtnNo,Sys_Privilege.IsEnable");

        // Because this filter tests Sys_Privilege and Sys_Button columns, role rows that found no
        // match in the left joins drop out, leaving only roles with an enabled privilege on the
        // requested button.
        String where = "Sys_Privilege.PrivilegeAccess='Sys_Button' AND Sys_Privilege.IsEnable=1";
        where += " AND Sys_Button.BtnNo='" + btnNo + "'";

        params.put("strWhere", where);
        // Results are ordered by role ID, so the listener sees one row per matching privilege in
        // role order.
        params.put("strOrderBy", "Sys_Role.ID");
        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<PermissionButton> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<PermissionButton>>() {
                                    }.getType());
                            List<PermissionButton> list = selectResult.getRows();
                            if (list != null && !list.isEmpty()) {
                                // The whole list is passed on, not just the first row, since
                                // several roles may hold the same button privilege.
                                listener.setButtonPermissionList(list);
                            } else {
                                listener.onMessage("没有数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onMessage(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取菜单权限
     */
    public void getMenuPermission(String menuNo, final OnPermissionMenuListener listener) {
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        // Same join shape as the button check, with Sys_Menu matched on MenuID instead of
        // Sys_Button on BtnID.
        params.put("TableName", "Sys_Role LEFT JOIN Sys_Privilege ON Sys_Role.ID=Sys_Privilege.PrivilegeMasterKey LEFT JOIN Sys_Menu ON Sys_Privilege.PrivilegeAccess='Sys_Menu' AND Sys_Privilege.PrivilegeAccessKey=Sys_Menu.MenuID");
        params.put("SelectedFields", "Sys_Role.ID,Sys_Role.RoleName,Sys_Privilege.PrivilegeAccess,Sys_Privilege.PrivilegeAccessKey,Sys_Privilege.PrivilegeMaster,Sys_Privilege.PrivilegeMasterKey,Sys_Menu.MenuID,Sys_Menu.MenuNo,Sys_Privilege.IsEnable");

        // The menu number is placed inside single quotes; menuNo "A01" gives "... AND
        // Sys_Menu.MenuNo='A01'".
        String where = "Sys_Privilege.PrivilegeAccess='Sys_Menu' AND Sys_Privilege.IsEnable=1";
        where += " AND Sys_Menu.MenuNo='" + menuNo + "'";

        params.put("strWhere", where);
        params.put("strOrderBy", "Sys_Role.ID");

        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<PermissionMenu> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<PermissionMenu>>() {
                                    }.getType());
                            List<PermissionMenu> list = selectResult.getRows();
                            if (list != null && !list.isEmpty()) {
                                listener.setMenuPermissionList(list);
                            } else {
                                // An empty result is reported as a message rather than as an empty
                                // list, so callers get no list callback when no role holds the
                                // menu.
                                listener.onMessage("没有数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onMessage(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取角色信息
     */
    public void getRoleName(String ID, final OnRoleListener listener) {
        RequestParams params = new RequestParams();

        // Reads only the RoleName column of one Sys_Role row, using TableID with page 1 of size 1
        // in place of LoadAll.
        params.put("TableName", "Sys_Role");
        params.put("TableID", "ID");
        params.put("SelectedFields", "RoleName");
        params.put("strWhere", "ID=" + ID);
        params.put("PageIndex", "1");
        params.put("PageSize", "1");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<Role> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<Role>>() {
                                    }.getType());
                            List<Role> list = selectResult.getRows();
                            if (list != null && !list.isEmpty()) {
                                // Only the first row is delivered; with PageSize 1 there should be
                                // no other.
                                listener.setRole(list.get(0));
                            } else {
                                listener.onMessage("没有数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onMessage(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取有权限的单位
     */
    public void getVisibleDepartment(String roleID, String systemName, String menuParentNo, final OnPermissionVisibleDepartmentListener listener) {
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        // The join links each menu to privileges whose PrivilegeAccessKey equals its MenuID; the
        // unqualified column names in the field list and where clause are resolved by the database
        // across both tables.
        params.put("TableName", "Sys_Menu LEFT JOIN Sys_Privilege ON Sys_Menu.MenuID = Sys_Privilege.PrivilegeAccessKey");
        params.put("SelectedFields", "MenuID,MenuName,MenuNo,MenuParentNo,MenuUrl,IsVisible,Sort,PrivilegeID,PrivilegeMaster,PrivilegeMasterKey,PrivilegeAccess,PrivilegeAccessKey,PrivilegeOperation,SystemName,IsEnable");

        // The clause is built in two parts that must stay in this order: the first ends with
        // PrivilegeMasterKey and the second begins with IN. roleID goes inside the IN list as it
        // stands, so it may hold several IDs; roleID "3,7" with the arguments from
        // PartyExamActivitiesInteracter gives "... PrivilegeMasterKey IN (3,7) AND
        // SystemName='DJKHPT' AND Sys_Menu.MenuParentNo='PartyCheck' AND Sys_Menu.IsVisible=1".
        String where = "PrivilegeAccess='Sys_Menu' AND IsEnable=1 AND PrivilegeMaster='Sys_Role' AND PrivilegeMasterKey";
        where = where + " IN (" + roleID + ") AND SystemName='" + systemName + "' AND Sys_Menu.MenuParentNo='" + menuParentNo + "' AND Sys_Menu.IsVisible=1";

        params.put("strWhere", where);
        // Ordered by the menu Sort column, so the listener gets the rows in the server's menu
        // order.
        params.put("strOrderBy", "Sort");

        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<VisibleDepartment> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<VisibleDepartment>>() {
                                    }.getType());
                            List<VisibleDepartment> list = selectResult.getRows();
                            if (list != null && !list.isEmpty()) {
                                // Each row is a menu entry read as a VisibleDepartment; all
                                // matching rows are passed on together.
                                listener.setVisibleDepartmentList(list);
                            } else {
                                listener.onMessage("没有数据");
                            }
                        } catch (Exception e) {
                            // A parse failure is reported through onMessage only, so
                            // setVisibleDepartmentList is not called for that request.
                            e.printStackTrace();
                            listener.onMessage(e.getMessage());
                        }
                    }
                });
    }
}
