/*
 * Holds app-wide state as public static fields that any class can read or write: base server
 * addresses, the logged-in user's profile and password, form and view identifiers, signing and
 * printing values, and update details. The values live only in the running process and start at
 * the defaults shown. The final fields are fixed server names, database paths, view names and
 * table names. For example, WorkFragment writes bbsType before opening ZBbbsActivity instead of
 * passing an Intent extra.
 */
package com.example.achcoasystemad.Utils;

/**
 * app的基础共用变量
 *
 */

public class F {

    /**
     * Boxed Integer starting at 0, like level, serverVersion and clientVersion, so unboxing it is
     * safe until some code assigns null.
     */
    public static Integer loginClientVersion = 0;
    public static String domain_normal="https://api.notes-gateway.example:8099/NotesAPI";
    public static String domain_test="https://test.notes-gateway.example:13000/NotesAPI";
    public static String domain_local="http://10.19.8.168";
    public static String isTest="0";
    public static String username = "";//用户id
    public static Integer level = 2;//用户权限
    public static String ou1 = "";//中文名
    public static String ou2 = "";//简称
    public static String empno = "";//员工编号
    public static String costCenter = "";//成本中心
    public static String positionGrade = "";//职等

    /**
     * The final constants cannot be reassigned; the other fields here can be changed from
     * anywhere.
     */
    public final static String NOTES_SERVERzbgg = "dn4.notes-server.example";//正式库服务器
    public final static String NOTES_SERVERquestionnaire = "dn3.notes-server.example";//Questionnaire库服务器
    public final static String NOTES_DATABASEzbgg = "APDB01/zbbbs/xZkxzb-ZkBBS.NSF";//正式服务器路径
    public final static String NOTES_DATABASEquestionnaire = "APDB/report/Questionnaire.nsf";
    public final static String NOTES_VIEWzbgg1 = "vw-ByZBComposeDateALLForAPP";//获取周例公告视图1

    public final static String NOTES_VIEWgsgg1 = "vw-ByZBComposeDateALLForAPP";//获取公司公告视图1(ALL)
    // 问卷调查
    public final static String NOTES_VIEWquestionnaire1 = "vw-ProjectByName1";//获取未屏蔽项目列表
    // 密码
    public static String passWord = "";
    public final static String tableName_HRpa = "qingjiadan";
    public final static String tableName_HRAbsence = "qingjiadan";
    public final static String tableName_gwpc = "gongwupaiche";
    public static String token="";
    public  static  String BType="7003";
    public  static  String flagToForm="1";//标志是从DB01去提交单据的 1:正常符合条件的 0:从other权限提交的
    // gsbbs和zbbbs，questionnaire的完整URL地址，加载到了对应的页面中
    public static String loadurl = "";
    public static String loadurlquestionnaire = "";
    public static String signFlow = "";
    //以下是代理的原责人姓名
    public static String agent="";
    public static String agentManCompany="";
    /*流程里对应到各字段信息*/
    public static Integer position=-1;
    public static String showfilepath="";
    /**
     * Has no initializer, so it is null until assigned, unlike the other String fields, which
     * start as an empty string.
     */
    public static String phone;
    public static String phototype="1";//发帖BBS DB01的照片类型(1：手机App 2：手机相机)
    /**
     * Declared as Object, so a reader has to cast it to whatever type the writer stored.
     */
    public static Object photonumbertag;
    public static Integer showalbum=8;//相册最多上传的数量
    /**
     * Starts as an Integer -1 through autoboxing, although the field is declared as Object.
     */
    public static Object mapkey=-1;
    /**
     * Starts as null, so readers must handle the case where nothing has been stored yet.
     */
    public static Object holder = null;//holder为了存changeHold经理
    public static String db_database="";
    public static String db_vw="";
    public static String db_form="";
    public static String db_server="";
    public static String db_dyYN = "";//软件是否执行打印
    public static String frmno = "";//签核单号
    public static String key = "";//签核小票后返回的key值，供打印和查看单据调用
    public static String type = "0";//type：0：notes待签核任务；1：qas； 2：handover
    public static String qzdept=""; //总经理查单据去向的签核部门
    public static String checktype="0";//checktype：0：查看单据详情(checkorsign);1：代理签核(agentsign)
    public static String checklocalfilepath="";//查看单据详情或者代理的本地缓存的文件路径
    public static String updateAppTitle="";
    public static String updateAppapkUrl="";
    public static String updateAppContent="";
    public static Integer serverVersion = 0;
    public static Integer clientVersion = 0;
    /**
     * WorkFragment sets this to "0" or "1", depending on the tapped tile, just before it starts
     * ZBbbsActivity.
     */
    public static String bbsType = "0";//zbbbs是公司公告还是部门公告(0：公司公告 1：部门公告)

}
