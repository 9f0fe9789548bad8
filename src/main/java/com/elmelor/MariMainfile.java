/*
 * Runs the main tabbed screen. onCreate builds four tabs from parallel title and icon arrays, sets
 * the toolbar, starts SetupService and shows AllVideoFragment in R.id.container. Selecting tabs 0
 * to 2 requests an interstitial and swaps in the matching fragment; tab 3 opens SettingsActivity.
 * Each selection saves currentTab under PreferenceKeys.TAB_KEY. showInterstitialAd builds a new
 * object per call and, 400 ms after its listener's a(a_2) callback, either calls b() on that
 * object or starts a new MariMainfile.
 */
package com.elmelor;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.l;
import com.facebook.ads.o;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.a.b;
import com.kaopiz.kprogresshud.f;
import com.elmelor.Model.PreferenceKeys;
import com.elmelor.app.SettingsActivity;
import com.elmelor.entity.TabEntity;
import com.elmelor.fragments.AllVideoFragment;
import com.elmelor.fragments.FolderFragment;
import com.elmelor.fragments.SearchFragment;
import com.elmelor.service.SetupService;

import java.util.ArrayList;

public class MariMainfile extends AppCompatActivity {

    Toolbar toolbar;
    RateUsDialog exitDialog;
    CommonTabLayout tabLayout;
    Fragment currentFragment = null;
    int currentTab;
    String query = "";
    private Context context;
    private Activity activity;
    private Context appContext = this;
    private static final int REQUEST_PERMISSION_OVERLAY = 1;
    private boolean visible = true;
    private Handler handler = new Handler();
    /**
     * Read only in onCreate, so a change takes effect when a later instance of this activity is
     * created.
     */
    public static volatile boolean keepScreenOn = false;

    /**
     * tabTitles, unselectedIcons and selectedIcons are read at the same index i in onCreate, so
     * all three must keep the same length and order.
     */
    private String[] tabTitles = {"All Video", "Folder", "SEARCH", "SETTING"};

    private ArrayList<com.flyco.tablayout.a.a> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int[] selectedIcons = {R.mipmap.add_img_allvideo,
            R.mipmap.add_img_folder, R.mipmap.add_img_search, R.mipmap.add_img_setting};

    private int[] unselectedIcons = {R.mipmap.radd_img_allvideo,
            R.mipmap.radd_img_folder, R.mipmap.radd_img_search, R.mipmap.radd_img_setting};

    int tabPosition;

    private l interstitialAd;

    private f progressHud;

    private View decorView;

    /**
     * Called from onCreate and from tab selections 0 to 2, and does nothing unless
     * AppFlags.enabled is true. Each call also overwrites the interstitialAd and progressHud
     * fields, but the callbacks use their own captured loadingAd and hud.
     */
    final void showInterstitialAd() {
        if (AppFlags.enabled) {
            // Each load keeps its own ad and HUD, so a later tab's request replaces neither.
            final l loadingAd = interstitialAd = new l(this, getString(R.string.Facebook_Intertial));
            interstitialAd.a(new o() {
                @Override
                public void a() {
                }

                @Override
                public void a(com.facebook.ads.a_2 ad) {
                    final f hud = progressHud = f.a(MariMainfile.this)
                            .a(f.b.a)
                            .a("Showing Ad")
                            .a();
                    hud.b();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When the activity is finishing or destroyed, the delayed task
                            // returns before touching the HUD, the ad or startActivity.
                            if (isFinishing() || isDestroyed()) return;
                            hud.c();
                            // Show the interstitial if it is loaded, otherwise restart this screen
                            if(loadingAd.a_4.f!=null?loadingAd.a_4.f.b_3 :loadingAd.a_4.d.a_4 ==com.facebook.ads.internal.d.a_2.a.LOADED) {
                                loadingAd.b();
                            }else{
                                // The new MariMainfile is started on top without finishing this
                                // one, and its onCreate calls showInterstitialAd again.
                                Intent i = new Intent(MariMainfile.this, MariMainfile.class);
                                MariMainfile.this.startActivity(i);
                            }
                        }
                    }, 400);
                }

                @Override
                public void a(com.facebook.ads.c adError) {
                }

                @Override
                public void b() {
                }

                @Override
                public void d() {
                }

                @Override
                public void e() {
                }
            });

            interstitialAd.a();

        }
    }

    protected final void switchFragment(Fragment fragment) {

        // A null fragment is ignored and the container keeps its current content.
        if (fragment != null) {

            FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment is in R.id.container, so only one tab fragment is
            // shown at a time.
            fragTransaction.replace(R.id.container, fragment);
            fragTransaction.commit();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PERMISSION_OVERLAY &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_topdrawer);

        context=MariMainfile.this;
        activity = MariMainfile.this;

        exitDialog = new RateUsDialog(this);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        showInterstitialAd();

        for (String title : tabTitles) {
            fragments.add(SimpleCardFragment.newInstance("Switch ViewPager " + title));
        }

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], unselectedIcons[i], selectedIcons[i]));
        }

        decorView = getWindow().getDecorView();
        tabLayout = (CommonTabLayout) decorView.findViewById(R.id.tl_3);
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new b() {
            @Override
            public void a(int position) {
                // The branch is chosen by tabLayout.getCurrentTab(), while tabPosition and
                // currentTab take position. For example, selecting SEARCH takes branch 2, requests
                // an interstitial, shows a new SearchFragment and sets the title Search.
                if (tabLayout.getCurrentTab() == 0) {
                    tabPosition = position;
                    showInterstitialAd();
                    currentTab = position;
                    currentFragment = new AllVideoFragment();
                    toolbar.setTitle("All Video");
                } else if (tabLayout.getCurrentTab() == 1) {
                    tabPosition = position;
                    showInterstitialAd();
                    currentTab = position;
                    currentFragment = new FolderFragment();
                    toolbar.setTitle("Folder");
                } else if (tabLayout.getCurrentTab() == 2) {
                    tabPosition = position;
                    showInterstitialAd();
                    currentTab = position;
                    currentFragment = new SearchFragment();
                    toolbar.setTitle("Search");
                } else if (tabLayout.getCurrentTab() == 3) {
                    // currentFragment is left unchanged here, so switchFragment below receives the
                    // fragment shown before the settings tab was chosen.
                    tabPosition = position;
                    currentTab = position;
                    Intent intent = new Intent(MariMainfile.this, SettingsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MariMainfile.this.overridePendingTransition(0, 0);
                    startActivity(intent);
                } else if (tabLayout.getCurrentTab() == 4) {
                }
                // commit() writes synchronously, so the saved tab index is stored before the
                // fragment switch runs.
                PreferenceManager.getDefaultSharedPreferences(MariMainfile.this).edit()
                        .putInt(PreferenceKeys.TAB_KEY, currentTab).commit();
                Log.i("onClick ","menu");
                switchFragment(currentFragment);
            }

        });
        Intent setupService = new Intent(this, SetupService.class);
        startService(setupService);
        // setup toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getDelegate().getSupportActionBar().show();
        // The starting tab does not call showInterstitialAd; onCreate already requested one above.
        currentTab=0;
        currentFragment = new AllVideoFragment();
        toolbar.setTitle("All Video");
        switchFragment(currentFragment);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (keepScreenOn)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // getActionBar returns the framework action bar, not the support Toolbar set above, and it
        // is hidden only when it exists.
        final ActionBar bar = getActionBar();
        if (bar != null)
            bar.hide();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back leaves only through what exitDialog does.
        exitDialog.show();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
    }
}
