/*
 * Shows one Track received through the launch Intent. onCreate puts the track's title in the
 * header TextView and hands its data to a PlayerFragment placed in R.id.main. Tapping the title
 * image finishes the activity.
 */
package com.elmelor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmelor.Model.Track;
import com.elmelor.fragments.PlayerFragment;

public class CatefactActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private ImageView titleImageView;

    private Intent launchIntent;
    private Track track;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.titleImage) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_window);

        launchIntent = getIntent();
        // getParcelableExtra returns null when no EXTRA_TRACK was put in the Intent, and then
        // track.title below throws a NullPointerException.
        track = launchIntent.getParcelableExtra("EXTRA_TRACK");

        titleView = (TextView) findViewById(R.id.title);
        titleImageView = (ImageView) findViewById(R.id.titleImage);
        titleImageView.setOnClickListener(this);

        titleView.setText(track.title);
        PlayerFragment fragment = PlayerFragment.newInstance(track.data);
        // replace removes any fragment already in R.id.main, including one restored after
        // recreation, so player fragments never stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.main, fragment).commit();
    }
}
