/*
 * Registers each route of the "app" group into a map supplied by the caller. Each entry uses a
 * path string as its key and holds a RouteMeta that pairs an Activity class with that same path,
 * the group name "app", and an optional table of parameter keys. The class stores nothing between
 * calls, so loadInto only acts on the map it is given. A lookup by path then finds the Activity
 * and any key names the route declares, each tagged with an integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.home.view.ApplyReadActivity;
import com.selvilia.ht_student.home.view.ChineseTestActivity;
import com.selvilia.ht_student.home.view.CourseIntroduceActivity;
import com.selvilia.ht_student.home.view.TryReadActivity;
import com.selvilia.ht_student.home.view.WaitReadActivity;
import com.selvilia.ht_student.login.AddStCompleteAct;
import com.selvilia.ht_student.login.AddStFillInfoAct;
import com.selvilia.ht_student.login.AddStSelectAct;
import com.selvilia.ht_student.login.BindOldStActActivity;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.login.RegisterActivity;
import com.selvilia.ht_student.mine.AboutActivity;
import com.selvilia.ht_student.mine.ParentsInfoEditorAct;
import com.selvilia.ht_student.mine.SetActivity;
import com.selvilia.ht_student.mine.view.BusinessLicenseActivity;
import com.selvilia.ht_student.mine.view.ChangePwdActivity;
import com.selvilia.ht_student.mine.view.ClassStatisticsActivity;
import com.selvilia.ht_student.mine.view.ClassStatisticsDetailActivity;
import com.selvilia.ht_student.mine.view.CodeExchangeRecordAct;
import com.selvilia.ht_student.mine.view.EditorStudentInfoActivity;
import com.selvilia.ht_student.mine.view.InviteFriendsActivity;
import com.selvilia.ht_student.mine.view.MyCodeActivity;
import com.selvilia.ht_student.mine.view.MyInviteActivity;
import com.selvilia.ht_student.mine.view.MyMsgActivity;
import com.selvilia.ht_student.mine.view.MyStudentsActivity;
import com.selvilia.ht_student.mine.view.PaymentDetailsActivity;
import com.selvilia.ht_student.mine.view.UploadRecordAct;
import com.selvilia.ht_student.mine.view.UploadRecordDetailAct;
import com.selvilia.ht_student.study.view.ClassDetailActivity;
import com.selvilia.ht_student.study.view.HistoryClassActivity;
import com.selvilia.ht_student.study.view.MonthReportActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so an instance only fills maps, and every call puts the same 32 paths.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Makes 32 puts into atlas, and atlas must be non-null and writable. Map.put replaces the value
   * for a key that is already present, so a path that is already in the map is overwritten rather
   * than duplicated. The order of the puts does not affect lookups because all 32 keys are
   * distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path appears twice, once as the map key and once inside RouteMeta, and the group "app"
    // matches its first segment. If one of these is edited without the others, the key no longer
    // agrees with the route it stores. A null table, as here, means the route declares no
    // parameter keys. The trailing -1 and -2147483648 are the same on every entry in this file.
    atlas.put("/app/about_act", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/about_act", "app", null, -1, -2147483648));
    // Parameter tables use double-brace initialization: an anonymous HashMap subclass whose
    // instance initializer runs the puts, with each int boxed to Integer. This route ends with
    // four keys: st_pwd and st_account map to 8, and defaultGender and type map to 3. Because each
    // table is an anonymous inner class created in an instance method, it also holds a reference
    // to this group object.
    atlas.put("/app/add_st_complete_act", RouteMeta.build(RouteType.ACTIVITY, AddStCompleteAct.class, "/app/add_st_complete_act", "app", new HashMap<String, Integer>() {{put("st_pwd", 8); put("defaultGender", 3); put("type", 3); put("st_account", 8); }}, -1, -2147483648));
    atlas.put("/app/add_st_fill_info_act", RouteMeta.build(RouteType.ACTIVITY, AddStFillInfoAct.class, "/app/add_st_fill_info_act", "app", new HashMap<String, Integer>() {{put("st_nickname", 8); put("type", 3); put("st_account", 8); }}, -1, -2147483648));
    atlas.put("/app/add_st_select_act", RouteMeta.build(RouteType.ACTIVITY, AddStSelectAct.class, "/app/add_st_select_act", "app", null, -1, -2147483648));
    atlas.put("/app/home_activity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/home_activity", "app", null, -1, -2147483648));
    atlas.put("/app/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login_activity", "app", null, -1, -2147483648));
    atlas.put("/app/register_act", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register_act", "app", null, -1, -2147483648));
    atlas.put("/app/result_my_students_act", RouteMeta.build(RouteType.ACTIVITY, MyStudentsActivity.class, "/app/result_my_students_act", "app", null, -1, -2147483648));
    // Some key names repeat across routes with the same code, such as child_dat with 9 here and on
    // the chinese test, class detail, history and month report routes. Changing it in one table
    // leaves the others unchanged.
    atlas.put("/app/result_apply_read_act", RouteMeta.build(RouteType.ACTIVITY, ApplyReadActivity.class, "/app/result_apply_read_act", "app", new HashMap<String, Integer>() {{put("child_dat", 9); }}, -1, -2147483648));
    atlas.put("/app/result_bind_old_st_act", RouteMeta.build(RouteType.ACTIVITY, BindOldStActActivity.class, "/app/result_bind_old_st_act", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/result_business_license_act", RouteMeta.build(RouteType.ACTIVITY, BusinessLicenseActivity.class, "/app/result_business_license_act", "app", new HashMap<String, Integer>() {{put("bl_url", 8); }}, -1, -2147483648));
    atlas.put("/app/result_change_pwd_act", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/app/result_change_pwd_act", "app", null, -1, -2147483648));
    atlas.put("/app/result_chinese_test_act", RouteMeta.build(RouteType.ACTIVITY, ChineseTestActivity.class, "/app/result_chinese_test_act", "app", new HashMap<String, Integer>() {{put("child_dat", 9); }}, -1, -2147483648));
    // A HashMap keeps no insertion order, so the order of keys inside a table means nothing. This
    // route declares class_dat and child_dat, both with code 9.
    atlas.put("/app/result_class_detail_act", RouteMeta.build(RouteType.ACTIVITY, ClassDetailActivity.class, "/app/result_class_detail_act", "app", new HashMap<String, Integer>() {{put("class_dat", 9); put("child_dat", 9); }}, -1, -2147483648));
    atlas.put("/app/result_class_statistics_act", RouteMeta.build(RouteType.ACTIVITY, ClassStatisticsActivity.class, "/app/result_class_statistics_act", "app", null, -1, -2147483648));
    // One table can mix codes. Here st_id has 3 and record_data has 9.
    atlas.put("/app/result_class_statistics_detail_act", RouteMeta.build(RouteType.ACTIVITY, ClassStatisticsDetailActivity.class, "/app/result_class_statistics_detail_act", "app", new HashMap<String, Integer>() {{put("st_id", 3); put("record_data", 9); }}, -1, -2147483648));
    atlas.put("/app/result_code_exchange_record_act", RouteMeta.build(RouteType.ACTIVITY, CodeExchangeRecordAct.class, "/app/result_code_exchange_record_act", "app", null, -1, -2147483648));
    atlas.put("/app/result_course_introduce_act", RouteMeta.build(RouteType.ACTIVITY, CourseIntroduceActivity.class, "/app/result_course_introduce_act", "app", new HashMap<String, Integer>() {{put("rc_item_data", 9); }}, -1, -2147483648));
    atlas.put("/app/result_editor_student_info_act", RouteMeta.build(RouteType.ACTIVITY, EditorStudentInfoActivity.class, "/app/result_editor_student_info_act", "app", new HashMap<String, Integer>() {{put("st_name", 8); put("st_info", 9); }}, -1, -2147483648));
    atlas.put("/app/result_history_class_act", RouteMeta.build(RouteType.ACTIVITY, HistoryClassActivity.class, "/app/result_history_class_act", "app", new HashMap<String, Integer>() {{put("child_dat", 9); }}, -1, -2147483648));
    atlas.put("/app/result_invite_friends_record_act", RouteMeta.build(RouteType.ACTIVITY, InviteFriendsActivity.class, "/app/result_invite_friends_record_act", "app", new HashMap<String, Integer>() {{put("user_id", 3); }}, -1, -2147483648));
    atlas.put("/app/result_month_report_act", RouteMeta.build(RouteType.ACTIVITY, MonthReportActivity.class, "/app/result_month_report_act", "app", new HashMap<String, Integer>() {{put("child_dat", 9); }}, -1, -2147483648));
    atlas.put("/app/result_my_code_act", RouteMeta.build(RouteType.ACTIVITY, MyCodeActivity.class, "/app/result_my_code_act", "app", null, -1, -2147483648));
    atlas.put("/app/result_my_invite_act", RouteMeta.build(RouteType.ACTIVITY, MyInviteActivity.class, "/app/result_my_invite_act", "app", null, -1, -2147483648));
    atlas.put("/app/result_my_msg_act", RouteMeta.build(RouteType.ACTIVITY, MyMsgActivity.class, "/app/result_my_msg_act", "app", null, -1, -2147483648));
    // Keys are case-sensitive strings, so AccountInfoBean must be spelled exactly as written. This
    // table holds three keys: two with code 8 and one with 9.
    atlas.put("/app/result_parents_info_editor_act", RouteMeta.build(RouteType.ACTIVITY, ParentsInfoEditorAct.class, "/app/result_parents_info_editor_act", "app", new HashMap<String, Integer>() {{put("nick_name", 8); put("AccountInfoBean", 9); put("mobile_number", 8); }}, -1, -2147483648));
    atlas.put("/app/result_payment_details_act", RouteMeta.build(RouteType.ACTIVITY, PaymentDetailsActivity.class, "/app/result_payment_details_act", "app", null, -1, -2147483648));
    atlas.put("/app/result_try_read_act", RouteMeta.build(RouteType.ACTIVITY, TryReadActivity.class, "/app/result_try_read_act", "app", new HashMap<String, Integer>() {{put("try_read_dat", 9); put("child_id", 3); put("child_name", 8); }}, -1, -2147483648));
    atlas.put("/app/result_upload_record_act", RouteMeta.build(RouteType.ACTIVITY, UploadRecordAct.class, "/app/result_upload_record_act", "app", null, -1, -2147483648));
    atlas.put("/app/result_upload_record_detail_act", RouteMeta.build(RouteType.ACTIVITY, UploadRecordDetailAct.class, "/app/result_upload_record_detail_act", "app", new HashMap<String, Integer>() {{put("upload_detail_data", 9); }}, -1, -2147483648));
    atlas.put("/app/result_wait_read_act", RouteMeta.build(RouteType.ACTIVITY, WaitReadActivity.class, "/app/result_wait_read_act", "app", new HashMap<String, Integer>() {{put("child_name", 8); }}, -1, -2147483648));
    // This is the last put, and after it the map holds all 32 app paths plus whatever it held
    // before.
    atlas.put("/app/set_act", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/app/set_act", "app", null, -1, -2147483648));
  }
}
