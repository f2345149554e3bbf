/*
 * Groups string constants by use: cache keys, keys for data passed between screens, request
 * parameter names for each server handler, and configuration keys. The nested classes hold only
 * compile-time constants, so callers use them as K.Params.Select.TABLE and the like, without any
 * instance.
 */
package com.ixtaria.android.lzzgw.business;

public class K {
    /**
     * Names under which shared lists and the user record are cached; a reader and a writer must
     * use the same key to find each other's data.
     */
    public class Cache {

        public static final String USER_INFO = "userInfo";
        public static final String ARTICLE_TYPE_ALL = "allArticleType";
        public static final String ARTICLE_TYPE_HOME = "homeArticleType";
        public static final String ORGANIZATION_LIST = "organizeList";
        public static final String ORGANIZATION_ACTIVITIES_TYPE = "organizeActivitiesList";
        public static final String PARTY_EXAM_ACTIVITIES_VISIBLE_DEPARTMENT = "partyExamActivitiesVisibleDepartments";
    }

    /**
     * Keys for values passed between screens. USER_INFO has the same text as Cache.USER_INFO but
     * lives in a separate namespace.
     */
    public class Extra {

        public static final String ARTICLE = "article";
        public static final String ARTICLE_TYPE = "articleType";
        public static final String TITLE = "title";
        public static final String TAB_TYPE = "tabType";
        public static final String INTERACTION = "interaction";
        public static final String ADVICE_SUGGESTIONS = "adviceSuggestions";
        public static final String USER_INFO = "userInfo";
        public static final String APPLY_ONLINE = "applyOnline";
        public static final String ORGANIZATION_ACTIVITIES = "organizationActivities";
        public static final String ORGANIZATION = "organization";
        public static final String ORGANIZATION_ACTIVITIES_TYPE = "organizationActivitiesType";
        public static final String CREATE_CIVILIZED_ORGANS = "createCivilizedOrgans";
        public static final String PARTY_EXAM_ACTIVITIES = "partyExamActivities";
        public static final String PARTY_EXAM_ACTIVITIES_DEPARTMENTS = "partyExamActivitiesDepartments";
        public static final String POINT_SETS = "pointSets";
    }

    /**
     * Form field names sent to the handlers in BusinessType. Each nested class repeats METHOD and
     * ID with the same values, so any of them gives the same field name.
     */
    public class Params {

        public class Login {
            public static final String USERNAME = "txtUserName";
            public static final String PASSWORD = "txtPassword";
        }

        /**
         * Field names of the generic list-read request: table, selected columns, where and
         * order-by clauses, table id, and paging by page index and page size.
         */
        public class Select {
            public static final String TYPE = "type";
            public static final String TABLE = "TableName";
            public static final String FIELD = "SelectedFields";
            public static final String WHERE = "strWhere";
            public static final String ORDER = "strOrderBy";
            public static final String TABLEID = "TableID";
            public static final String PAGE = "PageIndex";
            public static final String PAGE_SIZE = "PageSize";
        }

        /**
         * Mixed-case names such as parentID_val are kept exactly, because the server matches field
         * names as given.
         */
        public class EditArticle {
            public static final String METHOD = "method";
            public static final String ID = "ID";
            public static final String TITLE = "Title";
            public static final String AUTHOR_ID = "authorID";
            public static final String KEYWORD = "KeyWord";
            public static final String GROUP_ID = "groupID";
            public static final String PARENT_ID = "parentID_val";
            public static final String CONTENT = "Content";
            public static final String ADD_TIME = "AddTime";
        }

        /**
         * These names match the getters on PartyExamActivities, such as HDMC, FQRQ, CJRQ and
         * CJRID, so an edit sends fields under the same names the records are read with.
         */
        public class EditActivities {
            public static final String METHOD = "method";
            public static final String ID = "ID";
            public static final String HDMC = "HDMC";
            public static final String HDXQ = "HDXQ";
            public static final String CJRQ = "CJRQ";
            public static final String CJRID = "CJRID";
            public static final String FQRQ = "FQRQ";
            public static final String FQRID = "FQRID";
            public static final String SSZZID = "SSZZID";
        }

        /**
         * HDMXNR, CJRID and CJRQ match the PointSetsComment getters used by the comment list
         * adapter.
         */
        public class EditComment {
            public static final String METHOD = "method";
            public static final String ID = "ID";
            public static final String HDSPID = "HDSPID";
            public static final String HDTPID = "HDTPID";
            public static final String HDFJID = "HDFJID";
            public static final String HDRID = "HDRID";
            public static final String SSHDID = "SSHDID";
            public static final String HDMXNR = "HDMXNR";
            public static final String SSXMID = "SSXMID";
            public static final String ZXHDNR = "ZXHDNR";
            public static final String CJRID = "CJRID";
            public static final String CJRQ = "CJRQ";
            public static final String CJRIP = "CJRIP";
        }

        /**
         * Delete sends a table name along with an ID, so one handler can delete rows from any
         * table.
         */
        public class Delete {
            public static final String METHOD = "method";
            public static final String ID = "ID";
            public static final String TABLE = "TableName";
        }
    }

    /**
     * Preference flags and per-list refresh timestamps. CSS_IMAGE is the only constant here that
     * is markup and not a key.
     */
    public class Config {
        public static final String IS_FIRST = "isFirst";
        public static final String IS_JPUSH = "isJPush";
        public static final String IS_LOGIN = "isLogin";
        public static final String STYLE_HOME = "style_home";
        /**
         * A style block that caps every image at the container width and keeps its aspect ratio
         * through auto height; it is meant to be put in front of HTML before display.
         */
        public static final String CSS_IMAGE =
                "<style> img{max-width:100%;height:auto;}</style>";
        public static final String LAST_TIME_REFRESH = "last_time_refresh";

        /**
         * The names of these refresh keys follow the Cache keys: all article types, home article
         * types, organization list, organization activity types, and visible departments.
         * LAST_TIME_REFRESH is a general one.
         */
        public static final String LAST_TIME_REFRESH_ALL_ART_TYPE =
                "last_time_refresh_all_art_type";
        public static final String LAST_TIME_REFRESH_ART_TYPE =
                "last_time_refresh_art_type";
        public static final String LAST_TIME_REFRESH_ORG_LIST =
                "last_time_refresh_org_list";
        public static final String LAST_TIME_REFRESH_ORG_ACT_TYPE =
                "last_time_refresh_org_act_type";
        public static final String LAST_TIME_REFRESH_PAR_EXAM_VIS_DEP =
                "last_time_refresh_par_exam_vis_dep";

    }
}
