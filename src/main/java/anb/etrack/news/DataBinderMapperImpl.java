/*
 * Links the app's layouts to their binding classes for Android data binding. getDataBinder turns
 * an R.layout value into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding
 * implementation; a layout that is not listed yields null. getLayoutId runs the other way, from
 * tag string back to the R.layout value, and convertBrIdToString turns the BR ids 0 to 5 back into
 * their names. Every lookup table is static and filled once in a static initializer, so instances
 * hold no state of their own.
 */
package anb.etrack.news;

import anb.etrack.news.databinding.AboutUsBindingImpl;
import anb.etrack.news.databinding.CategoriesFragmentBindingImpl;
import anb.etrack.news.databinding.CategoriesSettingsBindingImpl;
import anb.etrack.news.databinding.DashboardFragmentBindingImpl;
import anb.etrack.news.databinding.DescriptionFragBindingImpl;
import anb.etrack.news.databinding.NetworkStateItemBindingImpl;
import anb.etrack.news.databinding.NewslistFragmentBindingImpl;
import anb.etrack.news.databinding.NotificationSettingBindingImpl;
import anb.etrack.news.databinding.SearchFragmentBindingImpl;
import anb.etrack.news.databinding.SettingsFragmentBindingImpl;
import anb.etrack.news.databinding.SplashFragmentBindingImpl;
import anb.etrack.news.databinding.TrendingFragmentBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ABOUTUS = 1;

  private static final int LAYOUT_CATEGORIESFRAGMENT = 2;

  private static final int LAYOUT_CATEGORIESSETTINGS = 3;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 4;

  private static final int LAYOUT_DESCRIPTIONFRAG = 5;

  private static final int LAYOUT_NETWORKSTATEITEM = 6;

  private static final int LAYOUT_NEWSLISTFRAGMENT = 7;

  private static final int LAYOUT_NOTIFICATIONSETTING = 8;

  private static final int LAYOUT_SEARCHFRAGMENT = 9;

  private static final int LAYOUT_SETTINGSFRAGMENT = 10;

  private static final int LAYOUT_SPLASHFRAGMENT = 11;

  private static final int LAYOUT_TRENDINGFRAGMENT = 12;

  /**
   * Keyed by R.layout value and valued by the local ids above; the initial capacity of 12 matches
   * the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each local id put here needs a case in the switch of getDataBinder, or that layout falls
    // through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us, LAYOUT_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_fragment, LAYOUT_CATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_settings, LAYOUT_CATEGORIESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.description_frag, LAYOUT_DESCRIPTIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newslist_fragment, LAYOUT_NEWSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_setting, LAYOUT_NOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_fragment, LAYOUT_TRENDINGFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout: null when layoutId is not listed, an exception
   * when the view has no tag or carries another tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.search_fragment gives 9 and selects the search_fragment case, while an
    // unlisted id gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch, so a missing tag fails with the same message whatever
      // the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUS: {
          // The tag must equal this exact string; any other value, even on a view of the right
          // layout, reaches the throw below.
          if ("layout/about_us_0".equals(tag)) {
            return new AboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESFRAGMENT: {
          if ("layout/categories_fragment_0".equals(tag)) {
            return new CategoriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESSETTINGS: {
          if ("layout/categories_settings_0".equals(tag)) {
            return new CategoriesSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONFRAG: {
          if ("layout/description_frag_0".equals(tag)) {
            return new DescriptionFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKSTATEITEM: {
          if ("layout/network_state_item_0".equals(tag)) {
            return new NetworkStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTFRAGMENT: {
          if ("layout/newslist_fragment_0".equals(tag)) {
            return new NewslistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newslist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTING: {
          if ("layout/notification_setting_0".equals(tag)) {
            return new NotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDINGFRAGMENT: {
          if ("layout/trending_fragment_0".equals(tag)) {
            return new TrendingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trending_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup, since each of the twelve cases either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a listed layout whose first view is tagged ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/about_us_0" maps to R.layout.about_us, and
   * a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and testing for it before unboxing turns that
    // into 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name, so 3 gives "resource"; SparseArray.get returns null for any
   * id outside 0 to 5.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list each call, naming the androidx base adapters mapper as this
   * mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java runs its static block the first time the class is used, so this table is
   * built only when a name lookup first needs it.
   */
  private static class InnerBrLookup {
    /**
     * The keys 0 to 5 and their names mirror the constants in BR; a change there has to be made
     * here as well.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "categoriesResource");
      sKeys.put(2, "listCallback");
      sKeys.put(3, "resource");
      sKeys.put(4, "splashResource");
      sKeys.put(5, "state");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so a layout added there needs
     * its tag here too for getLayoutId to find it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/about_us_0", anb.etrack.news.R.layout.about_us);
      sKeys.put("layout/categories_fragment_0", anb.etrack.news.R.layout.categories_fragment);
      sKeys.put("layout/categories_settings_0", anb.etrack.news.R.layout.categories_settings);
      sKeys.put("layout/dashboard_fragment_0", anb.etrack.news.R.layout.dashboard_fragment);
      sKeys.put("layout/description_frag_0", anb.etrack.news.R.layout.description_frag);
      sKeys.put("layout/network_state_item_0", anb.etrack.news.R.layout.network_state_item);
      sKeys.put("layout/newslist_fragment_0", anb.etrack.news.R.layout.newslist_fragment);
      sKeys.put("layout/notification_setting_0", anb.etrack.news.R.layout.notification_setting);
      sKeys.put("layout/search_fragment_0", anb.etrack.news.R.layout.search_fragment);
      sKeys.put("layout/settings_fragment_0", anb.etrack.news.R.layout.settings_fragment);
      sKeys.put("layout/splash_fragment_0", anb.etrack.news.R.layout.splash_fragment);
      sKeys.put("layout/trending_fragment_0", anb.etrack.news.R.layout.trending_fragment);
    }
  }
}
