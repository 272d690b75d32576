/*
 * Keeps the HTTP endpoint URLs as public static Strings, each made by appending a fixed path to a
 * base address when the class loads. setZSorTEST rebuilds every endpoint from a new prefix, but
 * setDomain only replaces domain. The endpoint fields hold strings that were joined when the class
 * loaded, so after setDomain they still carry the old base. To switch servers, callers have to
 * pass the new base to setZSorTEST; getDomain then reports whatever was last given to setDomain.
 */
package com.example.achcoasystemad.Utils;

/**
 * Static fields initialize in textual order, so domain must stay above the endpoints; moved below
 * them, it would still be null and every URL would begin with "null".
 */
public class Services_Interface {

    //平时URL
    public static String domain = "https://api.notes-gateway.example:8099/NotesAPI";

    // 外网登陆
    public static String nlogin = domain+"/main/NotesLogin";

    // 外网登陆(增加登陆次数的判定)
    public static String mlogin = domain+"/main/MobileLogin";

    // 新用户注册
    public static String regist1 = domain+"/main/verifyRegistCode";

    // 密码修改前验证手机号是否对应
    public static String bdmobile = domain+"/main/NotesTellNo";

    // 外网APP登陆成功后解锁
    public static String notesAPPUnlock = domain+"/main/NotesAppUnlock";

    // 更新App版本查询、apk获取
    public static String updateVersion = domain+"/main/QueryVersion";

    // 获取周例会列表
    public static String zbgg = domain+"/main/notesreceiveZbgg";

    // 获取公司公告列表
    public static String gsgg = domain+"/main/notesreceiveGsgg";

    // 获取问卷列表和地址
    public static String questionnaire = domain+"/main/notesreceiveQuestion";

    // 找回密码：获取新验证码
    public static String getYzm1 = domain+"/main/verifyRegistReCode";

    // 修改密码
    public static String changepwd = domain+"/main/NotesChangePassword";

    //NOTES解锁
    public static String notesUnlock = domain+"/main/NotesUnlock";

    //薪资
    public static String salaryxz =domain+"/sap/ZPERSONAL_XZCX";

    //年终奖
    public static String salarybonus =domain+"/sap/ZPERSONAL_BONUS";

    // 获取App用户姓名
    public static String appusername=domain+"/main/appusername";

    //根据起止日期/员工编号查询排班信息
    public static String HRSchedule_person=domain+"/main/noteshrSchedule";

    //获取员工主数据
    public static String getCommonACM=domain+"/main/allHREmployee";

    //获取员工主数据
    public static String getAllHREmployee=domain+"/main/allHRnEmployee";

    //公务派车申请发送
    public static String affairs_gwpc = domain+"/notes/notescreateGWPC";

    //公务派车申请发送(单位主管)
    public static String affairs_gwpcZG = domain+"/notes/notescreatedwzg";

    //通过表单号获取对应的表单（表单号获取表单）
    public static String affairs_gwpc_view= domain+"/notes/checkGWPCForApplyMan";

    //查询登陆人是否为某表单原责人代理人
    public static String hr_HRAbsence_checkAgent = domain+"/notes2/Dlrjiandang";

    //根据登陆人时间 计算请假时间
    public static String hr_HRAbsence_celTimes =domain+"/notes2/calculateHrScheduleHours";

    //请假单并且申请人是某领导(非经理)
    public static String hr_HRAbsence_setFormNotManagers =domain+"/notes2/notescreateQJ";

    //请假单并且申请人是某部门领导
    public static String hr_HRAbsence_setFormManagers =domain+"/notes2/notescreatedwzgQJ";

    /** 获取表单的审核流程 */
    public static String hr_HRAbsence_QJview=domain+"/notes2/checkQJForApplyMan";

    //加班单并且申请人是某领导(非经理)
    public static String hr_HRPaJB_setFormNotManagers =domain+"/notesjbsq/notescreateJBSQD";
    /** 获取表单的审核流程 */
    public static String hr_HRPaJB_view= domain+"/notesjbsq/checkJBSQForApplyMan";

    /** 获取部门排班 */
    public static String getScheduleDefineDWSA01=domain+"/notescq/getScheduleDefineDWSA01";

    //根据登陆人时间 计算休假时间
    public static String hr_HRPaCQ_celTimes =domain+"/notescq/setScheduleDefineDWSAHours";

    //休假单并且申请人是某领导(非经理)
    public static String hr_HRPaCQ_setFormNotManagers =domain+"/notescq/notescreateCQD";

    //休假单并且申请人是某部门领导

    public static String hr_HRPaCQ_setFormManagers =domain+"/notescq/notescreatedwzgCQD";

