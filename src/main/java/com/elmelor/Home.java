/*
 * Builds the start screen. onCreate sets the toolbar and starts the nativeAd, interstitialAd and
 * bannerAd objects. It puts HomePageFragment in R.id.home_fragment and wires three buttons: one
 * opens MariMainfile, one the store page and one AppConfig.developerUrl. When the native ad
 * listener's a(a_2) callback gets the same object held in nativeAd, inflateAd builds the ad views
 * inside native_ad_container and binds them to that object. Back shows the RateUsDialog.
 */
package com.elmelor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.e;
import com.facebook.ads.h;
import com.facebook.ads.internal.r.g;
import com.facebook.ads.internal.w.d;
import com.facebook.ads.internal.w.d$1;
import com.facebook.ads.l;
import com.facebook.ads.o;
import com.facebook.ads.r;
import com.facebook.ads.s;
import com.facebook.ads.s$2;
import com.facebook.ads.t;
import com.kaopiz.kprogresshud.f;
import com.onesignal.aj;

import java.util.ArrayList;
import java.util.List;

public class Home extends AppCompatActivity {

    private Context context;
    LinearLayout moreButton;
    LinearLayout rateButton;
    LinearLayout startButton;
    private Activity activity;
    private h bannerAd;
    RateUsDialog exitDialog;
    LinearLayout homeFragmentLayout;

    LinearLayout nativeAdView;
    r nativeAd;
    NativeAdLayout nativeAdContainer;

    l interstitialAd;

    f progressHud;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity stays open unless exitDialog itself
        // closes it.
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        aj.a(aj.b(this));

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("HD XX Video Player");
        setSupportActionBar(toolbar);

        // Created with the fb_native_ad_unit string resource. Both the listener below and
        // inflateAd read this field.
        nativeAd = new r(this, getString(R.string.fb_native_ad_unit));

        nativeAd.a.c_3 = new s$2(nativeAd, new t() {
            @Override
            public void a(com.facebook.ads.a_2 ad) {
                // Callbacks for any object other than the current nativeAd return early, so only
                // the ad this field holds is ever inflated.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd);
            }

            @Override
            public void a(com.facebook.ads.c adError) {
            }

            @Override
            public void b() {
            }

            @Override
            public void a() {
            }
        });

        // Load the native ad with all media cached
        d adController = nativeAd.a;
        com.facebook.ads.internal.w.c cacheFlag = s.b.ALL.c_3;
        // The flag e is checked and then set before any request is built, so a second pass over
        // this block throws IllegalStateException instead of sending a second request.
        if (adController.e) {
            throw new IllegalStateException("loadAd cannot be called more than once");
        }
        adController.e = true;
        adController.m = cacheFlag;
        if (cacheFlag.equals(com.facebook.ads.internal.w.c.NONE)) {
            adController.n = com.facebook.ads.internal.b.s.a.NONE;
        }
        // The request kind depends on g_3: NATIVE when it equals NATIVE_UNKNOWN, and NATIVE_BANNER
        // for any other value.
        com.facebook.ads.internal.c.a adRequest = new com.facebook.ads.internal.c.a(adController.b_3, adController.g_3,
                adController.g_3 == g.NATIVE_UNKNOWN ? com.facebook.ads.internal.r.b.NATIVE
                        : com.facebook.ads.internal.r.b.NATIVE_BANNER, null);
        adRequest.j = cacheFlag;
        adRequest.e = adController.o;
        adController.d_3 = new com.facebook.ads.internal.c.f(adController.a_4, adRequest);
        adController.d_3.a(new d$1(adController));
        adController.d_3.b(null);

        // Runs before context and activity are assigned. showInterstitialAd uses only this and
        // Home.this, so it does not need them.
        showInterstitialAd();

        context=Home.this;
        activity = Home.this;

        exitDialog = new RateUsDialog(this);
        // A transparent window background means only the dialog's own layout is drawn, without the
        // default window frame behind it.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.drawer_layout);
        homeFragmentLayout = (LinearLayout) findViewById(R.id.home_fragment);

        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        HomePageFragment startHome = new HomePageFragment();
        // replace clears whatever is in home_fragment before adding the new HomePageFragment, so a
        // recreated activity shows one fragment, not two.
        fragTransaction.replace(R.id.home_fragment, startHome);
        fragTransaction.commit();

