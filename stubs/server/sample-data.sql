-- Sample data for the stand-in server (StandInServer): a handful of made-up rows for each module.
-- Login: admin / 123456 (organisation 1). Pictures are under root/UploadFile/.

-- Organisations: 1 is the top; ZZLX 0 = party organisation (the app lists only those)
INSERT INTO PT_ZZJG (ID, ZZMC, YSDDZZID, ZZLX, SJZZID, ZZDJ, CJRQ, CJRID, CJRIP, ZZPX, SFQYZD) VALUES
(1, '市直机关工委', 0, 0, 0, 1, '2023-01-05 09:00:00', 1, '127.0.0.1', 1, 1),
(2, '市教育局机关党委', 0, 0, 1, 2, '2023-01-06 09:00:00', 1, '127.0.0.1', 2, 1),
(3, '市卫生健康委机关党委', 0, 0, 1, 2, '2023-01-06 09:10:00', 1, '127.0.0.1', 3, 0),
(4, '市教育局办公室党支部', 0, 0, 2, 3, '2023-01-07 09:00:00', 1, '127.0.0.1', 1, 0),
(5, '市直机关工会', 0, 1, 1, 2, '2023-01-07 10:00:00', 1, '127.0.0.1', 9, 0);

INSERT INTO PT_ZZBM (ID, BMMC, BMPX, SSZZID, SFLDBM, WYBSF) VALUES
(1, '组织部', 1, 1, 1, 'ZZB'),
(2, '宣传部', 2, 1, 0, 'XCB');

INSERT INTO Sys_Role (ID, RoleName) VALUES
(1, '系统管理员'),
(2, '党务工作者');

INSERT INTO PT_CZRY (ID, XM, XB, SFZHM, SJHM, GHHM, QQHM, YXHM, DLMC, DLMM, XTJSID, SSBMID, SSDZZID, SSGHID, SSFLID, SSGQTID, SSXQGWID, SFGRZH, DNZWMC, XZZWMC, CJRQ, CJRID, RYZT, LZRQ, BZXX) VALUES
(1, '王建国', 1, '620102198001010011', '13900000001', '0931-8000001', '10000001', 'admin@example.com', 'admin', '123456', '1', 1, 1, 5, NULL, NULL, NULL, 0, '党委书记', '办公室主任', '2023-01-05 09:00:00', 1, '在职', NULL, '系统管理员账号'),
(2, '李秀兰', 0, '620102198505050022', '13900000002', '0931-8000002', '10000002', 'lixiulan@example.com', 'lixiulan', '123456', '2', 2, 1, 5, NULL, NULL, NULL, 0, '组织委员', '科员', '2023-01-06 09:00:00', 1, '在职', NULL, ''),
(3, '张伟', 1, '620102199001010033', '13900000003', '0931-8000003', '10000003', 'zhangwei@example.com', 'zhangwei', '123456', '2', NULL, 2, NULL, NULL, NULL, NULL, 0, '支部书记', '科长', '2023-01-07 09:00:00', 1, '在职', NULL, '');

-- Menus for the party assessment tabs: MenuUrl carries BM=<PT_ZZBM.WYBSF>
INSERT INTO Sys_Menu (MenuID, MenuName, MenuNo, MenuParentNo, MenuUrl, IsVisible, Sort, SystemName) VALUES
(1, '组织部考核', 'PartyCheckZZB', 'PartyCheck', 'Admin/PartyCheck/ActivityList.aspx?BM=ZZB', 1, 1, 'DJKHPT'),
(2, '宣传部考核', 'PartyCheckXCB', 'PartyCheck', 'Admin/PartyCheck/ActivityList.aspx?BM=XCB', 1, 2, 'DJKHPT'),
(3, '文章管理', 'ArticleManage', 'Content', 'Admin/Article/ArticleList.aspx', 1, 3, 'CMS');

INSERT INTO Sys_Button (BtnID, BtnNo) VALUES
(1, 'btnAdd'),
(2, 'btnDelete');

