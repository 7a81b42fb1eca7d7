/*
 * The data binding runtime asks this mapper for four things: the binding to build for a root view
 * and layout id, the layout id a root tag names, the name of a BR id, and the other mappers to
 * consult. Two static tables, filled once when the class loads, answer the tag and BR lookups.
 * getDataBinder instead switches on the layout id and then demands the exact tag that layout
 * carries on its root. The base adapters mapper from collectDependencies is merged in beside this
 * one, so ids this mapper does not know can be answered there.
 */
package dev.calsator.photok;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.databinding.ActivityMainBindingImpl;
import dev.calsator.photok.databinding.ActivityViewPhotoBindingImpl;
import dev.calsator.photok.databinding.DialogBackupUnlockBindingImpl;
import dev.calsator.photok.databinding.DialogBottomSheetDetailsBindingImpl;
import dev.calsator.photok.databinding.DialogBottomSheetProcessBindingImpl;
import dev.calsator.photok.databinding.DialogChangePasswordBindingImpl;
import dev.calsator.photok.databinding.DialogNewsBindingImpl;
import dev.calsator.photok.databinding.DialogToggleAppVisibilityBindingImpl;
import dev.calsator.photok.databinding.DialogValidateBackupBindingImpl;
import dev.calsator.photok.databinding.FragmentAboutBindingImpl;
import dev.calsator.photok.databinding.FragmentOnboardingBindingImpl;
import dev.calsator.photok.databinding.FragmentOssLicensesBindingImpl;
import dev.calsator.photok.databinding.FragmentSetupBindingImpl;
import dev.calsator.photok.databinding.FragmentUnlockBindingImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates the binding of each of the app's binding layouts from the root view, whose tag
 * layout/NAME_0 names the layout it was inflated from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Fourteen entries, the same layouts the switch in getDataBinder handles; only getLayoutId reads
   * it.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Holds a name for each of the 19 ids in BR, keyed by their non-consecutive values, so
   * convertBrIdToString(27) yields zipFileName.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS.put("layout/activity_view_photo_0", R.layout.activity_view_photo);
    LAYOUT_IDS.put("layout/dialog_backup_unlock_0", R.layout.dialog_backup_unlock);
    LAYOUT_IDS.put("layout/dialog_bottom_sheet_details_0", R.layout.dialog_bottom_sheet_details);
    LAYOUT_IDS.put("layout/dialog_bottom_sheet_process_0", R.layout.dialog_bottom_sheet_process);
    LAYOUT_IDS.put("layout/dialog_change_password_0", R.layout.dialog_change_password);
    LAYOUT_IDS.put("layout/dialog_news_0", R.layout.dialog_news);
    LAYOUT_IDS.put("layout/dialog_toggle_app_visibility_0", R.layout.dialog_toggle_app_visibility);
    LAYOUT_IDS.put("layout/dialog_validate_backup_0", R.layout.dialog_validate_backup);
    LAYOUT_IDS.put("layout/fragment_about_0", R.layout.fragment_about);
    LAYOUT_IDS.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
    LAYOUT_IDS.put("layout/fragment_oss_licenses_0", R.layout.fragment_oss_licenses);
    LAYOUT_IDS.put("layout/fragment_setup_0", R.layout.fragment_setup);
    LAYOUT_IDS.put("layout/fragment_unlock_0", R.layout.fragment_unlock);
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.backupCompatible, "backupCompatible");
    BR_NAMES.put(BR.buttonText, "buttonText");
    BR_NAMES.put(BR.confirmPassword, "confirmPassword");
    BR_NAMES.put(BR.context, "context");
    BR_NAMES.put(BR.current, "current");
    BR_NAMES.put(BR.currentPhoto, "currentPhoto");
    BR_NAMES.put(BR.currentState, "currentState");
    BR_NAMES.put(BR.elementsToProcess, "elementsToProcess");
    BR_NAMES.put(BR.hintVisibility, "hintVisibility");
    BR_NAMES.put(BR.metaData, "metaData");
    BR_NAMES.put(BR.newPassword, "newPassword");
    BR_NAMES.put(BR.newPasswordConfirm, "newPasswordConfirm");
    BR_NAMES.put(BR.oldPassword, "oldPassword");
    BR_NAMES.put(BR.password, "password");
    BR_NAMES.put(BR.progressPercent, "progressPercent");
    BR_NAMES.put(BR.title, "title");
    BR_NAMES.put(BR.viewModel, "viewModel");
    BR_NAMES.put(BR.zipFileName, "zipFileName");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The root of a binding layout carries its layout tag; a root without any tag cannot have come
    // from one, so this fails before the switch.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Three outcomes: a known id with the matching tag builds its binding, a known id with any
    // other tag breaks out to the exception below, and an unknown id returns null so the merged
    // mapper can ask its other mappers.
    switch (layoutId) {
      case R.layout.activity_main:
        // Calling equals on the literal also covers a tag that is not a String; for example layout
        // id activity_main with tag layout/fragment_setup_0 fails this test and ends in the
        // exception.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        break;
      case R.layout.activity_view_photo:
        if ("layout/activity_view_photo_0".equals(tag)) {
          return new ActivityViewPhotoBindingImpl(component, view);
        }
        break;
      case R.layout.dialog_backup_unlock:
        if ("layout/dialog_backup_unlock_0".equals(tag)) {
          return new DialogBackupUnlockBindingImpl(component, view);
        }
        break;
      case R.layout.dialog_bottom_sheet_details:
        if ("layout/dialog_bottom_sheet_details_0".equals(tag)) {
          return new DialogBottomSheetDetailsBindingImpl(component, view);
        }
        break;
      case R.layout.dialog_bottom_sheet_process:
        if ("layout/dialog_bottom_sheet_process_0".equals(tag)) {
          return new DialogBottomSheetProcessBindingImpl(component, view);
        }
        break;
      case R.layout.dialog_change_password:
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        break;
      case R.layout.dialog_news:
        if ("layout/dialog_news_0".equals(tag)) {
          return new DialogNewsBindingImpl(component, view);
        }
        break;
      case R.layout.dialog_toggle_app_visibility:
        if ("layout/dialog_toggle_app_visibility_0".equals(tag)) {
          return new DialogToggleAppVisibilityBindingImpl(component, view);
        }
        break;
      case R.layout.dialog_validate_backup:
        if ("layout/dialog_validate_backup_0".equals(tag)) {
          return new DialogValidateBackupBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_about:
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_onboarding:
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_oss_licenses:
        if ("layout/fragment_oss_licenses_0".equals(tag)) {
          return new FragmentOssLicensesBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_setup:
        if ("layout/fragment_setup_0".equals(tag)) {
          return new FragmentSetupBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_unlock:
        if ("layout/fragment_unlock_0".equals(tag)) {
          return new FragmentUnlockBindingImpl(component, view);
        }
        break;
      default:
        // Null here means the layout is not one of this app's binding layouts, not an error.
        return null;
    }
    // Reached only through a break: the id was known but the tag named another layout or was not a
    // String.
    throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // None of the app's layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; Android resource ids are never 0, so 0 cannot be
    // confused with a real layout.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table, which is SparseArray's default.
    return BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A list of exactly one, the library's base adapters mapper, wrapped so that callers cannot
    // add to or remove from it.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return Collections.unmodifiableList(result);
  }
}
