/*
 * Maps Android layout resource ids and view tag strings to the typed view-binding classes for this
 * app's 40 layouts, for use by the androidx data binding runtime. A layout id is first turned into
 * a small local number (1 to 40) through a static sparse table. A switch on that number checks the
 * root view's tag and builds the matching binding implementation. Two nested lookup holders answer
 * the reverse questions: tag string to layout id, and numeric binding-variable id to its name. All
 * tables are filled in static initialisers and are only read afterwards, so the three layout
 * tables and the switch must be kept in step by hand whenever a layout is added, renamed or
 * removed.
 */
package com.example.mtjk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.databinding.ActivityAdshowBindingImpl;
import com.example.mtjk.databinding.ActivityAnswerBindingImpl;
import com.example.mtjk.databinding.ActivityChapterPracticeBindingImpl;
import com.example.mtjk.databinding.ActivityIconBindingImpl;
import com.example.mtjk.databinding.ActivityIconListBindingImpl;
import com.example.mtjk.databinding.ActivityLoginBindingImpl;
import com.example.mtjk.databinding.ActivityLogoutOneBindingImpl;
import com.example.mtjk.databinding.ActivityLogoutTwoBindingImpl;
import com.example.mtjk.databinding.ActivityLogoutresultBindingImpl;
import com.example.mtjk.databinding.ActivityMainBindingImpl;
import com.example.mtjk.databinding.ActivityMotoarticalBindingImpl;
import com.example.mtjk.databinding.ActivityQuestionbankBindingImpl;
import com.example.mtjk.databinding.ActivitySearchBindingImpl;
import com.example.mtjk.databinding.ActivitySelectcityBindingImpl;
import com.example.mtjk.databinding.ActivitySequentialPracticeBindingImpl;
import com.example.mtjk.databinding.ActivitySimulationTestBindingImpl;
import com.example.mtjk.databinding.ActivitySpecialContactBindingImpl;
import com.example.mtjk.databinding.ActivitySplashBindingImpl;
import com.example.mtjk.databinding.ActivitySynchronousBindingImpl;
import com.example.mtjk.databinding.ActivityTestResultBindingImpl;
import com.example.mtjk.databinding.ActivityThreemoreBindingImpl;
import com.example.mtjk.databinding.ActivityTwomoreBindingImpl;
import com.example.mtjk.databinding.ActivityVideoplayBindingImpl;
import com.example.mtjk.databinding.ActivityVipBindingImpl;
import com.example.mtjk.databinding.ActivityWrongAndCollectionBindingImpl;
import com.example.mtjk.databinding.FeedAddBindingImpl;
import com.example.mtjk.databinding.FeedDetailBindingImpl;
import com.example.mtjk.databinding.FeedListBindingImpl;
import com.example.mtjk.databinding.FeedReplyBindingImpl;
import com.example.mtjk.databinding.FragmentAnswerBindingImpl;
import com.example.mtjk.databinding.FragmentCollectionBindingImpl;
import com.example.mtjk.databinding.FragmentIconDetailBindingImpl;
import com.example.mtjk.databinding.FragmentMyBindingImpl;
import com.example.mtjk.databinding.FragmentSubjectOneBindingImpl;
import com.example.mtjk.databinding.FragmentSubjectThreeBindingImpl;
import com.example.mtjk.databinding.FragmentSubjectTwoBindingImpl;
import com.example.mtjk.databinding.FragmentTestBindingImpl;
import com.example.mtjk.databinding.FragmentWrongtopicBindingImpl;
import com.example.mtjk.databinding.LayoutTitleBindingImpl;
import com.example.mtjk.databinding.LayoutTitleNobgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts; unknown layout ids yield null or 0 so the runtime can fall
 * back to the mapper listed by collectDependencies. Every layout is handled through the
 * single-view path only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, never 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as "not one of ours". The numbers follow the order of the
   * layout names, not the order of these declarations, which is why LOGOUTRESULT is 9 and
   * LOGOUTTWO is 8.
   */
  private static final int LAYOUT_ACTIVITYADSHOW = 1;

  private static final int LAYOUT_ACTIVITYANSWER = 2;

  private static final int LAYOUT_ACTIVITYCHAPTERPRACTICE = 3;

  private static final int LAYOUT_ACTIVITYICON = 4;

  private static final int LAYOUT_ACTIVITYICONLIST = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGOUTONE = 7;

  /**
   * Numbered 9 because activity_logoutresult sorts after activity_logout_two, where the underscore
   * comes before the letter r.
   */
  private static final int LAYOUT_ACTIVITYLOGOUTRESULT = 9;

  private static final int LAYOUT_ACTIVITYLOGOUTTWO = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMOTOARTICAL = 11;

  private static final int LAYOUT_ACTIVITYQUESTIONBANK = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 14;

  private static final int LAYOUT_ACTIVITYSEQUENTIALPRACTICE = 15;

  private static final int LAYOUT_ACTIVITYSIMULATIONTEST = 16;

  private static final int LAYOUT_ACTIVITYSPECIALCONTACT = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYSYNCHRONOUS = 19;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 20;

  private static final int LAYOUT_ACTIVITYTHREEMORE = 21;

  private static final int LAYOUT_ACTIVITYTWOMORE = 22;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 23;

  private static final int LAYOUT_ACTIVITYVIP = 24;

  private static final int LAYOUT_ACTIVITYWRONGANDCOLLECTION = 25;

  private static final int LAYOUT_FEEDADD = 26;

  private static final int LAYOUT_FEEDDETAIL = 27;

  private static final int LAYOUT_FEEDLIST = 28;

  private static final int LAYOUT_FEEDREPLY = 29;

  private static final int LAYOUT_FRAGMENTANSWER = 30;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 31;

  private static final int LAYOUT_FRAGMENTICONDETAIL = 32;

  private static final int LAYOUT_FRAGMENTMY = 33;

  private static final int LAYOUT_FRAGMENTSUBJECTONE = 34;

  private static final int LAYOUT_FRAGMENTSUBJECTTHREE = 35;

  private static final int LAYOUT_FRAGMENTSUBJECTTWO = 36;

  private static final int LAYOUT_FRAGMENTTEST = 37;

  private static final int LAYOUT_FRAGMENTWRONGTOPIC = 38;

  private static final int LAYOUT_LAYOUTTITLE = 39;

  private static final int LAYOUT_LAYOUTTITLENOBG = 40;

  /**
   * Translates an R.layout resource id into one of the local numbers above; the capacity of 40
   * equals the number of entries put in the static block, so no growth is needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one R.layout id with its local number; a layout missing here is silently
    // treated as unknown by getDataBinder, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adshow, LAYOUT_ACTIVITYADSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_practice, LAYOUT_ACTIVITYCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon, LAYOUT_ACTIVITYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_list, LAYOUT_ACTIVITYICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_one, LAYOUT_ACTIVITYLOGOUTONE);
    // The logout_two entry is put before logoutresult, matching their numeric order 8 then 9; the
    // order of puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_two, LAYOUT_ACTIVITYLOGOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoutresult, LAYOUT_ACTIVITYLOGOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motoartical, LAYOUT_ACTIVITYMOTOARTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionbank, LAYOUT_ACTIVITYQUESTIONBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectcity, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sequential_practice, LAYOUT_ACTIVITYSEQUENTIALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulation_test, LAYOUT_ACTIVITYSIMULATIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_contact, LAYOUT_ACTIVITYSPECIALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_synchronous, LAYOUT_ACTIVITYSYNCHRONOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_threemore, LAYOUT_ACTIVITYTHREEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twomore, LAYOUT_ACTIVITYTWOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videoplay, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_and_collection, LAYOUT_ACTIVITYWRONGANDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_add, LAYOUT_FEEDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_detail, LAYOUT_FEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_list, LAYOUT_FEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_reply, LAYOUT_FEEDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_icon_detail, LAYOUT_FRAGMENTICONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_one, LAYOUT_FRAGMENTSUBJECTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_three, LAYOUT_FRAGMENTSUBJECTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_two, LAYOUT_FRAGMENTSUBJECTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrongtopic, LAYOUT_FRAGMENTWRONGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_nobg, LAYOUT_LAYOUTTITLENOBG);
  }

  /**
   * Builds the binding for a single inflated root view. It maps layoutId to a local number,
   * requires a non-null tag on the view, and then requires that tag to equal the exact string for
   * that layout. For example, R.layout.activity_login gives 6, the view tag must be
   * "layout/activity_login_0", and an ActivityLoginBindingImpl is returned. A layout id not in the
   * table returns null without the view being examined at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as the SparseIntArray default of 0, which the next check rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of foreign layouts
      // never reach this null check.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails with an unchecked RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADSHOW: {
          // Calling equals on the literal string means a non-String tag simply compares false, so
          // it gets the IllegalArgumentException below rather than a ClassCastException or
          // NullPointerException.
          if ("layout/activity_adshow_0".equals(tag)) {
            return new ActivityAdshowBindingImpl(component, view);
          }
          // The received tag is put into the message so a mismatch, such as a tag ending in
          // another suffix, can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for activity_adshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERPRACTICE: {
          if ("layout/activity_chapter_practice_0".equals(tag)) {
            return new ActivityChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICON: {
          if ("layout/activity_icon_0".equals(tag)) {
            return new ActivityIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICONLIST: {
          if ("layout/activity_icon_list_0".equals(tag)) {
            return new ActivityIconListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The logout cases appear in numeric order 7, 8, 9, which differs from the order of the
        // constant declarations above.
        case  LAYOUT_ACTIVITYLOGOUTONE: {
          if ("layout/activity_logout_one_0".equals(tag)) {
            return new ActivityLogoutOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTTWO: {
          if ("layout/activity_logout_two_0".equals(tag)) {
            return new ActivityLogoutTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_two is invalid. Received: " + tag);
        }
        // Local number 9; the tag string has no underscore between logout and result, unlike the
        // two cases before it.
        case  LAYOUT_ACTIVITYLOGOUTRESULT: {
          if ("layout/activity_logoutresult_0".equals(tag)) {
            return new ActivityLogoutresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoutresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTOARTICAL: {
          if ("layout/activity_motoartical_0".equals(tag)) {
            return new ActivityMotoarticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motoartical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONBANK: {
          if ("layout/activity_questionbank_0".equals(tag)) {
            return new ActivityQuestionbankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionbank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_selectcity_0".equals(tag)) {
            return new ActivitySelectcityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selectcity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEQUENTIALPRACTICE: {
          if ("layout/activity_sequential_practice_0".equals(tag)) {
            return new ActivitySequentialPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sequential_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULATIONTEST: {
          if ("layout/activity_simulation_test_0".equals(tag)) {
            return new ActivitySimulationTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulation_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALCONTACT: {
          if ("layout/activity_special_contact_0".equals(tag)) {
            return new ActivitySpecialContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCHRONOUS: {
          if ("layout/activity_synchronous_0".equals(tag)) {
            return new ActivitySynchronousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_synchronous is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULT: {
          if ("layout/activity_test_result_0".equals(tag)) {
            return new ActivityTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEMORE: {
          if ("layout/activity_threemore_0".equals(tag)) {
            return new ActivityThreemoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threemore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOMORE: {
          if ("layout/activity_twomore_0".equals(tag)) {
            return new ActivityTwomoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twomore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_videoplay_0".equals(tag)) {
            return new ActivityVideoplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videoplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRONGANDCOLLECTION: {
          if ("layout/activity_wrong_and_collection_0".equals(tag)) {
            return new ActivityWrongAndCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_and_collection is invalid. Received: " + tag);
        }
        // From here on the layouts are not named activity_, but the same tag-equality rule applies
        // to each of them.
        case  LAYOUT_FEEDADD: {
          if ("layout/feed_add_0".equals(tag)) {
            return new FeedAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDDETAIL: {
          if ("layout/feed_detail_0".equals(tag)) {
            return new FeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLIST: {
          if ("layout/feed_list_0".equals(tag)) {
            return new FeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDREPLY: {
          if ("layout/feed_reply_0".equals(tag)) {
            return new FeedReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_reply is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same single-view path as activities; the caller supplies
        // the inflated fragment root as view.
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICONDETAIL: {
          if ("layout/fragment_icon_detail_0".equals(tag)) {
            return new FragmentIconDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTONE: {
          if ("layout/fragment_subject_one_0".equals(tag)) {
            return new FragmentSubjectOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTTHREE: {
          if ("layout/fragment_subject_three_0".equals(tag)) {
            return new FragmentSubjectThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTTWO: {
          if ("layout/fragment_subject_two_0".equals(tag)) {
            return new FragmentSubjectTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGTOPIC: {
          if ("layout/fragment_wrongtopic_0".equals(tag)) {
            return new FragmentWrongtopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrongtopic is invalid. Received: " + tag);
        }
        // The two title layouts are mapped like any other layout; each has its own tag string and
        // binding class.
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLENOBG: {
          if ("layout/layout_title_nobg_0".equals(tag)) {
            return new LayoutTitleNobgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_nobg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. For example, "layout/fragment_my_0"
   * gives R.layout.fragment_my. A null tag or an unlisted tag gives 0, which the caller can treat
   * as "not handled here".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 without forcing InnerLayoutIdLookup to
    // load.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a missing key; the ternary keeps that
    // null from being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id from InnerBrLookup. Ids 0 to 4 give "_all",
   * "activity", "data", "mModel" and "model". Any other id gives null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also consult; here it is exactly one, the mapper of
   * the androidx base adapters library. A new list and a new mapper instance are created on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names, kept in a nested class so its table is built only when this
   * class is first used, under the JVM's class initialisation rules. Id 0, "_all", is put
   * alongside the named variables.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 equals the five ids 0 to 4 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5) ;
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "mModel");
      sKeys.put(4, "model");
    }
  }

  /**
   * Holder for tag-to-layout lookups used by getLayoutId, loaded on first access like
   * InnerBrLookup. Each key is "layout/" plus the layout name plus "_0", the same literal that
   * getDataBinder compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the full tag string, holding the 40 layout ids as boxed Integer values.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);
    static {
      // Every key here must match the corresponding string literal in the getDataBinder switch
      // character for character; a difference would make getLayoutId and getDataBinder disagree
      // about the same view.
      sKeys.put("layout/activity_adshow_0", R.layout.activity_adshow);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_chapter_practice_0", R.layout.activity_chapter_practice);
      sKeys.put("layout/activity_icon_0", R.layout.activity_icon);
      sKeys.put("layout/activity_icon_list_0", R.layout.activity_icon_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_one_0", R.layout.activity_logout_one);
      sKeys.put("layout/activity_logout_two_0", R.layout.activity_logout_two);
      // The key has no underscore inside logoutresult, matching the tag checked in the
      // LAYOUT_ACTIVITYLOGOUTRESULT case.
      sKeys.put("layout/activity_logoutresult_0", R.layout.activity_logoutresult);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_motoartical_0", R.layout.activity_motoartical);
      sKeys.put("layout/activity_questionbank_0", R.layout.activity_questionbank);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_selectcity_0", R.layout.activity_selectcity);
      sKeys.put("layout/activity_sequential_practice_0", R.layout.activity_sequential_practice);
      sKeys.put("layout/activity_simulation_test_0", R.layout.activity_simulation_test);
      sKeys.put("layout/activity_special_contact_0", R.layout.activity_special_contact);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_synchronous_0", R.layout.activity_synchronous);
      sKeys.put("layout/activity_test_result_0", R.layout.activity_test_result);
      sKeys.put("layout/activity_threemore_0", R.layout.activity_threemore);
      sKeys.put("layout/activity_twomore_0", R.layout.activity_twomore);
      sKeys.put("layout/activity_videoplay_0", R.layout.activity_videoplay);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_wrong_and_collection_0", R.layout.activity_wrong_and_collection);
      sKeys.put("layout/feed_add_0", R.layout.feed_add);
      sKeys.put("layout/feed_detail_0", R.layout.feed_detail);
      sKeys.put("layout/feed_list_0", R.layout.feed_list);
      sKeys.put("layout/feed_reply_0", R.layout.feed_reply);
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_icon_detail_0", R.layout.fragment_icon_detail);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_subject_one_0", R.layout.fragment_subject_one);
      sKeys.put("layout/fragment_subject_three_0", R.layout.fragment_subject_three);
      sKeys.put("layout/fragment_subject_two_0", R.layout.fragment_subject_two);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_wrongtopic_0", R.layout.fragment_wrongtopic);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      // The last of the 40 entries, matching the last put into INTERNAL_LAYOUT_ID_LOOKUP and the
      // last case of the switch.
      sKeys.put("layout/layout_title_nobg_0", R.layout.layout_title_nobg);
    }
  }
}