    /** 获取表单的审核流程 */
    public static String hr_HRPaCQ_view= domain+"/notescq/checkCQForApplyMan";

    //通过ou及查询条件获取不同的全称
    public static String getCompanyTableName =domain+"/common/getfromName";

    //检测当前登录人是否是组织中某部门的负责人
    public static String checkIsDeptManager =domain+"/notes/checkforuser";

    /** 获取部门主管 */
    public static String getDeptManager= domain+"/common/getDeptManager";


    /**
     * A plain key string, not a URL, so neither setter changes it.
     */
    public static String AccountInfo = "AccountInfo";

    /**
     * Returns the initial base or the last value given to setDomain, which may differ from the
     * prefix now used by the endpoints.
     */
    public static String getDomain() {
        return domain;
    }
    /**
     * Replaces only domain; for example, the value of nlogin is unchanged until setZSorTEST is
     * called.
     */
    public static void setDomain(String domain_back) {
        domain = domain_back;
    }

    /** 以传入的地址为前缀重设所有接口URL（不改变domain） */
    public static void setZSorTEST(String zsorTEST) {
        // For a prefix P, nlogin becomes P + "/main/NotesLogin". A P that ends in "/" gives
        // "//main/...", and a null P gives "null/main/..." by string concatenation.
        nlogin = zsorTEST+"/main/NotesLogin";
        mlogin = zsorTEST+"/main/MobileLogin";
        regist1 = zsorTEST+"/main/verifyRegistCode";
        bdmobile = zsorTEST+"/main/NotesTellNo";
        notesAPPUnlock = zsorTEST+"/main/NotesAppUnlock";
        updateVersion = zsorTEST+"/main/QueryVersion";
        zbgg = zsorTEST+"/main/notesreceiveZbgg";
        gsgg = zsorTEST+"/main/notesreceiveGsgg";
        questionnaire = zsorTEST+"/main/notesreceiveQuestion";
        getYzm1 = zsorTEST+"/main/verifyRegistReCode";
        changepwd = zsorTEST+"/main/NotesChangePassword";
        notesUnlock = zsorTEST+"/main/NotesUnlock";
        salaryxz =zsorTEST+"/sap/ZPERSONAL_XZCX";
        salarybonus =zsorTEST+"/sap/ZPERSONAL_BONUS";
        appusername=zsorTEST+"/main/appusername";
        HRSchedule_person=zsorTEST+"/main/noteshrSchedule";
        getCommonACM=zsorTEST+"/main/allHREmployee";
        getAllHREmployee=zsorTEST+"/main/allHRnEmployee";

        // Each endpoint needs its own line here; a field declared above but missing from this
        // method keeps its class-load prefix after a switch.
        affairs_gwpc = zsorTEST+"/notes/notescreateGWPC";
        affairs_gwpcZG = zsorTEST+"/notes/notescreatedwzg";
        affairs_gwpc_view= zsorTEST+"/notes/checkGWPCForApplyMan";

        // These paths must match their declarations above character for character, or the URLs
        // before and after a switch would point to different paths.
        hr_HRAbsence_checkAgent = zsorTEST+"/notes2/Dlrjiandang";
        hr_HRAbsence_celTimes =zsorTEST+"/notes2/calculateHrScheduleHours";
        hr_HRAbsence_setFormNotManagers =zsorTEST+"/notes2/notescreateQJ";
        hr_HRAbsence_setFormManagers =zsorTEST+"/notes2/notescreatedwzgQJ";
        hr_HRAbsence_QJview=zsorTEST+"/notes2/checkQJForApplyMan";

        hr_HRPaJB_setFormNotManagers=zsorTEST+"/notesjbsq/notescreateJBSQD";
        hr_HRPaJB_view= zsorTEST+"/notesjbsq/checkJBSQForApplyMan";

        // Like the other groups, this reassigns the fields in place, so code that read a URL
        // before the call keeps its old string.
        getScheduleDefineDWSA01=zsorTEST+"/notescq/getScheduleDefineDWSA01";
        hr_HRPaCQ_celTimes =zsorTEST+"/notescq/setScheduleDefineDWSAHours";
        hr_HRPaCQ_setFormNotManagers =zsorTEST+"/notescq/notescreateCQD";
        hr_HRPaCQ_setFormManagers =zsorTEST+"/notescq/notescreatedwzgCQD";
        hr_HRPaCQ_view= zsorTEST+"/notescq/checkCQForApplyMan";
        // The last three endpoints come under the same rule; together with the lines above, they
        // cover every URL field declared in the class.
        getCompanyTableName =zsorTEST+"/common/getfromName";
        checkIsDeptManager =zsorTEST+"/notes/checkforuser";
        getDeptManager= zsorTEST+"/common/getDeptManager";
    }
}
