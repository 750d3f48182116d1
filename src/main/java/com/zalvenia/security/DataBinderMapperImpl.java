/*
 * Turns a layout resource id and the tag on an inflated root view into the matching data binding
 * object, and answers the reverse lookups the androidx data binding runtime asks of a mapper. A
 * call to getDataBinder first maps the R.layout id to a local number from 1 to 67 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then hands that number to one of two switch methods, which check
 * the view's tag against an expected string before building the binding class. getLayoutId goes
 * the other way, from a tag string back to the R.layout id, and convertBrIdToString turns a small
 * binding-variable id into its name. All three tables are static and filled once in static
 * initializers, the two nested ones only on first use, and no shown code writes to them
 * afterwards.
 */
package com.zalvenia.security;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.databinding.ActivityApplicationBlockedBindingImpl;
import com.zalvenia.security.databinding.ActivityGdprBindingImpl;
import com.zalvenia.security.databinding.ActivityInfoBindingImpl;
import com.zalvenia.security.databinding.ActivityMainBindingImpl;
import com.zalvenia.security.databinding.ActivityRealtimeProtectionBindingImpl;
import com.zalvenia.security.databinding.ActivitySilentPhotoBindingImpl;
import com.zalvenia.security.databinding.DbUpdateProgressDialogBindingImpl;
import com.zalvenia.security.databinding.DialogDefaultBindingImpl;
import com.zalvenia.security.databinding.DialogProgressBindingImpl;
import com.zalvenia.security.databinding.DialogYesNoBindingImpl;
import com.zalvenia.security.databinding.DividerBindingImpl;
import com.zalvenia.security.databinding.EnterCodeDialogBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftChangePasswordBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftLoginBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftMainBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftPasswordBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftProfileBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftRegisterBindingImpl;
import com.zalvenia.security.databinding.FragmentAntitheftStartBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusRemovalBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusResultBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusScannerProgressBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusSettingsBindingImpl;
import com.zalvenia.security.databinding.FragmentAntivirusStartBindingImpl;
import com.zalvenia.security.databinding.FragmentBatteryProgressBindingImpl;
import com.zalvenia.security.databinding.FragmentBatteryResultBindingImpl;
import com.zalvenia.security.databinding.FragmentBatteryStartBindingImpl;
import com.zalvenia.security.databinding.FragmentBlacklistAddCallogBindingImpl;
import com.zalvenia.security.databinding.FragmentBlacklistAddContactBindingImpl;
import com.zalvenia.security.databinding.FragmentBlacklistAddTypesBindingImpl;
import com.zalvenia.security.databinding.FragmentBlacklistMainBindingImpl;
import com.zalvenia.security.databinding.FragmentLicenseBindingImpl;
import com.zalvenia.security.databinding.FragmentMainLinesBindingImpl;
import com.zalvenia.security.databinding.FragmentMainTilesBindingImpl;
import com.zalvenia.security.databinding.FragmentMemoryProgressBindingImpl;
import com.zalvenia.security.databinding.FragmentMemoryResultBindingImpl;
import com.zalvenia.security.databinding.FragmentMemoryStartBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockAppsBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockChangePasswordBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockMainBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockPasswordBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalLockWebBindingImpl;
import com.zalvenia.security.databinding.FragmentParentalOwnListBindingImpl;
import com.zalvenia.security.databinding.FragmentSettingsBindingImpl;
import com.zalvenia.security.databinding.FragmentWebfilterStartBindingImpl;
import com.zalvenia.security.databinding.ItemAntitheftTypeBindingImpl;
import com.zalvenia.security.databinding.ItemAntivirusSettingsOptBindingImpl;
import com.zalvenia.security.databinding.ItemAppToBlockBindingImpl;
import com.zalvenia.security.databinding.ItemBlacklistContactBindingImpl;
import com.zalvenia.security.databinding.ItemCallLogBindingImpl;
import com.zalvenia.security.databinding.ItemCallLogPhoneBindingImpl;
import com.zalvenia.security.databinding.ItemDomainToBlockBindingImpl;
import com.zalvenia.security.databinding.ItemMainAntitheftBindingImpl;
import com.zalvenia.security.databinding.ItemMainAntivirusBindingImpl;
import com.zalvenia.security.databinding.ItemMainBatteryBindingImpl;
import com.zalvenia.security.databinding.ItemMainBlacklistBindingImpl;
import com.zalvenia.security.databinding.ItemMainLineBindingImpl;
import com.zalvenia.security.databinding.ItemMainMemCleanerBindingImpl;
import com.zalvenia.security.databinding.ItemMainParentalControlBindingImpl;
import com.zalvenia.security.databinding.ItemMainWebfilterBindingImpl;
import com.zalvenia.security.databinding.ItemMemoryBindingImpl;
import com.zalvenia.security.databinding.ItemProtectedBrowserBindingImpl;
import com.zalvenia.security.databinding.ItemThreatBindingImpl;
import com.zalvenia.security.databinding.MainMenuBindingImpl;
import com.zalvenia.security.databinding.NotificationControlItemBindingImpl;
import com.zalvenia.security.databinding.ServiceDialogBindingImpl;
import com.zalvenia.security.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for this package's
 * bindings; it holds no instance fields, so every instance answers from the same shared static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 67 with no gaps, in the same order as the puts below. Zero
   * is left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * that 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAPPLICATIONBLOCKED = 1;

  private static final int LAYOUT_ACTIVITYGDPR = 2;

  private static final int LAYOUT_ACTIVITYINFO = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREALTIMEPROTECTION = 5;

  private static final int LAYOUT_ACTIVITYSILENTPHOTO = 6;

  private static final int LAYOUT_DBUPDATEPROGRESSDIALOG = 7;

  private static final int LAYOUT_DIALOGDEFAULT = 8;

  private static final int LAYOUT_DIALOGPROGRESS = 9;

  private static final int LAYOUT_DIALOGYESNO = 10;

  private static final int LAYOUT_DIVIDER = 11;

  private static final int LAYOUT_ENTERCODEDIALOG = 12;

  private static final int LAYOUT_FRAGMENTANTITHEFTCHANGEPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTANTITHEFTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTANTITHEFTMAIN = 15;

  private static final int LAYOUT_FRAGMENTANTITHEFTPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTANTITHEFTPROFILE = 17;

  private static final int LAYOUT_FRAGMENTANTITHEFTREGISTER = 18;

  private static final int LAYOUT_FRAGMENTANTITHEFTSTART = 19;

  private static final int LAYOUT_FRAGMENTANTIVIRUSREMOVAL = 20;

  private static final int LAYOUT_FRAGMENTANTIVIRUSRESULT = 21;

  private static final int LAYOUT_FRAGMENTANTIVIRUSSCANNERPROGRESS = 22;

  private static final int LAYOUT_FRAGMENTANTIVIRUSSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTANTIVIRUSSTART = 24;

  private static final int LAYOUT_FRAGMENTBATTERYPROGRESS = 25;

  private static final int LAYOUT_FRAGMENTBATTERYRESULT = 26;

  private static final int LAYOUT_FRAGMENTBATTERYSTART = 27;

  private static final int LAYOUT_FRAGMENTBLACKLISTADDCALLOG = 28;

  private static final int LAYOUT_FRAGMENTBLACKLISTADDCONTACT = 29;

  private static final int LAYOUT_FRAGMENTBLACKLISTADDTYPES = 30;

  private static final int LAYOUT_FRAGMENTBLACKLISTMAIN = 31;

  private static final int LAYOUT_FRAGMENTLICENSE = 32;

  private static final int LAYOUT_FRAGMENTMAINLINES = 33;

  private static final int LAYOUT_FRAGMENTMAINTILES = 34;

  private static final int LAYOUT_FRAGMENTMEMORYPROGRESS = 35;

  private static final int LAYOUT_FRAGMENTMEMORYRESULT = 36;

  private static final int LAYOUT_FRAGMENTMEMORYSTART = 37;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKAPPS = 38;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKCHANGEPASSWORD = 39;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKMAIN = 40;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTPARENTALLOCKWEB = 42;

  private static final int LAYOUT_FRAGMENTPARENTALOWNLIST = 43;

  private static final int LAYOUT_FRAGMENTSETTINGS = 44;

  private static final int LAYOUT_FRAGMENTWEBFILTERSTART = 45;

  private static final int LAYOUT_ITEMANTITHEFTTYPE = 46;

  private static final int LAYOUT_ITEMANTIVIRUSSETTINGSOPT = 47;

  private static final int LAYOUT_ITEMAPPTOBLOCK = 48;

  private static final int LAYOUT_ITEMBLACKLISTCONTACT = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Renumbering these constants moves layouts between the two switch methods, so each case must
   * stay in the method its block index selects.
   */
  private static final int LAYOUT_ITEMCALLLOG = 50;

  /**
   * Number 51 opens the second block, since (51 - 1) / 50 = 1, so this layout and every one after
   * it must be a case in internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_ITEMCALLLOGPHONE = 51;

  private static final int LAYOUT_ITEMDOMAINTOBLOCK = 52;

  private static final int LAYOUT_ITEMMAINANTITHEFT = 53;

  private static final int LAYOUT_ITEMMAINANTIVIRUS = 54;

  private static final int LAYOUT_ITEMMAINBATTERY = 55;

  private static final int LAYOUT_ITEMMAINBLACKLIST = 56;

  private static final int LAYOUT_ITEMMAINLINE = 57;

  private static final int LAYOUT_ITEMMAINMEMCLEANER = 58;

  private static final int LAYOUT_ITEMMAINPARENTALCONTROL = 59;

  private static final int LAYOUT_ITEMMAINWEBFILTER = 60;

  private static final int LAYOUT_ITEMMEMORY = 61;

  private static final int LAYOUT_ITEMPROTECTEDBROWSER = 62;

  private static final int LAYOUT_ITEMTHREAT = 63;

  private static final int LAYOUT_MAINMENU = 64;

  private static final int LAYOUT_NOTIFICATIONCONTROLITEM = 65;

  private static final int LAYOUT_SERVICEDIALOG = 66;

  /**
   * 67 is both the highest local number and the entry count of each of the two layout tables, and
   * both tables are created with that capacity.
   */
  private static final int LAYOUT_TOOLBAR = 67;

  /**
   * Maps each R.layout id to its local number. A SparseIntArray keeps keys and values as plain
   * ints without boxing, and its get returns 0 for a layout that is not listed, which is why the
   * numbering starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Every layout that appears as a case in the two switch methods needs a put here; without one,
    // getDataBinder gets 0 for that layout and returns null without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_blocked, LAYOUT_ACTIVITYAPPLICATIONBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdpr, LAYOUT_ACTIVITYGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realtime_protection, LAYOUT_ACTIVITYREALTIMEPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_silent_photo, LAYOUT_ACTIVITYSILENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_update_progress_dialog, LAYOUT_DBUPDATEPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default, LAYOUT_DIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes_no, LAYOUT_DIALOGYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider, LAYOUT_DIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_code_dialog, LAYOUT_ENTERCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft_change_password, LAYOUT_FRAGMENTANTITHEFTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft_login, LAYOUT_FRAGMENTANTITHEFTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft_main, LAYOUT_FRAGMENTANTITHEFTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft_password, LAYOUT_FRAGMENTANTITHEFTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft_profile, LAYOUT_FRAGMENTANTITHEFTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft_register, LAYOUT_FRAGMENTANTITHEFTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft_start, LAYOUT_FRAGMENTANTITHEFTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus_removal, LAYOUT_FRAGMENTANTIVIRUSREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus_result, LAYOUT_FRAGMENTANTIVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus_scanner_progress, LAYOUT_FRAGMENTANTIVIRUSSCANNERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus_settings, LAYOUT_FRAGMENTANTIVIRUSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus_start, LAYOUT_FRAGMENTANTIVIRUSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_progress, LAYOUT_FRAGMENTBATTERYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_result, LAYOUT_FRAGMENTBATTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_start, LAYOUT_FRAGMENTBATTERYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blacklist_add_callog, LAYOUT_FRAGMENTBLACKLISTADDCALLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blacklist_add_contact, LAYOUT_FRAGMENTBLACKLISTADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blacklist_add_types, LAYOUT_FRAGMENTBLACKLISTADDTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blacklist_main, LAYOUT_FRAGMENTBLACKLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_lines, LAYOUT_FRAGMENTMAINLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tiles, LAYOUT_FRAGMENTMAINTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_progress, LAYOUT_FRAGMENTMEMORYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_result, LAYOUT_FRAGMENTMEMORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_start, LAYOUT_FRAGMENTMEMORYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parental_lock_apps, LAYOUT_FRAGMENTPARENTALLOCKAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parental_lock_change_password, LAYOUT_FRAGMENTPARENTALLOCKCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parental_lock_main, LAYOUT_FRAGMENTPARENTALLOCKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parental_lock_password, LAYOUT_FRAGMENTPARENTALLOCKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parental_lock_web, LAYOUT_FRAGMENTPARENTALLOCKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parental_own_list, LAYOUT_FRAGMENTPARENTALOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webfilter_start, LAYOUT_FRAGMENTWEBFILTERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_antitheft_type, LAYOUT_ITEMANTITHEFTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_antivirus_settings_opt, LAYOUT_ITEMANTIVIRUSSETTINGSOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_to_block, LAYOUT_ITEMAPPTOBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist_contact, LAYOUT_ITEMBLACKLISTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_log, LAYOUT_ITEMCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_log_phone, LAYOUT_ITEMCALLLOGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_domain_to_block, LAYOUT_ITEMDOMAINTOBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_antitheft, LAYOUT_ITEMMAINANTITHEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_antivirus, LAYOUT_ITEMMAINANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_battery, LAYOUT_ITEMMAINBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_blacklist, LAYOUT_ITEMMAINBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_line, LAYOUT_ITEMMAINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_mem_cleaner, LAYOUT_ITEMMAINMEMCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_parental_control, LAYOUT_ITEMMAINPARENTALCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_webfilter, LAYOUT_ITEMMAINWEBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory, LAYOUT_ITEMMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_protected_browser, LAYOUT_ITEMPROTECTEDBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_threat, LAYOUT_ITEMTHREAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu, LAYOUT_MAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_control_item, LAYOUT_NOTIFICATIONCONTROLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog, LAYOUT_SERVICEDIALOG);
    // The last put uses 67, matching the final constant, so the table holds 67 entries once the
    // class is initialized.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for local numbers 1 to 50. A case accepts the view only when its tag equals
   * the expected layout string, and then builds the matching binding from the component and view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag it received. A
   * number outside 1 to 50 matches no case and falls through to return null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch runs on the local number, not on the resource id, so its labels are the
    // compile-time constants declared above.
    switch(localizedLayoutId) {
        // The cases below share three steps: compare the tag, build the binding class named after
        // the layout, or throw. Only the layout name differs from case to case.
        case  LAYOUT_ACTIVITYAPPLICATIONBLOCKED: {
          // Calling equals on the literal rather than on tag keeps the comparison from
          // dereferencing tag; a tag of another type, such as an Integer, fails String.equals and
          // leads to the throw below.
          if ("layout/activity_application_blocked_0".equals(tag)) {
            return new ActivityApplicationBlockedBindingImpl(component, view);
          }
          // A mismatched tag means the view and the layout id given to getDataBinder disagree; the
          // message carries the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_application_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGDPR: {
          if ("layout/activity_gdpr_0".equals(tag)) {
            return new ActivityGdprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALTIMEPROTECTION: {
          if ("layout/activity_realtime_protection_0".equals(tag)) {
            return new ActivityRealtimeProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realtime_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSILENTPHOTO: {
          if ("layout/activity_silent_photo_0".equals(tag)) {
            return new ActivitySilentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_silent_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DBUPDATEPROGRESSDIALOG: {
          if ("layout/db_update_progress_dialog_0".equals(tag)) {
            return new DbUpdateProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for db_update_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULT: {
          if ("layout/dialog_default_0".equals(tag)) {
            return new DialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYESNO: {
          if ("layout/dialog_yes_no_0".equals(tag)) {
            return new DialogYesNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yes_no is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDER: {
          if ("layout/divider_0".equals(tag)) {
            return new DividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERCODEDIALOG: {
          if ("layout/enter_code_dialog_0".equals(tag)) {
            return new EnterCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTITHEFTCHANGEPASSWORD: {
          if ("layout/fragment_antitheft_change_password_0".equals(tag)) {
            return new FragmentAntitheftChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antitheft_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTITHEFTLOGIN: {
          if ("layout/fragment_antitheft_login_0".equals(tag)) {
            return new FragmentAntitheftLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antitheft_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTITHEFTMAIN: {
          if ("layout/fragment_antitheft_main_0".equals(tag)) {
            return new FragmentAntitheftMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antitheft_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTITHEFTPASSWORD: {
          if ("layout/fragment_antitheft_password_0".equals(tag)) {
            return new FragmentAntitheftPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antitheft_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTITHEFTPROFILE: {
          if ("layout/fragment_antitheft_profile_0".equals(tag)) {
            return new FragmentAntitheftProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antitheft_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTITHEFTREGISTER: {
          if ("layout/fragment_antitheft_register_0".equals(tag)) {
            return new FragmentAntitheftRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antitheft_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTITHEFTSTART: {
          if ("layout/fragment_antitheft_start_0".equals(tag)) {
            return new FragmentAntitheftStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antitheft_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTIVIRUSREMOVAL: {
          if ("layout/fragment_antivirus_removal_0".equals(tag)) {
            return new FragmentAntivirusRemovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus_removal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTIVIRUSRESULT: {
          if ("layout/fragment_antivirus_result_0".equals(tag)) {
            return new FragmentAntivirusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTIVIRUSSCANNERPROGRESS: {
          if ("layout/fragment_antivirus_scanner_progress_0".equals(tag)) {
            return new FragmentAntivirusScannerProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus_scanner_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTIVIRUSSETTINGS: {
          if ("layout/fragment_antivirus_settings_0".equals(tag)) {
            return new FragmentAntivirusSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTIVIRUSSTART: {
          if ("layout/fragment_antivirus_start_0".equals(tag)) {
            return new FragmentAntivirusStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYPROGRESS: {
          if ("layout/fragment_battery_progress_0".equals(tag)) {
            return new FragmentBatteryProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYRESULT: {
          if ("layout/fragment_battery_result_0".equals(tag)) {
            return new FragmentBatteryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYSTART: {
          if ("layout/fragment_battery_start_0".equals(tag)) {
            return new FragmentBatteryStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKLISTADDCALLOG: {
          if ("layout/fragment_blacklist_add_callog_0".equals(tag)) {
            return new FragmentBlacklistAddCallogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blacklist_add_callog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKLISTADDCONTACT: {
          if ("layout/fragment_blacklist_add_contact_0".equals(tag)) {
            return new FragmentBlacklistAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blacklist_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKLISTADDTYPES: {
          if ("layout/fragment_blacklist_add_types_0".equals(tag)) {
            return new FragmentBlacklistAddTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blacklist_add_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKLISTMAIN: {
          if ("layout/fragment_blacklist_main_0".equals(tag)) {
            return new FragmentBlacklistMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blacklist_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSE: {
          if ("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLINES: {
          if ("layout/fragment_main_lines_0".equals(tag)) {
            return new FragmentMainLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTILES: {
          if ("layout/fragment_main_tiles_0".equals(tag)) {
            return new FragmentMainTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tiles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORYPROGRESS: {
          if ("layout/fragment_memory_progress_0".equals(tag)) {
            return new FragmentMemoryProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORYRESULT: {
          if ("layout/fragment_memory_result_0".equals(tag)) {
            return new FragmentMemoryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORYSTART: {
          if ("layout/fragment_memory_start_0".equals(tag)) {
            return new FragmentMemoryStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTALLOCKAPPS: {
          if ("layout/fragment_parental_lock_apps_0".equals(tag)) {
            return new FragmentParentalLockAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parental_lock_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTALLOCKCHANGEPASSWORD: {
          if ("layout/fragment_parental_lock_change_password_0".equals(tag)) {
            return new FragmentParentalLockChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parental_lock_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTALLOCKMAIN: {
          if ("layout/fragment_parental_lock_main_0".equals(tag)) {
            return new FragmentParentalLockMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parental_lock_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTALLOCKPASSWORD: {
          if ("layout/fragment_parental_lock_password_0".equals(tag)) {
            return new FragmentParentalLockPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parental_lock_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTALLOCKWEB: {
          if ("layout/fragment_parental_lock_web_0".equals(tag)) {
            return new FragmentParentalLockWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parental_lock_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTALOWNLIST: {
          if ("layout/fragment_parental_own_list_0".equals(tag)) {
            return new FragmentParentalOwnListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parental_own_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBFILTERSTART: {
          if ("layout/fragment_webfilter_start_0".equals(tag)) {
            return new FragmentWebfilterStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webfilter_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANTITHEFTTYPE: {
          if ("layout/item_antitheft_type_0".equals(tag)) {
            return new ItemAntitheftTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_antitheft_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANTIVIRUSSETTINGSOPT: {
          if ("layout/item_antivirus_settings_opt_0".equals(tag)) {
            return new ItemAntivirusSettingsOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_antivirus_settings_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPTOBLOCK: {
          if ("layout/item_app_to_block_0".equals(tag)) {
            return new ItemAppToBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_to_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLISTCONTACT: {
          if ("layout/item_blacklist_contact_0".equals(tag)) {
            return new ItemBlacklistContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blacklist_contact is invalid. Received: " + tag);
        }
        // Item call log is number 50, the final slot this method serves; the call log phone item,
        // number 51, is handled by internalGetViewDataBinding1.
        case  LAYOUT_ITEMCALLLOG: {
          if ("layout/item_call_log_0".equals(tag)) {
            return new ItemCallLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_log is invalid. Received: " + tag);
        }
    }
    // Reached only when the number has no case here, such as 51 through 67; getDataBinder never
    // sends those numbers to this method because their block index is 1.
    return null;
  }

  /**
   * Entry point for a single root view. The layout id is first turned into a local number; an
   * unknown id yields 0, and the method returns null without reading the view. For a known layout
   * the view must carry a tag. The number then picks the switch method that builds the binding,
   * and that method either returns the binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default value returns 0 for any id that was never put, so every
    // id missing from the table comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen switch method compares the same object
      // that was null-checked.
      final Object tag = view.getTag();
      // A known layout whose root has no tag at all fails here with RuntimeException, before any
      // switch is tried, instead of with the per-layout IllegalArgumentException.
      if(tag == null) {
        // The message is the same for every layout, so neither the layout id nor its name is
        // reported.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: item_call_log is 50, and (50 - 1) / 50 = 0 selects case 0.
      // item_call_log_phone is 51, and (51 - 1) / 50 = 1 selects case 1. toolbar is 67, and (67 -
      // 1) / 50 = 1. With numbers capped at 67 the index can only be 0 or 1.
      switch(methodIndex) {
        case 0: {
          // Numbers 1 to 50 go to the first method; its result, a binding or an exception, passes
          // straight back to the caller.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 67 go to the second method, with the same pass-through of its result.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an id missing from the table; that case yields null and no exception.
    return null;
  }

  /**
   * Second block, for local numbers 51 to 67, written the same way as internalGetViewDataBinding0.
   * An exact tag match builds the binding, any other tag throws IllegalArgumentException, and a
   * number with no case returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels here start at LAYOUT_ITEMCALLLOGPHONE; a case for a number of 50 or below would never
    // be reached, because getDataBinder sends those numbers to the first method.
    switch(localizedLayoutId) {
        case  LAYOUT_ITEMCALLLOGPHONE: {
          // As in the first block, the expected tag is the layout name with a layout/ prefix and a
          // _0 suffix, the same string that InnerLayoutIdLookup maps back to this layout's
          // resource id.
          if ("layout/item_call_log_phone_0".equals(tag)) {
            return new ItemCallLogPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_log_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMAINTOBLOCK: {
          if ("layout/item_domain_to_block_0".equals(tag)) {
            return new ItemDomainToBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_domain_to_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINANTITHEFT: {
          if ("layout/item_main_antitheft_0".equals(tag)) {
            return new ItemMainAntitheftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_antitheft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINANTIVIRUS: {
          if ("layout/item_main_antivirus_0".equals(tag)) {
            return new ItemMainAntivirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_antivirus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINBATTERY: {
          if ("layout/item_main_battery_0".equals(tag)) {
            return new ItemMainBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINBLACKLIST: {
          if ("layout/item_main_blacklist_0".equals(tag)) {
            return new ItemMainBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLINE: {
          if ("layout/item_main_line_0".equals(tag)) {
            return new ItemMainLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINMEMCLEANER: {
          if ("layout/item_main_mem_cleaner_0".equals(tag)) {
            return new ItemMainMemCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_mem_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINPARENTALCONTROL: {
          if ("layout/item_main_parental_control_0".equals(tag)) {
            return new ItemMainParentalControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_parental_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINWEBFILTER: {
          if ("layout/item_main_webfilter_0".equals(tag)) {
            return new ItemMainWebfilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_webfilter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMORY: {
          if ("layout/item_memory_0".equals(tag)) {
            return new ItemMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROTECTEDBROWSER: {
          if ("layout/item_protected_browser_0".equals(tag)) {
            return new ItemProtectedBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_protected_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREAT: {
          if ("layout/item_threat_0".equals(tag)) {
            return new ItemThreatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_threat is invalid. Received: " + tag);
        }
        // main_menu is number 64, and (64 - 1) / 50 = 1, so it belongs in this block; the
        // numbering follows the alphabetical order of the layout names.
        case  LAYOUT_MAINMENU: {
          if ("layout/main_menu_0".equals(tag)) {
            return new MainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCONTROLITEM: {
          if ("layout/notification_control_item_0".equals(tag)) {
            return new NotificationControlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_control_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOG: {
          if ("layout/service_dialog_0".equals(tag)) {
            return new ServiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog is invalid. Received: " + tag);
        }
        // Toolbar holds the highest number, 67. A layout added after it needs its own constant, a
        // put in both layout tables, and a case here as long as its number stays at or below 100,
        // since (101 - 1) / 50 = 2 would need a third method.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
    }
    // Reached for numbers 1 to 50 or above 67, none of which getDataBinder routes to this method.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null at once. For a
   * known layout the first view must be tagged, or a RuntimeException is thrown. The switch-based
   * construction of the single-view method is not applied here, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking null and length first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: an id missing from the table gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also the result for a known layout whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. A null tag and a tag missing from the map
   * both return 0, so 0 is the only not-found answer a caller sees. For example,
   * "layout/toolbar_0" returns R.layout.toolbar, while "layout/toolbar_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return for null also means the nested lookup class is not touched for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so its 67 puts
    // run on the first getLayoutId call with a non-null tag, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup: 0 gives "_all", 1 "color", 2
   * "descr", 3 "icon" and 4 "title". Any other id, negative or 5 and above, comes back as null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No bounds check is needed because SparseArray searches for the key instead of indexing by
    // it, so any int is accepted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the androidx base adapters
   * mapper, so the data binding runtime also registers that library's mapper next to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is built per call and no field keeps a reference to it, so the caller may keep or
    // change it.
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in its own class, so the table is built only
   * when convertBrIdToString first reads sKeys; a class's static initializer runs on the first use
   * of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the five entries put below, with ids 0 to 4 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all"; the other four names follow in alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "descr");
      sKeys.put(3, "icon");
      sKeys.put(4, "title");
    }
  }

  /**
   * Pairs with the switch methods and INTERNAL_LAYOUT_ID_LOOKUP. Each key is exactly the string a
   * case compares against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to the matching local number. The three must stay in step; a layout listed in one and not the
   * others lets getLayoutId and getDataBinder disagree about it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 67 up to a table of 128 slots, whose resize
     * threshold at the default load factor of 0.75 is 96, so the 67 puts below fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Key format is layout/ plus the layout name plus _0; for example, "layout/activity_main_0"
      // maps to R.layout.activity_main.
      sKeys.put("layout/activity_application_blocked_0", R.layout.activity_application_blocked);
      sKeys.put("layout/activity_gdpr_0", R.layout.activity_gdpr);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_realtime_protection_0", R.layout.activity_realtime_protection);
      sKeys.put("layout/activity_silent_photo_0", R.layout.activity_silent_photo);
      sKeys.put("layout/db_update_progress_dialog_0", R.layout.db_update_progress_dialog);
      sKeys.put("layout/dialog_default_0", R.layout.dialog_default);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_yes_no_0", R.layout.dialog_yes_no);
      sKeys.put("layout/divider_0", R.layout.divider);
      sKeys.put("layout/enter_code_dialog_0", R.layout.enter_code_dialog);
      sKeys.put("layout/fragment_antitheft_change_password_0", R.layout.fragment_antitheft_change_password);
      sKeys.put("layout/fragment_antitheft_login_0", R.layout.fragment_antitheft_login);
      sKeys.put("layout/fragment_antitheft_main_0", R.layout.fragment_antitheft_main);
      sKeys.put("layout/fragment_antitheft_password_0", R.layout.fragment_antitheft_password);
      sKeys.put("layout/fragment_antitheft_profile_0", R.layout.fragment_antitheft_profile);
      sKeys.put("layout/fragment_antitheft_register_0", R.layout.fragment_antitheft_register);
      sKeys.put("layout/fragment_antitheft_start_0", R.layout.fragment_antitheft_start);
      sKeys.put("layout/fragment_antivirus_removal_0", R.layout.fragment_antivirus_removal);
      sKeys.put("layout/fragment_antivirus_result_0", R.layout.fragment_antivirus_result);
      sKeys.put("layout/fragment_antivirus_scanner_progress_0", R.layout.fragment_antivirus_scanner_progress);
      sKeys.put("layout/fragment_antivirus_settings_0", R.layout.fragment_antivirus_settings);
      sKeys.put("layout/fragment_antivirus_start_0", R.layout.fragment_antivirus_start);
      sKeys.put("layout/fragment_battery_progress_0", R.layout.fragment_battery_progress);
      sKeys.put("layout/fragment_battery_result_0", R.layout.fragment_battery_result);
      sKeys.put("layout/fragment_battery_start_0", R.layout.fragment_battery_start);
      sKeys.put("layout/fragment_blacklist_add_callog_0", R.layout.fragment_blacklist_add_callog);
      sKeys.put("layout/fragment_blacklist_add_contact_0", R.layout.fragment_blacklist_add_contact);
      sKeys.put("layout/fragment_blacklist_add_types_0", R.layout.fragment_blacklist_add_types);
      sKeys.put("layout/fragment_blacklist_main_0", R.layout.fragment_blacklist_main);
      sKeys.put("layout/fragment_license_0", R.layout.fragment_license);
      sKeys.put("layout/fragment_main_lines_0", R.layout.fragment_main_lines);
      sKeys.put("layout/fragment_main_tiles_0", R.layout.fragment_main_tiles);
      sKeys.put("layout/fragment_memory_progress_0", R.layout.fragment_memory_progress);
      sKeys.put("layout/fragment_memory_result_0", R.layout.fragment_memory_result);
      sKeys.put("layout/fragment_memory_start_0", R.layout.fragment_memory_start);
      sKeys.put("layout/fragment_parental_lock_apps_0", R.layout.fragment_parental_lock_apps);
      sKeys.put("layout/fragment_parental_lock_change_password_0", R.layout.fragment_parental_lock_change_password);
      sKeys.put("layout/fragment_parental_lock_main_0", R.layout.fragment_parental_lock_main);
      sKeys.put("layout/fragment_parental_lock_password_0", R.layout.fragment_parental_lock_password);
      sKeys.put("layout/fragment_parental_lock_web_0", R.layout.fragment_parental_lock_web);
      sKeys.put("layout/fragment_parental_own_list_0", R.layout.fragment_parental_own_list);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_webfilter_start_0", R.layout.fragment_webfilter_start);
      sKeys.put("layout/item_antitheft_type_0", R.layout.item_antitheft_type);
      sKeys.put("layout/item_antivirus_settings_opt_0", R.layout.item_antivirus_settings_opt);
      sKeys.put("layout/item_app_to_block_0", R.layout.item_app_to_block);
      sKeys.put("layout/item_blacklist_contact_0", R.layout.item_blacklist_contact);
      sKeys.put("layout/item_call_log_0", R.layout.item_call_log);
      sKeys.put("layout/item_call_log_phone_0", R.layout.item_call_log_phone);
      sKeys.put("layout/item_domain_to_block_0", R.layout.item_domain_to_block);
      sKeys.put("layout/item_main_antitheft_0", R.layout.item_main_antitheft);
      sKeys.put("layout/item_main_antivirus_0", R.layout.item_main_antivirus);
      sKeys.put("layout/item_main_battery_0", R.layout.item_main_battery);
      sKeys.put("layout/item_main_blacklist_0", R.layout.item_main_blacklist);
      sKeys.put("layout/item_main_line_0", R.layout.item_main_line);
      sKeys.put("layout/item_main_mem_cleaner_0", R.layout.item_main_mem_cleaner);
      sKeys.put("layout/item_main_parental_control_0", R.layout.item_main_parental_control);
      sKeys.put("layout/item_main_webfilter_0", R.layout.item_main_webfilter);
      sKeys.put("layout/item_memory_0", R.layout.item_memory);
      sKeys.put("layout/item_protected_browser_0", R.layout.item_protected_browser);
      sKeys.put("layout/item_threat_0", R.layout.item_threat);
      sKeys.put("layout/main_menu_0", R.layout.main_menu);
      sKeys.put("layout/notification_control_item_0", R.layout.notification_control_item);
      sKeys.put("layout/service_dialog_0", R.layout.service_dialog);
      // The last entry, toolbar, brings the map to 67 keys, one per local layout number.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