INSERT INTO Sys_Privilege (PrivilegeID, PrivilegeMaster, PrivilegeMasterKey, PrivilegeAccess, PrivilegeAccessKey, PrivilegeOperation, IsEnable) VALUES
(1, 'Sys_Role', 1, 'Sys_Menu', 1, 'View', 1),
(2, 'Sys_Role', 1, 'Sys_Menu', 2, 'View', 1),
(3, 'Sys_Role', 1, 'Sys_Menu', 3, 'View', 1),
(4, 'Sys_Role', 2, 'Sys_Menu', 1, 'View', 1),
(5, 'Sys_Role', 1, 'Sys_Button', 1, 'Add', 1),
(6, 'Sys_Role', 1, 'Sys_Button', 2, 'Delete', 1);

-- Article types (ids fixed by the app's home screen)
INSERT INTO oBo_ArticleType (ID, ParentID, Name, UniqueName, Rank, TypeSort, TypeID, ArcticleSort, IsTurnShow, IsNeedCheck, IsCanComment, EnableIPStart, EnableIPEnd, IsShowInHeader) VALUES
(14, 0, '时事', 'shishi', 1, 1, 0, 'AddTime DESC', 1, 0, 1, NULL, NULL, 1),
(15, 0, '工委动态', 'gongweidongtai', 1, 2, 0, 'AddTime DESC', 1, 0, 1, NULL, NULL, 1),
(16, 0, '组织工作', 'zuzhigongzuo', 1, 3, 0, 'AddTime DESC', 0, 1, 1, NULL, NULL, 1),
(1, 0, '宣传工作', 'xuanchuangongzuo', 1, 4, 0, 'AddTime DESC', 0, 1, 1, NULL, NULL, 1),
(4, 0, '党建研究', 'dangjianyanjiu', 1, 5, 0, 'AddTime DESC', 0, 1, 1, NULL, NULL, 0),
(5, 0, '纪检工作', 'jijiangongzuo', 1, 6, 0, 'AddTime DESC', 0, 1, 1, NULL, NULL, 0),
(6, 0, '机关工会', 'jiguangonghui', 1, 7, 0, 'AddTime DESC', 0, 0, 1, NULL, NULL, 0),
(7, 0, '机关青年', 'jiguanqingnian', 1, 8, 0, 'AddTime DESC', 0, 0, 1, NULL, NULL, 0),
(8, 0, '机关妇女', 'jiguanfunv', 1, 9, 0, 'AddTime DESC', 0, 0, 1, NULL, NULL, 0),
(9, 0, '网上党校', 'wangshangdangxiao', 1, 10, 0, 'AddTime DESC', 0, 0, 1, NULL, NULL, 0);

INSERT INTO Sys_UploadFile (ID, RelativePath, RelativeThuPath, ShowName, ExtName, Size, AddTime) VALUES
(1, 'UploadFile/Image/pic1.png', 'UploadFile/Thumb/pic1.png', '学习会场.png', 'png', 1421, '2024-03-01 08:30:00'),
(2, 'UploadFile/Image/pic2.png', 'UploadFile/Thumb/pic2.png', '主题党日.png', 'png', 1325, '2024-03-05 08:30:00'),
(3, 'UploadFile/Image/pic3.png', 'UploadFile/Thumb/pic3.png', '志愿服务.png', 'png', 1490, '2024-03-10 08:30:00'),
(4, 'UploadFile/Image/pic4.png', 'UploadFile/Thumb/pic4.png', '植树活动.png', 'png', 1562, '2024-03-12 08:30:00'),
(5, 'UploadFile/Image/pic5.png', 'UploadFile/Thumb/pic5.png', '知识竞赛.png', 'png', 1525, '2024-03-20 08:30:00'),
(6, 'UploadFile/Image/pic6.png', 'UploadFile/Thumb/pic6.png', '表彰大会.png', 'png', 1177, '2024-04-01 08:30:00');

-- Review steps: the first step (SHXH 1) is reviewed by user 1
INSERT INTO PT_BMSHLC (ID, SSMBID, SHRID, SHXH) VALUES
(1, 1, 1, 1),
(2, 1, 2, 2);

INSERT INTO oBo_Article (ID, ParentID, GroupID, AuthorID, Title, KeyWord, Source, Content, PicPath, VedioPath, AddTime, Hits, IsVisible, IsTop, IsPassCheck, Sort, DQSHLCID) VALUES
(1, 15, 1, 1, '市直机关工委召开2024年党建工作会议', '党建,会议', '工委办公室', '<p>3月1日，市直机关工委召开2024年党建工作会议，总结上一年工作，部署本年度重点任务。</p><p><img src="UploadFile/Image/pic1.png"/></p>', 1, '', '2024-03-01 10:00:00', 120, 1, 1, 1, 0, NULL),
(2, 15, 1, 1, '各机关党组织开展“主题党日”活动', '主题党日', '工委办公室', '<p>各机关党组织结合实际，开展形式多样的主题党日活动。</p>', 2, '', '2024-03-05 15:20:00', 88, 1, 0, 1, 0, NULL),
(3, 14, 1, 2, '学习贯彻全国两会精神', '两会', '宣传部', '<p>机关干部认真收看两会报道，交流学习体会。</p>', NULL, '', '2024-03-08 09:00:00', 64, 1, 0, 1, 0, NULL),
(4, 6, 1, 2, '机关志愿者走进社区开展服务', '志愿服务', '机关工会', '<p>机关志愿者走进社区，开展义诊、政策宣讲等服务。</p>', 3, '', '2024-03-10 11:30:00', 45, 1, 0, 1, 0, NULL),
(5, 7, 1, 2, '机关青年参加义务植树活动', '植树', '机关团委', '<p>百余名机关青年参加义务植树，共植树苗三千余株。</p>', 4, '', '2024-03-12 16:00:00', 39, 1, 0, 1, 0, NULL),
(6, 16, 1, 1, '关于做好2024年度党员发展工作的通知', '党员发展', '组织部', '<p>各机关党组织：现就做好2024年度党员发展工作通知如下……</p>', NULL, '', '2024-03-13 08:45:00', 150, 1, 0, 1, 0, NULL),
(7, 1, 1, 2, '宣传思想工作要点', '宣传', '宣传部', '<p>一、加强理论武装；二、做好新闻宣传；三、繁荣机关文化。</p>', NULL, '', '2024-03-14 10:10:00', 30, 1, 0, 1, 0, NULL),
(8, 4, 1, 1, '新时代机关党建工作的思考', '党建研究', '组织部', '<p>机关党建要围绕中心、建设队伍、服务群众。</p>', NULL, '', '2024-03-15 14:00:00', 22, 1, 0, 1, 0, NULL),
(9, 5, 1, 1, '纪检监察工作通报', '纪检', '纪工委', '<p>通报第一季度机关作风建设检查情况。</p>', NULL, '', '2024-03-16 09:30:00', 71, 1, 0, 1, 0, NULL),
(10, 8, 1, 2, '机关妇委会举办“巾帼心向党”读书会', '读书会', '机关妇委会', '<p>机关女干部分享阅读体会。</p>', NULL, '', '2024-03-18 15:00:00', 18, 1, 0, 1, 0, NULL),
(11, 9, 1, 1, '网上党校：党章学习第一讲', '党章', '网上党校', '<p>第一讲：党的性质和宗旨。</p>', NULL, '', '2024-03-19 19:00:00', 210, 1, 0, 1, 0, NULL),
(12, 9, 1, 1, '网上党校：党章学习第二讲', '党章', '网上党校', '<p>第二讲：党员的权利和义务。</p>', NULL, '', '2024-03-26 19:00:00', 180, 1, 0, 1, 0, NULL),
(13, 15, 1, 2, '机关党建知识竞赛圆满落幕', '知识竞赛', '工委办公室', '<p>经过三轮比拼，市教育局代表队获得一等奖。</p><p><img src="UploadFile/Image/pic5.png"/></p>', 5, '', '2024-03-20 17:00:00', 95, 1, 0, 1, 0, NULL),
(14, 14, 1, 1, '政府工作报告解读', '解读', '宣传部', '<p>图解今年政府工作报告的主要目标任务。</p>', NULL, '', '2024-03-21 08:00:00', 56, 1, 0, 1, 0, NULL),
(15, 16, 1, 1, '基层党组织书记培训班开班', '培训', '组织部', '<p>为期五天的基层党组织书记培训班开班。</p>', NULL, '', '2024-03-22 09:00:00', 43, 1, 0, 1, 0, NULL),
(16, 6, 1, 2, '机关职工健步走活动通知', '健步走', '机关工会', '<p>定于4月上旬举办机关职工健步走活动。</p>', NULL, '', '2024-03-25 10:00:00', 27, 1, 0, 1, 0, NULL),
(17, 7, 1, 2, '青年理论学习小组开展集中学习', '青年学习', '机关团委', '<p>青年理论学习小组围绕专题开展研讨。</p>', NULL, '', '2024-03-27 14:30:00', 19, 1, 0, 1, 0, NULL),
(18, 15, 1, 1, '市直机关表彰先进基层党组织和优秀共产党员', '表彰', '工委办公室', '<p>会议表彰了一批先进集体和个人。</p>', 6, '', '2024-04-01 10:00:00', 132, 1, 0, 1, 0, NULL),
(19, 1, 1, 2, '机关文化建设成果展', '文化', '宣传部', '<p>展出书画、摄影作品二百余件。</p>', NULL, '', '2024-04-02 09:00:00', 24, 1, 0, 1, 0, NULL),
(20, 4, 1, 1, '关于机关党支部标准化建设的调研报告', '调研', '组织部', '<p>调研覆盖全市四十余个机关党支部。</p>', NULL, '', '2024-04-03 11:00:00', 15, 1, 0, 1, 0, NULL),
(21, 5, 1, 1, '清明节前廉洁提醒', '廉洁', '纪工委', '<p>节日期间严守纪律规矩，过一个廉洁的清明节。</p>', NULL, '', '2024-04-03 16:00:00', 66, 1, 0, 1, 0, NULL),
(22, 16, 1, 1, '党费收缴工作提示', '党费', '组织部', '<p>请各党支部按时足额收缴党费。</p>', NULL, '', '2024-04-05 09:00:00', 40, 1, 0, 1, 0, NULL),
(23, 14, 1, 2, '清明祭英烈主题活动', '清明', '宣传部', '<p>机关干部到烈士陵园开展祭扫活动。</p>', NULL, '', '2024-04-06 08:30:00', 35, 1, 0, 1, 0, NULL),
(24, 8, 1, 2, '关爱女职工健康讲座', '健康', '机关妇委会', '<p>邀请专家举办女职工健康讲座。</p>', NULL, '', '2024-04-08 15:00:00', 12, 1, 0, 1, 0, NULL),
(25, 15, 1, 2, '工委理论学习中心组专题学习（草稿）', '中心组', '工委办公室', '<p>草稿：尚未发布。</p>', NULL, '', '2024-04-09 10:00:00', 0, 0, 0, 0, 0, 1),
(26, 15, 2, 3, '市教育局机关党委召开党员大会', '党员大会', '市教育局', '<p>市教育局机关党委召开全体党员大会。</p>', NULL, '', '2024-03-28 10:00:00', 33, 1, 0, 1, 0, NULL),
(27, 16, 2, 3, '市教育局开展支部书记述职评议', '述职', '市教育局', '<p>各支部书记逐一述职，接受评议。</p>', NULL, '', '2024-04-02 14:00:00', 21, 1, 0, 1, 0, NULL);

INSERT INTO oBo_ArticleZan (ID, ArctID, IP, SetDate) VALUES
(1, 1, '10.0.0.11', '2024-03-01 12:00:00'),
(2, 1, '10.0.0.12', '2024-03-01 13:00:00'),
(3, 1, '10.0.0.13', '2024-03-02 09:00:00'),
(4, 13, '10.0.0.11', '2024-03-20 18:00:00');

INSERT INTO oBo_SinglePage (ID, ParentID, GroupID, AuthorID, Title, KeyWord, Source, Content, PicPath, VedioPath, AddTime, Hits, IsVisible, IsSite, Sort) VALUES
(1, 0, 1, 1, '工委简介', '简介', '工委办公室', '<p>市直机关工委是市委派出机构，负责领导市直机关党的工作。</p>', NULL, '', '2023-01-05 09:00:00', 10, 1, 1, 0);

-- Advice to the platform (PT_JYXC) and to the branch (PT_DZZ_JYXC), with comments
INSERT INTO PT_JYXC (ID, HDMC, HDXQ, FQRID, FQRQ, SXRQ, SSHDLXID, SSZZID, SFTGSH, SFZD, SFTJ, SFXY, CJRQ, CJRID, CJRIP, HDTPID, HDFJID, HDSPID, JSZZID, JSBMID) VALUES
(1, '建议增加机关食堂晚餐供应', '<p>加班的同志较多，建议食堂增加晚餐供应。</p>', 2, '2024-03-04 09:00:00', '2024-04-04 00:00:00', NULL, 1, 1, 0, 1, 0, '2024-03-04 09:00:00', 2, '10.0.0.12', NULL, NULL, NULL, 1, 1),
(2, '关于开展青年干部读书活动的建议', '<p>建议每月组织一次青年读书分享会。</p>', 3, '2024-03-11 10:00:00', '2024-04-11 00:00:00', NULL, 1, 1, 0, 0, 0, '2024-03-11 10:00:00', 3, '10.0.0.13', NULL, NULL, NULL, 1, 2),
(3, '建议在办公楼设置自行车停放点', '<p>倡导绿色出行，建议在办公楼北侧设置自行车停放点。</p>', 1, '2024-03-18 14:00:00', '2024-04-18 00:00:00', NULL, 1, 1, 1, 0, 0, '2024-03-18 14:00:00', 1, '10.0.0.11', NULL, NULL, NULL, 1, NULL);

INSERT INTO PT_JYXC_MX (ID, HDBT, SSHDID, SSXMID, HDMXNR, CJRQ, CJRID, CJRIP) VALUES
(1, NULL, 1, NULL, '赞同，晚上加班确实不方便。', '2024-03-04 12:00:00', 1, '10.0.0.11'),
(2, NULL, 1, NULL, '可以先试行一个月。', '2024-03-05 08:30:00', 3, '10.0.0.13'),
(3, NULL, 2, NULL, '支持，希望能推荐书目。', '2024-03-12 09:00:00', 2, '10.0.0.12');

INSERT INTO PT_DZZ_JYXC (ID, HDMC, HDXQ, FQRID, FQRQ, SXRQ, SSHDLXID, SSZZID, SFTGSH, SFZD, SFTJ, SFXY, CJRQ, CJRID, CJRIP, JSZZID, JSBMID) VALUES
(1, '建议支部学习形式更加多样', '<p>可以结合参观、讲座、研讨等多种形式。</p>', 2, '2024-03-07 09:00:00', NULL, NULL, 1, 1, 0, 0, 0, '2024-03-07 09:00:00', 2, '10.0.0.12', 1, NULL),
(2, '建议每季度召开一次支部委员会扩大会', '<p>让普通党员更多参与支部事务。</p>', 3, '2024-03-19 16:00:00', NULL, NULL, 1, 1, 0, 0, 0, '2024-03-19 16:00:00', 3, '10.0.0.13', 1, NULL);

INSERT INTO PT_DZZ_JYXC_MX (ID, SSHDID, HDMXNR, CJRQ, CJRID, CJRIP) VALUES
(1, 1, '同意，下季度安排一次现场教学。', '2024-03-08 10:00:00', 1, '10.0.0.11'),
(2, 2, '好建议，支委会研究后答复。', '2024-03-20 09:00:00', 1, '10.0.0.11');

-- Online sign-up (PT_BMHD): comments, form fields and the values user 1 filled in
INSERT INTO PT_BMHD (ID, HDMC, HDXQ, FQRID, FQRQ, SXRQ, SSHDLXID, SSZZID, HDDF, SFTGSH, SFZD, SFTJ, SFXY, CJRQ, CJRID, CJRIP) VALUES
(1, '机关职工羽毛球比赛报名', '<p>比赛定于4月20日举行，请于4月15日前报名。</p>', 1, '2024-03-25 09:00:00', '2024-04-15 18:00:00', NULL, 1, NULL, 1, 1, 0, 0, '2024-03-25 09:00:00', 1, '10.0.0.11'),
(2, '党史知识讲座报名', '<p>讲座地点：机关三楼会议室。</p>', 1, '2024-04-01 09:00:00', '2024-04-10 18:00:00', NULL, 1, NULL, 1, 0, 0, 0, '2024-04-01 09:00:00', 1, '10.0.0.11');

INSERT INTO PT_BMHD_MX (ID, SSHDID, HDMXNR, CJRQ, CJRID, CJRIP) VALUES
(1, 1, '已报名，男子单打。', '2024-03-26 10:00:00', 1, '10.0.0.11'),
(2, 1, '报名混双，搭档待定。', '2024-03-27 11:00:00', 2, '10.0.0.12');

INSERT INTO PT_BMHD_ZD (ID, SSHDID, ZDMC, ZDPX) VALUES
(1, 1, '姓名', 1),
(2, 1, '联系电话', 2),
(3, 1, '参赛项目', 3);

INSERT INTO PT_BMHD_TBJG (ID, SSHDID, SSRYID, SSZDID, TBNR) VALUES
(1, 1, 1, 1, '王建国'),
(2, 1, 1, 2, '13900000001'),
(3, 1, 1, 3, '男子单打');

-- Q&A (PT_HDZXHD) with answers
INSERT INTO PT_HDZXHD (ID, HDMC, HDXQ, FQRID, FQRQ, SXRQ, SSZZID, HDDF, SFTGSH, SFZD, SFTJ, SFXY, CJRQ, CJRID, CJRIP) VALUES
(1, '预备党员转正需要哪些材料？', '<p>请问预备党员转正需要准备哪些材料？</p>', 3, '2024-03-09 10:00:00', NULL, 1, NULL, 1, 0, 0, 0, '2024-03-09 10:00:00', 3, '10.0.0.13'),
(2, '党费按什么基数计算？', '<p>工资调整后党费基数怎么确定？</p>', 2, '2024-03-22 15:00:00', NULL, 1, NULL, 1, 0, 0, 0, '2024-03-22 15:00:00', 2, '10.0.0.12');

INSERT INTO PT_HDZXHD_MX (ID, SSHDID, HDMXNR, CJRQ, CJRID, CJRIP) VALUES
(1, 1, '需要转正申请书、培养考察材料等，具体可咨询组织部。', '2024-03-09 14:00:00', 1, '10.0.0.11'),
(2, 1, '谢谢解答！', '2024-03-09 16:00:00', 3, '10.0.0.13'),
(3, 2, '以上年度月平均工资收入为基数，每年核定一次。', '2024-03-23 09:00:00', 1, '10.0.0.11');

-- Branch life (PT_DZB_HD)
INSERT INTO PT_DZB_HD (ID, HDMC, HDXQ, FQRID, FQRQ, SXRQ, SSHDLXID, SSZZID, SFTGSH, SFRW, RWJSRID, SFZD, SFTJ, SFXY, CJRQ, CJRID, CJRIP) VALUES
(1, '三月份支部党员大会', '<p>学习传达上级会议精神，讨论发展对象。</p>', 1, '2024-03-06 14:00:00', NULL, 1, 1, 1, 0, NULL, 0, 0, 0, '2024-03-06 14:00:00', 1, '10.0.0.11'),
(2, '支部委员会会议', '<p>研究第二季度支部工作安排。</p>', 1, '2024-03-28 09:00:00', NULL, 2, 1, 1, 0, NULL, 0, 0, 0, '2024-03-28 09:00:00', 1, '10.0.0.11'),
(3, '党小组学习', '<p>集中学习党章第一章。</p>', 2, '2024-04-03 15:00:00', NULL, 3, 1, 1, 1, 3, 0, 0, 0, '2024-04-03 15:00:00', 2, '10.0.0.12');

-- Point sets (PT_DJTHD) with comments
INSERT INTO PT_DJTHD (ID, HDMC, HDXQ, FQRID, FQRQ, SXRQ, SSZZID, HDDF, SFTGSH, SFZD, SFTJ, SFXY, CJRQ, CJRID, CJRIP, JSZZID, JSBMID) VALUES
(1, '第一季度党建工作台账报送', '<p>请各支部于3月底前报送台账。</p>', 1, '2024-03-02 09:00:00', '2024-03-31 18:00:00', 1, 10, 1, 0, 0, 0, '2024-03-02 09:00:00', 1, '10.0.0.11', 1, 1),
(2, '党员学习积分通报', '<p>公布三月份党员学习积分情况。</p>', 1, '2024-04-02 09:00:00', NULL, 1, 5, 1, 0, 0, 0, '2024-04-02 09:00:00', 1, '10.0.0.11', 1, 2);

INSERT INTO PT_DJT_MX (ID, SSHDID, HDMXNR, CJRQ, CJRID, CJRIP, SSBMID) VALUES
(1, 1, '组织部台账已报送。', '2024-03-29 17:00:00', 2, '10.0.0.12', 1),
(2, 1, '宣传部台账已报送。', '2024-03-30 10:00:00', 3, '10.0.0.13', 2);

-- Civilised-organ creation (PT_WMJGCJ): two top-level items, the first with two sub-items
INSERT INTO PT_WMJGCJ (ID, HDMC, HDXQ, FQRID, FQRQ, SXRQ, SSHDID, SSZZID, SSBMID, HDFZ, HDDF, SFTGSH, SFZD, SFTJ, SFXY, CJRQ, CJRID, CJRIP) VALUES
(1, '文明单位创建：组织建设', '<p>组织健全、制度完善、活动经常。</p>', 1, '2024-03-03 09:00:00', '2024-12-31 00:00:00', 0, 1, 1, 20, NULL, 1, 0, 0, 0, '2024-03-03 09:00:00', 1, '10.0.0.11'),
(2, '文明单位创建：环境建设', '<p>办公环境整洁有序。</p>', 1, '2024-03-04 09:00:00', '2024-12-31 00:00:00', 0, 1, 2, 10, NULL, 1, 0, 0, 0, '2024-03-04 09:00:00', 1, '10.0.0.11'),
(3, '制度上墙与公开', '<p>党务公开栏按季度更新。</p>', 1, '2024-03-05 09:00:00', NULL, 1, 1, 1, 10, 8, 1, 0, 0, 0, '2024-03-05 09:00:00', 1, '10.0.0.11'),
(4, '三会一课落实情况', '<p>按期召开，记录完整。</p>', 1, '2024-03-06 09:00:00', NULL, 1, 1, 1, 10, 9, 1, 0, 0, 0, '2024-03-06 09:00:00', 1, '10.0.0.11');

-- Party assessment (PT_DJKH_HD) per department, and its types
INSERT INTO PT_DJKH_HDLX (ID, HDLXMC, SSZZID, SFXYSH, SFYXDZ, SFYXPL, CJRQ, CJRID) VALUES
(1, '组织建设', 1, 1, 1, 1, '2024-01-02 09:00:00', 1),
(2, '宣传思想', 1, 0, 1, 1, '2024-01-02 09:00:00', 1);

INSERT INTO PT_DJKH_HD (ID, HDMC, HDXQ, FQRID, FQRQ, SXRQ, SSHDID, SSHDLXID, SSZZID, SSBMID, HDFZ, HDDF, SFTGSH, SFZD, SFTJ, SFXY, CJRQ, CJRID, CJRIP) VALUES
(1, '2024年度组织工作考核', '<p>考核内容包括组织建设、党员管理等。</p>', 1, '2024-03-01 09:00:00', '2024-12-31 00:00:00', 0, 1, 1, 1, 100, NULL, 1, 0, 0, 0, '2024-03-01 09:00:00', 1, '10.0.0.11'),
(2, '党员发展工作专项考核', '<p>检查党员发展程序是否规范。</p>', 1, '2024-03-15 09:00:00', '2024-06-30 00:00:00', 0, 1, 1, 1, 50, NULL, 1, 0, 0, 0, '2024-03-15 09:00:00', 1, '10.0.0.11'),
(3, '支部组织生活开展情况', '<p>三会一课、主题党日开展情况。</p>', 1, '2024-03-02 09:00:00', NULL, 1, 1, 1, 1, 40, 36, 1, 0, 0, 0, '2024-03-02 09:00:00', 1, '10.0.0.11'),
(4, '党员教育管理情况', '<p>党员学习、党费收缴情况。</p>', 1, '2024-03-03 09:00:00', NULL, 1, 1, 1, 1, 60, 55, 1, 0, 0, 0, '2024-03-03 09:00:00', 1, '10.0.0.11'),
(5, '2024年度宣传工作考核', '<p>考核理论学习、新闻宣传等。</p>', 1, '2024-03-05 09:00:00', '2024-12-31 00:00:00', 0, 2, 1, 2, 100, NULL, 1, 0, 0, 0, '2024-03-05 09:00:00', 1, '10.0.0.11');

-- Organisation card, rewards and punishments of organisation 1
INSERT INTO PT_ZZMP (ID, SSZZID, XXNR) VALUES
(1, 1, '<h3>市直机关工委</h3><p>下设办公室、组织部、宣传部、纪工委等。</p><p>联系电话：0931-8000000</p>');

INSERT INTO PT_ZZJLXQ (ID, SSZZID, XXNR) VALUES
(1, 1, '<p>2023年被评为全市先进基层党组织。</p>');

INSERT INTO PT_ZZCFXQ (ID, SSZZID, XXNR) VALUES
(1, 1, '<p>暂无处分记录。</p>');