        startButton = (LinearLayout) findViewById(R.id.startnubutton);

        startButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0) {
                Intent i = new Intent(Home.this, MariMainfile.class);
                startActivity(i);
            }

        });

        bannerAd = new h(this, getString(R.string.fb_banner_ad_unit), com.facebook.ads.g.c);

        LinearLayout adContainer2 = (LinearLayout) findViewById(R.id.banner_container);
        // bannerAd is added to banner_container before any of its methods are called, so it is
        // already in the layout when a() runs.
        adContainer2.addView(bannerAd);

        bannerAd.a();
        bannerAd.setAdListener(new com.facebook.ads.d() {
            @Override
            public void a(com.facebook.ads.a_2 ad) {
            }
            @Override
            public void a(com.facebook.ads.c adError) {
            }

            @Override
            public void b() {
            }

            @Override
            public void a() {
            }
        });
        bannerAd.a();

        rateButton=(LinearLayout)findViewById(R.id.ratenubutton);
        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The market: scheme needs an installed store app. If none handles it,
                // startActivity throws ActivityNotFoundException, which is caught below and turned
                // into a Toast.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Home.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            }
        });

        moreButton=(LinearLayout)findViewById(R.id.morenubutton);
        moreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(AppConfig.developerUrl));
                // This startActivity has no catch: if no installed app can view
                // AppConfig.developerUrl, ActivityNotFoundException propagates from the click.
                startActivity(i);

            }
        });
    }

    /**
     * Does nothing unless AppFlags.enabled is true. Otherwise it creates interstitialAd from the
     * Facebook_Intertial string resource, registers a listener, then calls a(). The listener's
     * a(a_2) callback shows a "Showing Ad" HUD and, 400 ms later, hides it and calls b().
     */
    void showInterstitialAd() {
        if (AppFlags.enabled) {
            interstitialAd = new l(this, getString(R.string.Facebook_Intertial));

            interstitialAd.a(new o() {
                @Override
                public void a() {
                }

                @Override
                public void a(com.facebook.ads.a_2 ad) {
                    progressHud = f.a(Home.this)
                            .a(f.b.a)
                            .a("Showing Ad")
                            .a();
                    progressHud.b();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed task may run after the user has left this screen.
                            // Returning when the activity is finishing or destroyed keeps it from
                            // touching the HUD or the ad for a dead window.
                            if (isFinishing() || isDestroyed()) return;
                            progressHud.c();
                            interstitialAd.b();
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

    private void inflateAd(r nativeAd) {

        nativeAd.a.m();

        // Create native UI using the ad metadata.
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(Home.this);
        // attachToRoot is false, so the returned view is the native_ads root itself; it is then
        // added to nativeAdContainer explicitly.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ads, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);


        // ad_choices_container is looked up on the activity, not on nativeAdView, so it can be
        // found only after nativeAdView was added above or if the id is in activity_home.
        // removeAllViews stops repeated calls from stacking AdChoices views.
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        e adChoicesView = new e(Home.this, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(nativeAd.a.a("advertiser_name"));
        nativeAdBody.setText(nativeAd.a.f());
        nativeAdSocialContext.setText(nativeAd.a.a("social_context"));
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the row keeps its
        // size whichever way a.c() answers.
        nativeAdCallToAction.setVisibility(nativeAd.a.c() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.c());
        sponsoredLabel.setText(nativeAd.a.a("sponsored_translation"));

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button go into the clickable list; body, social
        // context, media and icon are not added.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // findViewById returns null when native_ads lacks an id, so media and icon are bound only
        // when their views exist.
        if (nativeAdMedia != null) {
            nativeAdMedia.setNativeAd(nativeAd);
        }

        if (nativeAdIcon != null) {
            nativeAdIcon.a(nativeAd);
        }

        // Wire up and register the native ad view
        nativeAd.a.a(nativeAdView, nativeAdMedia, clickableViews);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);

        // Returning true makes the menu inflated from R.menu.home appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
